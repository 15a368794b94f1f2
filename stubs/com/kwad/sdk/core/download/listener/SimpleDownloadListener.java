// Stand-in for the ad/content SDK internal SimpleDownloadListener (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.download.listener;

import com.kwad.sdk.api.KsAppDownloadListener;

public class SimpleDownloadListener implements KsAppDownloadListener {
    @Override
    public void onIdle() {
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    @Override
    public void onPaused(int progress) {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onDownloadFailed() {
    }

    @Override
    public void onInstalled() {
    }
}
