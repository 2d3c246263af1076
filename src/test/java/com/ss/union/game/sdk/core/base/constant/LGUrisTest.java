/*
 * Tests how LGUris chooses the server domain under Robolectric. A non-debuggable game is expected
 * to use the release domain even with a mock switched on. A debuggable one uses the sandbox unless
 * the test-tool switch names a mock domain. It also checks which URLs count as game SDK URLs.
 */
package com.ss.union.game.sdk.core.base.constant;

import static com.ss.union.game.sdk.core.base.constant.LGUris.CurrentDomainEnv.BOE;
import static com.ss.union.game.sdk.core.base.constant.LGUris.CurrentDomainEnv.RELEASE;
import static com.ss.union.game.sdk.core.base.constant.LGUris.CurrentDomainEnv.SANDBOX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ss.union.game.sdk.core.base.component.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LGUrisTest {

    /**
     * Writes the same keys TestToolsSp reads; commit returns only after the write has completed.
     */
    private static void mockDomain(boolean switchOn, String domain) {
        RuntimeEnvironment.getApplication().getSharedPreferences("lg_test_tools", Context.MODE_PRIVATE).edit()
                .putBoolean("domain_switch_enable", switchOn).putString("mock_domain", domain).commit();
    }

    @Test
    public void releaseBuildUsesReleaseDomainAndIgnoresMock() {
        Game.install(false);
        // A switched-on mock that must be ignored because the build is not debuggable.
        mockDomain(true, BOE.getDomainStr());

        assertEquals("https://sdk-api.example/x", LGUris.path("/x"));
        assertTrue(LGUris.isReleaseEnv());
        assertEquals("RELEASE", LGUris.getServerEnv());
    }

    @Test
    public void debugBuildUsesSandboxOrSwitchedOnMock() {
        Game.install(true);
        assertEquals(SANDBOX, LGUris.getCurrentDomainEnum());

        // With the switch off, the mock domain is ignored and the sandbox stays.
        mockDomain(false, BOE.getDomainStr());
        assertEquals(SANDBOX, LGUris.getCurrentDomainEnum());

        mockDomain(true, BOE.getDomainStr());
        assertEquals("https://boe-sdk-api.example/x", LGUris.path("/x"));

        // An unrecognised mock domain maps to the RELEASE enum, yet isReleaseEnv stays false in a
        // debug build.
        mockDomain(true, "unknown.example");
        assertEquals(RELEASE, LGUris.getCurrentDomainEnum());
        assertFalse(LGUris.isReleaseEnv());
        assertEquals("https://sdk-api.example", LGUris.onlineHost());
    }

    @Test
    public void gameSdkUrlMatchesAnywhere() {
        // Null and empty give false. "game_sdk" anywhere in the URL, whether in the path or the
        // query, gives true.
        assertFalse(LGUris.isGameSdkUrl(null));
        assertFalse(LGUris.isGameSdkUrl(""));
        assertFalse(LGUris.isGameSdkUrl("https://sdk-api.example/user/info"));
        assertTrue(LGUris.isGameSdkUrl("https://sdk-api.example/game_sdk/init"));
        assertTrue(LGUris.isGameSdkUrl("https://cdn.example/a?from=game_sdk"));
    }
}
