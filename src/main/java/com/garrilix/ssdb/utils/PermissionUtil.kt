/*
 * Builds one intent and starts it from the given activity.
 */
package com.garrilix.ssdb.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Sends the user to the system page where the app's permissions are granted. */
object PermissionUtil {
    @JvmStatic
    fun openSettings(activity: Activity) {
        // The package URI names this app, so settings opens on this app's own details page rather
        // than the app list.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
