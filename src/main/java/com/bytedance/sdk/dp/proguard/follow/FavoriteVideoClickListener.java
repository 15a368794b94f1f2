/*
 * Handles a tap on a favorite-video cover by opening the draw-play screen over the adapter's
 * items, starting at the tapped holder's position. The tap is wrapped in an AspectJ join point and
 * given to an around advice. The real work is in onClickBody, which the closure calls when the
 * advice proceeds.
 */
package com.bytedance.sdk.dp.proguard.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

class FavoriteVideoClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final FavoriteVideoAdapter adapter;
    final RecyclerView.ViewHolder holder;

    static {
        // The static join-point part is built once when the class loads and is shared by every
        // click.
        initStaticParts();
    }

    FavoriteVideoClickListener(FavoriteVideoAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("FavoriteVideoAdapter.java", FavoriteVideoClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.ah.b$1", "android.view.View",
                "arg0", "", "void"), 73);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] state = {this, v, point};
        // The click body runs through the aspect's around advice
        aspect.aroundClick(new FavoriteVideoClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(FavoriteVideoClickListener listener, View view, JoinPoint joinPoint) {
        FavoriteVideoAdapter adapter = listener.adapter;
        // The position is read from the holder at tap time. It is passed with the whole item list,
        // the view model's current page state and the adapter's extra parameters.
        DPDrawPlayActivity.openUserProfileDraw(adapter.items, adapter.profileParam, listener.holder.getAdapterPosition(), adapter.viewModel.getPageState(), adapter.extraParams);
    }
}
