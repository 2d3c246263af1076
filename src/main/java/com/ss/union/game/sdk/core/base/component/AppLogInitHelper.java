/*
 * Starts the event-logging SDK through AppLogManager and wires what happens once it reports device
 * and install ids. init() starts the manager with the application context, AP app id and channel,
 * then registers an id listener and an OAID listener on the same singleton. Each id change pushes
 * did and iid into EventJSONHeaders, fills CoreNetClient's request parameters, copies LGSDKParam
 * values into AppLog headers, starts a uid sync, reports a resume for the top activity and may
 * start push. The OAID only goes into the event headers.
 */
package com.ss.union.game.sdk.core.base.component;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.common.net.CoreNetClient;
import com.ss.union.game.sdk.common.util.ActivityUtils;
import com.ss.union.game.sdk.common.util.DeviceUtils;
import com.ss.union.game.sdk.common.util.GlobalApplicationUtils;
import com.ss.union.game.sdk.common.util.logger.LogUtils;
import com.ss.union.game.sdk.common.util.reflect.Reflect;
import com.ss.union.game.sdk.common.util.reflect.ReflectException;
import com.ss.union.game.sdk.core.applog.AppLogIdUpdateListener;
import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.applog.AppLogOaidListener;
import com.ss.union.game.sdk.core.applog.header.AppLogHeaderHelper;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.base.constant.SDKVersion;
import com.ss.union.game.sdk.core.base.cps.CPSHelper;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.LGDetectionManager;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.constants.LGDetectionConstant;
import com.ss.union.game.sdk.core.base.event.EventJSONHeaders;
import com.ss.union.game.sdk.core.base.uid.IUidCallback;
import com.ss.union.game.sdk.core.base.uid.LGUidDataUtil;
import com.ss.union.game.sdk.core.base.utils.LGSDKParam;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;

import java.util.Map;

public class AppLogInitHelper {

    public static void init() {
        // Passes the AP app id here, while the LG app id is sent separately as app_id in
        // applyCommonParams.
        AppLogManager.getInstance().init(GlobalApplicationUtils.getContext(), AppIdManager.apAppID(), ConfigManager.AppConfig.appChannel(), true);
        AppLogManager.getInstance().registerIdUpdateListener(new AppLogIdUpdateListener() {
            @Override
            public void onIdChanged(String did, String iid) {
                // 自动化检测 - 分支检测 - 申请did的检测
                LGDetectionManager.getDetectionApi().detection(LGDetectionConstant.DetectionType.APP_LOG, "\u6df1\u5ea6\u8f6c\u5316\u8fd4\u56dedid\uff0c\u68c0\u6d4b\u672a\u901a\u8fc7", LGDetectionConstant.DetectionState.PASS);

                EventJSONHeaders.getInstance().updateDid(did);
                EventJSONHeaders.getInstance().updateIid(iid);
                // applyCommonParams reads iid and bd_did back from AppLogManager's getters rather
                // than from the did and iid passed to this callback.
                applyCommonParams();
                applyCommonHeaders();
                syncUserId();

                // Reports a resume only for the activity on top at this moment; if there is none,
                // nothing is reported.
                notifyAppLogResume();
                // Push starts when CPS is disabled, or when CPS and its push switch are both
                // enabled; it is skipped, with only a log line, only when CPS is on and push is
                // off.
                if (CPSHelper.isEnable()) {
                    if (CPSHelper.isPushEnable()) {
                        initPushService();
                        // enable CPS + enable Push + get did
                    } else {
                        LogUtils.log("CPSHelper.isPushEnable : " + CPSHelper.isPushEnable());
                    }
                } else {
                    initPushService();
                }

            }

        });

        // The OAID updates only the event headers; it is not added to CoreNetClient's request
        // parameters.
        AppLogManager.getInstance().registerOaidListener(new AppLogOaidListener() {
            @Override
            public void onOaidLoaded(String oaid) {
                EventJSONHeaders.getInstance().updateOaid(oaid);
            }
        });


        // 自动化检测初始化
        LGDetectionManager.getDetectionApi().detection(LGDetectionConstant.DetectionType.INIT, "\u521d\u59cb\u5316\u6df1\u5ea6\u8f6c\u5316SDK", LGDetectionConstant.DetectionState.PASS);

    }


    private static void syncUserId() {
        // Runs a uid sync on every id change.
        LGUidDataUtil.syncUid(new IUidCallback() {
            @Override
            public void onResponse(Long uid) {

            }
        });
    }

