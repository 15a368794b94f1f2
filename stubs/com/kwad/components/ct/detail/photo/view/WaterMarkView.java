// Stand-in for the ad/content SDK internal WaterMarkView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.view;

public class WaterMarkView {
}
