// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), not served by any registry:
// the base of requests.
package com.alibaba.sdk.android.oss.model;

public class OSSRequest {
    public enum CRC64Config { YES, NO }

    private CRC64Config crc64 = CRC64Config.NO;

    public CRC64Config getCrc64() { return crc64; }
    public void setCrc64(CRC64Config crc64) { this.crc64 = crc64; }
}
