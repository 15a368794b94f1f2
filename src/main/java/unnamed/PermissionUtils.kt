/*
 * Each check asks ContextCompat whether a permission is granted right now; nothing is requested
 * here. Row 4 needs both calendar permissions, so granting read alone still reports false.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The permissions of the permission page's rows 1 to 4 (row ids of the server's list): camera,
 * storage, phone state, calendar.
 */
object PermissionUtils {
    @JvmStatic
    fun hasPermission1(context: Context) = granted(context, Manifest.permission.CAMERA)

    @JvmStatic
    fun hasPermission2(context: Context) = granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun hasPermission3(context: Context) = granted(context, Manifest.permission.READ_PHONE_STATE)

    @JvmStatic
    fun hasPermission4(context: Context) =
        granted(context, Manifest.permission.READ_CALENDAR) && granted(context, Manifest.permission.WRITE_CALENDAR)

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
