/*
 * Sets one key/value in AppLog's common header by passing it straight to AppLog.setHeaderInfo.
 */
package com.ss.union.game.sdk.core.applog.header;

import com.bytedance.applog.AppLog;

public class AppLogHeaderHelper {

    public static void setCommonHeader(String key, String value) {
        AppLog.setHeaderInfo(key, value);
    }
}
