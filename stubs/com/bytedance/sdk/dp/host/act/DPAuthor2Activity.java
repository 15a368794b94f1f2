// Stand-in for the content SDK's internal DPAuthor2Activity (not available).
package com.bytedance.sdk.dp.host.act;

public class DPAuthor2Activity {
}
