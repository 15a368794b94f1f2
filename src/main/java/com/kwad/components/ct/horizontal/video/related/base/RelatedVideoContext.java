/*
 * Shared state handed to the related-video presenters: the inherited list fields plus the current
 * template, a template-change notifier and a page loader.
 */
package com.kwad.components.ct.horizontal.video.related.base;

import com.kwad.components.core.widget.loader.PageLoader;
import com.kwad.components.ct.horizontal.video.TemplateChangeNotifier;
import com.kwad.components.ct.response.model.CtAdResultData;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.list.presenter.ListCallerContext;

public final class RelatedVideoContext extends ListCallerContext<CtAdResultData, CtAdTemplate> {
    public CtAdTemplate mAdTemplate;
    /**
     * May be null; presenters check it before adding or removing their template listeners.
     */
    public TemplateChangeNotifier callbacks;
    public PageLoader pageLoader;
}
