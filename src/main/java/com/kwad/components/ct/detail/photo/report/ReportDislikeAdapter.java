/*
 * Adapter that shows report reasons in a FlowLayout. Each item is a TextView inflated from a
 * layout, given background and text colour from the ReportItemStyleProvider config, and given
 * fixed margins. Binding sets the item's text, marks it selected when its position equals
 * selectedIndex, and attaches an ItemClickListener that toggles that index. getSelectedReport
 * turns the index back into a ReportInfo for the caller.
 */
package com.kwad.components.ct.detail.photo.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.components.ct.detail.photo.patch.ReportItemStyle;
import com.kwad.components.ct.detail.photo.patch.ReportItemStyleProvider;
import com.kwad.components.ct.detail.photo.widget.FlowLayout;
import com.kwad.components.ct.response.model.home.ReportInfo;
import com.kwad.components.ct.ui.ComponentConfigManager;
import com.kwad.components.ct.ui.TextStyleHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.view.util.SdkViewUtils;

import java.util.List;

public final class ReportDislikeAdapter extends FlowLayout.Adapter {

    /**
     * Held by reference as passed in, so a refresh shows any changes the caller makes to the list.
     */
    private List<ReportInfo> reportList;
    private Context mContext;
    /**
     * -1 means nothing is selected. ItemClickListener writes it, so at most one item is selected
     * at a time.
     */
    int selectedIndex = -1;

    public ReportDislikeAdapter(Context context, List<ReportInfo> reportInfoList) {
        this.mContext = context;
        this.reportList = reportInfoList;
    }

    @Override
    public FlowLayout.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createItemView(parent);
    }

    private ReportViewHolder createItemView(ViewGroup parent) {
        TextView dislikeView = (TextView) LayoutInflater.from(this.mContext)
                .inflate(R.layout.ksad_content_more_report_dislike_item_layout, parent, false);
        // The style is read again each time an item view is created.
        final ReportItemStyle moreConfig =
                ComponentConfigManager.getInstance()
                        .getProvider(ReportItemStyleProvider.class).getStyle();
        TextStyleHelper.applyBackground(dislikeView, moreConfig.itemBackground);
        TextStyleHelper.applyTextColor(dislikeView, moreConfig.itemTextColor);

        // The inflated view has parameters because inflate received the parent; copying them keeps
        // its width and height while the margins are replaced.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(dislikeView.getLayoutParams());
        int margin = SdkViewUtils.dip2px(this.mContext, 4.0f);
        int bottomMargin = SdkViewUtils.dip2px(this.mContext, 16.0f);
        // Margins are left 16dp, top 4dp, right 4dp and bottom 16dp, each converted through
        // SdkViewUtils.dip2px.
        params.setMargins(SdkViewUtils.dip2px(this.mContext, 16.0f), margin, margin, bottomMargin);
        dislikeView.setLayoutParams(params);
        return new ReportViewHolder(dislikeView);
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public ReportInfo getSelectedReport() {
        // Returns null when nothing is selected, when the list is null or empty, or when the index
        // is past the end, for example selectedIndex 3 with only 3 items.
        if (selectedIndex >= 0 && reportList != null && !reportList.isEmpty() && reportList.size() > selectedIndex) {
            return reportList.get(selectedIndex);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(FlowLayout.ViewHolder holder, int position) {
        this.bindItem((ReportViewHolder) holder, position);
    }

    private void bindItem(ReportViewHolder holder, int position) {
        // The position is bounded by getItemCount, so it lies within reportList.
        holder.contentView.setText(this.reportList.get(position).content);
        holder.contentView.setSelected(selectedIndex == position);
        // A new listener is attached on each bind so that its position always matches the item
        // currently shown.
        holder.contentView.setOnClickListener(new ItemClickListener(this, position));
    }

    public final class ReportViewHolder
            extends FlowLayout.ViewHolder {
        TextView contentView;

        public ReportViewHolder(View itemView) {
            super(itemView);
            // Looks up the content TextView inside the inflated item by id.
            contentView = (TextView) itemView.findViewById(R.id.ksad_content_more_report_dislike_content_item);
        }
    }
}
