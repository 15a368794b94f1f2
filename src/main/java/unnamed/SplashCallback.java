/*
 * Either call reports the check's outcome, but onError gets only a message and no bean.
 */
package unnamed;

import com.garrilix.common.bean.RtaIsTargetBean;

/**
 * Result of the RTA target check made before leaving the splash: the server's answer, or the
 * failure message.
 */
public interface SplashCallback {
    void onResult(RtaIsTargetBean bean);

    void onError(String msg);
}
