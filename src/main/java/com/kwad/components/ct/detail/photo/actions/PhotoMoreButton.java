/*
 * Inflates a "more" button with an icon, a static text and a vertical marquee text. A tap on the
 * icon goes through MoreButtonClickForwarder to whatever listener setOnClickListener last
 * received, with the whole button as the clicked view. showStaticText replaces the marquee with
 * the static label and stops the marquee.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kwad.components.ct.detail.photo.widget.VerticalMarqueeTextView;
import com.kwad.sdk.R;
import com.kwad.sdk.layout.ViewInflater;

public final class PhotoMoreButton extends LinearLayout {
    /**
     * Package-visible so the forwarder can read it. While it is null, taps on the icon do nothing.
     */
    View.OnClickListener clickListener;
    private ImageView playButton;
    private TextView originalText;
    private VerticalMarqueeTextView marqueeText;

    public PhotoMoreButton(Context context) {
        this(context, null);
    }

    private PhotoMoreButton(Context context, AttributeSet attr) {
        super(context, null);
        initView();
    }

    private void initView() {
        ViewInflater.inflate(getContext(),
                R.layout.ksad_content_alliance_photo_more_button_2,
                this, true);
        playButton = (ImageView) findViewById(R.id.ksad_photo_more_button);
        originalText = (TextView) findViewById(R.id.ksad_photo_more_text_origin);
        marqueeText = (VerticalMarqueeTextView) findViewById(R.id.ksad_photo_more_text);
        // The forwarder holds this button, so it always reads the current listener at the time of
        // each click, not the one set at construction.
        ViewClickBinder.bind(playButton, new MoreButtonClickForwarder(this));
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // The listener is stored here as well as passed to super so that icon taps reach it too.
        // Passing null clears both paths.
        this.clickListener = l;
    }

    public void showStaticText() {
        originalText.setVisibility(VISIBLE);
        marqueeText.setVisibility(GONE);
        marqueeText.stopMarquee();
    }
}
