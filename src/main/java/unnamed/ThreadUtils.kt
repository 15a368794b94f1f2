/*
 * post and postDelayed queue tasks on the main looper, so they run on the UI thread in the order
 * they were posted. runInBackground uses a cached pool, which reuses idle threads and starts new
 * ones as needed, so background tasks may run in parallel.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** A task handed to [ThreadUtils]. */
abstract class DelayTask : Runnable

/** Runs tasks on the main thread (now or later) or on a background thread. */
object ThreadUtils {
    private fun mainHandler() = Handler(Looper.getMainLooper())
    private val background = Executors.newCachedThreadPool()

    @JvmStatic
    fun post(task: Runnable) {
        mainHandler().post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler().postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun runInBackground(task: Runnable) {
        background.execute(task)
    }
}
