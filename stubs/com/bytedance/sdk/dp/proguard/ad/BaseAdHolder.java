// Stand-in for the content SDK's draw-feed ad card holder.
package com.bytedance.sdk.dp.proguard.ad;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.bytedance.sdk.dp.proguard.adcore.AdVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class BaseAdHolder {
    public final View rootView;
    public final AdVideoPlayer player;
    public int cardStyle = 1;

    public BaseAdHolder(View rootView, AdVideoPlayer player) {
        this.rootView = rootView;
        this.player = player;
    }

    /** The description followed by the ad label. */
    public CharSequence buildDescription(Context context, String description, String label) {
        SpannableStringBuilder builder = new SpannableStringBuilder(description == null ? "" : description);
        if (label != null && !label.isEmpty()) {
            builder.append(' ').append(label);
        }
        return builder;
    }

    public List<View> getClickViews() {
        return new ArrayList<>();
    }

    public List<View> getCreativeViews() {
        return new ArrayList<>();
    }

    public void bind() {
    }

    public void hide() {
    }

    public void onProgress(long played, long limit) {
    }
}
