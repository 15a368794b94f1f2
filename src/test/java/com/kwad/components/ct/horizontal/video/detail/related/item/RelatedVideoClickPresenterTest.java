/*
 * Checks that a click on a related-video row hands the row's own template to the page's click
 * listener. The holder carries both the template and a RelatedVideoContext, whose
 * TemplateChangeNotifier holds the listener. The presenter must be created on the row and bound to
 * the holder before the click.
 */
package com.kwad.components.ct.horizontal.video.detail.related.item;

import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import com.kwad.components.ct.horizontal.video.TemplateChangeNotifier;
import com.kwad.components.ct.horizontal.video.detail.related.base.RelatedVideoItemHolder;
import com.kwad.components.ct.horizontal.video.related.base.RelatedVideoContext;
import com.kwad.components.ct.response.model.CtAdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RelatedVideoClickPresenterTest {

    @Test
    public void aClickOnARelatedRowHandsItsVideoToThePage() {
        FrameLayout row = new FrameLayout(RuntimeEnvironment.getApplication());
        RelatedVideoItemHolder holder = new RelatedVideoItemHolder();
        holder.mAdTemplate = new CtAdTemplate();
        holder.mPageParam = new RelatedVideoContext();
        holder.mPageParam.callbacks = new TemplateChangeNotifier();
        final CtAdTemplate[] clicked = new CtAdTemplate[1];
        // The lambda keeps the template it is given so that assertSame can compare object
        // identity, not just equality.
        holder.mPageParam.callbacks.mClickListener = template -> clicked[0] = template;

        RelatedVideoClickPresenter presenter = new RelatedVideoClickPresenter();
        presenter.create(row);
        presenter.bind(holder);
        // The click goes to the row itself, so the presenter must have set its listener on the
        // view passed to create.
        row.performClick();

        assertSame(holder.mAdTemplate, clicked[0]);
    }
}
