/*
 * A vertical list view that shows withdrawal records, one row each with status, creation time and
 * amount. setSleepDateLists empties and refills renWuList and refreshes the adapter, which reads
 * renWuList for its count and binding. Rows whose new_status is "wait" are drawn in red. Other
 * rows get back the colours their text views had when inflated, which the view holder records. The
 * constructor sets the layout manager and adapter, and each bound row gets a click listener.
 */
package com.garrilix.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.R;
import com.garrilix.common.bean.WithdrawalBean;

import java.util.ArrayList;

public class WithdrawalRecycerView extends RecyclerView {

    /**
     * setSleepDateLists refills this same list rather than replacing it, so the adapter always
     * reads the latest contents.
     */
    ArrayList<WithdrawalBean.Txian_list> renWuList = new ArrayList<>();
    OnClickItemWorld onClickItemAnswer;

    public WithdrawalRecycerView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawalRecycerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so initView runs on every construction path.
     */
    public WithdrawalRecycerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getContext().getResources().getDisplayMetrics());
    }


    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);

        IdiomThesaurusRecycerViewAdapter idiomThesaurusRecycerViewAdapter = new IdiomThesaurusRecycerViewAdapter();
        setAdapter(idiomThesaurusRecycerViewAdapter);
    }


    public void setOnClickItemListener(OnClickItemWorld onClickItemAnswer) {
        this.onClickItemAnswer = onClickItemAnswer;
    }

    class IdiomThesaurusRecycerViewAdapter extends RecyclerView.Adapter<IdiomThesaurusRecycerViewHolder> {
        // Lets the item click listener reach the owning view.
        final WithdrawalRecycerView outer = WithdrawalRecycerView.this;

        @Override
        public int getItemCount() {
            return renWuList == null ? 0 : renWuList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull IdiomThesaurusRecycerViewHolder holder, @SuppressLint("RecyclerView") int position) {

            // Binds only positions inside the list; with 4 records, that means positions 0 to 3.
            if (position >= 0 && renWuList != null && position <= renWuList.size() - 1) {
                // oneworldRightProgress gets no text here, only its colour below.
                holder.oneworldLeftYuanbaostr.setText(renWuList.get(position).getStatus());
                holder.oneworldLeftYuanbaostr2.setText(renWuList.get(position).getCreate_time());
                holder.oneworldLightProgresst2.setText(renWuList.get(position).getMoney());
                // TextUtils.equals treats two nulls as equal and null against "wait" as unequal,
                // so a missing new_status falls to the else branch.
                if(TextUtils.equals(renWuList.get(position).getNew_status(),"wait")) {
                    // Red is applied only for "wait"; other rows get the holder's original colours
                    // back.
                    holder.oneworldLeftYuanbaostr.setTextColor(Color.parseColor("#F21010"));
                    holder.oneworldLightProgresst2.setTextColor(Color.parseColor("#F2101A"));
                    holder.oneworldRightProgress.setTextColor(Color.parseColor("#F2101A"));
                } else {
                    holder.oneworldLeftYuanbaostr.setTextColor(holder.defaultLeftYuanbaostrColors);
                    holder.oneworldLightProgresst2.setTextColor(holder.defaultLightProgresst2Colors);
                    holder.oneworldRightProgress.setTextColor(holder.defaultRightProgressColors);
                }
                // A new listener is attached on each bind, replacing the one a recycled holder
                // already had.
                holder.itemView.setOnClickListener(new WithdrawalItemClickListener(this));
            }
        }

        @NonNull
        @Override
        public IdiomThesaurusRecycerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent to get layout params but not attached, since
            // RecyclerView attaches it itself.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_withdrawal_layout1, parent, false);
            view.setPadding(0, 0, 0, 0);
            return new IdiomThesaurusRecycerViewHolder(view);
        }
    }


    class IdiomThesaurusRecycerViewHolder extends RecyclerView.ViewHolder {
        private TextView oneworldRightProgress,oneworldLeftYuanbaostr2,oneworldLightProgresst2,oneworldLeftYuanbaostr;
        /**
         * Text colours read right after inflation, before any bind, so they are the layout's own
         * colours and can restore rows that were shown red.
         */
        private ColorStateList defaultRightProgressColors,defaultLightProgresst2Colors,defaultLeftYuanbaostrColors;

        public IdiomThesaurusRecycerViewHolder(View itemView) {
            super(itemView);
            oneworldLeftYuanbaostr = itemView.findViewById(R.id.oneworld_left_yuanbaostr);
            oneworldLeftYuanbaostr2 = itemView.findViewById(R.id.oneworld_left_yuanbaostr2);
            oneworldLightProgresst2 = itemView.findViewById(R.id.oneworld_right_progresst2);
            oneworldRightProgress = itemView.findViewById(R.id.oneworld_right_progress);
            // These reads must follow the findViewById calls; a view id missing from the layout
            // would make getTextColors throw.
            defaultLeftYuanbaostrColors = oneworldLeftYuanbaostr.getTextColors();
            defaultLightProgresst2Colors = oneworldLightProgresst2.getTextColors();
            defaultRightProgressColors = oneworldRightProgress.getTextColors();
        }
    }

    /**
     * totalList must not be null, because addAll throws on null. The list is emptied and refilled,
     * then the whole adapter is notified.
     */
    public void setSleepDateLists(ArrayList<WithdrawalBean.Txian_list> totalList) {
        if (renWuList != null) {
            renWuList.clear();
        }
        renWuList.addAll(totalList);
        Adapter adapter1 = getAdapter();
        if (adapter1 != null) {
            adapter1.notifyDataSetChanged();
        }

    }


    /**
     * Tap callback type; it takes one withdrawal record.
     */
    public interface OnClickItemWorld {
        void onClickItemPlay(WithdrawalBean.Txian_list taskDetailsBean);
    }

}
