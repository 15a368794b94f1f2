// Stand-in for the ad/content SDK internal SceneImpl (not served): only what the com/kwad pieces call.
package com.kwad.sdk.internal.api;

import java.io.Serializable;

/** Where content is shown: the entry scene and the page scene. */
public class SceneImpl implements Serializable {
    public long entryScene;
    public long pageScene;
    public String urlPackage;

    public long getPageScene() {
        return pageScene;
    }

    public String getUrlPackage() {
        return urlPackage;
    }
}
