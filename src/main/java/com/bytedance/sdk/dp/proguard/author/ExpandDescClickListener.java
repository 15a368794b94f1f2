/*
 * Handles taps on the description's more button. onClick builds a join point, wraps the listener,
 * view and join point in a closure and hands it to VoiceAspect.aroundClick. The closure's run
 * leads to onClick_aroundBody0, which expands the description.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class ExpandDescClickListener implements View.OnClickListener {

    /**
     * Filled once by the static initializer and reused for every click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final AuthorFragment fragment;

    ExpandDescClickListener(AuthorFragment fragment) {
        this.fragment = fragment;
    }

    // 展开完整简介
    static final void onClick_aroundBody0(ExpandDescClickListener listener, View v, JoinPoint point) {
        // Hides the more button, raises the line cap to 100, then asks the scroller to update its
        // layout for the taller header.
        listener.fragment.headerDescMore.setVisibility(View.GONE);
        listener.fragment.headerDesc.setMaxLines(100);
        listener.fragment.scrollerLayout.updateLayout();
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, point};
        aspect.aroundClick(new ExpandDescClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DPAuthorFragment.java", ExpandDescClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.y.j$11", "android.view.View", "arg0", "", "void"), 213);
    }
}
