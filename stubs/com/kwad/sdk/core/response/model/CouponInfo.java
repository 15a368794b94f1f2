// Stand-in for the ad/content SDK internal CouponInfo (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.response.model;

import java.io.Serializable;

/** A coupon: a discount with an optional condition (threshold). */
public class CouponInfo implements Serializable {
    public String displayName;
    public String displayValue;
    public String displayBase;

    public String getDisplayName() {
        return displayName;
    }

    /** "满{base}减{value}" when a threshold is set, else the value alone; null without a coupon. */
    public static String jinniuFormatCoupon(CouponInfo coupon) {
        if (coupon == null || coupon.displayValue == null) {
            return null;
        }
        if (coupon.displayBase == null || coupon.displayBase.isEmpty()) {
            return coupon.displayValue;
        }
        return "满" + coupon.displayBase + "减" + coupon.displayValue;
    }

    public String getFormattedJinniuPrefix() {
        return displayName;
    }
}
