/*
 * Runs one game start end to end under Robolectric. It installs manifest meta-data, calls
 * AppLogInitHelper.init and opens an activity, then runs the main looper. Finally it prints the
 * common params, the AppLog headers and the event headers.
 */
package com.ss.union.game.sdk.core.base.component;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.core.base.event.EventJSONHeaders;
import com.ss.union.game.sdk.core.base.utils.LGSDKParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: a game calls AppLogInitHelper.init() from its Application and opens an activity.
 * Run it with: mvn -B test -Dtest=AppLogInitExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppLogInitExample {

    @Test
    public void start() {
        // Alternating meta-data keys and values; integers and booleans are stored typed, as a
        // manifest would give them.
        Game.install(false, "lg_ap_app_id", 164362, "lg_app_id", 300125, "lg_app_channel", "example_store",
                "lg_app_name", "example_game", "lg_tt_app_key", "tt_example_key", "lg_cps_enable", false);
        AppLogInitHelper.init();
        Robolectric.buildActivity(Activity.class).setup();
        // Idling the main looper runs the id load that AppLog.init posted, so the ids reach the
        // maps printed below.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("common params: " + LGSDKParam.commonParam());
        System.out.println("AppLog headers: " + AppLog.headers);
        System.out.println("event headers: " + EventJSONHeaders.getInstance().getHeader());
    }
}
