// Stand-in for the ad/content SDK internal ApkDownloadHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.core.download.helper;

public class ApkDownloadHelper {
}
