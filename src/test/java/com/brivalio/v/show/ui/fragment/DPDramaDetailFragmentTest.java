/*
 * Checks the drama detail page's episode locks and its circle red packet against a StandInServer.
 * Both tests open a drama from the drama tab, build the BaseReplaceFragmentActivity that the tap
 * started, and read the DPDramaDetailFragment in android.R.id.content. pass lets episodes play
 * until an unlock dialog waits. The first test follows unlocks and gold, checking both the
 * server's user record and the page's views. The second leaves a drama and reopens it from the
 * last-watched row.
 */
package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.DramaCircleRedDialog;
import com.bytedance.sdk.dp.DPDrama;
import com.brivalio.v.show.ui.dialog.DramaUnlockDialog;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPDramaDetailFragmentTest {
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    @After
    public void tearDown() throws Exception {
        // ShadowView.setUseRealViewAnimations is global, and the first test turns it on partway;
        // resetting it after every test keeps it off for the next test even when an assertion
        // fails before the end.
        ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void lockedEpisodesPlayOnceUnlockedAndTheCirclesRedPacketComesAfterItsLaps() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        RecyclerView list = DPDramaVideoFragment2Test.dramaTab(main).getMDatabind().rvList;
        // As DPDramaVideoFragment2Test checks, tapping adapter position 1 opens the adapter's item
        // 0.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        BaseReplaceFragmentActivity page = DPDramaVideoFragment2Test.opened(main);
        DPDramaDetailFragment detail = (DPDramaDetailFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        // the two free episodes play through; the third waits behind its unlock dialog
        pass(32);
        ScreenShot.png(page, "drama_unlock");
        // imageView showing is how the test sees the episode as locked; after the unlock it turns
        // GONE.
        assertEquals(View.VISIBLE, detail.mDatabind.imageView.getVisibility());

        MainActivityTest.popup(page, DramaUnlockDialog.class).findViewById(R.id.tv_unlock).performClick();
        pass(10);
        assertEquals("成功解锁3集剧情!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.mDatabind.imageView.getVisibility());
        ScreenShot.png(page, "drama_detail");
        // the unlock's gold, as shown, is credited once
        assertEquals("+50", detail.mDatabind.addMoneyAnim.addMoneyRedText.getText().toString());
        // The user's gold on the server matches the +50 shown, so this test's user starts at 0
        // gold.
        assertEquals(50, user.gold);

        // episodes 3 to 5 play; the sixth waits for its unlock. The full circle's scale animation on
        // its window's root fails in Robolectric's own animation runner (it takes the root's parent
        // for a view): the animation is left to the drawing, as on a device
        ShadowView.setUseRealViewAnimations(true);
        pass(46);
        MainActivityTest.popup(page, DramaUnlockDialog.class).findViewById(R.id.tv_unlock).performClick();
        pass(30);
        // circle finds the floating red packet in its own window, so it is looked up through the
        // page's window manager rather than its view tree.
        HomeDrawVideoFragmentTest.circle(page).performClick();
        pass(1);
        DramaCircleRedDialog red = MainActivityTest.popup(page, DramaCircleRedDialog.class);
        ScreenShot.png(page, "drama_circle_red");
        ((ViewGroup) red.findViewById(R.id.cl_open_btn)).getChildAt(0).performClick();
        pass(10);
        // 150 is the whole gold after both unlocks and the circle's packet; the header shows the
        // same total as 150个.
        assertEquals(150, user.gold);
        assertEquals("150个", detail.mDatabind.topGoldYb.tvYb.getText().toString());
    }

    @Test
    public void aDramaReopenedFromTheLastWatchedRowLocksItsNextLockedEpisode() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        RecyclerView list = DPDramaVideoFragment2Test.dramaTab(main).getMDatabind().rvList;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Built here rather than with opened, so the test keeps the controller and can drive this
        // page's lifecycle to its end below.
        ActivityController<BaseReplaceFragmentActivity> first = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // the second episode plays when the user leaves the drama, then comes back to the tab
        pass(20);
        first.get().findViewById(R.id.iv_back).performClick();
        // Pausing, stopping and destroying the first page runs its leave-time callbacks before the
        // drama tab is shown again and its last-watched row is read.
        first.pause().stop().destroy();
        MainActivityTest.tab(main, 0);
        DPDramaVideoFragment2Test.dramaTab(main);
        RecyclerView watched = main.findViewById(R.id.rlLastWatch);
        // Row 0 of rlLastWatch is tapped; it should hold the drama just left.
        watched.findViewHolderForAdapterPosition(0).itemView.performClick();
        BaseReplaceFragmentActivity page = DPDramaVideoFragment2Test.opened(main);
        DPDramaDetailFragment detail = (DPDramaDetailFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // current is 2, the episode reached before leaving, so the reopened page resumes there and
        // the locked third episode comes next.
        assertEquals(2, ((DPDrama) detail.requireArguments().getSerializable("key_drama")).current);

        // the second episode plays again; the third waits behind its unlock dialog
        pass(17);
        assertEquals(View.VISIBLE, detail.mDatabind.imageView.getVisibility());
        assertNotNull(MainActivityTest.popup(page, DramaUnlockDialog.class));
    }
}
