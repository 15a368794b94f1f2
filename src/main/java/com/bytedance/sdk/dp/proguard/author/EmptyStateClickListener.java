package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class EmptyStateClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("EmptyStateClickListener.java", EmptyStateClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.bytedance.sdk.dp.proguard.author.EmptyStateClickListener", "android.view.View", "arg0", "", "void"), 14);
    }
    final AuthorFragment outer;

    EmptyStateClickListener(AuthorFragment authorFragment) {
        outer = authorFragment;
    }

    // The click body runs through the aspect's around advice, like the page's other clicks.
    @Override
    public void onClick(View v) {
        VoiceAspect.aspectOf().aroundAdvice(new EmptyStateClickListener$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody0(EmptyStateClickListener listener, View v, JoinPoint point) {
        AuthorFragment outer = listener.outer;
        // Hides the loading and content views and shows only the error view, then asks the
        // presenter to load again.
        outer.loadingLayout.setVisibility(View.GONE);
        outer.scrollerLayout.setVisibility(View.GONE);
        outer.errorView.setVisibility(View.VISIBLE);
        ((AuthorContract.Presenter) outer.presenter).loadData();
    }
}
