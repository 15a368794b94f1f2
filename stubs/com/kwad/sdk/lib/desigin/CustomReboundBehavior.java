// Stand-in for the ad/content SDK internal CustomReboundBehavior (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.desigin;

public class CustomReboundBehavior {
}
