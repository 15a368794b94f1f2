// Stand-in for the ad/content SDK internal SimpleDownloadListener (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.download.listener;

public class SimpleDownloadListener {
}