    /**
     * Loads the push module by class name, so core code needs no compile-time reference to it; if
     * the class or its static initSecondStepPush is absent, the ReflectException is logged and the
     * id callback goes on.
     */
    private static void initPushService() {
        try {
            Reflect.onClass("com.ss.union.game.sdk.push.PushServiceImpl").call("initSecondStepPush");
        } catch (ReflectException e) {
            LogCoreUtils.logInit("PushServiceImpl... exception: " + Log.getStackTraceString(e));
        }
    }

    /**
     * Copies each LGSDKParam common parameter into AppLog's common headers. A null or empty map
     * adds nothing, null entries are skipped, and any Throwable is swallowed so the rest of the id
     * callback still runs.
     */
    private static void applyCommonHeaders() {
        try {
            Map<String, String> commonParam = LGSDKParam.commonParam();
            if (commonParam != null && commonParam.size() > 0) {
                for (Map.Entry<String, String> entry : commonParam.entrySet()) {
                    if (entry != null) {
                        AppLogHeaderHelper.setCommonHeader(entry.getKey(), entry.getValue());
                    }
                }
            }
        } catch (Throwable throwable) {
            // 公共头设置失败时忽略
        }
    }

    /**
     * Sets parameters that CoreNetClient attaches to requests. Most keys are set even when the
     * value is empty; only the two client keys and uuid are added solely when non-empty.
     */
    private static void applyCommonParams() {
        CoreNetClient.commonParam("iid", AppLogManager.getInstance().getIid());
        CoreNetClient.commonParam("aid", AppIdManager.apAppID());
        CoreNetClient.commonParam("app_id", AppIdManager.lgAppID());
        CoreNetClient.commonParam("channel", ConfigManager.AppConfig.appChannel());
        CoreNetClient.commonParam("bd_did", AppLogManager.getInstance().getDid());

        CoreNetClient.commonParam("utm_campaign", "open");
        CoreNetClient.commonParam("utm_medium", "sdk");
        // Sends the numeric version code as decimal text, for example "2742".
        CoreNetClient.commonParam("sdk_version", String.valueOf(SDKVersion.LG_SDK_VERSION_CODE));
        CoreNetClient.commonParam("sdk_version_name", SDKVersion.LG_SDK_VERSION_NAME);
        CoreNetClient.commonParam("sdk_type", SDKVersion.LG_SDK_TYPE_U_SDK);


        if (!TextUtils.isEmpty(AppIdManager.dyAppKey())) {
            CoreNetClient.commonParam("client_key_douyin", AppIdManager.dyAppKey());
        }
        if (!TextUtils.isEmpty(AppIdManager.ttAppKey())) {
            CoreNetClient.commonParam("client_key", AppIdManager.ttAppKey());
        }


        CoreNetClient.commonParam("app_name", ConfigManager.AppConfig.appName());
        CoreNetClient.commonParam("app_name_display", DeviceUtils.getAppName());
        CoreNetClient.commonParam("package", ConfigManager.PackageConfig.getPackageName());
        CoreNetClient.commonParam("version_code", String.valueOf(DeviceUtils.getVersionCode()));
        CoreNetClient.commonParam("app_version", DeviceUtils.getVersionName());
        // app_version and version_name carry the same value, as do device_type and device_brand
        // below.
        CoreNetClient.commonParam("version_name", DeviceUtils.getVersionName());
        CoreNetClient.commonParam("device_platform", "android");
        CoreNetClient.commonParam("device_type", DeviceUtils.getBrand());
        CoreNetClient.commonParam("device_brand", DeviceUtils.getBrand());
        CoreNetClient.commonParam("device_model", DeviceUtils.getModel());
        CoreNetClient.commonParam("os_api", String.valueOf(DeviceUtils.getOsApi()));
        CoreNetClient.commonParam("os_version", DeviceUtils.getOsVersion());

        // The uuid parameter carries DeviceUtils.getImei() and is omitted when that value is
        // empty.
        String uuid = DeviceUtils.getImei();
        if (!TextUtils.isEmpty(uuid)) {
            CoreNetClient.commonParam("uuid", uuid);
        }
    }

    private static void notifyAppLogResume() {
        try {
            LogCoreUtils.logInit("---------------LG AppLogOnResume--------------");
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                AppLog.onResume(topActivity);
            }
        } catch (Throwable e) {
            // Any Throwable from the resume report is printed and swallowed.
            e.printStackTrace();
        }

    }
}
