/*
 * Bottom-sheet dialog that lists a video's dislike labels as tappable chips and hands the chosen
 * label back to the caller. Callers build it with create, which stores the video and listener
 * before show. onCreate then inflates the layout, and initLabels fills a RecyclerView through
 * LabelAdapter. A tap travels from LabelClickListener to the adapter's listener, which forwards
 * the label to the dialog's listener and dismisses the dialog. The outside area and the close
 * button only dismiss.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.flexlayout.FlexItemDecoration;
import com.bytedance.sdk.dp.host.core.flexlayout.FlexboxLayoutManager;
import com.bytedance.sdk.dp.proguard.model.DislikeLabel;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.List;

public class DislikeLabelDialog extends Dialog {
    private DislikeListener listener;
    private VideoItem labelInfo;

    public DislikeLabelDialog(@NonNull Context context) {
        super(context, R.style.ttdp_news_dislike_dialog);
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_layout_dislike_label_dialog);
        // Both a touch outside the window and the back key close the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initLabels();
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show, once the window exists. The window
        // is pinned to the bottom at full width and content height, and the decor padding is
        // cleared so it reaches the screen edges. Any Throwable here is swallowed, so the dialog
        // stays shown with its default window layout.
        super.show();
        try {
            if (getWindow() != null) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(lp);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Both setters return this so the setup can be chained. They must run before the first show,
     * because onCreate reads labelInfo only once.
     */
    public static DislikeLabelDialog create(Context context, VideoItem labelInfo, DislikeListener listener) {
        return new DislikeLabelDialog(context).setLabelInfo(labelInfo).setListener(listener);
    }

    public DislikeLabelDialog setLabelInfo(VideoItem labelInfo) {
        this.labelInfo = labelInfo;
        return this;
    }
    
    public DislikeLabelDialog setListener(DislikeListener listener) {
        this.listener = listener;
        return this;
    }

    private void initLabels() {
        RecyclerView recyclerView = findViewById(R.id.ttdp_dislike_label_recyclerview);
        // When there is no video, or its label list is null or empty, the list gets no adapter,
        // but the outside and close handlers below are still wired.
        if (labelInfo != null) {
            List<DislikeLabel> labels = labelInfo.getDislikeLabels();
            if (labels != null && !labels.isEmpty()) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
                layoutManager.c(1);
                layoutManager.b(0);
                layoutManager.d(0);
                recyclerView.setLayoutManager(layoutManager);
                LabelAdapter adapter = new LabelAdapter(labels);
                // Wraps the caller's listener so that picking a label always dismisses the dialog,
                // even when no caller listener was set.
                adapter.setListener(new DislikeListener() {
                    @Override
                    public void onSelect(DislikeLabel label) {
                        if (DislikeLabelDialog.this.listener != null) {
                            DislikeLabelDialog.this.listener.onSelect(label);
                        }
                        dismiss();
                    }
                });
                recyclerView.setAdapter(adapter);
                FlexItemDecoration decoration = new FlexItemDecoration(getContext());
                // A 20-pixel-wide rectangle with alpha 0 is given to the decoration as its
                // divider, so it takes up width between chips but draws nothing visible.
                ShapeDrawable divider = new ShapeDrawable(new RectShape());
                divider.setIntrinsicWidth(20);
                divider.setAlpha(0x00);
                decoration.setDrawable(divider);
                recyclerView.addItemDecoration(decoration);
            }
        }
        findViewById(R.id.ttdp_outside).setOnClickListener(new OutsideClickListener(this));
        findViewById(R.id.ttdp_news_dislike_close).setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Callback for a chosen label, used both by callers of the dialog and inside it by
     * LabelAdapter.
     */
    interface DislikeListener {
        void onSelect(DislikeLabel label);
    }

    /**
     * Binds one chip per label. listener is package-visible so LabelClickListener can read it when
     * the click happens.
     */
    static class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> {
        private final List<DislikeLabel> labels;
        DislikeListener listener;

        LabelAdapter(List<DislikeLabel> labels) {
            this.labels = labels;
        }

        @Override
        public int getItemCount() {
            // A null label list yields zero rows instead of failing.
            return labels == null ? 0 : labels.size();
        }

        @NonNull
        @Override
        public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.ttdp_dislike_label, parent, false);
            return new LabelViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
            DislikeLabel label = labels.get(position);
            // Requires the inflated ttdp_dislike_label root to be a FrameLayout whose first child
            // is the TextView. A null label leaves the text unchanged but still gets a click
            // listener that passes null.
            TextView text = (TextView) ((FrameLayout) holder.itemView).getChildAt(0);
            if (label != null) {
                text.setText(label.getName());
            }
            // A new listener is created on each bind and captures this position's label, so a
            // recycled view reports the label it currently shows.
            text.setOnClickListener(new LabelClickListener(this, label));
        }

        public void setListener(DislikeListener listener) {
            this.listener = listener;
        }
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
