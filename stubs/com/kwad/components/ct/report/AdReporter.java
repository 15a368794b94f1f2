// Stand-in for the ad/content SDK internal AdReporter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.report;

import com.kwad.sdk.core.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The content side's event reporter: logs each event and keeps it (the stand-in has no log server). */
public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();
    private static final List<String> events = new ArrayList<>();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    /** The events reported so far, as "name[arg, ...]". */
    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    /** Records that a page was opened (the stand-in has no SDK activities to start). */
    public void reportLaunch(String page, Object param) {
        report("launch:" + page, param);
    }

    protected synchronized void report(String name, Object... args) {
        String event = name + Arrays.toString(args);
        events.add(event);
        Logger.d("AdReporter", event);
    }

    public void reportEpisodeChoose() {
        report("reportEpisodeChoose");
    }

    public void reportBack(Object target) {
        report("reportBack", target);
    }

    public void reportBackClick(Object target) {
        report("reportBackClick", target);
    }

    public void reportDescCollapse(Object target) {
        report("reportDescCollapse", target);
    }

    public void reportDescExpand(Object target) {
        report("reportDescExpand", target);
    }

    public void reportEpisodeShow(Object target) {
        report("reportEpisodeShow", target);
    }

    public void reportFirstShow(Object target) {
        report("reportFirstShow", target);
    }

    public void reportMore(Object target) {
        report("reportMore", target);
    }

    public void reportMoreButtonClick(Object target) {
        report("reportMoreButtonClick", target);
    }

    public void reportMoreDialogShow(Object target) {
        report("reportMoreDialogShow", target);
    }

    public void reportPageEnter(Object target) {
        report("reportPageEnter", target);
    }

    public void reportPageResume(Object target) {
        report("reportPageResume", target);
    }

    public void reportRelatedCoverShow(Object target) {
        report("reportRelatedCoverShow", target);
    }

    public void reportReportDialogShow(Object target) {
        report("reportReportDialogShow", target);
    }

    public void reportResume(Object target) {
        report("reportResume", target);
    }

    public void reportShow(Object target) {
        report("reportShow", target);
    }

    public void reportStart(Object target) {
        report("reportStart", target);
    }

    public void reportTubePanelCloseClick(Object target) {
        report("reportTubePanelCloseClick", target);
    }

    public void reportAdClick(Object target, Object value) {
        report("reportAdClick", target, value);
    }

    public void reportClickAction(Object target, Object value) {
        report("reportClickAction", target, value);
    }

    public void reportContinue(Object target, Object value) {
        report("reportContinue", target, value);
    }

    public void reportDescClick(Object target, Object value) {
        report("reportDescClick", target, value);
    }

    public void reportDuration(Object target, Object value) {
        report("reportDuration", target, value);
    }

    public void reportItemClick(Object target, Object value) {
        report("reportItemClick", target, value);
    }

    public void reportItemShow(Object target, Object value) {
        report("reportItemShow", target, value);
    }

    public void reportPageStay(Object target, Object value) {
        report("reportPageStay", target, value);
    }

    public void reportRelatedButtonClick(Object target, Object value) {
        report("reportRelatedButtonClick", target, value);
    }

    public void reportReplay(Object target, Object value) {
        report("reportReplay", target, value);
    }

    public void reportSuggestShow(Object target, Object value) {
        report("reportSuggestShow", target, value);
    }

    public void reportTabShow(Object target, Object value) {
        report("reportTabShow", target, value);
    }

    public void reportTubeItemClick(Object target, Object value) {
        report("reportTubeItemClick", target, value);
    }

    public void reportTubeItemShow(Object target, Object value) {
        report("reportTubeItemShow", target, value);
    }

    public void reportTubePanelShow(Object target, Object value) {
        report("reportTubePanelShow", target, value);
    }

    public void reportWifiTip(Object target, Object value) {
        report("reportWifiTip", target, value);
    }
}
