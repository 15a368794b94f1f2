/*
 * Renders a feed row holding a horizontally paged banner of videos. bind gives the banner a view
 * factory that builds each page from its video's first cover image, title and a click handler. It
 * then adds a page listener that records the selected page in the shared BannerData and reports
 * each page's first visible showing once. Finally it hands the item list to the banner and
 * restores the recorded page. Because currentPosition and reportedMap live in the data object
 * rather than in the view, they outlast unbinding and rebinding the row.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.DPBanner;
import com.bytedance.sdk.dp.proguard.adapter.BinderHolder;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.listener.ItemClickListener;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.stats.StatsReporter;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;

class BannerItem extends BaseFeedItem<BannerData> {
    public BannerItem(BannerData data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_news_item_banner;
    }

    @Override
    public void bind(BinderHolder holder) {
        DPBanner dpBanner = (DPBanner) holder.getView(R.id.ttdp_banner);
        // The banner calls this factory once per page. A page that is not a BannerCell, or whose
        // video is null, comes back as the bare inflated layout with no cover, no title and no
        // click handler.
        dpBanner.setItemFactory(new DPBanner.ItemFactory() {
            @Override
            public View createView(ViewGroup parent, int position, DPBanner.Item item) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View bannerItem = inflater.inflate(R.layout.ttdp_news_banner_item, parent, false);
                if (item instanceof BannerCell) {
                    final VideoItem video = ((BannerCell) item).getNews();
                    if (video != null) {
                        // Stays null when the video has no cover images, and the null URL is still
                        // passed to the loader for that page.
                        String coverUrl = null;
                        if (video.getCoverImages() != null && !video.getCoverImages().isEmpty()) {
                            coverUrl = video.getCoverImages().get(0).getUrl();
                        }
                        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, which halves
                        // the bitmap memory. fit and centerCrop scale the image to fill the cover
                        // view.
                        ImageLoader.with(InnerManager.getContext())
                                .load(coverUrl)
                                .tag("draw_video")
                                .config(Bitmap.Config.RGB_565)
                                .fit()
                                .centerCrop()
                                .into((ImageView) bannerItem.findViewById(R.id.ttdp_banner_cover));
                        TextView titleView = (TextView) bannerItem.findViewById(R.id.ttdp_banner_title);
                        // The cast requires the title's parent to be a LinearLayout. The extra
                        // right margin grows with the page count: 3 pages give 3*8+40 = 64 dp,
                        // which is converted to pixels and added to the layout's own right margin.
                        LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                        // keep the title clear of the page indicator dots
                        tvParams.setMargins(tvParams.leftMargin, tvParams.topMargin,
                                tvParams.rightMargin + ScreenUtils.dp2px(dpBanner.getRealCount() * 8 + 40), tvParams.bottomMargin);
                        titleView.setText(video.getTitle());
                        bannerItem.setOnClickListener(new ItemClickListener() {
                            @Override
                            public void onItemClick(View v) {
                                // Special videos open through openSpecial, which takes only the
                                // params. All other videos go through openNews, which also takes
                                // the feed category.
                                if (video.isSpecial()) {
                                    BaseFeedItem.openSpecial(BannerItem.this.params, video);
                                } else {
                                    BaseFeedItem.openNews(BannerItem.this.category, BannerItem.this.params, video);
                                }
                            }
                        });
                    }
                }
                return bannerItem;
            }
        });
        dpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved before any early return, so the next bind restores this page even when
                // nothing gets reported.
                data.currentPosition = position;
                if (itemListener == null) {
                    return;
                }
                // Reporting is skipped while the feed reports itself not visible, and for a
                // position outside data.items, which also guards the get below.
                if (!itemListener.isVisible() || position >= data.items.size() || position < 0) {
                    return;
                }
                DPBanner.Item item = data.items.get(position);
                if (item instanceof BannerCell) {
                    VideoItem video = ((BannerCell) item).getNews();
                    if (video == null) {
                        return;
                    }
                    // each banner page is reported only once
                    boolean reported = data.reportedMap.get(position) != null && data.reportedMap.get(position);
                    if (!reported) {
                        // Sends the category, scene, ad slot code id, the banner's source group id
                        // and the shown video's group id.
                        StatsReporter.onBannerShow(category, params.mScene, adSlot.getCodeId(), params.mBannerFromGroupId, video.getGroupId());
                        data.reportedMap.put(position, true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The list must be set before restoring, because the bounds check uses getRealCount of the
        // new list. A stored position below 0 or at or beyond the count is ignored.
        dpBanner.setDataList(data.items);
        if (data.currentPosition >= 0 && data.currentPosition < dpBanner.getRealCount()) {
            dpBanner.setCurrentItem(data.currentPosition);
        }
    }
}
