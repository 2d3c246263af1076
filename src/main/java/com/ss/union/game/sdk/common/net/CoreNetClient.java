/*
 * Keeps one process-wide, insertion-ordered map of params under the class lock: writers add or
 * replace a key, and readers get a copy.
 */
package com.ss.union.game.sdk.common.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class CoreNetClient {

    // Params that every SDK request carries
    private static final Map<String, String> commonParams = new LinkedHashMap<>();

    public static synchronized void commonParam(String key, String value) {
        commonParams.put(key, value);
    }

    public static synchronized Map<String, String> commonParams() {
        // A copy, so callers can neither change the shared map nor see later writes through it.
        return new LinkedHashMap<>(commonParams);
    }
}
