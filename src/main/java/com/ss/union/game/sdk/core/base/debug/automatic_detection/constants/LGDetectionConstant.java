/*
 * Enums naming what a detection report covers and its outcome, as written by LGDetectionManager.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.constants;

public class LGDetectionConstant {

    public enum DetectionType {
        INIT, APP_LOG
    }

    public enum DetectionState {
        PASS
    }
}
