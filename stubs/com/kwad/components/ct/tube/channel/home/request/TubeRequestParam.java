// Stand-in for the ad/content SDK internal TubeRequestParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home.request;

public class TubeRequestParam {
}
