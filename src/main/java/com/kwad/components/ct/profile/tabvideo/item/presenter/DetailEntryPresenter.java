/*
 * Turns a grid item into an entry point for the video detail page. onCreate finds the item root,
 * onBind attaches the click and visibility listeners, and onUnbind detaches the visibility
 * listener. A tap that passes the fast-click guard hands the full item list and the tapped
 * position to the shared detail helper and template cache, launches the detail page, then reports
 * the click. onDestroy clears the helper's stored templates.
 */
package com.kwad.components.ct.profile.tabvideo.item.presenter;

import android.view.View;

import com.kwad.components.ct.profile.tabvideo.detail.ProfileVideoDetailHelper;
import com.kwad.components.ct.profile.tabvideo.detail.ProfileVideoDetailLauncher;
import com.kwad.components.ct.profile.tabvideo.detail.ProfileVideoDetailParam;
import com.kwad.components.ct.profile.tabvideo.item.base.TabVideoItemContext;
import com.kwad.components.ct.profile.tabvideo.item.base.TabVideoItemPresenter;
import com.kwad.components.ct.report.CtReportHelper;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.utils.TemplateListCache;
import com.kwad.sdk.view.utils.SdkViewUtils;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.widget.ViewVisibleListener;

import java.util.List;

public final class DetailEntryPresenter extends TabVideoItemPresenter implements View.OnClickListener {
    private KSFrameLayout itemRoot;

    /**
     * Reports an item show for the bound template each time the root becomes visible, through
     * cancelLikeReport.
     */
    private final ViewVisibleListener visibleListener = new ViewVisibleListener() {
        @Override
        public final void onViewVisible(View view) {
            cancelLikeReport();
        }
    };

    private void openDetail() {

        // The whole list is passed on, not only the tapped item, so the detail page can page
        // through neighbours. For example, with 10 items and position 3 tapped, all 10 are cached
        // and mSelectedPosition is 3.
        final List<CtAdTemplate> items = ((TabVideoItemContext) callerContext).dataSource.getItems();
        TemplateListCache.put(CtAdResponseHelper.toAdTemplateList(items), ((TabVideoItemContext) callerContext).mCurrentPosition);

        ProfileVideoDetailHelper.getInstance();
        ProfileVideoDetailHelper.setTemplates(items);

        ProfileVideoDetailParam param = new ProfileVideoDetailParam();
        // Entry scene, author and tab are copied from the shared tab parameters so the detail page
        // is opened in the same context as the list.
        param.mEnterScene = ((TabVideoItemContext) callerContext).videoParam.mEntryScene;
        param.mAuthorId = ((TabVideoItemContext) callerContext).videoParam.mAuthorId;
        param.mTabId = ((TabVideoItemContext) callerContext).videoParam.mTabId;
        param.mSelectedPosition = ((TabVideoItemContext) callerContext).mCurrentPosition;
        ProfileVideoDetailLauncher.launch(getContext(), param);
    }

    private void reportEntryClick() {
        CtReportHelper.getInstance().reportItemClick(((TabVideoItemContext) callerContext).data, 1);
    }

    private void cancelLikeReport() {
        CtReportHelper.getInstance().reportItemShow(((TabVideoItemContext) callerContext).data);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Listeners are attached on every bind because the same root view is reused for different
        // templates.
        itemRoot.setOnClickListener(this);
        itemRoot.setViewVisibleListener(visibleListener);
    }

    @Override
    public final void onClick(View v) {
        // Repeated taps in quick succession are dropped, so only one detail page is launched and
        // only one click is reported.
        if (SdkViewUtils.isFastClick()) {
            return;
        }
        openDetail();
        reportEntryClick();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        itemRoot = (KSFrameLayout) findViewById(R.id.ksad_profile_item_root);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProfileVideoDetailHelper.getInstance();
        // Pairs with setTemplates in openDetail so the helper's list is released with the
        // presenter.
        ProfileVideoDetailHelper.clear();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Only the visibility listener is removed, so a later show cannot be reported against a
        // template that is no longer bound; the click listener stays set.
        itemRoot.setViewVisibleListener(null);
    }
}
