// Stand-in for the ad/content SDK internal TubeChannelParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home;

public class TubeChannelParam {
}
