/*
 * Claims the day on the clock-in tab against a StandInServer run by the StartedServer rule, then
 * checks the reward, the server's gold and the tab's refreshed state. MainActivityTest's helpers
 * reach the home screen, switch tabs and find popups, and pass lets the app run between steps. The
 * tab's data binding is read directly. The server's user record, looked up by the token
 * DataCleaner holds, is the reference for gold.
 */
package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.popup;
import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.adapter.ClockInAdapter;
import com.brivalio.v.show.ui.dialog.ClockInRewardDialog;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClockInFragmentTest {
    private final StandInServer server = new StandInServer();

    /**
     * A JUnit rule, so the server is up around each test before any activity is built; the numbers
     * after the server are passed to mainMode as they stand.
     */
    @Rule
    public final StartedServer started = StartedServer.mainMode(server, 3, 22, 21, 27, 7);

    /**
     * After a home video the clock-in tab's button claims the day: the server's gold shows and the day turns claimed;
     * the reward's 看视频赚更多 and then the button's 赚收益 lead to the home videos.
     */
    @Test
    public void claimingTodayShowsTheRewardAndMarksTheDayClaimed() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        pass(20); // today's video
        // Gold is read after today's video, so the later check sees only what the claim adds:
        // before + 200.
        int before = user.gold;
        ClockInFragment clockIn = MainActivityTest.tab(main, 3);
        pass(3); // the entry interstitial ends
        TextView button = clockIn.getMDatabind().signButton;
        assertEquals("领取奖励", button.getText().toString());
        ScreenShot.png(main, "clock-in-claimable");

        button.performClick();
        pass(2);
        ClockInRewardDialog reward = popup(main, ClockInRewardDialog.class);
        assertEquals("200", ((TextView) reward.findViewById(R.id.tvRedPaperNum)).getText().toString());
        ScreenShot.png(main, "clock-in-reward");
        reward.findViewById(R.id.tvToVideo).performClick();
        pass(1);
        assertTrue(MainActivityTest.shownTab(main) instanceof HomeDrawVideoFragment);
        // The checks below keep using the clockIn fragment from before, so they rely on tab 3
        // showing that same instance again.
        MainActivityTest.tab(main, 3);
        ScreenShot.png(main, "clock-in-claimed");
        RecyclerView list = clockIn.getMDatabind().recyclerView;
        assertEquals(before + 200, user.gold);
        // Row 0 of the adapter is taken as today; status 2 is the claimed state the test name
        // refers to.
        assertEquals(2, ((ClockInAdapter) list.getAdapter()).getData().get(0).getStatus());
        assertEquals("赚收益", button.getText().toString());
        assertEquals("1/7", clockIn.getMDatabind().scoreText.getText().toString());
        button.performClick();
        pass(1);
        assertTrue(MainActivityTest.shownTab(main) instanceof HomeDrawVideoFragment);
    }
}
