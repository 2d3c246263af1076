/*
 * Singleton JSON object holding did, iid and oaid for event headers. The update methods fill it as
 * each id arrives.
 */
package com.ss.union.game.sdk.core.base.event;

import org.json.JSONException;
import org.json.JSONObject;

public class EventJSONHeaders {

    private static final EventJSONHeaders INSTANCE = new EventJSONHeaders();

    private final JSONObject header = new JSONObject();

    public static EventJSONHeaders getInstance() {
        return INSTANCE;
    }

    public void updateDid(String did) {
        update("did", did);
    }

    public void updateIid(String iid) {
        update("iid", iid);
    }

    public void updateOaid(String oaid) {
        update("oaid", oaid);
    }

    /**
     * Returns the live object, not a copy, so a reader sees every later update.
     */
    public JSONObject getHeader() {
        return header;
    }

    private synchronized void update(String key, String value) {
        try {
            // Repeating a key replaces its value; under org.json, a null value removes the key.
            header.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
