// Stand-in for the content SDK's response of a report.
package com.bytedance.sdk.dp.proguard.response;

public class ReportResult {
}
