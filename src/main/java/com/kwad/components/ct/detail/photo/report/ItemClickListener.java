/*
 * Per-item click listener of the report list, holding the adapter and the item's position. Each
 * click becomes a join point and goes to VoiceAspect's around advice through ItemClickClosure.
 * handleClick then toggles that position in the adapter's single selection and refreshes the list.
 */
package com.kwad.components.ct.detail.photo.report;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

final class ItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final ReportDislikeAdapter adapter;
    /**
     * Fixed when the listener is created; bindItem creates a new listener on every bind.
     */
    final int position;

    static {
        ItemClickListener.initJoinPoints();
    }

    ItemClickListener(ReportDislikeAdapter reportDislikeAdapter, int i) {
        this.adapter = reportDislikeAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Runs the click body through the around advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        VoiceAspect voiceAspect = VoiceAspect.instance();
        Object[] objects = {this, view, joinPoint};
        voiceAspect.aroundAdvice(new ItemClickClosure(objects).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(
            ItemClickListener itemClickListener,
            View view,
            JoinPoint joinPoint) {
        // Single-choice toggle: with selectedIndex at 2, clicking item 2 clears it to -1, and
        // clicking item 0 moves it to 0.
        if (itemClickListener.adapter.selectedIndex == itemClickListener.position) {
            itemClickListener.adapter.selectedIndex = -1;
        } else {
            itemClickListener.adapter.selectedIndex = itemClickListener.position;
        }
        // The refresh lets bindItem re-apply setSelected to every item, so the previously selected
        // item is shown as unselected.
        itemClickListener.adapter.notifyDataSetChanged();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", ItemClickListener.class);
        // Runs once per class load, so every click reuses the same static part.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.detail.photo.d.o$1", "android.view.View", "arg0", "", "void"), 60);
    }
}
