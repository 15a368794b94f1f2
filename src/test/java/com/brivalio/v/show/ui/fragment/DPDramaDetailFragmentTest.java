package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.DramaUnlockDialog;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.ClickGuardReset;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPDramaDetailFragmentTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.mainMode = true;
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        ClickGuardReset.reset();
    }

    @Test
    public void aLockedEpisodePlaysOnceItsRewardVideoIsWatched() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        RecyclerView list = DPDramaVideoFragment2Test.dramaTab(main).getMDatabind().rvList;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        BaseReplaceFragmentActivity page = DPDramaVideoFragment2Test.opened(main);
        DPDramaDetailFragment detail = (DPDramaDetailFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // the two free episodes play through; the third waits behind its unlock dialog
        pass(32);
        ScreenShot.png(page, "drama_unlock");
        assertEquals(View.VISIBLE, detail.mDatabind.imageView.getVisibility());

        MainActivityTest.popup(page, DramaUnlockDialog.class).findViewById(R.id.tv_unlock).performClick();
        pass(10);
        assertEquals("成功解锁3集剧情!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.mDatabind.imageView.getVisibility());
        ScreenShot.png(page, "drama_detail");
    }
}
