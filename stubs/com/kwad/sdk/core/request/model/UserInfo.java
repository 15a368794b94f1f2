// Stand-in for the ad/content SDK internal UserInfo (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.request.model;

public class UserInfo {
}
