// Stand-in for the ad/content SDK internal TemplateListCache (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

public class TemplateListCache {
}
