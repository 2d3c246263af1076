/*
 * Singleton that reports a detection result as one info line under the tag LGDetection, in the
 * form "TYPE STATE: message". The tests search the log for "INIT PASS" and "APP_LOG PASS" in this
 * form.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection;

import android.util.Log;

import com.ss.union.game.sdk.core.base.debug.automatic_detection.constants.LGDetectionConstant;

public class LGDetectionManager {

    private static final LGDetectionManager INSTANCE = new LGDetectionManager();

    public static LGDetectionManager getDetectionApi() {
        return INSTANCE;
    }

    public void detection(LGDetectionConstant.DetectionType type, String message, LGDetectionConstant.DetectionState state) {
        Log.i("LGDetection", type + " " + state + ": " + message);
    }
}
