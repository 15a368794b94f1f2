// Stand-in for the content SDK's internal AuthorBlockDialog (not available).
package com.bytedance.sdk.dp.proguard.author;

public class AuthorBlockDialog {
}
