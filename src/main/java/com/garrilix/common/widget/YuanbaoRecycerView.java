/*
 * Vertical list of task rows: each row shows a title, HTML-formatted text, a start/num progress
 * label and an action button whose text and background follow the task's status. The view sets up
 * its own layout manager, 10dp spacing decoration and inner adapter when constructed. Callers push
 * data through setSleepDateLists, which copies items into the view's own list and refreshes the
 * adapter, and register a listener with setOnClickItemListener. The adapter reads that shared list
 * directly, and each bound button gets a click listener that reports its row's task.
 */
package com.garrilix.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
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
import com.garrilix.mvvm.utils.decoration.GridSpacingItemDecoration;
import com.garrilix.common.bean.NewTaskListBean;

import java.util.ArrayList;

public class YuanbaoRecycerView extends RecyclerView {
    /**
     * Null until setOnClickItemListener is called.
     */
    OnClickItemWorld onClickItemAnswer;
    /**
     * Only initialized here and then cleared and refilled by setSleepDateLists, so the adapter and
     * click listeners always read the current items.
     */
    ArrayList<NewTaskListBean.Ren_wu> renWuList = new ArrayList<>();

    public YuanbaoRecycerView(@NonNull Context context) {
        // Both shorter constructors funnel into the three-argument one, so setup runs once
        // whichever is used.
        this(context, null);
    }

    public YuanbaoRecycerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Truncates to whole pixels using the display density; for example 10dp at density 2.75 gives
     * 27.5, cast to 27.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    public YuanbaoRecycerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

        addItemDecoration(new GridSpacingItemDecoration(1, dp2px(10), dp2px(10), true));
    }

    private void initView() {

        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(mLayoutManager);

        // The adapter is created once here; setSleepDateLists relies on getAdapter returning it to
        // refresh the rows.
        setAdapter(new IdiomThesaurusRecycerViewAdapter());

    }

    public void setOnClickItemListener(OnClickItemWorld onClickItemAnswer) {
        this.onClickItemAnswer = onClickItemAnswer;
    }

    public interface OnClickItemWorld {
        void onClickItemPlay(NewTaskListBean.Ren_wu ren_wu);
    }

    /**
     * Copies the given items instead of keeping the caller's list, so later changes to the
     * argument don't show until this is called again. A null argument throws from addAll after the
     * old items are already cleared, and passing this view's own list leaves it empty.
     */
    public void setSleepDateLists(ArrayList<NewTaskListBean.Ren_wu> renWuList) {
        if (this.renWuList != null) this.renWuList.clear();
        this.renWuList.addAll(renWuList);
        Adapter adapter = getAdapter();
        if (adapter != null) {
            // No per-item change is tracked, so every visible row is rebound.
            adapter.notifyDataSetChanged();
        }
    }


    class IdiomThesaurusRecycerViewAdapter extends RecyclerView.Adapter<IdiomThesaurusRecycerViewHolder> {
        // outer view, read by the item click listener
        final YuanbaoRecycerView owner = YuanbaoRecycerView.this;

        public IdiomThesaurusRecycerViewAdapter() {
        }

        @NonNull
        @Override
        public IdiomThesaurusRecycerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            //在这个方法中动态绑定item的layout布局，所有的item共用一个布局。
            final View inflate = LayoutInflater.from(YuanbaoRecycerView.this.getContext()).inflate(R.layout.item_yuanbao_layout1, parent, false);
            inflate.setPadding(0,0,0,0);
            return new IdiomThesaurusRecycerViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull IdiomThesaurusRecycerViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // Any out-of-range case returns early, leaving a recycled holder showing its previous
            // row's text and click listener.
            if (position < 0) {
                return;
            }
            if (renWuList == null) {
                return;
            }
            if (position > renWuList.size() - 1) {
                return;
            }
            viewHolder.oneworldLeftYuanbaostr.setText(renWuList.get(position).getTitile());
            // Status 0 and 1 get their own label and background; any other value, such as 2 or -1,
            // falls to the third, grey one.
            if(renWuList.get(position).getStatus() ==0 ){
                viewHolder.oneworldRightFinish.setText("去完成");
                viewHolder.oneworldRightFinish.setBackgroundResource(R.drawable.bg_f86549_radius_15);
            }else if(renWuList.get(position).getStatus() ==1 ) {
                viewHolder.oneworldRightFinish.setText("领取奖励");
                viewHolder.oneworldRightFinish.setBackgroundResource(R.drawable.bg_2dc700_radius_15);
            }else{
                viewHolder.oneworldRightFinish.setText("已领取");
                viewHolder.oneworldRightFinish.setBackgroundResource(R.drawable.bg_aaaaaa_radius_15);
            }
            // Parsed as HTML so markup in the text renders as styled spans.
            viewHolder.oneworldLeftYuanbaostr2.setText(Html.fromHtml(renWuList.get(position).getYuan_text()));
            // For example start 3 and num 5 show as 3/5.
            viewHolder.oneworldRightProgress.setText(renWuList.get(position).getStart()+ "/" + renWuList.get(position).getNum());


            // A fresh listener replaces the one left by the holder's previous row, so a recycled
            // button reports the task at its current position.
            viewHolder.oneworldRightFinish.setOnClickListener(new YuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1(this, position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return renWuList == null ? 0 : renWuList.size();
        }
    }


    /**
     * Finds the four row text views once per inflated row so binding doesn't search the view tree
     * again; if an id is missing from item_yuanbao_layout1 the field stays null and binding
     * throws.
     */
    class IdiomThesaurusRecycerViewHolder extends RecyclerView.ViewHolder {
        private TextView oneworldLeftYuanbaostr,oneworldRightFinish,oneworldLeftYuanbaostr2,oneworldRightProgress;

        public IdiomThesaurusRecycerViewHolder(View itemView) {
            super(itemView);
            //条目的控件初始化
            oneworldLeftYuanbaostr = (TextView) itemView.findViewById(R.id.oneworld_left_yuanbaostr);
            oneworldRightFinish = (TextView) itemView.findViewById(R.id.oneworld_right_finish);
            oneworldLeftYuanbaostr2 = (TextView) itemView.findViewById(R.id.oneworld_left_yuanbaostr2);
            oneworldRightProgress = (TextView) itemView.findViewById(R.id.oneworld_right_progress);

        }
    }


}
