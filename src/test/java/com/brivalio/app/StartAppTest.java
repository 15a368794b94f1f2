/*
 * Runs home() without screenshots against a StandInServer in main mode, then checks the home
 * page's bottom navigation: five tabs, the titles of the first and last, and the type of the
 * fragment tagged f0. The @After hook resets the click guard after every test of this class.
 */
package com.brivalio.app;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garrilix.splash.R;
import com.garrilix.splash.activity.MainActivity;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Test;

import unnamed.ClickGuardReset;

/** The first run from the launcher: agreement, config from the server, then the tool-mode home (or, in main mode, MainActivity). */
public class StartAppTest extends StartApp {
    @Test
    public void inMainModeTheAppReachesMainActivityWithTheServersTabs() throws Exception {
        StandInServer server = new StandInServer();
        server.mainMode = true;
        server.start();
        // The cast throws ClassCastException if home() stopped on ToolMainActivity or at its step
        // limit.
        MainActivity main = (MainActivity) home(false);
        server.stop();
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getMenu();
        assertEquals(5, tabs.size());
        assertEquals("首页", tabs.getItem(0).getTitle());
        assertEquals("提现", tabs.getItem(4).getTitle());
        // The fragment is found by tag in the activity's own manager; with no fragment tagged f0
        // the getClass() call throws NullPointerException.
        assertEquals("HomeDrawVideoFragment", main.getSupportFragmentManager().findFragmentByTag("f0").getClass().getSimpleName());
    }

    /** The app's click guard is static: its last click, on this test's advanced clock, would block later tests' first clicks. */
    @After
    public void resetClickGuard() throws Exception {
        ClickGuardReset.reset();
    }
}
