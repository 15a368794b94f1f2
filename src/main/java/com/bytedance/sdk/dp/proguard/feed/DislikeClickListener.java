/*
 * Routes each tap on a news item's dislike view through VoiceAspect's around advice before it
 * reaches the holder's action listener. The static initializer builds the join-point static part
 * once. onClick packs this listener, the clicked view and a fresh join point into a closure, and
 * when the advice proceeds the closure calls onClickAroundBody0.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

    class DislikeClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        final NewsItemViewHolder holder;
        final View view;

        static {
            ajc$preClinit();
        }

        DislikeClickListener(NewsItemViewHolder holder, View view) {
            this.holder = holder;
            this.view = view;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("NewsItemView.java", DislikeClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.bytedance.sdk.dp.proguard.aj.y$1", "android.view.View",
                            "arg0", "", "void"), 129);
        }

        /**
         * Forwards the view captured at construction, not the clicked argument, together with the
         * holder's current item. Nothing happens while the holder has no action listener.
         */
        static final void onClickAroundBody0(DislikeClickListener listener, View arg0, JoinPoint joinPoint) {
            if (listener.holder.actionListener != null) {
                listener.holder.actionListener.onDislikeClick(listener.view, listener.holder.item);
            }
        }

        @Override
        public void onClick(View arg0) {
            // The click body runs through the aspect's around advice
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
            VoiceAspect aspect = VoiceAspect.aspectOf();
            // The closure reads these slots by index (0 listener, 1 view, 2 join point), so this
            // order has to stay the same.
            Object[] state = {this, arg0, joinPoint};
            aspect.aroundOnClick(new DislikeClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        }
    }
