// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), not served by any registry:
// upload progress.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<R> {
    void onProgress(R request, long currentSize, long totalSize);
}
