// Stand-in for a Kuaishou SDK public-API type that only the SDK pieces under com/kwad use.
package com.kwad.sdk.api;

/** Download state of an app ad. */
public interface KsAppDownloadListener {
    void onIdle();

    void onProgressUpdate(int progress);

    void onPaused(int progress);

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}
