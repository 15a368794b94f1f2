/*
 * Checks RedPaperFragment alone in a bare AppCompatActivity, with a user whose gold is set on the
 * StandInServer before the page loads.
 */
package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brivalio.v.show.databinding.FragmentRedPaperBinding;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
public class RedPaperFragmentTest {
    /**
     * There is no rule here: the test starts the server itself, and tearDown stops it even when an
     * assertion fails.
     */
    private final StandInServer server = new StandInServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** The red-packet page beside the withdraw tab shows the gold and amounts the server sent it. */
    @Test
    public void showsTheServersGoldAndAmounts() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        user.gold = 4321;
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RedPaperFragment page = new RedPaperFragment();
        // Both fragments go in one transaction with commitNow, so getMDatabind has views right
        // away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WithdrawDepositFragment())
                .add(android.R.id.content, page).commitNow();
        FragmentRedPaperBinding binding = page.getMDatabind();
        // Up to 500 rounds of 10 ms, about five seconds. The sleep gives the server's reply time,
        // idle runs what was posted to the main looper, and the loop ends once rows show.
        for (int i = 0; i < 500 && binding.recyclerView.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("4321", binding.tvAmount.getText().toString());
        assertEquals(3, binding.recyclerView.getChildCount());
    }
}
