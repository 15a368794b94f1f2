/*
 * Extends HongBaoClickListener with one callback per answer: the award result, the loaded withdraw
 * info, the withdraw outcome, and a captcha verification error to report. The withdraw outcome's
 * success flag is a boxed Boolean and may therefore be null.
 */
package unnamed;

import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawResultBean;

/** The red-envelope group's page: a tapped envelope, and the answers EnvelopePresenter gets for it. */
public interface EnvelopeListener extends HongBaoClickListener {
    void onAwardResult(EnvelopeAwardResultBean awardResultBean);

    void onWithdrawInfoLoaded(EnvelopeWithdrawInfoBean withdrawInfoBean);

    void onWithdrawResult(Boolean isSuccess, EnvelopeWithdrawResultBean withdrawResultBean);

    void reportCaptchaVerifyError(YiDunVerifyErrorBean.Result reportCaptchaVerifyResult);
}
