// Stand-in for the ad/content SDK internal ChannelDetailResultData (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.detail.request;

public class ChannelDetailResultData {
}
