/*
 * Tracks open activities in one shared list. Screens add and remove themselves. exit finishes all
 * of them and sets exiting, and addActivity clears that flag again when a new screen opens.
 */
package com.garrilix.common.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's open activities, so that leaving the app can finish them all. */
public class AppExitHelper {
    private static final AppExitHelper INSTANCE = new AppExitHelper();
    private final List<Activity> activities = new ArrayList<>();
    private boolean exiting;

    public static AppExitHelper getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        exiting = false;
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public void exit() {
        exiting = true;
        // Looping over a copy keeps the loop intact if an activity removes itself meanwhile.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public boolean isExiting() {
        return exiting;
    }
}
