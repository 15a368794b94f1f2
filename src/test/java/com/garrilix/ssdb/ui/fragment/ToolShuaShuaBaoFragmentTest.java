/*
 * Holds toolTab, the helper the other tool-mode tests use to launch home and open a bottom-bar
 * tab. Its test walks the grid's tiles, checks that each opens a ToolHwScanFragment, and checks
 * that the tile names in order are the two scanning tools.
 */
package com.garrilix.ssdb.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.app.StartApp;
import com.brivalio.v.show.ui.fragment.UserSettingFragmentTest;
import com.garrilix.splash.activity.ToolMainActivity;
import com.garrilix.ssdb.R;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolShuaShuaBaoFragmentTest {
    /**
     * JUnit builds a new instance per test, so each test has its own server for the rule below.
     */
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.toolMode(server);

    /** Tool mode from the launcher: taps the bottom bar's tab at the order of the server's tab list, and returns its page. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T toolTab(int order) throws Exception {
        // Each call launches home again; the cast fails with a ClassCastException if the launch
        // doesn't end on ToolMainActivity.
        ToolMainActivity tool = (ToolMainActivity) new StartApp().home(false);
        // The bar's first child holds the tab items, in the same order as the tab list.
        ViewGroup items = (ViewGroup) ((ViewGroup) tool.findViewById(R.id.bottom_nav)).getChildAt(0);
        items.getChildAt(order).performClick();
        pass(1);
        // The tab's page is looked up by the tag "f" followed by its position, e.g. "f2" for order
        // 2; it is null if that page hasn't been created, and the unchecked cast only fails where
        // the caller assigns it.
        return (T) tool.getSupportFragmentManager().findFragmentByTag("f" + order);
    }

    @Test
    public void eachToolOfTheServerOpensItsScanPage() throws Exception {
        ToolShuaShuaBaoFragment grid = toolTab(0);
        RecyclerView tiles = grid.requireView().findViewById(R.id.rlvItem);
        ScreenShot.png(grid.requireActivity(), "tool_grid");
        List<String> names = new ArrayList<>();
        // Only laid-out tiles are counted and tapped, so each tile here must fit on screen.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            names.add(((TextView) tiles.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
            tiles.getChildAt(i).performClick();
            pass(1);
            assertTrue(UserSettingFragmentTest.opened(grid.requireActivity(), "tool_grid_" + i) instanceof ToolHwScanFragment);
        }
        // the driving test is a tab of its own (ToolTabMapper), no scan
        assertEquals(Arrays.asList("拍照识别万物", "拍车识车型"), names);
    }
}
