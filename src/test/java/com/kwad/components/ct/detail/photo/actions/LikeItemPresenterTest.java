/*
 * Creates a LikeItemPresenter over a page holding an empty bottom toolbar and binds it to a photo
 * with 9 likes. The test then clicks the LikeButtonView that binding leaves as the toolbar's first
 * child. The click must call the host's onClickLikeBtn with like true, switch the button to liked
 * and raise the shown count. It must also leave a like report as the newest AdReporter event.
 */
package com.kwad.components.ct.detail.photo.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.components.ct.detail.DetailCallerContext;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsContentPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LikeItemPresenterTest {

    @Test
    public void aClickOnTheToolbarsLikeButtonLikesThePhotoAndTellsTheHost() {
        Context context = RuntimeEnvironment.getApplication(); // as start-up sets it: the click sound (VoiceAspect) reads it
        LinearLayout toolbar = new LinearLayout(context);
        // The button is expected inside the toolbar with this id; getChildAt(0) below relies on
        // the toolbar starting with no children.
        toolbar.setId(R.id.ksad_photo_detail_bottom_toolbar);
        LinearLayout page = new LinearLayout(context);
        page.addView(toolbar);
        CtAdTemplate photo = new CtAdTemplate();
        photo.photoInfo.baseInfo.photoId = 4242;
        photo.photoInfo.baseInfo.likeCount = 9;
        DetailCallerContext callerContext = new DetailCallerContext();
        callerContext.mAdTemplate = photo;
        // A boxed Boolean starts as null, so if the callback never runs, assertTrue fails by
        // throwing on unboxing, not only when false is passed.
        final Boolean[] liked = new Boolean[1];
        callerContext.pageParams.videoBtnClickListener = new KsContentPage.KsVideoBtnClickListener() {
            @Override
            public void onCommentsClick(KsContentPage.ContentItem item) {
            }

            @Override
            public void onClickLikeBtn(KsContentPage.ContentItem item, boolean like) {
                liked[0] = like;
            }
        };

        LikeItemPresenter presenter = new LikeItemPresenter();
        presenter.create(page);
        presenter.bind(callerContext);
        LikeButtonView button = (LikeButtonView) toolbar.getChildAt(0);
        button.performClick();

        assertTrue(liked[0]);
        assertTrue(button.isLiked());
        // 9 existing likes plus this one gives the expected count of 10.
        assertEquals("10", ((TextView) button.findViewById(R.id.ksad_photo_like_count_text)).getText().toString());
        List<String> events = AdReporter.getInstance().getEvents();
        assertTrue(events.get(events.size() - 1).startsWith("reportLikeAction"));
    }
}
