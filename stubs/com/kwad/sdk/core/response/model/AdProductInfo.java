// Stand-in for the ad/content SDK internal AdProductInfo (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.response.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The product an ad sells, with its coupons. */
public class AdProductInfo implements Serializable {
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public String volume;
    public String rating;
    public List<CouponInfo> couponList = new ArrayList<>();

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getVolume() {
        return volume;
    }

    public String getRating() {
        return rating;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public boolean isCouponListEmpty() {
        return couponList == null || couponList.isEmpty();
    }

    public CouponInfo getFirstCouponList() {
        return isCouponListEmpty() ? null : couponList.get(0);
    }
}
