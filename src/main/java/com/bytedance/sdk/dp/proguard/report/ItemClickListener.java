/*
 * Click listener for one report-reason row. onClick builds an AspectJ join point and hands a
 * closure to TraceAspect's around advice, and that closure calls handleClick. handleClick tells
 * the owning ReportItemView's listener about the new choice, records it as the selected position
 * and checks this row's radio button. The static join-point description is built once when the
 * class loads, so every click reuses it.
 */
package com.bytedance.sdk.dp.proguard.report;

import android.view.View;
import android.widget.RadioButton;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.ReportItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.TraceAspect;

class ItemClickListener implements View.OnClickListener{
    /**
     * Static description of the traced onClick execution, filled by initJoinPoints from the static
     * initializer before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ReportItemView reportItemView;
    final ReportItem item;
    final int position;
    final ItemHolder holder;

    static {
        initJoinPoints();
    }

    ItemClickListener(ReportItemView reportItemView, ReportItem item, int position, ItemHolder holder) {
        this.reportItemView = reportItemView;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    private static void initJoinPoints() {
          Factory fac = new Factory("ReportItemView.java", ItemClickListener.class);
          ajc$tjp_0 = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ao.f$1", "android.view.View", "arg0", "", "void"), 44);
    }

    /**
     * The previous selectedPosition goes to the listener before it is overwritten, so the fragment
     * can still uncheck the old row; onlyInput is true only for item type 321.
     */
    static final void handleClick(ItemClickListener listener, View p0, JoinPoint joinPoint) {
        boolean onlyInput = listener.item.getType() == 321;
        listener.reportItemView.itemClickListener.onItemSelected(listener.position, listener.item, listener.reportItemView.selectedPosition, onlyInput);
        listener.reportItemView.selectedPosition = listener.position;
        RadioButton radioButton = listener.holder.getView(R.id.ttdp_item_radio_btn);
        radioButton.setChecked(true);
    }

    @Override
    public void onClick(View p0) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, p0);
        TraceAspect instance = TraceAspect.instance();
        Object[] objArr = {this, p0, point};
        instance.aroundAdvice(new ItemClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
