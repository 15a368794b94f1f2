/*
 * Runs account deletion from LogOutFragment against a StandInServer started for each test. It
 * first fetches the app config to get a user id and token issued by the server, saves them and
 * clears the guide flag. It then opens the fragment in a BaseReplaceFragmentActivity from the
 * Intent that its start method records. Tapping the second log-out button and confirming both
 * popups must remove the user on the server, empty the saved token, set the guide flag back and
 * finish the page.
 */
package com.garrilix.melib.update.destroy;

import static com.garrilix.splash.activity.MainActivityTest.popup;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garrilix.common.app.AppExitHelper;
import com.garrilix.common.network.mvvm.RequestClient;
import com.garrilix.common.network.mvvm.RequestManagerFailKT;
import com.garrilix.melib.R;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogOutFragmentTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 500 times, 10 ms apart, draining the main looper each round; it gives up
     * silently after about five seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void confirmedDeletionClearsTheUserAndExits() throws Exception {
        AtomicReference<Map<?, ?>> config = new AtomicReference<>();
        new RequestClient().getDefaultB(new RequestManagerFailKT<>(data -> {
            config.set((Map<?, ?>) data);
            return Unit.INSTANCE;
        }, fail -> Unit.INSTANCE));
        waitFor(() -> config.get() != null);
        Map<?, ?> user = (Map<?, ?>) config.get().get("userData");
        // The token comes from the server's own config reply, so the later deletion names a user
        // the server holds.
        DataCleaner.getInstance().saveUser((String) user.get("uid"), (String) user.get("token"));
        // Set to false so the final check shows that deletion writes it back to true.
        SpHelper.putBoolean("KEY_SHOW_GUIDE", false);

        Activity caller = Robolectric.buildActivity(BaseReplaceFragmentActivity.class).setup().get();
        BaseReplaceFragmentActivity.start(new LogOutFragment(), caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
        // Registered with AppExitHelper so the exit path after deletion can finish this page.
        AppExitHelper.getInstance().addActivity(page);
        // The fragment's content appears only after posted work runs, so the looper is drained
        // until webview_id is found.
        waitFor(() -> page.findViewById(R.id.webview_id) != null);
        ScreenShot.png(page, "tool_log_out");

        ((android.view.ViewGroup) page.findViewById(R.id.log_out_buttons)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup(page, ConfirmPopupView.class).findViewById(R.id.tv_confirm).performClick();
        String token = (String) user.get("token");
        // After the first confirmation the deletion request goes out, and the test waits for a
        // ConfirmPopupView to be showing again.
        waitFor(() -> popup(page, ConfirmPopupView.class) != null);
        assertNull(server.user(token));
        ScreenShot.png(page, "tool_log_out_success");
        popup(page, ConfirmPopupView.class).findViewById(R.id.tv_confirm).performClick();

        assertTrue(DataCleaner.getInstance().getToken().isEmpty());
        assertTrue(SpHelper.getBoolean("KEY_SHOW_GUIDE", false));
        assertTrue(page.isFinishing());
    }
}
