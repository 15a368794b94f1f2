package com.brivalio.app;

import org.junit.After;

import unnamed.ClickGuardReset;

/** The first run from the launcher: agreement, config from the server, then the tool-mode home. */
public class StartAppTest extends StartApp {
    /** The app's click guard is static: its last click, on this test's advanced clock, would block later tests' first clicks. */
    @After
    public void resetClickGuard() throws Exception {
        ClickGuardReset.reset();
    }
}
