/*
 * A thin pass-through: the activity's ad presenter shows the ad for position with no callback, so
 * the caller carries on at once.
 */
package unnamed

import android.app.Activity
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter

/** The red-envelope group's ads between coupons. */
object RedCouponHelper {
    /** Shows the full-screen ad of [position] over [activity]; nothing waits for it to close. */
    @JvmStatic
    fun showAd(activity: Activity, position: Int) {
        InterFullSinglePresenter.getInstance(activity).showAd(position, null, activity)
    }
}
