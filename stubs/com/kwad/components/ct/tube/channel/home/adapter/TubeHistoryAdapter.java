// Stand-in for the ad/content SDK internal TubeHistoryAdapter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home.adapter;

public class TubeHistoryAdapter {
}
