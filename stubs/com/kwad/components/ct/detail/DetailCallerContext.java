// Stand-in for the ad/content SDK internal DetailCallerContext (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail;

import androidx.fragment.app.Fragment;

import com.kwad.components.core.ad.download.ApkDownloadHelper;
import com.kwad.components.core.listener.PageListener;
import com.kwad.components.core.page.PageAttachListener;
import com.kwad.components.core.visible.PageVisibleListener;
import com.kwad.components.ct.detail.photo.actions.CommentItemPresenter;
import com.kwad.components.ct.detail.viewpager.SlidePlayViewPager;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.mvp.CallerContext;

import java.util.ArrayList;
import java.util.List;

/** What the presenters of one detail page (one photo) share. */
public class DetailCallerContext extends CallerContext {
    public CtAdTemplate mAdTemplate;
    public Fragment hostFragment;
    public KsFragment fragment;
    public SlidePlayViewPager viewPager;
    public ApkDownloadHelper mApkDownloadHelper;
    public DetailPageParam pageParam = new DetailPageParam();
    public DetailPageParam pageParams = pageParam;
    public long playTime;
    public boolean hasLiveEntry;
    public Object liveInfo;
    public boolean overlayShowing;
    public boolean hasCommentButton;
    public boolean hasLikeButton;
    public boolean hasMoreButton;
    public boolean hasRelatedButton;
    public final List<CommentItemPresenter.OnActionListener> actionListeners = new ArrayList<>();
    public final List<PageListener> pageListeners = new ArrayList<>();
    public final List<PageAttachListener> pageAttachListeners = new ArrayList<>();
    public final List<PageVisibleListener> pageVisibleListeners = new ArrayList<>();
    public final List<Object> panels = new ArrayList<>();
}
