/*
 * Ad holder for a draw video ad. bind shows and fills a small card, and for card style 1 also a
 * big card that fades in five seconds after the first progress callback. hide collapses both
 * cards, and onProgress posts the delayed show at most once per bind. The close listener hides the
 * big card through the package-visible bigCardLayout field. bigCardShowPosted keeps the card from
 * being shown again until bind resets it.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.adcore.AdVideoPlayer;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

class DrawVideoAdHolder extends BaseAdHolder {

    private View smallCardLayout;
    private View actionButton;

    View bigCardLayout;
    private ImageView bigCardIcon;
    private TextView bigCardTitle;
    private TextView bigCardDesc;
    private TextView enterLiveText;
    private View bigCardButton;
    private View closeButton;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when the delayed show is posted and cleared only by bind. It stops onProgress from
     * posting again, including after the user has closed the card.
     */
    private boolean bigCardShowPosted;

    /**
     * Both card containers count as click areas. bigCardLayout may be null here if bind never took
     * the style 1 branch.
     */
    @Override
    public List<View> getClickViews() {
        List<View> views = new ArrayList<>();
        views.add(smallCardLayout);
        views.add(bigCardLayout);
        return views;
    }

    /**
     * The small card's action button is always a creative view. The big card's icon, texts and
     * button are added only for card style 1.
     */
    @Override
    public List<View> getCreativeViews() {
        List<View> views = new ArrayList<>();
        views.add(actionButton);
        if(cardStyle == 1){
            views.add(bigCardIcon);
            views.add(bigCardTitle);
            views.add(bigCardDesc);
            views.add(bigCardButton);
        }
        return views;
    }

    public DrawVideoAdHolder(View itemView, AdVideoPlayer player) {
        super(itemView,player);
    }

    @Override
    public void bind() {
        smallCardLayout = rootView.findViewById(R.id.ttdp_draw_item_video_ad_small_card2_layout);
        ((TextView)smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source)).setText(String.format("@%s", player.getName()));
        ((TextView)smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv)).setText(buildDescription(smallCardLayout.getContext(), player.getDescription(), player.getLabel()));
        actionButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView)smallCardLayout.findViewById(R.id.ttdp_enter_live_room_tv)).setText(player.getButtonText());
        smallCardLayout.setVisibility(View.VISIBLE);
        // Reset on each bind, so every bind may post one new delayed show.
        bigCardShowPosted = false;

        // Outside style 1, bigCardLayout stays null, which hide and onProgress check for.
        if(cardStyle == 1){
            bigCardLayout = rootView.findViewById(R.id.ttdp_draw_item_video_ad_big_card1_layout);

            bigCardIcon = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
            bigCardTitle = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
            bigCardDesc = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
            enterLiveText = bigCardLayout.findViewById(R.id.ttdp_enter_live_room_tv);
            bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
            closeButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
            // The icon is loaded as a 30 dp square with center crop.
            ImageLoader.with(bigCardIcon.getContext()).load(player.getIconUrl()).centerCrop().resize(ScreenUtils.dp2px(30.0F),ScreenUtils.dp2px(30.0F)).into(bigCardIcon);
            bigCardTitle.setText(player.getName());
            bigCardDesc.setText(player.getDescription());
            enterLiveText.setText(player.getButtonText());

            // A new close listener is attached on every style 1 bind, replacing the previous one.
            closeButton.setOnClickListener(new AdCloseClickListener(DrawVideoAdHolder.this));
        }
    }

    @Override
    public void hide() {
        if (smallCardLayout != null) {
            smallCardLayout.setVisibility(View.GONE);
        }
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
    }

    private Animation fadeInAnimation;

    /**
     * Created lazily once: a 500 ms accelerating fade from transparent to opaque, reused for every
     * show.
     */
    private Animation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0f, 1f);
            fadeInAnimation.setDuration(500L);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    @Override
    public void onProgress(long playDuration, long limitTime) {
        // Only one delayed show is posted per bind, so the card does not return after closing.
        if (bigCardLayout == null || bigCardShowPosted || bigCardLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        // Set before posting, so progress callbacks that arrive during the 5 s wait do not post a
        // second show.
        bigCardShowPosted = true;

        //延迟5s弹出大卡
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper, so the animation and the visibility change happen on
                // the UI thread. It reads bigCardLayout when it fires, not when it was posted.
                bigCardLayout.startAnimation(getFadeInAnimation());
                bigCardLayout.setVisibility(View.VISIBLE);
            }
        }, 5000);
    }
}
