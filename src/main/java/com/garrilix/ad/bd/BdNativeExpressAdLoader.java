/*
 * Wraps an SDK ExpressResponse, whose ad view the SDK builds, as a mediation express ad. The
 * constructor caches the view and wires click and exposure callbacks to callAdClick and
 * callAdShow. It then asks the SDK to render and binds the activity. render() later re-reads the
 * view and reports success or failure to the mediation layer.
 */
package com.garrilix.ad.bd;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

public class BdNativeExpressAdLoader extends MediationCustomNativeAd {

    private static final String TAG = "TMediationSDK_JL_" + BdNativeExpressAdLoader.class.getSimpleName();

    private ExpressResponse mBdExpressAd;
    private View mExpressView;
    private Context mContext;

    public BdNativeExpressAdLoader(ExpressResponse bdNativeAd, Context context) {
        mBdExpressAd = bdNativeAd;
        mContext = context;
        mExpressView = bdNativeAd.getExpressAdView();
        setExpressAd(true);
        bdNativeAd.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                Log.d(TAG, "onADClicked");
                callAdClick();
            }

            @Override
            public void onAdExposed() {
                Log.d(TAG, "onADExposed");
                callAdShow();
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {

            }

            @Override
            public void onAdRenderFail(View view, String msg, int code){

            }

            @Override
            public void onAdUnionClick() {
            }


        });
        bdNativeAd.render();
        try{
            // The cast throws when context is not an Activity. The exception is swallowed, so
            // construction still succeeds without a bound activity.
            bdNativeAd.bindInteractionActivity((Activity)context);
        }catch (Exception e){
            // 绑定失败时忽略
        }

    }

    @Override
    public View getExpressView() {
        // Returns the view cached in the constructor, or the one re-read by the latest render().
        return mExpressView;
    }

    @Override
    public void onDestroy() {
        if (mBdExpressAd != null) {
            mBdExpressAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void render() {
        super.render();
        try {
            if(mBdExpressAd!=null) {
                mExpressView = mBdExpressAd.getExpressAdView();
                //步骤二：告知渲染结果
                if (mExpressView != null) {
                    // Success reports full width and content height. A missing view and a response
                    // cleared by onDestroy both report code -99999 with the same fixed message.
                    callRenderSuccess(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    callRenderFail(null, -99999, "\u6e32\u67d3\u5931\u8d25");
                }
            }else{
                callRenderFail(null, -99999, "\u6e32\u67d3\u5931\u8d25");

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
