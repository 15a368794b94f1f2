// Stand-in for the ad/content SDK internal Request (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.network;

import org.json.JSONObject;

/** A request to the content server: a URL and a JSON body. */
public interface Request {
    String getUrl();

    JSONObject getBody();
}
