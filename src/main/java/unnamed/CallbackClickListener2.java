/*
 * Sends each click on a view through an aspect's around advice before handing the click, with a
 * stored position, to a callback. onClick builds a join point from a static part that the static
 * initializer prepares once. It packs this listener, the clicked view and that join point into a
 * closure and passes it to VoiceAspect. onClickImpl calls the callback with the stored position
 * and the view.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 将点击事件连同位置转发给回调的监听器
 */
public final class CallbackClickListener2 implements android.view.View.OnClickListener{
    final ClickCallback callback;
    final int position;


    public interface ClickCallback {
        void onItemClick(int position,View v);
    }

    public CallbackClickListener2(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * The static block sets this when the class is initialized, so onClick, which needs it, never
     * runs before it is set.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart,this,this,callbackArg_0);;

        VoiceAspect voiceAspect = VoiceAspect.getInstance();
        Object[] args = {this,callbackArg_0,joinPoint};
        voiceAspect.aroundAdvice(new CallbackClickClosure(args).linkClosureAndJoinPoint(
                69648));
    }
    /**
     * The listener is passed in explicitly and the join point is ignored; only the stored position
     * and the clicked view reach the callback.
     */
    static final void onClickImpl(CallbackClickListener2 _this, android.view.View callbackArg_0, JoinPoint jp) {
        _this.callback.onItemClick(_this.position,callbackArg_0);
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("OnClickListener.java",CallbackClickListener2.class);
        clickStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1",
                "onClick",
                "com.garrilix.common.generated.callback.OnClickListener",
                "android.view.View",
                "callbackArg_0",
                "",
                "void"),11
        );

    }


}
