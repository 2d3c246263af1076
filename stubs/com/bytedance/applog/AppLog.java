// Stand-in for the AppLog analytics SDK, which can't be had here. Once started it makes the
// device's ids and hands them to its observers on the main looper; its public fields keep what
// it is given.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {

    public interface IdObserver {
        void onIdLoaded(String did, String iid);
    }

    public interface OaidObserver {
        void onOaidLoaded(String oaid);
    }

    private static final List<IdObserver> idObservers = new CopyOnWriteArrayList<>();
    private static final List<OaidObserver> oaidObservers = new CopyOnWriteArrayList<>();
    private static volatile String did, iid;

    public static final Map<String, Object> headers = Collections.synchronizedMap(new LinkedHashMap<>());
    public static volatile String appId, channel, oaid, userUniqueId;
    public static volatile Activity resumedActivity;

    public static void init(Context context, String appId, String channel, boolean start) {
        AppLog.appId = appId;
        AppLog.channel = channel;
        if (start) {
            new Handler(Looper.getMainLooper()).post(AppLog::loadIds);
        }
    }

    private static synchronized void loadIds() {
        if (did == null) {
            SecureRandom random = new SecureRandom();
            did = String.valueOf(random.nextLong() & Long.MAX_VALUE);
            iid = String.valueOf(random.nextLong() & Long.MAX_VALUE);
            oaid = UUID.randomUUID().toString();
        }
        for (IdObserver observer : idObservers) {
            observer.onIdLoaded(did, iid);
        }
        for (OaidObserver observer : oaidObservers) {
            observer.onOaidLoaded(oaid);
        }
    }

    public static void addIdObserver(IdObserver observer) {
        idObservers.add(observer);
    }

    public static void addOaidObserver(OaidObserver observer) {
        oaidObservers.add(observer);
    }

    public static String getDid() {
        return did;
    }

    public static String getIid() {
        return iid;
    }

    public static void setHeaderInfo(String key, Object value) {
        headers.put(key, value);
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }
}
