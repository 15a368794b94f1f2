// Stand-in for the content SDK's internal FeedbackDialog (not available).
package com.bytedance.sdk.dp.proguard.feedback;

public class FeedbackDialog {
}
