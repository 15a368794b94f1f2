// Stand-in for the ad/content SDK internal ListPresenter (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.list.base;

public class ListPresenter<T, C> extends com.kwad.sdk.mvp.Presenter {
}
