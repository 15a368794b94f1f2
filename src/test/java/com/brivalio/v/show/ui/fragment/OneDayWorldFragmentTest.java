/*
 * Drives the tasks tab of MainActivity from start to finish against the StandInServer that the
 * StartedServer rule starts, and checks both what the page shows and the server's user record. The
 * steps run in one fixed order: the home screen with the new user's red packet taken, the home
 * videos, the task claim, the 元宝 claim, then the other rows' buttons. Each action is followed by a
 * pass call before its check, so later assertions rely on the gold and statuses that earlier steps
 * left behind.
 */
package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.splash.activity.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentOneworldBinding;
import com.brivalio.v.show.ui.dialog.TixianRewardDialogFragment;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OneDayWorldFragmentTest {
    /**
     * One server per test instance, handed to the rule below, so the rule and the test read the
     * same user records.
     */
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    /**
     * The home videos finish the video task; on the tasks tab its button opens its red packet, whose reward video
     * claims it. The 元宝 bar shows the day's 元宝 taken, which its claim (a reward video) moves, once, with its
     * success on the tasks page (not on the withdraw tab's task list, nor an error toast). The quiz's and the
     * dramas' 去完成 open their tabs.
     */
    @Test
    public void aFinishedTasksRewardReachesTheBalance() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        // The record is found by the token the app saved, so its fields show the server's side of
        // each claim directly.
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        pass(90); // five home videos
        // Read after the home videos, so the later +100 check counts only the task's reward.
        int before = user.gold;
        OneDayWorldFragment tasks = MainActivityTest.tab(main, 3);
        pass(3); // the entry interstitial ends
        ViewGroup list = tasks.getMDatabind().oneworldRecyclerView;
        ScreenShot.png(main, "oneday-world-tasks");

        // Searched from the whole list, this finds the first row's button: the video task, whose
        // status is read from getRen_wu().get(0) below.
        list.findViewById(R.id.oneworld_right_finish).performClick();
        pass(1);
        DialogFragment reward = shown(tasks.getChildFragmentManager(), DialogFragment.class);
        assertEquals("只领100红包", ((TextView) reward.getDialog().findViewById(R.id.noAdGoldTv)).getText().toString());
        reward.getDialog().findViewById(R.id.allTakeIv).performClick();
        pass(12);
        assertEquals("+100", tasks.getMViewModel().getMessageText().getValue());
        assertEquals(before + 100, user.gold);
        ScreenShot.png(main, "oneday-world-claimed");
        // Status 2 after the claim. The 元宝 bar then reads 100 left with no progress, and after its
        // claim 90 left, 10 taken and progress 10.
        assertEquals(2, tasks.getMViewModel().getTaskList().getValue().getRen_wu().get(0).getStatus());

        FragmentOneworldBinding page = tasks.getMDatabind();
        assertEquals("100", page.secondTextView.getText().toString()); // 元宝 left today
        assertEquals(0, page.progressBar.getProgress());
        page.actionTextView.performClick();
        pass(8); // its reward video
        // claimed once, by this page: the withdraw tab's task list (the same fragment) does not claim it again
        assertNotNull(shown(tasks.getChildFragmentManager(), TixianRewardDialogFragment.class));
        assertFalse(ShadowToast.showedToast("元宝已领取"));
        // The round trip through tab 4 shows tab 3 again before its numbers are read.
        MainActivityTest.tab(main, 4);
        MainActivityTest.tab(main, 3);
        pass(1);
        ScreenShot.png(main, "oneday-world-yuanbao");
        assertEquals("90", page.secondTextView.getText().toString());
        assertEquals("10", page.leftYuanbaoStr2.getText().toString());
        assertEquals(10, page.progressBar.getProgress());
        // Rows 1 and 2 are found by position, and the tasks tab is shown again between them
        // because the quiz row's button left it.
        list.getChildAt(1).findViewById(R.id.oneworld_right_finish).performClick();
        pass(1);
        assertTrue(MainActivityTest.shownTab(main) instanceof ToolQuizFragment);
        MainActivityTest.tab(main, 3);
        list.getChildAt(2).findViewById(R.id.oneworld_right_finish).performClick();
        pass(1);
        assertTrue(MainActivityTest.shownTab(main) instanceof DPDramaVideoFragment2);
    }
}
