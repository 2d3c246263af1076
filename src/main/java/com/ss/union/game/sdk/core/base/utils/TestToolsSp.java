/*
 * Reads the test-tool settings from the lg_test_tools SharedPreferences: whether the domain switch
 * is on (default false) and the mock domain (default empty). LGUrisTest writes these same keys.
 */
package com.ss.union.game.sdk.core.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.union.game.sdk.common.util.GlobalApplicationUtils;

public class TestToolsSp {

    private static SharedPreferences sp() {
        return GlobalApplicationUtils.getContext().getSharedPreferences("lg_test_tools", Context.MODE_PRIVATE);
    }

    public static boolean domainSwitchEnable() {
        return sp().getBoolean("domain_switch_enable", false);
    }

    public static String getMockDomain() {
        return sp().getString("mock_domain", "");
    }
}
