// Stand-in for the ad/content SDK internal ChannelDetailCallback (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.detail.callback;

public class ChannelDetailCallback {
}
