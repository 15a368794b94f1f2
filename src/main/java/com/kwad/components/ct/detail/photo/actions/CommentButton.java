/*
 * Shows a comment icon with a formatted comment count in a layout inflated into this view. A tap
 * on the icon goes through CommentButtonClickForwarder, which calls whatever listener
 * setOnClickListener last received. That listener gets the whole button as the clicked view, so
 * taps on the icon and taps on the button itself reach the same listener.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kwad.sdk.R;
import com.kwad.sdk.utils.StringUtils;

public final class CommentButton extends LinearLayout {

    /**
     * Package-visible so the forwarder can read it. While it is null, taps on the icon do nothing.
     */
    View.OnClickListener clickListener;
    private ImageView commentIcon = null;
    private TextView countText = null;

    public CommentButton(Context context) {
        this(context, null);
    }

    private CommentButton(Context context, AttributeSet attr) {
        super(context, null);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.ksad_content_alliance_photo_comment_button_2, this, true);
        commentIcon = findViewById(R.id.ksad_photo_comment_button);
        ViewClickBinder.bind(commentIcon, new CommentButtonClickForwarder(this));
        countText = findViewById(R.id.ksad_photo_comment_count_text);
    }

    public void setCommentCount(long count) {
        // countText is assigned in initView, which every constructor runs, so this is usable right
        // after construction.
        countText.setText(StringUtils.formatCount(count, "评论"));
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // 重写这个方法，方便内部图标和事件
        super.setOnClickListener(l);
        // The listener is stored here as well as passed to super so that icon taps, routed through
        // the forwarder, reach it too. Passing null clears both paths.
        this.clickListener = l;
    }
}
