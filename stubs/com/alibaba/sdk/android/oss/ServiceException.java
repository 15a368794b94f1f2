// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), not served by any registry:
// an error answer of the storage server.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    private final int statusCode;
    private final String requestId;
    private final String hostId;
    private final String rawMessage;

    public ServiceException(int statusCode, String requestId, String hostId, String rawMessage) {
        super("HTTP " + statusCode + ": " + rawMessage);
        this.statusCode = statusCode;
        this.requestId = requestId;
        this.hostId = hostId;
        this.rawMessage = rawMessage;
    }

    public int getStatusCode() { return statusCode; }
    /**
     * HTTP status as text, unlike the real SDK, which gives the server's error code.
     */
    public String getErrorCode() { return String.valueOf(statusCode); }
    public String getRequestId() { return requestId; }
    public String getHostId() { return hostId; }
    public String getRawMessage() { return rawMessage; }
}
