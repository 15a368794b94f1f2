// Stand-in for the ad/content SDK internal DetailConfig (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.config;

public class DetailConfig {
}
