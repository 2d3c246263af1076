/*
 * Writes SDK messages to the Android log at debug level under the tag LGSDK.
 */
package com.ss.union.game.sdk.common.util.logger;

import android.util.Log;

public class LogUtils {

    public static void log(String msg) {
        Log.d("LGSDK", msg);
    }
}
