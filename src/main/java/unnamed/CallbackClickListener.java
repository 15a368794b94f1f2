/*
 * Sends a View click to a ClickCallback together with the position fixed at construction. The
 * class initializer builds the static join-point part once. Each onClick wraps the listener, the
 * view and a fresh join point for VoiceAspect's around advice. onClick_aroundBody0 holds the plain
 * click body.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each click goes through VoiceAspect's around advice before the callback receives the stored
 * position and the view.
 */
public final class CallbackClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final int position;
    final ClickCallback callback;

    public CallbackClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;

    }

    @Override
    public void onClick(View callbackArg_0) {
        // makeJP reads ajc$tjp_0, so the static initializer must have run ajc$preClinit before any
        // click.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, callbackArg_0);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] closureArgs = {this, callbackArg_0, joinPoint};
        // the click is run through the aspect's around advice
        aspect.aroundClick(new OnClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OnClickListener.java", CallbackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.garrilix.splash.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    /**
     * This is the plain click behaviour with no advice: it calls the callback with the stored
     * position and the clicked view.
     */
    static final void onClick_aroundBody0(CallbackClickListener onClickListener, View callbackArg_0, JoinPoint joinPoint) {
        onClickListener.callback.onItemClick(onClickListener.position, callbackArg_0);
    }

}
