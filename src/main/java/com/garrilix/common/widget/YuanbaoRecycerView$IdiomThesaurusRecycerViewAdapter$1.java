/*
 * Click listener for one task row's action button, routed through VoiceAspect's around advice
 * before the real handler runs. onClick builds a join point from the static part prepared once in
 * the static initializer, packs listener, view and join point into an OnClickAroundClosure and
 * passes it to the aspect. If the advice proceeds, the closure calls onClickBody, which looks up
 * the task at the captured position in the owning view's list and hands it to the registered
 * listener, if one is set.
 */
package com.garrilix.common.widget;

import android.view.View;

import com.garrilix.common.bean.NewTaskListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class YuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    private static void initJoinPoint() {
        Factory ajcFactory = new Factory("YuanbaoRecycerView.java", YuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1.class);
        // Describes the execution of the public void onClick(View v); this one static part is
        // shared by every click on every row.
        joinPointStaticPart = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "onClick", "com.garrilix.common.widget.YuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1", "android.view.View", "v", "", "void"), 123);
    }

    final  int position;
    final  YuanbaoRecycerView.IdiomThesaurusRecycerViewAdapter adapter;


    static {
        initJoinPoint();
    }


    YuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1(YuanbaoRecycerView.IdiomThesaurusRecycerViewAdapter IdiomThesaurusRecycerViewAdapter,int position) {
        this.adapter=IdiomThesaurusRecycerViewAdapter;
        // The index is fixed at bind time and read again only when clicked, so it must still be
        // within renWuList then or get throws IndexOutOfBoundsException.
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(YuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1.joinPointStaticPart, this, this, v);
        OnClickAroundClosure linkClosureAndJoinPoint = new OnClickAroundClosure(new Object[]{this, v, joinPoint});
        // Links the closure to the join point so the advice can resume into onClickBody through
        // the closure's run.
        VoiceAspect.instance().aroundAdvice(linkClosureAndJoinPoint.linkClosureAndJoinPoint(69648));
    }
    static final void onClickBody(YuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1 yuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1, View v, JoinPoint joinPoint) {
        YuanbaoRecycerView.OnClickItemWorld onClickItemWorld=yuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1.adapter.owner.onClickItemAnswer;
        // Clicks do nothing until setOnClickItemListener has supplied a listener; since this is
        // read at click time, a listener set after binding still applies.
        if (onClickItemWorld != null) {
            NewTaskListBean.Ren_wu data=yuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1.adapter.owner.renWuList.get(yuanbaoRecycerView$IdiomThesaurusRecycerViewAdapter$1.position);
            onClickItemWorld.onClickItemPlay(data);
        }
    }
}
