/*
 * Opens ToolUserFragment in BaseReplaceFragmentActivity for a new user saved by DataCleaner, waits
 * until the server's page config has filled at least two list items, then checks the name and ID
 * texts built from the user's uid. Tapping the third child of listLayout must start another
 * BaseReplaceFragmentActivity.
 */
package com.brivalio.v.show.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.brivalio.v.show.databinding.FragmentToolUserBinding;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolUserFragmentTest {
    private final StandInServer server = new StandInServer();

    @After
    public void tearDown() {
        // In @After, so the server stops even when an assertion fails.
        server.stop();
    }

    /** The page config reaches the texts through the binding's LiveData; the settings row opens the settings page. */
    @Test
    public void theServersUserPageShowsAndTheSettingsRowOpensTheSettings() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        Activity caller = Robolectric.buildActivity(BaseReplaceFragmentActivity.class).setup().get();
        BaseReplaceFragmentActivity.start(new ToolUserFragment(), caller);
        FragmentActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The page hosts the one fragment started above, so index 0 is the ToolUserFragment.
        ToolUserFragment fragment = (ToolUserFragment) page.getSupportFragmentManager().getFragments().get(0);
        FragmentToolUserBinding binding = fragment.getMDatabind();
        // Up to 500 rounds of 10 ms, about five seconds, until two list rows exist; the binding's
        // LiveData is set from the server's reply.
        for (int i = 0; i < 500 && binding.recyclerView.getChildCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ScreenShot.png(page, "tool_user_brivalio");
        // For a user with uid 42 the texts are the name prefix followed by 42 and ID：42.
        assertEquals("用户" + user.uid, binding.unameText.getText().toString());
        assertEquals("ID：" + user.uid, binding.userIdText.getText().toString());

        // Child index 2 is the settings row; only the started activity's class is checked, not
        // which fragment it will host.
        binding.listLayout.getChildAt(2).performClick();
        assertEquals(BaseReplaceFragmentActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
