/*
 * Binds DetailEntryPresenter to the second of two videos in a tab's PageList and clicks the cell
 * with id ksad_profile_item_root. After the click, TemplateListCache must hold position 1 and both
 * templates, and ProfileVideoDetailHelper must return the tab's list. Together these mean the
 * detail opens on the whole tab, starting at the clicked cell.
 */
package com.kwad.components.ct.profile.tabvideo.item.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.kwad.components.ct.profile.tabvideo.ProfileTabVideoParam;
import com.kwad.components.ct.profile.tabvideo.detail.ProfileVideoDetailHelper;
import com.kwad.components.ct.profile.tabvideo.item.base.TabVideoItemContext;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.utils.TemplateListCache;
import com.kwad.sdk.widget.KSFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailEntryPresenterTest {

    @Test
    public void aClickOnACellOpensTheDetailOnTheTabsVideosAtThatCell() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        KSFrameLayout cell = new KSFrameLayout(context);
        cell.setId(R.id.ksad_profile_item_root);
        root.addView(cell);
        PageList<Object, CtAdTemplate> videos = new PageList<>();
        videos.getItems().add(new CtAdTemplate());
        videos.getItems().add(new CtAdTemplate());
        TabVideoItemContext itemContext = new TabVideoItemContext();
        itemContext.dataSource = videos;
        // Both data and mCurrentPosition point at index 1, the second item, which the cached
        // position must equal.
        itemContext.data = videos.getItems().get(1);
        itemContext.mCurrentPosition = 1;
        itemContext.videoParam = new ProfileTabVideoParam();

        DetailEntryPresenter presenter = new DetailEntryPresenter();
        presenter.create(root);
        presenter.bind(itemContext);
        cell.performClick();

        assertEquals(1, TemplateListCache.getPosition());
        // A size of 2 shows the whole page list was cached, not just the clicked template.
        assertEquals(2, TemplateListCache.get().size());
        assertEquals(videos.getItems(), ProfileVideoDetailHelper.getTemplates());
    }
}
