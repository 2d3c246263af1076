/*
 * Reads the game's configuration from its own ApplicationInfo: manifest meta-data by key, the
 * debuggable flag, and the package name. Each value is fetched afresh through
 * GlobalApplicationUtils.getContext. AppConfig and PackageConfig group the lookups for channel,
 * name, debug and package.
 */
package com.ss.union.game.sdk.core.base.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ss.union.game.sdk.common.util.GlobalApplicationUtils;

public class ConfigManager {

    public static ApplicationInfo applicationInfo() {
        try {
            // GET_META_DATA is what makes the returned ApplicationInfo carry the meta-data bundle.
            return GlobalApplicationUtils.getContext().getPackageManager()
                    .getApplicationInfo(PackageConfig.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return GlobalApplicationUtils.getContext().getApplicationInfo();
        }
    }

    // A <meta-data> of the game's manifest; a number there comes back as a number
    public static String metaData(String key) {
        Bundle metaData = applicationInfo().metaData;
        // Bundle.get returns the raw object, so a missing bundle or an absent key gives null.
        Object value = metaData == null ? null : metaData.get(key);
        // String.valueOf turns typed entries into text: an int 164362 becomes "164362" and a
        // boolean false becomes "false".
        return value == null ? null : String.valueOf(value);
    }

    public static class AppConfig {

        public static String appChannel() {
            return metaData("lg_app_channel");
        }

        public static String appName() {
            return metaData("lg_app_name");
        }

        public static boolean isDebug() {
            // True only when the manifest marks the app debuggable; Game.install(true) sets this
            // flag in the tests.
            return (applicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    public static class PackageConfig {

        public static String getPackageName() {
            return GlobalApplicationUtils.getContext().getPackageName();
        }
    }
}
