// Stand-in for the content SDK's feedback dialog (a plain stand-in: notes the request in the log).
package com.bytedance.sdk.dp.proguard.feedback;

import com.bytedance.sdk.dp.utils.LG;

public class FeedbackDialog {
    public static int shown;

    public void show() {
        shown++;
        LG.d("FeedbackDialog", "feedback requested");
    }
}
