package com.garrilix.common.app;

import android.content.Context;

/**
 * App-wide state. context is the application context, set when the application starts.
 */
public class AppConstants {
    public static Context context;
}
