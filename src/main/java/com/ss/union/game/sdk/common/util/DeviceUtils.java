/*
 * Reads app and device facts on demand: the label, version code and version name from this
 * package's info, brand, model and OS level from Build, and the IMEI from TelephonyManager. Each
 * call looks them up afresh through GlobalApplicationUtils.getContext, with nothing cached.
 */
package com.ss.union.game.sdk.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    private static PackageInfo packageInfo() {
        Context context = GlobalApplicationUtils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty PackageInfo instead of an exception, so
            // versionCode reads 0 and versionName reads null.
            return new PackageInfo();
        }
    }

    public static String getAppName() {
        Context context = GlobalApplicationUtils.getContext();
        // The label as the system resolves it, for example the nonLocalizedLabel "Demo Game" that
        // the tests' Game.install sets.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getOsApi() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // Null where the phone won't tell
    public static String getImei() {
        // Throwable is caught because getImei throws SecurityException without the phone-state
        // permission and is absent below API 26. Either way the result is null.
        try {
            TelephonyManager manager = (TelephonyManager) GlobalApplicationUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            return manager.getImei();
        } catch (Throwable e) {
            return null;
        }
    }
}
