/*
 * Maps a route path to an activity class name and starts that activity from the application
 * context.
 */
package unnamed

import android.content.Intent
import com.garrilix.common.app.AppConstants

/**
 * Opens the activity of an ARouter path. ARouter's @Route is not kept at run time and no route
 * tables are generated for this build, so the table below holds the activities' @Route paths.
 */
object ArouterNav {
    private val routes = mapOf(
        "/library_mvvm/HomeSplashActivity" to "com.garrilix.splash.activity.HomeSplashActivity",
        "/library_mvvm/MainActivity" to "com.garrilix.splash.activity.MainActivity",
        "/library_mvvm/ToolMainActivity" to "com.garrilix.splash.activity.ToolMainActivity",
    )

    fun navigate(path: String) {
        // An unknown path is only logged, and nothing starts.
        val target = routes[path] ?: return Logger.e("ArouterNav", "no route", path)
        val app = AppConstants.instance
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application, not
        // from an activity. With setClassName, a wrong class name only fails when the start is
        // attempted.
        app.startActivity(Intent().setClassName(app, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
