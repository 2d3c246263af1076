/*
 * Lists the A/B diversion buckets a user can fall into: three experiment groups, a null group and
 * a control group, each holding the string it is matched by.
 */
package com.ss.union.game.sdk.core.base.config.ab_config.entity;

public enum DiversionGroup {
    experiment_group_A("experiment_group_A"),          // 实验组A
    experiment_group_B("experiment_group_B"),          // 实验组B
    experiment_group_C("experiment_group_C"),          // 实验组C
    null_group("null_group"),                        // 空组
    control_group("control_group");                  // 对照组

    String diversionGroup;

    DiversionGroup(String diversionGroup) {
        this.diversionGroup = diversionGroup;
    }

    /**
     * Case-sensitive exact match against each constant's string; null, unknown or differently
     * cased input returns null instead of throwing as valueOf would.
     */
    public static DiversionGroup parse(String flag) {
        if (experiment_group_A.diversionGroup.equals(flag)) {
            return experiment_group_A;
        } else if (experiment_group_B.diversionGroup.equals(flag)) {
            return experiment_group_B;
        } else if (experiment_group_C.diversionGroup.equals(flag)) {
            return experiment_group_C;
        } else if (null_group.diversionGroup.equals(flag)) {
            return null_group;
        } else if (control_group.diversionGroup.equals(flag)) {
            return control_group;
        }
        return null;
    }
}
