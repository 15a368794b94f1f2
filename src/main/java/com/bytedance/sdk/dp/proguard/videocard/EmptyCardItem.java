/*
 * Placeholder list item for EmptyItem entries that only fills a card-sized slot. createView
 * inflates an empty layout and sizes it with the same formulas as VideoCardItem, and
 * bindViewHolder has nothing to fill. setCardParams and setCardStyle must be called before
 * createView, which reads the card height from the params.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.EmptyItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.UIUtils;

class EmptyCardItem extends BaseItemAdapter {
    private DPWidgetVideoCardParams cardParams;
    private int cardStyle;
    private RecyclerView recyclerView;

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public void bindViewHolder(ItemHolder itemHolder, Object obj, int i) {
    }

    /**
     * Width and height call each other, but the recursion ends. In style 3 with a positive height,
     * width divides the height by 1.3562753, and height uses dp2px(playerHeight) directly without
     * calling back. Every other case divides the screen width by f: on a 1080 px screen, style 1
     * gives (int)(1080 / 1.5182186) = 711 and style 2 gives 417. Style 3 with height 0 uses the
     * style 1 divisor.
     */
    public static int computeItemWidth(int cardStyle, int playerHeight) {
        float f;
        if (cardStyle == 2) {
            f = 2.586207f;
        } else {
            f = 1.5182186f;
        }
        if (cardStyle != 3 || playerHeight <= 0) {
            return (int) (UIUtils.getScreenWidth(InnerManager.getContext()) / f);
        }
        return (int) (computeItemHeight(cardStyle, playerHeight) / 1.3562753f);
    }

    public static int computeItemHeight(int cardStyle, int playerHeight) {
        // Outside style 3 with a positive height, the height is the width times 1.3562753,
        // truncated, so a width of 711 becomes 964.
        return (cardStyle != 3 || playerHeight <= 0) ? (int) (computeItemWidth(cardStyle, playerHeight) * 1.3562753f) : UIUtils.dp2px(playerHeight);
    }

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public Object createView() {
        View inflate = LayoutInflater.from(InnerManager.getContext()).inflate(R.layout.ttdp_video_card_empty_item, this.recyclerView, false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = computeItemWidth(this.cardStyle, this.cardParams.mCardHeight);
            layoutParams.height = computeItemHeight(this.cardStyle, this.cardParams.mCardHeight);
            inflate.setLayoutParams(layoutParams);
        }
        return inflate;
    }

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public boolean matches(Object obj, int i) {
        return obj instanceof EmptyItem;
    }

    public void setCardParams(DPWidgetVideoCardParams dPWidgetVideoCardParams) {
        this.cardParams = dPWidgetVideoCardParams;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setCardStyle(int i) {
        this.cardStyle = i;
    }
}
