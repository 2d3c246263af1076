/*
 * Receives the install's uid from LGUidDataUtil.syncUid.
 */
package com.ss.union.game.sdk.core.base.uid;

public interface IUidCallback {
    void onResponse(Long uid);
}
