// Stand-in for the ad/content SDK internal ErrorCode (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.network;

/** The same codes as NetworkError under its other name. */
public final class ErrorCode extends NetworkError {
    private ErrorCode() {
        super(0, "");
    }
}
