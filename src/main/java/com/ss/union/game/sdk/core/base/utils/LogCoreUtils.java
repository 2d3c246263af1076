/*
 * Writes init messages to the Android log at info level under the tag LGSDK_INIT.
 */
package com.ss.union.game.sdk.core.base.utils;

import android.util.Log;

public class LogCoreUtils {

    public static void logInit(String msg) {
        Log.i("LGSDK_INIT", msg);
    }
}
