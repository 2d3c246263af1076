/*
 * Keeps the currently resumed Activity in a volatile static, fed by lifecycle callbacks registered
 * on an Application. getTopActivity reads it and gives null before track has run or while no
 * activity is resumed.
 */
package com.ss.union.game.sdk.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityUtils {

    private static volatile Activity topActivity;

    /**
     * Package-private; GlobalApplicationUtils.getContext calls this once for each Application
     * object it has not seen before. A second call on the same Application would register a second
     * set of callbacks.
     */
    static void track(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clears only when the pausing activity is still the one recorded, so pausing an
                // activity that is no longer on top leaves the current one in place.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Activity getTopActivity() {
        return topActivity;
    }
}
