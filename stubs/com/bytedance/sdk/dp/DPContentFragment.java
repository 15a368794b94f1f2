// Stand-in for the content SDK's widget fragment: a plain placeholder for the current video, drama
// episode or news list; a tap swipes to the next page.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

public class DPContentFragment extends Fragment {
    DPWidgetImpl widget;
    private FrameLayout root;
    private TextView label;
    private FrameLayout quizLayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.parseColor("#202A36"));
        label = new TextView(inflater.getContext());
        label.setTextColor(Color.WHITE);
        label.setTextSize(18);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(-1, -1));
        quizLayer = new FrameLayout(inflater.getContext());
        root.addView(quizLayer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (widget != null && widget.closeListener != null) {
            TextView close = new TextView(inflater.getContext());
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setPadding(24, 24, 24, 24);
            close.setOnClickListener(v -> widget.close(v));
            root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        label.setOnClickListener(v -> {
            if (widget != null) widget.onTap(-1);
        });
        render();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null && !isHidden()) widget.onShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widget != null) widget.onHidden();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (widget == null) return;
        if (hidden) widget.onHidden();
        else widget.onShown();
    }

    void render() {
        if (label == null || widget == null) return;
        if (widget.kind == DPWidgetImpl.NEWS) {
            label.setVisibility(View.GONE);
            LinearLayout list = new LinearLayout(root.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < widget.items.size(); i++) {
                TextView row = new TextView(root.getContext());
                row.setText(String.valueOf(widget.items.get(i).get("title")));
                row.setTextColor(Color.WHITE);
                row.setPadding(32, 32, 32, 32);
                final int index = i;
                row.setOnClickListener(v -> widget.onTap(index));
                list.addView(row);
            }
            quizLayer.removeAllViews();
            quizLayer.addView(list);
            return;
        }
        Map<String, Object> item = widget.current();
        quizLayer.removeAllViews();
        if (widget.page < 0) {
            label.setText("加载中");
            return;
        }
        if (widget.isAdPage()) {
            label.setText("广告");
            root.setBackgroundColor(Color.parseColor("#5A3A1A"));
        } else {
            root.setBackgroundColor(Color.parseColor("#202A36"));
            Object index = item.get("index");
            label.setText(item.get("title") + (widget.kind == DPWidgetImpl.DRAMA_DETAIL ? " 第" + index + "集" : ""));
        }
        if (widget.kind == DPWidgetImpl.DRAW && widget.quizMode == 1 && widget.draw != null && !widget.isAdPage()) {
            View quiz = widget.draw.onCreateQuizView(quizLayer);
            if (quiz == null) return;
            quizLayer.addView(quiz);
            long groupId = (Long) item.get("group_id");
            Integer last = DPStandInData.answers.get(groupId);
            @SuppressWarnings("unchecked")
            List<String> options = (List<String>) item.get("options");
            widget.draw.onQuizBindData(quiz, options, (Integer) item.get("answer"), last == null ? -1 : last,
                    index -> widget.answer(groupId, index), item);
        }
    }
}
