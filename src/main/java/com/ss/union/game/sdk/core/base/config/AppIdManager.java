/*
 * Reads the game's app ids and client keys from manifest meta-data through ConfigManager.metaData.
 * Each gives null when its key is absent.
 */
package com.ss.union.game.sdk.core.base.config;

public class AppIdManager {

    public static String apAppID() {
        return ConfigManager.metaData("lg_ap_app_id");
    }

    public static String lgAppID() {
        return ConfigManager.metaData("lg_app_id");
    }

    public static String dyAppKey() {
        return ConfigManager.metaData("lg_dy_app_key");
    }

    public static String ttAppKey() {
        return ConfigManager.metaData("lg_tt_app_key");
    }
}
