/*
 * Tests AppLogInitHelper.init under Robolectric against an AppLog whose public fields record what
 * it was given. Each test installs meta-data through Game, runs init, opens an activity and idles
 * the main looper so the posted id loading runs. It then checks where the ids land (event headers,
 * common params, AppLog headers) and which lines were logged.
 */
package com.ss.union.game.sdk.core.base.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.core.base.event.EventJSONHeaders;
import com.ss.union.game.sdk.core.base.utils.LGSDKParam;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppLogInitHelperTest {

    /**
     * Order matters here: meta-data must be in place before init reads it. The looper is idled
     * after the activity starts so the posted id callbacks have run before any assertion.
     */
    private static Activity start(Object... metaData) {
        Game.install(false, metaData);
        AppLogInitHelper.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Matches a substring against every captured log line. ShadowLog keeps lines until cleared, so
     * a second start in one test also sees the first start's lines.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void idsFillHeadersAndParamsAndResumeAppLog() throws Exception {
        Activity activity = start("lg_ap_app_id", 1234, "lg_app_id", 5678, "lg_app_channel", "store");

        // The integer meta-data 1234 reaches AppLog as the string "1234", through
        // ConfigManager.metaData's String.valueOf.
        assertEquals("1234", AppLog.appId);
        assertEquals("store", AppLog.channel);
        JSONObject header = EventJSONHeaders.getInstance().getHeader();
        assertEquals(AppLog.getDid(), header.getString("did"));
        assertEquals(AppLog.getIid(), header.getString("iid"));
        Map<String, String> params = LGSDKParam.commonParam();
        assertEquals(AppLog.getDid(), params.get("bd_did"));
        assertEquals(AppLog.getIid(), params.get("iid"));
        assertEquals("1234", params.get("aid"));
        assertEquals("5678", params.get("app_id"));
        assertEquals("store", params.get("channel"));
        assertEquals("2742", params.get("sdk_version"));
        // Version code 12 and the label "Demo Game" are the values Game.install puts into the
        // package info.
        assertEquals("12", params.get("version_code"));
        assertEquals("Demo Game", params.get("app_name_display"));
        // The common params must also be sent to AppLog as header info, entry for entry.
        assertEquals(params, AppLog.headers);
        // Reads back the uid that LGUidDataUtil stored in lg_sdk; it must equal the user unique id
        // given to AppLog.
        long uid = activity.getSharedPreferences("lg_sdk", Context.MODE_PRIVATE).getLong("uid", 0);
        assertEquals(String.valueOf(uid), AppLog.userUniqueId);
        assertSame(activity, AppLog.resumedActivity);
        assertTrue(logged("INIT PASS"));
        assertTrue(logged("APP_LOG PASS"));
    }

    @Test
    public void oaidGoesToEventHeadersOnly() throws Exception {
        start();

        // AppLog makes the oaid only once started, so a non-null value shows init started it.
        assertNotNull(AppLog.oaid);
        assertEquals(AppLog.oaid, EventJSONHeaders.getInstance().getHeader().getString("oaid"));
        // The oaid must reach the event headers but neither the common params nor the AppLog
        // headers.
        assertFalse(LGSDKParam.commonParam().containsValue(AppLog.oaid));
        assertFalse(AppLog.headers.containsValue(AppLog.oaid));
    }

    @Test
    public void clientKeysAndUuidOnlyWhenNonEmpty() {
        // Empty keys, with no IMEI yet, must leave client_key_douyin, client_key and uuid out
        // entirely rather than present but empty.
        start("lg_dy_app_key", "", "lg_tt_app_key", "");
        Map<String, String> params = LGSDKParam.commonParam();
        assertFalse(params.containsKey("client_key_douyin"));
        assertFalse(params.containsKey("client_key"));
        assertFalse(params.containsKey("uuid"));

        Application application = RuntimeEnvironment.getApplication();
        // Granting the permission and setting a shadow IMEI let DeviceUtils.getImei return
        // "imei-1" on the second start.
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(application.getSystemService(TelephonyManager.class)).setImei("imei-1");
        start("lg_dy_app_key", "dy-key", "lg_tt_app_key", "tt-key");
        params = LGSDKParam.commonParam();
        assertEquals("dy-key", params.get("client_key_douyin"));
        assertEquals("tt-key", params.get("client_key"));
        assertEquals("imei-1", params.get("uuid"));
    }

    @Test
    public void pushSkippedOnlyWithCpsOnAndCpsPushOff() {
        // Three combinations of the CPS switches. The push service's exception line is expected
        // except when CPS is on and CPS push is off; there push must be skipped and its own log
        // line written.
        start("lg_cps_enable", false);
        assertTrue(logged("PushServiceImpl... exception"));

        // Clearing the log keeps this case from matching lines left by the previous start.
        ShadowLog.clear();
        start("lg_cps_enable", true, "lg_cps_push_enable", true);
        assertTrue(logged("PushServiceImpl... exception"));

        ShadowLog.clear();
        start("lg_cps_enable", true, "lg_cps_push_enable", false);
        assertFalse(logged("PushServiceImpl"));
        assertTrue(logged("CPSHelper.isPushEnable : false"));
    }
}
