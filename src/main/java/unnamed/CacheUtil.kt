/*
 * Works on the internal cache dir and, when there is one, the external cache dir.
 */
package unnamed

import android.content.Context
import java.io.File

/** The app's cache: its size in bytes, and clearing it (internal and external cache dirs). */
object CacheUtil {
    @JvmStatic
    fun getTotalCacheSize(context: Context): Int =
        dirs(context).sumOf { dir -> dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() } }.toInt()

    @JvmStatic
    fun clearAllCache(context: Context) {
        // Deletes each dir's contents but keeps the dir itself. A dir whose listing returns null
        // is skipped.
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * listOfNotNull drops externalCacheDir when it is null.
     */
    private fun dirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)
}
