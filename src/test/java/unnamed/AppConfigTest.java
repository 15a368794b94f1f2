/*
 * Runs AppConfig.init twice against a StandInServer: once while the server runs in main mode, and
 * once after it has stopped. The first run must deliver a response to loadAdTarget, leave the app
 * not in tool mode, load five tabs and store the config's uid in DataCleaner. The second run, with
 * no server, must report some action through onAction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.common.app.AppKT;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    /**
     * Written by the callback and polled by the test; null means nothing has arrived yet.
     */
    private String loaded;
    private String action;

    @Test
    public void theServersConfigSetsTheModeAndTheUserAndAFailureAsksToRetry() throws Exception {
        StandInServer server = new StandInServer();
        server.mainMode = true;
        server.start();
        AdCallback callback = new AdCallback() {
            @Override
            public void loadAdTarget(int tag, String response) {
                loaded = response;
            }

            @Override
            public void onAction(String a) {
                action = a;
            }
        };
        new AppConfig(callback).init();
        // Up to 500 polls 10 ms apart, with the main looper idled each time; the assertNotNull
        // after the loop catches a timeout.
        for (int i = 0; i < 500 && loaded == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(loaded);
        assertFalse(AppKT.isToolApp());
        assertEquals(5, AppConfig.config.getTab_list().size());
        assertEquals(AppConfig.config.getUserData().getUid(), DataCleaner.getInstance().getUid());

        // Stopping the server before the second init is what makes that request fail.
        server.stop();
        new AppConfig(callback).init();
        for (int i = 0; i < 500 && action == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(action);
    }
}
