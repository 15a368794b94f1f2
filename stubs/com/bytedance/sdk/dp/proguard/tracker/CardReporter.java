// Stand-in for the content SDK's card reporter under another name (same as report.CardReporter).
package com.bytedance.sdk.dp.proguard.tracker;

import java.util.Map;

public class CardReporter extends com.bytedance.sdk.dp.proguard.report.CardReporter {
    public CardReporter(Object owner, String category, String from, Map<String, Object> extra) {
        super(owner, category, from, extra);
    }
}
