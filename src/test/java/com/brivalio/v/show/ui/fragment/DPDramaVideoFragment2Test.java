/*
 * Checks the drama tab's list and that a tap opens the detail page for the tapped drama. It also
 * holds two helpers the other drama tests share: dramaTab switches to tab 1 and waits out its
 * launch interstitial, and opened builds the page host from the intent the previous tap started.
 * The user's money is read from the StandInServer's record.
 */
package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.bytedance.sdk.dp.DPDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;
import unnamed.DramaVideoItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPDramaVideoFragment2Test {
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    /** The drama tab from the launcher in main mode, once its launch interstitial has ended. */
    static DPDramaVideoFragment2 dramaTab(MainActivity main) throws Exception {
        DPDramaVideoFragment2 home = MainActivityTest.tab(main, 1);
        // pass(5) waits out the launch interstitial before the tab is used.
        pass(5);
        return home;
    }

    /** The drama page the tap started (the app's page host), set up. */
    static BaseReplaceFragmentActivity opened(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started page can
        // be opened only once; setup runs the activity through to resume.
        return Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theDramaListShowsAndATapOpensTheDetail() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        DPDramaVideoFragment2 home = dramaTab(main);
        RecyclerView list = home.getMDatabind().rvList;
        ScreenShot.png(main, "drama_home");
        double money = server.user(DataCleaner.getInstance().getToken()).money;
        // The header shows the server's money with two decimals and 元; for example, 1.5 becomes
        // 1.50元.
        assertEquals(String.format("%.2f元", money), home.getMDatabind().tvInfo.getText().toString());
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvVideoTitle);
        assertTrue(title.getText().length() > 0);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        BaseReplaceFragmentActivity page = opened(main);
        DPDramaDetailFragment detail = (DPDramaDetailFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Position 1 of the list maps to item 0, so the list has one row before its first item;
        // the opened page's drama must carry that item's id.
        DramaVideoItem item = (DramaVideoItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals(item.getDrama().id, ((DPDrama) detail.requireArguments().getSerializable("key_drama")).id);
    }
}
