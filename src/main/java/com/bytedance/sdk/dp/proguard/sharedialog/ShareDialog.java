/*
 * Bottom-anchored dialog that shows a horizontal row of share actions named by strings; the
 * variant dialogs extend it. The constructor fixes the item list: configured items filtered by
 * getAvailableItems, or getDefaultItems when the configuration is empty. The visibility setters
 * prune that list, and onCreate copies it into a ShareItemAdapter. Tapping an item reports its
 * name to the ShareItemListener and dismisses the dialog; the cancel views dismiss it through
 * DismissClickListener.
 */
package com.bytedance.sdk.dp.proguard.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.config.DPConfig;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    private RecyclerView recyclerView;
    private ShareItemAdapter adapter;
    /**
     * Working list edited by the visibility setters; only its contents at the time of onCreate
     * reach the adapter.
     */
    protected List<String> items;
    private ShareItemListener listener;
    private View.OnClickListener clickListener = new DismissClickListener(this);
    private View cancelButton;
    private TextView cancelTextView;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ttdp_draw_share_dialog_style);
        // The constructor calls the overridable loadSettingItems, getAvailableItems and
        // getDefaultItems, so subclass overrides run before subclass fields are initialised and
        // must not depend on them.
        initItems();
    }

    public static ShareDialog create(Context context) {
        return new ShareDialog(context);
    }

    private void initItems() {
        items = new ArrayList<>(loadSettingItems());
        if (!items.isEmpty()) {
            filterItems(items);
        } else {
            // Example: an empty configuration gives me, report, copy_link, dislike and
            // privacy_setting here; the default list is not filtered.
            items = getDefaultItems();
        }
    }

    private void initViews() {
        cancelButton = findViewById(R.id.ttdp_share_layout_cancel1);
        cancelTextView = findViewById(R.id.ttdp_share_layout_cancel2);
        cancelButton.setOnClickListener(clickListener);
        cancelTextView.setOnClickListener(clickListener);
        recyclerView = findViewById(R.id.ttdp_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));

        adapter = new ShareItemAdapter(getContext(), new ShareItemAdapter
                .AdapterItemListener() {

            @Override
            public void onItemClick(String item) {
                // The listener is checked because it may never have been set, or may already have
                // been cleared by an earlier dismiss.
                if (ShareDialog.this.listener != null) {
                    ShareDialog.this.listener.onItemClick(item);
                }
                // Dismiss comes after notifying, because dismiss sets the listener to null.
                ShareDialog.this.dismiss();

            }
        });

        // The copy gives the adapter its own list, so later setter calls on items no longer change
        // what is displayed.
        List<String> its = new ArrayList<>();
        its.addAll(items);
        adapter.setData(its);
        recyclerView.setAdapter(adapter);
    }

    protected List<String> loadSettingItems() {
        return DPConfig.getInstance().getShareItems();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared on every dismiss, whether from a cancel-view tap or an item tap, so a reused
        // dialog reports nothing until setListener is called again.
        this.listener = null;
    }

    public void setDislikeVisible(boolean visible) {
        if (!visible && items != null) {
            items.remove("dislike");
        }
    }

    public void setMeVisible(boolean visible) {
        if (!visible && items != null) {
            items.remove("me");
        }
    }

    public void setCopyLinkVisible(boolean visible) {
        if (!visible && items != null) {
            items.remove("copy_link");
        }
    }

    public void setReportVisible(boolean visible) {
        if (!visible && items != null) {
            items.remove("report");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_draw_share_layout);
        if (getWindow() != null) {
            try {
                // Any failure while applying the animation is swallowed, so the dialog still opens
                // without it.
                getWindow().setWindowAnimations(R.style.ttdp_animation_share_style);
            } catch (Throwable e) {
                // ignore
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show, which creates the dialog on its first call, to pin it
        // full-width at the bottom with no decor padding.
        if (getWindow() != null) {

            try {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(layoutParams);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    public void setListener(ShareItemListener listener) {
        this.listener = listener;
    }

    protected List<String> getAvailableItems() {
        List<String> all = new ArrayList<>();
        all.add("me");
        all.add("report");
        all.add("copy_link");
        all.add("dislike");
        all.add("privacy_setting");
        all.add("share");
        return all;
    }

    protected List<String> getDefaultItems() {
        List<String> pn = new ArrayList<>();
        pn.add("me");
        pn.add("report");
        pn.add("copy_link");
        pn.add("dislike");
        pn.add("privacy_setting");
        return pn;
    }

    public void setShareVisible(boolean visible) {
        if (!visible && items != null) {
            items.remove("share");
        }
    }

    /**
     * Rebuilds list in place: it keeps the source order, drops names missing from
     * getAvailableItems, and keeps only the first of any duplicates. Example: sources [share, me,
     * bogus, me] with the base list give [share, me].
     */
    private void filterItems(@NonNull List<String> list) {
        List<String> sources = new ArrayList<>(list);
        list.clear();
        List<String> all = getAvailableItems();
        for (int i = 0; i < sources.size(); i++) {
            String item = sources.get(i);
            if (all.contains(item) && !list.contains(item)) {
                list.add(item);
            }
        }
    }

    public interface ShareItemListener {

        void onItemClick(String item);
    }
}
