/*
 * Adapts one ad SDK NativeResponse to the mediation layer's self-rendered native ad. The
 * constructor copies text, icon, action type and image fields into the base class once.
 * registerView later hands the host's views to the SDK together with mAdInteractionListener, which
 * turns click and exposure events into callAdClick and callAdShow. onDestroy clears the response,
 * and registerView then registers nothing.
 */
package com.garrilix.ad.bd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.msdk.adapter.baidu.DownloadImageTask;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

public class BdNativeAdLoader extends MediationCustomNativeAd {
    private static final String TAG = "TMediationSDK_JL_" + BdNativeAdLoader.class.getSimpleName();

    private NativeResponse mBdNativeAd;
    private Context mContext;


    public BdNativeAdLoader(NativeResponse bdNativeAd, Context context) {
        Log.e("BdNativeAdLoader","mBdNativeAd:"+bdNativeAd);
        mBdNativeAd = bdNativeAd;
        mContext = context;
        setTitle(bdNativeAd.getTitle());
        setDescription(bdNativeAd.getDesc());
        setIconUrl(bdNativeAd.getIconUrl());
        setSource(!TextUtils.isEmpty(bdNativeAd.getBrandName()) ? bdNativeAd.getBrandName() : "");

        setExpressAd(false);

        // Action type 2 maps to interaction type 2 and 1 maps to 1; any other value gives -1.
        if (bdNativeAd.getAdActionType() == 2) {
            setInteractionType(2);
        } else if (bdNativeAd.getAdActionType() == 1) {
            setInteractionType(1);
        } else {
            setInteractionType(-1);
        }

        // The first matching branch wins. A list of three or more URLs gives mode 4 even when a
        // main image exists, while a list of exactly two falls through to the single-image check.
        // With no list, image or video URL, no image mode is set.
        List<String> imgList = bdNativeAd.getMultiPicUrls();
        if (imgList != null && imgList.size() > 2) {
            setAdImageMode(4);
            setImageList(imgList);
        } else if (!TextUtils.isEmpty(bdNativeAd.getImageUrl())) {
            setAdImageMode(3);
            setImageUrl(bdNativeAd.getImageUrl());
            setImageWidth(bdNativeAd.getMainPicWidth());
            setImageHeight(bdNativeAd.getMainPicHeight());
        } else if (!TextUtils.isEmpty(bdNativeAd.getVideoUrl())) {
            setAdImageMode(5);
            setImageUrl(bdNativeAd.getImageUrl());
        }
        Log.e("BdNativeAdLoader","mBdNativeAd:---end");

    }

    @Override
    public void onDestroy() {
        if (mBdNativeAd != null) {
            mBdNativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * 绑定自己的渲染View
     */
    @Override
    public void registerView(Activity context, ViewGroup container, List<View> clickView, List<View> creativeViewList, List<View> otherView, MediationViewBinder viewBinder) {
        super.registerView(context, container, clickView, creativeViewList, otherView, viewBinder);
        Log.e("BdNativeAdLoader","registerViewForInteraction:---container:"+container);
        // Creative views are appended to the caller's click list, so the SDK treats them as
        // clickable too; this changes the list the caller passed in.
        if (clickView != null && creativeViewList != null) {
            clickView.addAll(creativeViewList);
        }
        // After onDestroy the response is null, so neither the SDK registration nor the logo setup
        // happens.
        if(mBdNativeAd!=null){
        mBdNativeAd.registerViewForInteraction(container, clickView, creativeViewList , mAdInteractionListener); // 注册曝光回调监听器
        if(mBdNativeAd!=null&&mBdNativeAd.getAdLogoUrl()!=null){
            // The logo slot is looked up by the binder's id inside the container, and nothing more
            // happens if it is absent. A slot that is neither a ViewGroup nor an ImageView is only
            // made visible.
            View adLogoViewGroup = container.findViewById(viewBinder.logoLayoutId);

            if (adLogoViewGroup != null) {
                adLogoViewGroup.setVisibility(View.VISIBLE);
                if(adLogoViewGroup instanceof ViewGroup){
                    ViewGroup adLogoGroup= (ViewGroup) adLogoViewGroup;
                    // Old children are removed, so repeated registration leaves a single logo
                    // image. That image fills the slot and is loaded asynchronously from the logo
                    // URL.
                    adLogoGroup.removeAllViews();
                    ImageView imageView=new ImageView(mContext);
                    new DownloadImageTask(imageView).execute(mBdNativeAd.getAdLogoUrl());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    adLogoGroup.addView(imageView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                }else if(adLogoViewGroup instanceof ImageView){
                    ImageView imageView= (ImageView) adLogoViewGroup;
                    new DownloadImageTask(imageView).execute(mBdNativeAd.getAdLogoUrl());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            }

        }
      }
    }

    /**
     * Field initialisers run before the constructor body, so this listener exists by the time
     * registerView passes it to the SDK. Only click and exposure are forwarded; the other
     * callbacks are ignored.
     */
    NativeResponse.AdInteractionListener mAdInteractionListener = new NativeResponse.AdInteractionListener() {
        @Override
        public void onAdUnionClick() {

        }

        @Override
        public void onAdClick() {
            // 广告点击回调
            Log.e("BdNativeAdLoader","onADClicked:");
            callAdClick();
        }

        @Override
        public void onADExposed() {
            // 广告曝光成功回调
            Log.e("BdNativeAdLoader","onADExposed:");
            callAdShow();
        }

        @Override
        public void onADExposureFailed(int i) {

        }

        @Override
        public void onADStatusChanged() {

        }
    };
    /**
     * Detaches the view from its parent when that parent is a ViewGroup. A null view or parent
     * does nothing, and any exception is printed and swallowed.
     */
    public void removeSelfFromParent(View nativeAdLogo){
        try{
            if(nativeAdLogo!=null){
                ViewParent viewParent=nativeAdLogo.getParent();
                if(viewParent!=null){
                    if(viewParent instanceof ViewGroup){
                        ViewGroup parentViewGroup= (ViewGroup)viewParent;
                        parentViewGroup.removeView(nativeAdLogo);
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
