/*
 * Binds RelatedVideoAuthorPresenter to a row whose author and watch-count TextViews carry the ids
 * it is expected to look up. The template is an ad with no author set and a play count of 12345.
 * The author view must show the ksad_ad_default_username_normal string, and the count must come
 * out in the short formatted form.
 */
package com.kwad.components.ct.horizontal.video.detail.related.item;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.kwad.components.ct.horizontal.video.detail.related.base.RelatedVideoItemHolder;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RelatedVideoAuthorPresenterTest {

    @Test
    public void anAdWithoutAuthorShowsTheDefaultNameAndTheFormattedPlayCount() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        TextView author = new TextView(context);
        author.setId(R.id.ksad_horizontal_detail_video_related_item_author);
        TextView watchCount = new TextView(context);
        watchCount.setId(R.id.ksad_horizontal_detail_video_related_item_watch_count);
        row.addView(author);
        row.addView(watchCount);

        CtAdTemplate ad = new CtAdTemplate();
        ad.adInfoList.add(new AdInfo());
        // 12345 is shown in units of ten thousand to one decimal: 12345 / 10000 = 1.2345, shown as
        // 1.2 followed by the unit and the times suffix.
        ad.photoInfo.baseInfo.playCount = 12345;
        RelatedVideoItemHolder holder = new RelatedVideoItemHolder();
        holder.mAdTemplate = ad;

        RelatedVideoAuthorPresenter presenter = new RelatedVideoAuthorPresenter();
        presenter.create(row);
        presenter.bind(holder);

        assertEquals(context.getString(R.string.ksad_ad_default_username_normal), author.getText().toString());
        assertEquals("1.2万次", watchCount.getText().toString());
    }
}
