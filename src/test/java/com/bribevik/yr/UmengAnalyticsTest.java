/*
 * Robolectric tests checking that UmengAnalytics forwards lifecycle and event calls to the static
 * MobclickAgent only after init succeeds; static mocking lets the calls be verified.
 */
package com.bribevik.yr;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UmengAnalyticsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Makes one call of each forwarding method, so both tests check the same set.
     */
    private void track(UmengAnalytics analytics) {
        analytics.onResume();
        analytics.onPause();
        analytics.onEvent("click");
        analytics.onEventValue("home");
    }

    @Test
    public void initStartsSdkAndCallsReachMobclickAgent() {
        UmengAnalytics analytics = new UmengAnalytics();
        analytics.init(context);
        assertTrue(UMConfigure.getInitStatus());
        // The static mock starts after init, so only the tracked calls are intercepted.
        try (var agent = mockStatic(MobclickAgent.class)) {
            track(analytics);
            agent.verify(() -> MobclickAgent.onResume(context));
            agent.verify(() -> MobclickAgent.onPause(context));
            agent.verify(() -> MobclickAgent.onEvent(context, "click"));
            // The event name is expected as both map key and value, with count 1.
            agent.verify(() -> MobclickAgent.onEventValue(context, "home", Map.of("home", "home"), 1));
        }
    }

    @Test
    public void callsReachNothingUntilInitSucceeds() {
        UmengAnalytics analytics = new UmengAnalytics();
        try (var agent = mockStatic(MobclickAgent.class)) {
            track(analytics);
            // Init with a deep-stubbed mock Context is expected to leave initialized false.
            analytics.init(mock(Context.class, RETURNS_DEEP_STUBS));
            assertFalse(analytics.initialized);
            track(analytics);
            // Calls both before and after the failed init must stay silent.
            agent.verifyNoInteractions();
        }
    }
}
