/*
 * Exposes three helper objects to a screen: reportEvent, trackEvent and logEvent each pass their
 * strings to one helper, and release cancels the verifier. Each helper is given this presenter
 * when it is built. Any outcome that arrives at onResult or onError is passed on unchanged to the
 * callback given to the constructor.
 */
package unnamed;

import android.app.Activity;

public class ActivityPresenter implements PresenterCallback<Object>, ResultListener<Object> {

    private PresenterCallback delegate;
    private final WithdrawModel eventTracker;

    private EventLogger logger;
    private YiDunVerifyPresenter reporter;
    private final String appId;

    public ActivityPresenter(Activity context, PresenterCallback callback) {
        this.delegate = callback;
        eventTracker = new WithdrawModel(this);
        logger = new EventLogger(this);
        reporter = new YiDunVerifyPresenter(this);
        // The app id is read once here and then passed as the first argument of every
        // submitWithdraw call in trackEvent.
        appId = DataCleaner.getInstance().getAppId();
    }

    public void reportEvent(final String ecpm, final String eventKey) {
        if (logger != null) {
            logger.log(ecpm, eventKey);
        }
    }

    /**
     * Only the verifier is cancelled; the logger and the withdraw model are left as they are.
     */
    public void release() {
        if (reporter != null) {
            reporter.cancel();
        }
    }

    public void trackEvent(final String givenGoldCount, final String giveTimestamp, final String codeRunning, final String codeRandom, final String codeFinal) {
        if (eventTracker != null) {
            eventTracker.submitWithdraw(appId, givenGoldCount, giveTimestamp, codeRunning, codeRandom, codeFinal);
        }
    }

    @Override
    public void onResult(Object rst, int type) {
        if (delegate != null) {
            delegate.onResult(rst, type);
        }
    }

    @Override
    public void onError(String errMsg, int flag) {
        if (delegate != null) {
            delegate.onError(errMsg, flag);
        }
    }

    public void logEvent(final String hostArg, final String paramBase64) {
        if (reporter != null) {
            reporter.verify(hostArg, paramBase64);
        }
    }
}
