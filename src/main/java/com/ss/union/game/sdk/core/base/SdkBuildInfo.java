package com.ss.union.game.sdk.core.base;

/**
 * 构建信息
 */
public final class SdkBuildInfo {


    /**
     * 当前构建包名
     */
    public static final String PACKAGE_NAME = "com.ss.union.game.sdk.core.base";
    /**
     * 当前构建类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 当前构建渠道
     */
    public static final String FLAVOR = "";
    /**
     * 当前构建code
     */
    public static final int VERSION_CODE = 2742;

    /**
     * 当前构建名
     */
    public static final String VERSION_NAME = "2.7.4.2";


    /**
     * 是否为调试构建
     */
    public static final boolean DEBUG = false;


}
