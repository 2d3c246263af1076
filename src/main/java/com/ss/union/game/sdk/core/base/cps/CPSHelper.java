/*
 * Reads the CPS switches from meta-data. Only a case-insensitive "true" enables one, so an absent
 * key gives false.
 */
package com.ss.union.game.sdk.core.base.cps;

import com.ss.union.game.sdk.core.base.config.ConfigManager;

public class CPSHelper {

    public static boolean isEnable() {
        return Boolean.parseBoolean(ConfigManager.metaData("lg_cps_enable"));
    }

    public static boolean isPushEnable() {
        return Boolean.parseBoolean(ConfigManager.metaData("lg_cps_push_enable"));
    }
}
