// Stand-in for the ad/content SDK internal IntConfigItem (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.config.item;

public class IntConfigItem {
}
