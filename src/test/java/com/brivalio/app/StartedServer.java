/*
 * A JUnit rule that wraps one test in a StandInServer's start and stop; toolMode and mainMode set
 * the server's fields before the rule exists, so they hold when the wrapped statement calls
 * start(). The finally block stops the server and resets the click guard even when the test fails.
 */
package com.brivalio.app;

import com.juhe.ssdb.server.StandInServer;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import unnamed.ClickGuardReset;

/**
 * A test's stand-in server: started before the test (in main mode with the tabs given, when asked), stopped after it,
 * and the static click guard reset (the test's last click, on its own clock, would block the next test's first tap).
 */
public final class StartedServer implements TestRule {
    private final StandInServer server;

    private StartedServer(StandInServer server) {
        this.server = server;
    }

    public static StartedServer toolMode(StandInServer server) {
        return new StartedServer(server);
    }

    /** In main mode, with the config's tab list when one is given. */
    public static StartedServer mainMode(StandInServer server, int... tabs) {
        server.mainMode = true;
        // With no tabs given, the server keeps whatever mainTabs it already had.
        if (tabs.length > 0) server.mainTabs = tabs;
        return new StartedServer(server);
    }

    @Override
    public Statement apply(Statement test, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                server.start();
                try {
                    test.evaluate();
                } finally {
                    server.stop();
                    // Reset after stop, so the next test's first tap is judged only on its own
                    // clock.
                    ClickGuardReset.reset();
                }
            }
        };
    }
}
