// Stand-in for the ad/content SDK internal TubeChannelResultData (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home.request;

public class TubeChannelResultData {
}
