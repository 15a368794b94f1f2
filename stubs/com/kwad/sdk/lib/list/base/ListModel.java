// Stand-in for the ad/content SDK internal ListModel (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.list.base;

public class ListModel<R, T> extends com.kwad.sdk.lib.list.mvp.ListModel<R, T> {
}
