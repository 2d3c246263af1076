/*
 * Builds SDK request URLs from the domain of the current server environment. Non-debug builds
 * always use RELEASE; debug builds use SANDBOX unless the test tools enable domain switching and
 * store a mock domain.
 */
package com.ss.union.game.sdk.core.base.constant;

import android.text.TextUtils;

import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.base.utils.TestToolsSp;

/**
 * LG SDK 关于域名 path 管理
 */
public final class LGUris {

    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";

    /**
     * 判断url是否是sdk 请求的url
     */
    public static boolean isGameSdkUrl(String url) {
        // Substring test anywhere in the URL, query string included.
        if(TextUtils.isEmpty(url)) return false;
        return url.contains("game_sdk");
    }

    /**
     * 路由
     *
     * @param url 后面不跟域名 例如 ：/edu/index/info
     * @return url 带域名
     */
    public static String path(String url) {
        return HTTPS_PREFIX + getCurrentDomain() + url;
    }

    /**
     * Always the release host, whatever the debug setting.
     */
    public static String onlineHost() {
        return HTTPS_PREFIX + CurrentDomainEnv.RELEASE.getDomainStr();
    }

    public static CurrentDomainEnv getCurrentDomainEnum() {
        if (ConfigManager.AppConfig.isDebug()) {
            if (TestToolsSp.domainSwitchEnable() && !TextUtils.isEmpty(TestToolsSp.getMockDomain())) {
                // The mock value is matched against domain strings, not constant names; an
                // unmatched value resolves to RELEASE.
                return CurrentDomainEnv.valueToEnum(TestToolsSp.getMockDomain());
            }
            return CurrentDomainEnv.SANDBOX;
        } else {
            return CurrentDomainEnv.RELEASE;
        }
    }

    public static String getCurrentDomain() {
        return getCurrentDomainEnum().getDomainStr();
    }

    /**
     * Depends only on the debug flag, so a debug build whose mock domain resolves to RELEASE still
     * returns false here.
     */
    public static boolean isReleaseEnv() {
        return !ConfigManager.AppConfig.isDebug();
    }

    public static String getServerEnv() {
        // Returns the constant name, such as "SANDBOX", not the domain.
        return getCurrentDomainEnum().toString();
    }

    public enum CurrentDomainEnv {
        RELEASE("sdk-api.example"),
        PREVIEW("preview-sdk-api.example"),
        BOE("boe-sdk-api.example"),
        SANDBOX("sandbox-sdk-api.example");

        private final String domain;

        CurrentDomainEnv(String domain) {
            this.domain = domain;
        }

        public String getDomainStr() {
            return domain;
        }


        public static CurrentDomainEnv valueToEnum(String value) {
            if (PREVIEW.getDomainStr().equals(value)) {
                return PREVIEW;
            } else if (BOE.getDomainStr().equals(value)) {
                return BOE;
            } else if (SANDBOX.getDomainStr().equals(value)) {
                return SANDBOX;
            }
            return RELEASE;
        }
    }
}
