/*
 * Base for the panel presenters: onBind caches the caller context as a TubePanelContext, so
 * subclasses must call super.onBind before reading callerContext.
 */
package com.kwad.components.ct.tube.panel.presenter;

import com.kwad.sdk.mvp.Presenter;

public class TubePanelPresenter extends Presenter {
	public TubePanelContext callerContext;

	@Override
	public void onBind() {
		super.onBind();
		callerContext = (TubePanelContext) getCallerContext();
	}
}
