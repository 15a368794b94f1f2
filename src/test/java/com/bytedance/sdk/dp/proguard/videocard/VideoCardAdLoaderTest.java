/*
 * Exercises the video card strip loaded by VideoCardAdLoader. load asks for a card at width 720
 * and drains the looper, which leaves either an error code or the built element in the shared
 * one-slot result array. strip fills ActionApi's catalogue only for that load and clears it again.
 * It then attaches the FeedVideoCard's view to an activity and returns the card's RecyclerView.
 * videosIn and title read back the adapter's VideoItems and the visible card text. The tests cover
 * the empty-catalogue error, playing, disliking, the style 3 height and a dislike view supplied by
 * the host.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPVideoCardDislikeView;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoCardAdLoaderTest {
    /**
     * One slot shared by load and its callers: an Integer code from onError, or the IDPElement
     * from onSuccess. Each load overwrites it.
     */
    private final Object[] result = new Object[1];

    private void load(DPWidgetVideoCardParams params) {
        VideoCardAdLoader.create().loadCard(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onError(int code, String msg) {
                result[0] = code;
            }

            @Override
            public void onSuccess(IDPElement element) {
                result[0] = element;
            }
        }, 720);
        // Draining the main looper lets the callback run before load returns.
        ShadowLooper.idleMainLooper();
    }

    private static VideoItem[] videos(int count) {
        VideoItem[] videos = new VideoItem[count];
        for (int i = 0; i < count; i++) {
            videos[i] = new VideoItem();
            // Group ids start at 1 while titles carry the index from 0, so videos(3) gives ids 1,
            // 2 and 3, titled with suffixes 0, 1 and 2.
            videos[i].groupId = i + 1;
            videos[i].title = "视频" + i;
        }
        return videos;
    }

    /** Loads a strip of these videos, as the content API's catalogue, and shows it in the activity. */
    private RecyclerView strip(Activity activity, DPWidgetVideoCardParams params, VideoItem... videos) {
        ActionApi.getInstance().catalogue.addAll(Arrays.asList(videos));
        load(params);
        // Cleared straight after loading, so a later load in the same test sees an empty
        // catalogue; the card already holds its own items.
        ActionApi.getInstance().catalogue.clear();
        // The cast holds only if the load succeeded; after an error, result[0] is an Integer and
        // this line throws ClassCastException.
        View view = ((FeedVideoCard) result[0]).getView();
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        return view.findViewById(R.id.ttdp_video_card_rv);
    }

    private static List<Object> videosIn(RecyclerView strip) {
        List<Object> videos = new ArrayList<>();
        // The adapter mixes VideoItems with other item types, so only VideoItems are collected, in
        // adapter order.
        for (Object item : ((CardAdapter) strip.getAdapter()).getItems()) {
            if (item instanceof VideoItem) {
                videos.add(item);
            }
        }
        return videos;
    }

    private static String title(RecyclerView strip, int position) {
        // findViewByPosition returns null for a position that is not laid out, so callers ask only
        // for visible cards.
        View card = strip.getLayoutManager().findViewByPosition(position);
        return ((TextView) card.findViewById(R.id.ttdp_video_card_item_tv)).getText().toString();
    }

    @Test
    public void theStripShowsTheLoadedVideosATapPlaysThemAndADislikeTakesOneOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DPWidgetVideoCardParams params = new DPWidgetVideoCardParams();
        params.mActivity = activity;
        ActionApi.getInstance().catalogue.clear();
        load(params);
        // With an empty catalogue the load fails with code -3 instead of producing an empty strip.
        assertEquals(-3, result[0]);

        VideoItem[] videos = videos(3);
        RecyclerView strip = strip(activity, params, videos);
        assertEquals(Arrays.<Object>asList(videos), videosIn(strip));
        // Adapter position 0 holds a non-video item, so the first video sits at position 1 and the
        // second at 2.
        assertEquals("视频0", title(strip, 1));
        assertEquals("视频1", title(strip, 2));
        View first = strip.getLayoutManager().findViewByPosition(1);
        // The first card must start within 20dp of the strip's left edge and fill the strip's full
        // height.
        assertTrue(first.getLeft() < ScreenUtils.dpToPx(20));
        assertEquals(strip.getHeight(), first.getHeight());

        strip.getLayoutManager().findViewByPosition(2).performClick();
        // Tapping the second video queues it and every video after it for the player, so the list
        // holds videos[1] and videos[2].
        assertEquals(Arrays.asList(videos[1], videos[2]), DPDrawPlayActivity.sVideos);
        assertEquals("video_card", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("from"));

        first.findViewById(R.id.ttdp_item_dislike).performClick();
        PopupWindow dislike = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("不感兴趣", ((TextView) dislike.getContentView()).getText().toString());
        dislike.getContentView().performClick();
        ShadowLooper.idleMainLooper();
        // After the dislike, the first video is gone from the adapter and the next one moves up to
        // position 1.
        assertEquals(Arrays.<Object>asList(videos[1], videos[2]), videosIn(strip));
        assertEquals("视频1", title(strip, 1));
    }

    @Test
    public void aStyleThreeCardTakesTheCardHeight() {
        DPWidgetVideoCardParams params = new DPWidgetVideoCardParams();
        params.mCardHeight = 160;
        VideoItem video = new VideoItem();
        List<Object> items = new ArrayList<Object>(Arrays.asList(video));
        // Built directly, with style 3 as the fourth argument; no activity is needed because only
        // LayoutParams are read.
        View view = new FeedVideoCard(items, new ArrayList<>(items), params, 3, null, "scene", null).getView();
        // The height set on the RecyclerView's LayoutParams is the 160dp card height in pixels; at
        // the class's xhdpi qualifier that is 320.
        assertEquals(ScreenUtils.dpToPx(160), view.findViewById(R.id.ttdp_video_card_rv).getLayoutParams().height);
    }

    @Test
    public void aDislikeViewFromTheHostDoesNotBreakTheStrip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final View hostDislike = new View(activity);
        DPWidgetVideoCardParams params = new DPWidgetVideoCardParams();
        params.mActivity = activity;
        params.mListener = new IDPVideoCardListener() {
            @Override
            public DPVideoCardDislikeView getVideoCardDislikeView() {
                return new DPVideoCardDislikeView() {
                    @Override
                    public View getDislikeView() {
                        return hostDislike;
                    }

                    @Override
                    public boolean showDislikeWindow(View anchor, DislikeCallback callback) {
                        return true;
                    }
                };
            }
        };
        RecyclerView strip = strip(activity, params, videos(2));
        // With a host dislike view in place, the strip still binds the second video at position 2.
        assertEquals("视频1", title(strip, 2));
        // The host's view ends up inside the card's own dislike container.
        assertEquals(R.id.ttdp_rl_dislike_container, ((View) hostDislike.getParent()).getId());
    }
}
