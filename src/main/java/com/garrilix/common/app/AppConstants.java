/*
 * Static holders filled by AppKT.onCreate: instance is null until then, and state is one AppState
 * shared by the whole process.
 */
package com.garrilix.common.app;

/** The running application, for code that has no Context at hand. Set when the app starts. */
public class AppConstants {
    public static AppKT instance;
    public static final AppState state = new AppState();
    /** A gap (dp) at the window's bottom up to this size is no soft keyboard. */
    public static final int keyboardThreshold = 100;
    public static final String SHUAJU_PAGE = "shuajupage";
}
