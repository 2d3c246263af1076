/*
 * Singleton facade that forwards init, observer registration and id lookups to the static AppLog
 * API. It keeps no state of its own.
 */
package com.ss.union.game.sdk.core.applog;

import android.content.Context;

import com.bytedance.applog.AppLog;

public class AppLogManager {

    private static final AppLogManager INSTANCE = new AppLogManager();

    public static AppLogManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String channel, boolean start) {
        AppLog.init(context, appId, channel, start);
    }

    public void registerIdUpdateListener(AppLogIdUpdateListener listener) {
        // The method reference adapts the SDK listener to AppLog's IdObserver. Each call adds
        // another observer, and nothing here removes one.
        AppLog.addIdObserver(listener::onIdChanged);
    }

    public void registerOaidListener(AppLogOaidListener listener) {
        AppLog.addOaidObserver(listener::onOaidLoaded);
    }

    public String getDid() {
        return AppLog.getDid();
    }

    public String getIid() {
        return AppLog.getIid();
    }
}
