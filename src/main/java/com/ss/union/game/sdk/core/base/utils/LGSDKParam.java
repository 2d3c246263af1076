/*
 * Returns a copy of CoreNetClient's common request params.
 */
package com.ss.union.game.sdk.core.base.utils;

import com.ss.union.game.sdk.common.net.CoreNetClient;

import java.util.Map;

public class LGSDKParam {

    public static Map<String, String> commonParam() {
        return CoreNetClient.commonParams();
    }
}
