/*
 * Fakes the game's installed package for tests through Robolectric's shadow PackageManager. It
 * fixes version 12 / "1.2", the label "Demo Game" and the debuggable flag. It then replaces the
 * manifest meta-data with the given key/value pairs.
 */
package com.ss.union.game.sdk.core.base.component;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

/**
 * Plays the game: what its AndroidManifest gives the SDK.
 */
public final class Game {

    public static void install(boolean debuggable, Object... metaData) {
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName());
        info.versionCode = 12;
        info.versionName = "1.2";
        info.applicationInfo.nonLocalizedLabel = "Demo Game";
        // The flag is set or cleared explicitly because the same package info persists between
        // calls within one test.
        if (debuggable) {
            info.applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        } else {
            info.applicationInfo.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
        Bundle bundle = new Bundle();
        // Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException,
        // and a value that is not an Integer, Boolean or String fails the String cast.
        for (int i = 0; i < metaData.length; i += 2) {
            String key = (String) metaData[i];
            Object value = metaData[i + 1];
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                bundle.putString(key, (String) value);
            }
        }
        // A fresh Bundle on each call, so keys from an earlier install in the same test don't
        // carry over.
        info.applicationInfo.metaData = bundle;
    }
}
