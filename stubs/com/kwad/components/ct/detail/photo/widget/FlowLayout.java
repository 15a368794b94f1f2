// Stand-in for the ad/content SDK internal FlowLayout (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.widget;

public class FlowLayout {

    public static class Adapter {
    }

    public static class ViewHolder {
    }
}
