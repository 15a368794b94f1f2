/*
 * Handles taps on one episode item in the choose panel. onBind caches the choose param and this
 * item's episode, and onCreate makes the whole item root the click target. onClick does not handle
 * the tap itself: it builds a join point and closure and passes them to the VoiceAspect around
 * advice, whose closure calls performClick. performClick dispatches selection at once for an
 * unlocked episode, or asks TubeSlideManager to unlock a locked one and dispatches only on
 * success; both paths then send the choose report. onUnbind releases the shared TubeSlideManager
 * instance.
 */
package com.kwad.components.ct.tube.panel.choose.episode;

import android.view.View;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.helper.CtPhotoInfoUtils;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.tube.util.TubeInfoUtils;
import com.kwad.components.ct.tube.panel.choose.EpisodeChoosePanel;
import com.kwad.components.ct.tube.panel.choose.TubeEpisodeChooseParam;
import com.kwad.components.ct.tube.panel.choose.item.EpisodeItemBase;
import com.kwad.components.ct.tube.panel.choose.item.EpisodeItemModel;
import com.kwad.components.ct.tube.panel.event.PanelEventDispatcher;
import com.kwad.components.ct.tube.slide.unlock.TubeSlideManager;
import com.kwad.sdk.common.view.SdkViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

import java.util.List;

/**
 * 剧集item点击事件
 */
public final class EpisodeClickPresenter extends EpisodeItemBase implements View.OnClickListener {
    /**
     * Set in onBind from the item model's choose model; performClick reads its tube param and next
     * lock episode number when unlocking.
     */
    private TubeEpisodeChooseParam chooseParam;

    /**
     * Episode taken from this item's photo info; performClick reads its locked flag, so onBind
     * must run before any click is handled.
     */
    private TubeEpisode mTubeEpisode;

    @Override
    public final void onBind() {
        super.onBind();
        chooseParam = ((EpisodeItemModel) callerContext).chooseModel.chooseParam;
        mTubeEpisode = CtPhotoInfoUtils.getTubeEpisode(
                CtAdResponseHelper.getPhotoInfo(((EpisodeItemModel) callerContext).itemData));
    }

    @Override
    public final void onClick(View v) {
        // 点击经由切面处理, 实际逻辑见 performClick
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] state = {this, v, point};
        // The closure is linked to the join point before it is handed over, and the around advice
        // decides whether and when performClick runs.
        aspect.aroundOnClick(new EpisodeClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only sends the episode-choose report; both selection paths in performClick call it after
     * dispatching.
     */
    final void closePanel() {
        // 选集上报
        AdReporter.getInstance().reportEpisodeChoose();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Registering on the root view means a tap anywhere on the item reaches onClick.
        getRootView().setOnClickListener(this);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();

        // Releases the TubeSlideManager singleton each time an item is unbound, not only when the
        // panel goes away.
        TubeSlideManager.getInstance().release();
    }

    // ============================= Aspect ===============================

    static {
        // Builds the join-point descriptor at class load, before any onClick can use it; the field
        // declared below has no initializer, so it does not overwrite this value.
        preClinit();
    }

    /**
     * One descriptor shared by all instances and passed to Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static final void performClick(EpisodeClickPresenter presenter, View view, JoinPoint point) {
        // Returns without doing anything when isFastClick reports true, so neither selection nor
        // unlock starts.
        if (SdkViewUtils.isFastClick()) {
            return;
        }
        if (!presenter.mTubeEpisode.locked) {
            // Unlocked case: selection goes out with the host panel's full episode list, reached
            // through the item model's host.
            PanelEventDispatcher.getInstance().dispatchEpisodeSelected(
                    ((EpisodeChoosePanel) ((EpisodeItemModel) presenter.callerContext).host).getEpisodeList(),
                    presenter.mTubeEpisode);

            presenter.closePanel();
        } else {
            // Locked case: the request carries the scene, the tube param, unlock info derived from
            // this episode and the next lock episode number, and selection waits for the success
            // callback, which supplies its own list and episode.
            TubeSlideManager.getInstance().unlockEpisode(
                    ((EpisodeItemModel) presenter.callerContext).mSceneImpl,
                    presenter.chooseParam.mKSTubeParam,
                    TubeInfoUtils.getUnlockEpisodeInfo(presenter.mTubeEpisode),
                    presenter.chooseParam.mNextTubeLockEpisodeNum,
                    new TubeSlideManager.TubeSlideCallback() {
                        @Override
                        public final void onUnlockSuccess(List<CtAdTemplate> list, TubeEpisode episode) {
                            PanelEventDispatcher.getInstance().dispatchEpisodeSelected(list, episode);

                            presenter.closePanel();
                        }
                    });
        }
    }

    private static void preClinit() {
        Factory factory = new Factory(
                "SourceFile",
                EpisodeClickPresenter.class);
        // Describes onClick as a method-execution join point that takes one View and returns void.
        onClickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("11",
                        "onClick",
                        "com.kwad.components.ct.tube.panel.choose.a.b.a",
                        "android.view.View",
                        "arg0",
                        "",
                        "void"),

                48);
    }
}
