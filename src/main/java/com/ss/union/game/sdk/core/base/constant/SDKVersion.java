/*
 * Holds the SDK's own version code, version name and type, plus the version strings of the bundled
 * dependent SDKs.
 */
package com.ss.union.game.sdk.core.base.constant;

public class SDKVersion {
    // 本次SDK版本号
    public static final int LG_SDK_VERSION_CODE = 2742;
    /**
     * Matches SdkBuildInfo's VERSION_CODE and VERSION_NAME; applyCommonParams sends the code and
     * name as sdk_version and sdk_version_name.
     */
    public static final String LG_SDK_VERSION_NAME = "2.7.4.2";

    // 下游 SDK 版本
    public static final String SDK_VERSION_AD_MEDIATION = "4.0.0.1";// 聚合广告版本
    public static final String SDK_VERSION_AD_PANGOLIN = "5.0.2.5";
    public static final String SDK_VERSION_CGSDK = "1.0.3";
    public static final String SDK_VERSION_PUSH = "3.4.8-rc.7-compileOnly-ug_sdk_bus-0.0.3-rc.4";                                        // Push版本
    public static final String SDK_VERSION_APPLOG = "6.14.3";                                   // APPlog U场景版本
    public static final String SDK_VERSION_BD_TURNING = "1.1.1-alpha.0";                                            // 深度转化SDK版本
    /**
     * This is the four-character text "null", not a null reference, so callers get a non-null
     * string.
     */
    public static final String SDK_VERSION_TIKTOK_LOGIN = "null";                                  // 抖音登录SDK版本
    public static final String SDK_VERSION_ONE_KEY_LOGIN = "0.0.1.8-rc.8";                                // 一键登录版本
    public static final String SDK_VERSION_GAME_PROTECT = "1.6.3";                                     // 游戏保护版本
    public static final String SDK_VERSION_APM = "1.4.4";                                     // APM版本

    // SDK type
    public static final String LG_SDK_TYPE_U_SDK = "lg_sdk";              // U场景SDK
}
