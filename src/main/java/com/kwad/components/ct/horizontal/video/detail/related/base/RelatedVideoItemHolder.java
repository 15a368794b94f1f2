/*
 * Item holder for one related-video entry, typed on CtAdTemplate; the presenters below read its
 * mAdTemplate, and the click and visibility presenters pass mPageParam.mAdTemplate to AdReporter.
 */
package com.kwad.components.ct.horizontal.video.detail.related.base;

import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.components.ct.horizontal.video.related.base.RelatedVideoContext;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;
import com.kwad.sdk.lib.widget.recycler.holder.base.RecyclerItemHolder;

public final class RelatedVideoItemHolder extends RecyclerItemHolder<CtAdTemplate> {
    public RelatedVideoContext mPageParam;
    public RecyclerAdapter mDownloadConfig;
    public ApkDownloadHelper mApkDownloadHelper;
}
