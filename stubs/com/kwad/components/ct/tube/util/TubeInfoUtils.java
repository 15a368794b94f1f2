// Stand-in for the ad/content SDK internal TubeInfoUtils (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.util;

import android.app.Activity;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.KSTubeParam;
import com.kwad.sdk.utils.StringUtils;

/** Texts of a drama, and opening its detail page. */
public class TubeInfoUtils {
    public static void openTubeDetail(Activity activity, long entryScene, KSTubeParam param, TubeInfo tubeInfo) {
        AdReporter.getInstance().reportLaunch("TubeDetail", tubeInfo == null ? null : tubeInfo.tubeId);
    }

    public static void launchTubeDetail(Activity activity, long entryScene, KSTubeParam param, TubeInfo tubeInfo) {
        openTubeDetail(activity, entryScene, param, tubeInfo);
    }

    /** "全N集" for a finished drama, "更新至N集" otherwise. */
    public static String buildDescription(TubeInfo tubeInfo) {
        if (tubeInfo == null || tubeInfo.totalEpisodeCount <= 0) {
            return "";
        }
        return (tubeInfo.isFinished ? "全" : "更新至") + tubeInfo.totalEpisodeCount + "集";
    }

    public static String getDescription(TubeInfo tubeInfo) {
        return buildDescription(tubeInfo);
    }

    public static String getEpisodeNumText(TubeInfo tubeInfo) {
        return buildDescription(tubeInfo);
    }

    /** "1.2万次播放"; empty without plays. */
    public static String formatPlayCount(long count) {
        return count > 0 ? StringUtils.formatCount(count) + "次播放" : "";
    }

    public static String formatViewCount(long count) {
        return formatPlayCount(count);
    }

    /** "观看至第N集" ("第N集" alone when short). */
    public static String getPlayHistoryText(TubeInfo tubeInfo, boolean shortText) {
        if (tubeInfo == null || tubeInfo.watchEpisodeNum <= 0) {
            return "";
        }
        return (shortText ? "" : "观看至") + getTitleNumText(tubeInfo);
    }

    public static String getTitleNumText(TubeInfo tubeInfo) {
        return tubeInfo == null ? "" : "第" + tubeInfo.watchEpisodeNum + "集";
    }

    public static String getConfirmText(TubeInfo tubeInfo) {
        return "看广告解锁" + getTitleNumText(tubeInfo);
    }

    public static String getEpisodeNumberText(TubeEpisode episode) {
        return episode == null ? "" : String.valueOf(episode.episodeNumber);
    }

    public static TubeEpisode getUnlockEpisodeInfo(TubeEpisode episode) {
        return episode;
    }
}
