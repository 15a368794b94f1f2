// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), not served by any registry:
// names the URL that hands out upload credentials.
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Only keeps the URL; the real provider fetches temporary credentials from it.
 */
public class OSSAuthCredentialsProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    public String getAuthServerUrl() {
        return authServerUrl;
    }
}
