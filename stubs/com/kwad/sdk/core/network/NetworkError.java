// Stand-in for the ad/content SDK internal NetworkError (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.network;

/** Error codes a page load reports. */
public class NetworkError {
    public static final NetworkError NETWORK_ERROR = new NetworkError(-1, "network error");
    public static final NetworkError DATA_EMPTY = new NetworkError(-2, "data empty");

    public final int errorCode;
    public final String msg;

    protected NetworkError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
