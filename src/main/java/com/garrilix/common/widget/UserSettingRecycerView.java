/*
 * A vertical list view that shows one text row per item and reports taps. setSleepDateLists
 * empties and refills renWuList and refreshes the adapter, and the inner adapter reads renWuList
 * directly for its count and its binding. Each bound row gets a new click listener holding its
 * position. A tap hands the item at that position to the callback set with setOnClickItemListener.
 * The constructor sets up the layout manager and adapter, so the view is ready as soon as it is
 * built.
 */
package com.garrilix.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.garrilix.common.bean.userbean.MeFragmentResult;

import java.util.ArrayList;

public class UserSettingRecycerView extends RecyclerView {

    /**
     * setSleepDateLists refills this same list rather than replacing it, so the adapter and the
     * click listeners see the current contents.
     */
    ArrayList<MeFragmentResult.InfoItemList> renWuList = new ArrayList<>();
    /**
     * May stay null; handleClick then ignores taps.
     */
    OnClickItemAgreement onClickItemAnswer;

    public UserSettingRecycerView(@NonNull Context context) {
        this(context, null);
    }

    public UserSettingRecycerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so initView runs on every construction path.
     */
    public UserSettingRecycerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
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


    public void setOnClickItemListener(OnClickItemAgreement onClickItemAnswer) {
        this.onClickItemAnswer = onClickItemAnswer;
    }

    class IdiomThesaurusRecycerViewAdapter extends RecyclerView.Adapter<IdiomThesaurusRecycerViewHolder> {
        // Lets the item click listener reach the owning view.
        final UserSettingRecycerView outer = UserSettingRecycerView.this;

        @Override
        public int getItemCount() {
            return renWuList == null ? 0 : renWuList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull IdiomThesaurusRecycerViewHolder holder, @SuppressLint("RecyclerView") int position) {

            // Binds only positions inside the list. For example, with 3 items only positions 0 to
            // 2 are filled, and any other position leaves the holder as it was.
            if (position >= 0 && renWuList != null && position <= renWuList.size() - 1) {
                holder.oneworldLeftName.setText(renWuList.get(position).getText());
                // The last row hides the second text view; with 3 items, that is position 2.
                if(position == renWuList.size()-1){
                    holder.oneworldLeftName2.setVisibility(GONE);
                }
                // A new listener on each bind captures the current position, so a recycled holder
                // reports the row it now shows.
                holder.itemView.setOnClickListener(new UserSettingItemClickListener(this, position));
            }
        }

        @NonNull
        @Override
        public IdiomThesaurusRecycerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_info_layout1, parent, false);
            view.setPadding(0, 0, 0, 0);
            return new IdiomThesaurusRecycerViewHolder(view);
        }
    }


    class IdiomThesaurusRecycerViewHolder extends RecyclerView.ViewHolder {
        private TextView oneworldLeftName,oneworldLeftName2,oneworldRightProgress,oneworldLeftYuanbaostr2;

        public IdiomThesaurusRecycerViewHolder(View itemView) {
            super(itemView);
            oneworldLeftName = itemView.findViewById(R.id.oneworld_left_name);
            oneworldLeftName2 = itemView.findViewById(R.id.oneworld_left_name2);
        }
    }

    /**
     * totalList must not be null, because addAll throws on null. The list is emptied and refilled,
     * then the whole adapter is told its data changed.
     */
    public void setSleepDateLists(ArrayList<MeFragmentResult.InfoItemList> totalList) {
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
     * Tap callback; it receives the tapped item, not its position.
     */
    public interface OnClickItemAgreement {
        void onClickItemPlay(MeFragmentResult.InfoItemList taskDetailsBean);
    }

}
