// Stand-in for the ad/content SDK internal PatchWebCard (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.patch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.components.core.ad.download.ApkDownloadHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.core.webview.KSApiWebView;

/** The strong-style patch card shown in the web card container (the stand-in loads no page). */
public class PatchWebCard implements PatchCard {
    private FrameLayout webCardContainer;
    private CtAdTemplate template;
    private CardListener cardListener;
    private boolean showing;

    public void bind(ViewGroup bottomContainer, ViewGroup actionBar, FrameLayout webCardContainer,
                     KSApiWebView webView, AdBaseFrameLayout root, CtAdTemplate template,
                     ApkDownloadHelper downloadHelper) {
        this.webCardContainer = webCardContainer;
        this.template = template;
    }

    public void setCardListener(CardListener listener) {
        cardListener = listener;
    }

    public void create() {
        showing = webCardContainer != null;
        if (showing) {
            webCardContainer.setVisibility(View.VISIBLE);
        }
    }

    /** The user closed the card. */
    public void dismiss() {
        showing = false;
        if (webCardContainer != null) {
            webCardContainer.setVisibility(View.GONE);
        }
        if (cardListener != null) {
            cardListener.onCardDismissed();
        }
    }

    @Override
    public boolean isCardShowing() {
        return showing;
    }

    @Override
    public void release() {
        showing = false;
        cardListener = null;
    }

    public interface CardListener {
        void onCardDismissed();

        void onCardFinished();
    }
}
