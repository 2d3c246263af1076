/*
 * Checks that DiversionGroup.parse maps each exact group name to its constant and gives null for a
 * case mismatch or a null input.
 */
package com.ss.union.game.sdk.core.base.config.ab_config.entity;

import static com.ss.union.game.sdk.core.base.config.ab_config.entity.DiversionGroup.*;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DiversionGroupTest {

    @Test
    public void parseTakesExactValuesOnly() {
        assertSame(experiment_group_A, DiversionGroup.parse("experiment_group_A"));
        assertSame(experiment_group_B, DiversionGroup.parse("experiment_group_B"));
        assertSame(experiment_group_C, DiversionGroup.parse("experiment_group_C"));
        assertSame(null_group, DiversionGroup.parse("null_group"));
        assertSame(control_group, DiversionGroup.parse("control_group"));
        // Differs from "control_group" only in case, so matching must be case-sensitive.
        assertNull(DiversionGroup.parse("Control_group"));
        assertNull(DiversionGroup.parse(null));
    }
}
