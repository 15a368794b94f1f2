package unnamed

import android.app.Activity

/** Whether a reward ad is loaded ahead and ready to show. */
object AdCacheHelper {
    /** The app's ad presenters load each ad when it is shown, so none is ever waiting in a cache. */
    @JvmStatic
    fun hasCachedAd(activity: Activity): Boolean = false
}
