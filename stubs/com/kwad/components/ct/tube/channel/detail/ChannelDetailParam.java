// Stand-in for the ad/content SDK internal ChannelDetailParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.detail;

public class ChannelDetailParam {
}
