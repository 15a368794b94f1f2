// Stand-in for the ad/content SDK internal LottieAnimationView (not served): only what the com/kwad pieces call.
package com.kwad.lottie;

public class LottieAnimationView {
}
