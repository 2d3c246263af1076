/*
 * Creates a uid once per install and keeps it in the lg_sdk SharedPreferences. Each call passes it
 * to AppLog as the user unique id, then to the callback.
 */
package com.ss.union.game.sdk.core.base.uid;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.common.util.GlobalApplicationUtils;

import java.security.SecureRandom;

public class LGUidDataUtil {

    private static final String KEY_UID = "uid";

    // The uid of this install, made on first call
    public static synchronized void syncUid(IUidCallback callback) {
        SharedPreferences sp = GlobalApplicationUtils.getContext().getSharedPreferences("lg_sdk", Context.MODE_PRIVATE);
        if (!sp.contains(KEY_UID)) {
            // Masking with Long.MAX_VALUE clears the sign bit, so the uid lies in 0 to 2^63−1.
            // apply writes to disk later, but getLong below already sees the new value.
            sp.edit().putLong(KEY_UID, new SecureRandom().nextLong() & Long.MAX_VALUE).apply();
        }
        long uid = sp.getLong(KEY_UID, 0);
        AppLog.setUserUniqueID(String.valueOf(uid));
        // Runs synchronously on the caller's thread while the class lock is still held.
        callback.onResponse(uid);
    }
}
