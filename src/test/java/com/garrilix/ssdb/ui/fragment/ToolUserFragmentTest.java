/*
 * Opens the user tab in tool mode and checks the name built from the uid and the five rows. In
 * order, the rows open settings, then the update dialog, then about, then the agreement and
 * privacy web pages. The second test feeds a blob download to the agreement page's WebView when no
 * app can take it, and checks that the page stays open. web() taps a row and returns the
 * WebActivity intent it started.
 */
package com.garrilix.ssdb.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.splash.activity.MainActivityTest.shown;
import static com.garrilix.ssdb.ui.fragment.ToolShuaShuaBaoFragmentTest.toolTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.ui.fragment.UserSettingFragmentTest;
import com.garrilix.common.webview.WebActivity;
import com.garrilix.melib.update.dialog.Update1DialogFragment;
import com.garrilix.melib.update.fragment.ToolAboutUsFragment;
import com.garrilix.melib.update.fragment.ToolSettingFragment;
import com.garrilix.ssdb.R;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolUserFragmentTest {
    /**
     * JUnit builds a new instance per test, so each test's server settings, such as latestVersion,
     * stay in that test.
     */
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.toolMode(server);

    /** The web page a row opened. */
    private static Intent web(ToolUserFragment user, int row) throws InterruptedException {
        ((RecyclerView) user.requireView().findViewById(R.id.rv_list)).getChildAt(row).performClick();
        // The pass lets the click's start run; getNextStartedActivity then takes that intent off
        // the started list, so each call reads only its own row's intent.
        pass(1);
        Intent intent = shadowOf(user.requireActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theUserFromTheServerShowsAndEachRowOpensItsPage() throws Exception {
        // Set before the tab opens; the update row below is expected to show
        // Update1DialogFragment.
        server.latestVersion = 2;
        ToolUserFragment user = toolTab(2);
        ScreenShot.png(user.requireActivity(), "tool_user");
        assertEquals("用户" + DataCleaner.getInstance().getUid(), ((TextView) user.requireView().findViewById(R.id.tv_name)).getText().toString());
        RecyclerView rows = user.requireView().findViewById(R.id.rv_list);
        // Rows 0 to 4 are settings, update, about, agreement and privacy, in the order tapped
        // below.
        assertEquals(5, rows.getChildCount());

        rows.getChildAt(0).performClick();
        assertTrue(UserSettingFragmentTest.opened(user.requireActivity(), "tool_user_setting") instanceof ToolSettingFragment);
        rows.getChildAt(1).performClick();
        pass(1);
        // The dialog is looked up in the fragment's child manager, and shown returns null once it
        // is closed.
        Update1DialogFragment update = shown(user.getChildFragmentManager(), Update1DialogFragment.class);
        assertNotNull(update);
        update.getDialog().findViewById(R.id.closeIv).performClick();
        pass(1);
        assertNull(shown(user.getChildFragmentManager(), Update1DialogFragment.class));
        rows.getChildAt(2).performClick();
        assertTrue(UserSettingFragmentTest.opened(user.requireActivity(), "tool_user_about") instanceof ToolAboutUsFragment);
        assertEquals(server.url("page/agreement"), web(user, 3).getStringExtra("web_url"));
        assertEquals(server.url("page/privacy"), web(user, 4).getStringExtra("web_url"));
    }

    @Test
    public void aDownloadNoInstalledAppOpensLeavesTheWebPageOpen() throws Exception {
        Intent agreement = web(toolTab(2), 3);
        // Robolectric doesn't launch the intent, so the page is built from it directly.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, agreement).setup().get();
        // no installed app handles the page's blob download address
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Calls the download listener the page set on its WebView directly, with empty user agent
        // and content disposition, a PDF type and a length of 0.
        shadowOf((WebView) page.findViewById(R.id.web_view)).getDownloadListener()
                .onDownloadStart("blob:" + server.url("page/agreement"), "", "", "application/pdf", 0);
        // The page must survive the failed hand-off rather than finish.
        assertFalse(page.isFinishing());
    }
}
