/*
 * Presenter for the like entry of the detail toolbar. On bind it keys the like state by the
 * template's photo id and looks it up in the in-memory LikeStore. It then shows that state and a
 * count that includes the viewer's own like. A click goes through the around advice to
 * handleClick, which flips the state, moves the count by one, updates LikeStore, reports a like or
 * a cancel, and calls the page's callback.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.view.View;

import com.kwad.components.ct.reporting.AdReporter;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ec.api.EcComponents;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;

import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class LikeItemPresenter extends ToolbarItemPresenter {
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private LikeButtonView likeView;
    /**
     * Photo id of the bound template; the key under which LikeStore records the like.
     */
    private long likeKey;
    /**
     * Running copy of the shown count. It is set on bind and changed by exactly one on each like
     * or unlike, always together with the view.
     */
    private long likeCount = 0;

    static {
        LikeItemPresenter.initJoinPoints();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getOrCreateItem returns the view that super.onCreate already created and added, so no
        // second view is made.
        likeView = (LikeButtonView) getOrCreateItem();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        likeView.setOnClickListener(null);
        // Stops a like animation that is still running once the view is unbound.
        likeView.cancelLikeAnimation();
    }

    @Override
    public View createView() {
        return createLikeView();
    }

    /**
     * A negative response count is clamped to 0 before the viewer's own like is added: -1 while
     * liked gives 1, and 5 while liked gives 6.
     */
    private long getLikeCountWithSelf() {
        long ret = CtAdResponseHelper.getLikeCount(callerContext.mAdTemplate);
        if (ret < 0) {
            ret = 0;
        }
        boolean isLiked = LikeStore.isLiked(likeKey);
        if (isLiked) {
            ret += 1;
        }
        return ret;
    }

    private LikeButtonView createLikeView() {
        return new LikeButtonView(getContext());
    }


    @Override
    public void onBind() {
        super.onBind();
        callerContext.hasLikeButton = true;
        // Because the photo id is the key, all presenters showing the same photo share one like
        // state.
        likeKey = AdTemplateHelper.getPhotoId(callerContext.mAdTemplate);
        likeCount = getLikeCountWithSelf();
        boolean isLiked = LikeStore.isLiked(likeKey);
        // State 2 means liked and 1 means not liked, the same codes that toggleLike and
        // handleClick use.
        likeView.setLikeStateAndCount(isLiked ? 2 : 1, likeCount);
        likeView.setOnClickListener(this);
    }

    /**
     * This method only likes. When the photo is not yet liked, it sets the liked state, raises the
     * count and records the key. When it is already liked, nothing changes, but a report with
     * action 2 is still sent. Its reports pass 1 as the last argument, where handleClick passes 2.
     */
    public void toggleLike() {
        boolean changed = false;
        boolean isLiked = likeView.isLiked();
        if (!isLiked) {
            likeView.setLikeState(2);
            likeCount = likeCount + 1;
            likeView.setLikeCount(likeCount);
            LikeStore.addLiked(likeKey);
            changed = true;
        }
        if (changed) {
            // 点赞了
            AdReporter.getInstance().reportLikeAction(callerContext.mAdTemplate, 1, 1);
        } else {
            // 取消点赞
            AdReporter.getInstance().reportLikeAction(callerContext.mAdTemplate, 2, 1);
        }
    }

    @Override
    public void onClick(View view) {
        // Runs the click body through the around advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        VoiceAspect voiceAspect = VoiceAspect.instance();
        Object[] objects = {this, view, joinPoint};
        LikeItemClickClosure aroundClosure = new LikeItemClickClosure(objects);
        voiceAspect.aroundAdvice(aroundClosure.linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(LikeItemPresenter likeItemPresenter, View view, JoinPoint joinPoint) {
        EcComponents paiApi = ComponentRegistry.get(EcComponents.class);

        boolean changed = false;
        // The toggle follows the view's state, not LikeStore. For example, liked with a count of
        // 6: a click shows not liked with 5 and removes the key.
        if (likeItemPresenter.likeView.isLiked()) {
            likeItemPresenter.likeView.setLikeState(1);

            likeItemPresenter.likeCount = likeItemPresenter.likeCount - 1;
            likeItemPresenter.likeView.setLikeCount(likeItemPresenter.likeCount);

            LikeStore.removeLiked(likeItemPresenter.likeKey);
            changed = false;
        } else {
            likeItemPresenter.likeView.setLikeState(2);

            likeItemPresenter.likeCount = likeItemPresenter.likeCount + 1;
            likeItemPresenter.likeView.setLikeCount(likeItemPresenter.likeCount);

            LikeStore.addLiked(likeItemPresenter.likeKey);
            changed = true;
        }
        // changed is true only for a new like. An unlike goes to reportLikeCancel instead.
        if (changed) {
            // 点赞了
            AdReporter.getInstance().reportLikeAction(likeItemPresenter.callerContext.mAdTemplate, 1, 2);
        } else {
            // 取消点赞
            AdReporter.getInstance().reportLikeCancel(likeItemPresenter.callerContext.mAdTemplate);
        }
        // 调用回调
        KsContentPage.KsVideoBtnClickListener mVideoBtnClickListener = likeItemPresenter.callerContext.pageParams.videoBtnClickListener;
        if (mVideoBtnClickListener != null) {
            // The host receives the new state: true after liking, false after unliking.
            mVideoBtnClickListener.onClickLikeBtn(CtAdResponseHelper.toContentItem(likeItemPresenter.callerContext.mAdTemplate), changed);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", LikeItemPresenter.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("11", "onClick", "com.kwad.components.ct.detail.photo.e.h", "android.view.View", "arg0", "", "void"), 83);
    }

    /**
     * A process-wide, in-memory set of liked photo ids shared by every like presenter. The code
     * here never writes it to storage. Adding an id that is already present, or removing one that
     * is absent, has no effect.
     */
    public static final class LikeStore {
        private static Set<Long> likedIds = new HashSet<>();

        public static void addLiked(long likeKey) {
            likedIds.add(likeKey);
        }

        public static void removeLiked(long likeKey) {
            likedIds.remove(likeKey);
        }

        public static boolean isLiked(long likeKey) {
            return likedIds.contains(likeKey);
        }
    }
}
