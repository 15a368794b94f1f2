/*
 * Drives HomeDrawVideoViewModel as a user created on the StandInServer. A request with ecpm 0.9
 * and red id 0 offers a take-cash red with an id. Claiming with that id and the offer's ecpm pays
 * 3.0 gold, and a repeat claim sets getFailedType. Afterwards the home page data reports the same
 * 3.0 gold.
 */
package com.brivalio.v.show.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.common.bean.HomeCircleRedBean;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
public class HomeDrawVideoViewModelTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The user is created directly on the server and its uid and token are stored, so the view
        // model's requests run as that user.
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void takeCashRedIsOfferedThenPaidOnceFromTheVideosEcpm() throws Exception {
        HomeDrawVideoViewModel vm = new HomeDrawVideoViewModel();
        vm.requestHomeTakeCashRed("0.9", "0", "300");
        waitFor(() -> vm.getCircleRed().getValue() != null);
        HomeCircleRedBean offer = vm.getCircleRed().getValue();
        assertTrue(offer.isGetRedId());

        // Clearing the LiveData lets the next wait tell the paid reply apart from the earlier
        // offer.
        vm.getCircleRed().setValue(null);
        vm.requestHomeTakeCashRed(offer.getAdEcpm(), offer.getRed_id(), "");
        waitFor(() -> vm.getCircleRed().getValue() != null);
        assertEquals("3.0", vm.getCircleRed().getValue().getGold());
        vm.requestHomeTakeCashRed(offer.getAdEcpm(), offer.getRed_id(), "");
        waitFor(() -> vm.getFailedType().getValue() != null);

        vm.requestPageData("1");
        waitFor(() -> vm.getHomePage().getValue() != null);
        // The gold from the single successful claim is what the home page data then shows.
        assertEquals(3.0, vm.getHomePage().getValue().getGold(), 0);
    }
}
