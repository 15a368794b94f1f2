// Stand-in for the content SDK's per-card event reporter: writes to the log (track/tracker names extend it).
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

public class CardReporter {
    protected final String category;
    protected final String from;

    public CardReporter(Object owner, String category, String from, Map<String, Object> extra) {
        this.category = category;
        this.from = from;
    }

    public void report(String scene) {
        LG.d("CardReporter", "show " + from + " " + category + " " + scene);
    }

    public void reportClick(String scene) {
        LG.d("CardReporter", "click " + from + " " + category + " " + scene);
    }
}
