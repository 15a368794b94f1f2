/*
 * Runnable posted to the description TextView after its text is set, deciding from the laid-out
 * line count whether the description can expand. With zero lines but non-empty text it tries again
 * after 100 ms through RetryRunnable, which reruns updateDesc and so posts a fresh checker. With
 * more than one line it collapses to one line, shows the rotated arrow and installs
 * ExpandToggleListener; otherwise it hides the arrow and drops the click handler.
 */
package com.kwad.components.ct.horizontal.video.related.ui;

import android.text.TextUtils;
import android.view.View;

import com.kwad.components.ct.response.helper.CtAdTemplateHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;

final class LineCountChecker implements Runnable {

    final RelatedHeaderPresenter presenter;
    final String text;
    final CtAdTemplate template;

    LineCountChecker(RelatedHeaderPresenter presenter, final String text, final CtAdTemplate adTemplate) {
        this.presenter = presenter;
        this.text = text;
        this.template = adTemplate;
    }

    @Override
    public final void run() {
        int lineCount = this.presenter.descText.getLineCount();
        // Text not laid out yet; check again shortly.
        if (lineCount == 0 && !TextUtils.isEmpty(this.text)) {
            this.presenter.descText.postDelayed(new RetryRunnable(this), 100);
            return;
        }
        if (lineCount > 1) {
            this.presenter.descText.setMaxLines(1);
            this.presenter.arrowView.setRotation(180);
            this.presenter.arrowView.setVisibility(View.VISIBLE);
            this.presenter.descText.setText(CtAdTemplateHelper.getPhotoDescription(this.template));
            this.presenter.descLayout.setOnClickListener(new ExpandToggleListener(this));
        } else {
            this.presenter.arrowView.setRotation(0);
            // INVISIBLE rather than GONE keeps the arrow's space in the row.
            this.presenter.arrowView.setVisibility(View.INVISIBLE);
            this.presenter.descLayout.setOnClickListener(null);
        }

    }
}
