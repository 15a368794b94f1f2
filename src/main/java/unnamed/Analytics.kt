/*
 * Keeps one counter map behind a lock, shared by all callers through the single instance. Page
 * starts and page ends are ordinary events named by the page, each with a marker value.
 */
package unnamed

import android.content.Context

/**
 * The app's event statistics. No statistics SDK is linked, so each event is counted here and
 * written to the log; [count] reads how often an event was reported in this process.
 */
class Analytics private constructor() {
    private val counts = HashMap<String, Int>()

    /** Reports an event, with its values (attributes) if any. */
    fun onEvent(source: Any?, eventId: String, vararg values: Any?) {
        synchronized(counts) { counts[eventId] = (counts[eventId] ?: 0) + 1 }
        // A Context source or a null source is logged as an empty string; any other source is
        // logged as itself.
        Logger.d("Analytics", eventId, *values, if (source is Context) "" else source ?: "")
    }

    fun onPageStart(source: Any?, page: String) = onEvent(source, page, "page_start")

    fun onPageEnd(source: Any?, page: String) = onEvent(source, page, "page_end")

    /**
     * An event that was never reported reads 0; after three reports it reads 3.
     */
    fun count(eventId: String) = synchronized(counts) { counts[eventId] ?: 0 }

    companion object {
        private val INSTANCE = Analytics()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
