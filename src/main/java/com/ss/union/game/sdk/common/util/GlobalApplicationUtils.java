/*
 * Fetches the process's Application from ActivityThread.currentApplication by reflection on every
 * call. Whenever that object differs from the last one seen, it starts activity tracking on it.
 */
package com.ss.union.game.sdk.common.util;

import android.app.Application;

import com.ss.union.game.sdk.common.util.reflect.Reflect;

public class GlobalApplicationUtils {

    private static Application application;

    // Activities are tracked from the first time the Application is taken
    public static synchronized Application getContext() {
        Application current = Reflect.onClass("android.app.ActivityThread").call("currentApplication").get();
        if (current != application) {
            application = current;
            ActivityUtils.track(current);
        }
        return current;
    }
}
