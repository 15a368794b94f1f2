/*
 * Hosts one of two short-video feed SDKs behind a single fragment. The constructor reads
 * AppConfig.config.getIs_kuaishou() and, if that SDK reports it is initialized, builds either an
 * IDPWidget draw feed (value 0) or a KsContentPage (any other value). Playback and paging events
 * from either SDK become the same DpRewardCallback calls: onPageResumed, onPageStopped,
 * onPageSwitched and onCpAdTrigger. Callers set the listener, call attachFragment to place the
 * feed in a container, and may then use setFragmentResumed or getFragment. Each of these checks
 * adSource and does nothing, or returns null, when the matching object was never built.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import java.util.List;
import java.util.Map;

public class ContentFeedHolder {
    private IDPWidget dpWidget;
    private KsContentPage ksContentPage;
    /**
     * Chosen once in the constructor and compared with SOURCE_DP everywhere else; nothing changes
     * it afterwards, so one holder stays on one SDK for its whole lifetime.
     */
    private int adSource = 1;

    /**
     * The value of adSource that selects the IDPWidget path; every other value selects the
     * KsContentPage path.
     */
    private int SOURCE_DP = 0;
    /**
     * Null until setListener is called; every handler null-checks it, so events that arrive before
     * then are dropped or only logged.
     */
    private DpRewardCallback listener;
    private String tag = ContentFeedHolder.class.getSimpleName();


    public ContentFeedHolder() {
        // If the chosen SDK has not finished initializing at this point, neither object is created
        // and the holder stays empty: attachFragment commits an empty transaction and getFragment
        // returns null.
        adSource = AppConfig.config.getIs_kuaishou();
        if (adSource == SOURCE_DP) {
            if (DPSdkManager.initSuccess) {
                initDpWidget();
            }
        } else {
            // The Ks path accepts either the app's own initialized flag or the SDK's own sHasInit
            // flag.
            if (KuaishouAdInitializer.initialized || KsAdSDK.sHasInit.get()) {
                initKsPage();
            }
        }
    }

    /**
     * Highest page index reported so far by onDPPageChange; it starts at -1 so that the first
     * page, index 0, counts as a forward move.
     */
    private int lastPageIndex = -1;
    /**
     * Builds the draw feed with no ad offset, a title top margin of 20 and the close button
     * hidden. It registers one listener for content events and one for ad events, and most
     * handlers only log.
     */
    private void initDpWidget(){
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain()
                .adOffset(0)
                .titleTopMargin(20)
                .hideClose(true, null);
        // listener and adListener are chained onto the same params object, so both are attached
        // before createDrawWidget builds the widget stored in dpWidget.
        dpWidget = DPSdkManager.getInstance().createDrawWidget(drawParams.listener(new IDPDrawListener() {
                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        Logger.d(tag, "onDPClickAuthorName");
                    }
                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        Logger.d(tag, "onDPClickAvatar");
                    }
                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        Logger.d(tag, "onDPClickComment");
                        // A comment tap is the only event in this class that fires onCpAdTrigger.
                        if (listener != null) listener.onCpAdTrigger();
                    }
                    @Override
                    public void onDPClickLike(boolean b, Map<String, Object> map) {
                        Logger.d(tag, "onDPClickLike");
                    }
                    @Override
                    public void onDPClose() {
                        Logger.d(tag, "onDPClose");
                    }
                    @Override
                    public void onDPPageChange(int index) {
                        Logger.d(tag, "onDPPageChange: " + index);
                        // Only a new highest index reports 1 and advances lastPageIndex; any other
                        // index, including a return to a page already seen, reports 2. Example:
                        // pages 0, 1 and 2 each report 1, going back to 1 reports 2, and moving on
                        // to 3 reports 1 again.
                        if (index > lastPageIndex) {
                            Logger.d(tag, "UP onDPPageChange: " + index);
                            if (listener != null) listener.onPageSwitched(1);
                            lastPageIndex = index;
                        }
                        else{
                            if (listener != null) listener.onPageSwitched(2);
                        }
                    }
                    @Override
                    public void onDPRefreshFinish() {
                        Logger.d(tag, "onDPRefreshFinish");
                    }
                    @Override
                    public void onDPReportResult(boolean b) {
                        Logger.d(tag, "onDPReportResult");
                    }
                    @Override
                    public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
                        Logger.d(tag, "onDPRequestFail");
                    }
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        Logger.d(tag, "onDPRequestStart");
                    }
                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        Logger.d(tag, "onDPRequestSuccess");
                    }
                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        Logger.d(tag, "onDPVideoCompletion: ");
                    }
                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        Logger.d(tag, "onDPVideoContinue");
                        // Both continue and play map to onPageResumed, while pause maps to
                        // onPageStopped, so the listener sees a simple running or stopped state.
                        if (listener != null) listener.onPageResumed();
                    }
                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        Logger.d(tag, "onDPVideoOver");
                    }
                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        Logger.d(tag, "onDPVideoPause");
                        if (listener != null) listener.onPageStopped();
                    }
                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        Logger.d(tag, "onDPVideoPlay");
                        if (listener != null) listener.onPageResumed();
                    }

                    @Override
                    public void onDPReportResult(boolean b, Map<String, Object> map) {
                        Logger.d(tag, "onDPReportResult");
                    }
                })
                .adListener(new IDPAdListener() {
                    @Override
                    public void onDPAdClicked(Map<String, Object> map) {
                        Logger.d(tag, "onDPAdClicked");
                    }
                    @Override
                    public void onDPAdFillFail(Map<String, Object> map) {
                        Logger.d(tag, "onDPAdFillFail");
                    }
                    @Override
                    public void onDPAdPlayComplete(Map<String, Object> map) {
                        Logger.d(tag, "onDPAdPlayComplete");
                    }
                    @Override
                    public void onDPAdPlayContinue(Map<String, Object> map) {
                        Logger.d(tag, "onDPAdPlayContinue");
                        // Ad playback drives the same onPageResumed and onPageStopped callbacks as
                        // the videos, so the listener cannot tell ads from content.
                        if (listener != null) listener.onPageResumed();
                    }
                    @Override
                    public void onDPAdPlayPause(Map<String, Object> map) {
                        Logger.d(tag, "onDPAdPlayPause");
                        if (listener != null) listener.onPageStopped();
                    }
                    @Override
                    public void onDPAdPlayStart(Map<String, Object> map) {
                        Logger.d(tag, "onDPAdPlayStart");
                        if (listener != null) listener.onPageResumed();
                    }
                    @Override
                    public void onDPAdRequest(Map<String, Object> map) {
                        Logger.d(tag, "onDPAdRequest");
                    }
                    @Override
                    public void onDPAdRequestFail(int i, String s, Map<String, Object> map) {
                        Logger.d(tag, "onDPAdRequestFail");
                    }
                    @Override
                    public void onDPAdRequestSuccess(Map<String, Object> map) {
                        Logger.d(tag, "onDPAdRequestSuccess");
                    }
                    @Override
                    public void onDPAdShow(Map<String, Object> map) {
                        Logger.d(tag, "onDPAdShow");
                    }
                }));
    }


    /**
     * Loads a content page for the scene id from AppConfig2. The page listener only logs, while
     * the video listener drives the callback.
     */
    private void initKsPage() {
        KsScene scene = new KsScene.Builder(AppConfig2.getSceneId()).build();
        // The returned page is kept so that attachFragment, setFragmentResumed and getFragment can
        // reach its fragment.
        ksContentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        ksContentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                Logger.d(tag, "onPageEnter");
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                Logger.d(tag, "onPageLeave");
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                Logger.d(tag, "onPagePause");
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                Logger.d(tag, "onPageResume");
            }
        });
        ksContentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                Logger.d(tag, "onVideoPlayCompleted");
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
                Logger.d(tag, "onVideoPlayError");
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                if (listener != null) listener.onPageStopped();
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                if (listener != null) listener.onPageResumed();
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                // Every video start counts as a forward switch (1) followed by a resume, because
                // this path keeps no page index; onPageSwitched(2) is never sent from the Ks path.
                if (listener != null) {
                    listener.onPageSwitched(1);
                    listener.onPageResumed();
                }
            }
        });
    }
    /**
     * This can be called before or after attachFragment, because each handler reads the field at
     * the moment its event arrives.
     */
    public void setListener(DpRewardCallback listener) {
        this.listener = listener;
    }

    /**
     * Replaces whatever is in the container viewId with the feed fragment. commitAllowingStateLoss
     * lets the commit go through even after the host's state has been saved, though the change may
     * then be lost on restore. Any exception is printed and swallowed.
     */
    public void attachFragment(FragmentManager fragmentManager, int viewId) {
        try {
            FragmentTransaction fmt = fragmentManager.beginTransaction();
            if (adSource == SOURCE_DP) {
                if (dpWidget != null) fmt.replace(viewId, dpWidget.getFragment());
            } else {
                if (ksContentPage != null) fmt.replace(viewId, ksContentPage.getFragment());
            }
            fmt.commitAllowingStateLoss();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Calls the fragment's onResume or onPause directly instead of going through the
     * FragmentManager, so playback can be paused or resumed without a fragment transaction.
     */
    public void setFragmentResumed(boolean resume) {
        if (adSource == SOURCE_DP) {
            if (dpWidget != null) {
                if (resume) dpWidget.getFragment().onResume();
                else dpWidget.getFragment().onPause();
            }
        } else {
            if (ksContentPage != null) {
                if (resume) ksContentPage.getFragment().onResume();
                else ksContentPage.getFragment().onPause();
            }
        }
    }

    /**
     * Returns null when the selected SDK's object was not created in the constructor.
     */
    public Fragment getFragment() {
        if (adSource == SOURCE_DP) {
            if (dpWidget != null) {
                return dpWidget.getFragment();
            }
        } else {
            if (ksContentPage != null) {
                return ksContentPage.getFragment();
            }
        }
        return null;
    }
}
