/*
 * Runs DramaRedViewModel against a StandInServer and checks one drama progress red from offer to
 * payment. A claim with red id 0 offers a red with an id and echoes the ad ecpm. A claim with that
 * id pays 50 gold, and repeating the claim sets the result to null. setUp starts the server,
 * fetches the default config through RequestClient and stores the returned user's uid and token
 * with DataCleaner, so later requests are made as that user.
 */
package com.brivalio.v.show.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.common.bean.drama.DramaRedBean;
import com.garrilix.common.network.mvvm.RequestClient;
import com.garrilix.common.network.mvvm.RequestManagerFailKT;
import com.juhe.ssdb.server.StandInServer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
public class DramaRedViewModelTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        AtomicReference<Map<?, ?>> config = new AtomicReference<>();
        // getDefaultB replies through callbacks, so the reply map is passed out through an
        // AtomicReference and polled by waitFor. A failure leaves the reference null.
        new RequestClient().getDefaultB(new RequestManagerFailKT<>(data -> {
            config.set((Map<?, ?>) data);
            return Unit.INSTANCE;
        }, fail -> Unit.INSTANCE));
        waitFor(() -> config.get() != null);
        Map<?, ?> user = (Map<?, ?>) config.get().get("userData");
        DataCleaner.getInstance().saveUser((String) user.get("uid"), (String) user.get("token"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the main looper each round so posted
     * callbacks can run. It returns after about five seconds even if the condition never holds,
     * and leaves the failure to the assertions that follow.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aProgressRedPaysOncePerRedId() throws Exception {
        DramaRedViewModel viewModel = new DramaRedViewModel();
        viewModel.requestDramaRed("1", "30", "0", "12.5", "", "");
        waitFor(() -> viewModel.getRedResult().getValue() != null);
        DramaRedBean first = viewModel.getRedResult().getValue();
        assertTrue(first.getGetRedId());
        assertEquals("12.5", first.getAdEcpm());

        String redId = first.getRed_id();
        // Claiming with the red id just received pays 50 gold.
        viewModel.requestDramaRed("1", "30", redId, "12.5", "", "");
        waitFor(() -> viewModel.getRedResult().getValue() != first);
        assertEquals("50", viewModel.getRedResult().getValue().getGold());
        viewModel.requestDramaRed("1", "30", redId, "12.5", "", "");
        // A second claim with the same id sets the result back to null instead of paying again.
        waitFor(() -> viewModel.getRedResult().getValue() == null);
        assertNull(viewModel.getRedResult().getValue());
    }
}
