// Stand-in for the content SDK's internal AuthorDataPresenter (not available).
package com.bytedance.sdk.dp.proguard.author;

public class AuthorDataPresenter {
}
