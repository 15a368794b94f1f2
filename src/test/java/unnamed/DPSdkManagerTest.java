/*
 * Registers this test on the default EventBus, initialises DPSdkManager with the application, runs
 * the main looper, then unregisters. The DPInitEvent received must report success,
 * DPSdkManager.initSuccess must be set, and a draw widget created afterwards must have a fragment.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DPSdkManagerTest {
    private DPInitEvent received;

    @Subscribe
    public void onDPInitEvent(DPInitEvent event) {
        received = event;
    }

    @Test
    public void initPostsTheSuccessTheScreensWaitForAndWidgetsCanBeMade() {
        EventBus.getDefault().register(this);
        DPSdkManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Idling before unregister gives events posted to the main looper a chance to reach
        // onDPInitEvent while this test is still registered.
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().unregister(this);

        assertNotNull(received);
        assertTrue(received.isSuccess());
        assertTrue(DPSdkManager.initSuccess);
        assertNotNull(DPSdkManager.getInstance().createDrawWidget(DPWidgetDrawParams.obtain()).getFragment());
    }
}
