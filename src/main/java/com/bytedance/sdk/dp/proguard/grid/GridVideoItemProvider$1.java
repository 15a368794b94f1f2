/*
 * Close-button click listener for one grid cell, created anew on each bind. It captures the
 * provider, holder, adapter position and video item of that bind. Clicks go through VoiceAspect's
 * around advice via a closure, and the body runs only when the advice proceeds.
 */
package com.bytedance.sdk.dp.proguard.grid;

import android.view.View;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class GridVideoItemProvider$1 implements View.OnClickListener {
    /**
     * Built once in the class initializer and reused for each click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final GridVideoItemProvider provider;
    final ItemHolder holder;
    final int position;
    final VideoItem item;

    static {
        preClinit();
    }

    GridVideoItemProvider$1(GridVideoItemProvider provider, ItemHolder holder, int position, VideoItem item) {
        this.provider = provider;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    private static void preClinit() {
        Factory fac = new Factory("GridVideoItemView.java", GridVideoItemProvider$1.class);
        clickJoinPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.af.i$1", "android.view.View", "arg0", "", "void"), 102);
    }

    static final void onClickAroundBody(GridVideoItemProvider$1 callbacks, View view, JoinPoint jpt) {
        // Reports the close view rather than the clicked view argument, together with the position
        // and item captured at bind time. The provider's listener must be set before any close
        // tap.
        callbacks.provider.listener.onClose(callbacks.holder.getView(R.id.ttdp_grid_item_close), callbacks.position, callbacks.item);
    }

    public void onClick(View v) {
        JoinPoint jpt = Factory.makeJP(clickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.instance();
        Object[] state = new Object[]{this, v, jpt};
        GridVideoItemProvider$1$AjcClosure1 linkClosure = new GridVideoItemProvider$1$AjcClosure1(state);
        aspect.aroundAdvice(linkClosure.linkClosureAndJoinPoint(69648));
    }
}
