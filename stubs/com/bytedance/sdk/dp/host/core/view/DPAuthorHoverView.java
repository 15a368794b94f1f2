// Stand-in for the content SDK's author page title bar shown when the header scrolls away.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.proguard.model.Author;

public class DPAuthorHoverView extends LinearLayout {
    private final TextView close;
    private final TextView title;
    private final TextView follow;
    private final TextView more;
    private final TextView works;
    private Listener listener;

    public DPAuthorHoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(close = new TextView(context));
        addView(title = new TextView(context));
        addView(follow = new TextView(context));
        addView(more = new TextView(context));
        addView(works = new TextView(context));
        close.setText("×");
        more.setText("…");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClose(v);
            }
        });
        follow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFollow(v);
            }
        });
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onMore(v);
            }
        });
    }

    public interface Listener {
        void onClose(View v);

        void onFollow(View v);

        void onMore(View v);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setWorksCount(int count) {
        works.setText("作品 " + count);
    }

    /** The bar with its title shows once the header has scrolled away. */
    public void setTitleVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setTabVisible(boolean visible) {
        works.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getTitleHeight() {
        return title.getHeight();
    }

    public void bindAuthor(Author author, boolean hideFollow) {
        title.setText(author == null ? "" : author.getName());
        follow.setVisibility(hideFollow ? GONE : VISIBLE);
        follow.setText(author != null && author.isFollowed() ? "已关注" : "关注");
    }
}
