/*
 * Binds each string action in the share row to one item view: an icon and a title chosen by name,
 * and an ItemClickListener that passes clicks to the listener set through setListener.
 * isForViewType claims only String items. Names missing from the switch tables map to -1 for both
 * icon and title.
 */
package com.bytedance.sdk.dp.proguard.sharedialog;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;

public class ShareItemDelegate extends BaseItemAdapter {

    /**
     * Package-visible so ItemClickListener can read it at click time; it may be null, and clicks
     * are then ignored.
     */
    ShareItemAdapter.AdapterItemListener listener;

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_share_dialog;
    }

    public void setListener(ShareItemAdapter.AdapterItemListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof String;
    }

    @Override
    public void convert(ItemHolder holder, Object item, int position) {
        String action = (String) item;
        holder.setImageResource(R.id.ttdp_iv_icon, getItemIconRes(action));
        holder.setText(R.id.ttdp_tv_title, getItemTitleRes(action));
        // A new listener on each bind captures the current action, so a recycled view reports the
        // item it now shows.
        holder.setOnClickListener(R.id.ttdp_ll_channel, new ItemClickListener(this, action));
    }

    /**
     * Both lookups use the same eight names; block and unblock have different titles but share one
     * icon.
     */
    public int getItemTitleRes(String item) {
        switch (item) {
            case "me":
                return R.string.ttdp_str_mine;
            case "report":
                return R.string.ttdp_str_report;
            case "copy_link":
                return R.string.ttdp_str_copylink;
            case "dislike":
                return R.string.ttdp_dislike_index_dislike_text;
            case "privacy_setting":
                return R.string.ttdp_str_privacy_setting;
            case "share":
                return R.string.ttdp_str_share_tag1;
            case "block":
                return R.string.ttdp_block_author;
            case "unblock":
                return R.string.ttdp_unblock_author;
            default:
                return -1;
        }
    }

    public int getItemIconRes(String item) {
        switch (item) {
            case "me":
                return R.drawable.ttdp_share_mine;
            case "report":
                return R.drawable.ttdp_share_report;
            case "copy_link":
                return R.drawable.ttdp_share_copylink;
            case "dislike":
                return R.drawable.ttdp_share_dislike;
            case "privacy_setting":
                return R.drawable.ttdp_share_privacy_setting;
            case "share":
                return R.drawable.ttdp_share_to_others;
            case "block":
            case "unblock":
                return R.drawable.ttdp_block_icon_white;
            default:
                return -1;
        }
    }
}
