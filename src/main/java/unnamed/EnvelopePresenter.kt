/*
 * Holds the chat view and one HttpRequester. initialize builds the view, which reports taps back
 * through onHongBaoClick, and the tapped id is kept for every later withdraw step. Award and
 * withdraw-info answers arrive through the listener interfaces this class implements: results go
 * on to listener, while errors only become a toast. The phone and captcha checks answer on
 * EventBus instead of listener. Calls that go through view do nothing before initialize and after
 * destroy.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.brivalio.v.show.R
import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawResultBean
import com.garrilix.common.bean.redenvelope.HongBaoBean
import com.garrilix.common.bean.redenvelope.HongBaoBeanList
import com.garrilix.common.event.YiDunPhoneVerifyEvent
import com.garrilix.common.event.YiDunVerifyEvent
import com.garrilix.common.network.HttpRequester
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import org.greenrobot.eventbus.EventBus

/**
 * The red-envelope group: its chat (RedEnvelopesViewImpl) and the server calls of a tapped envelope.
 * A tap first asks for the envelope's award (a coupon, or cash from the provider); a cash envelope's
 * withdraw info and its two withdraw steps follow. Every answer goes back to the page ([listener]).
 */
class EnvelopePresenter(
    private val activity: Activity?,
    private val listener: EnvelopeListener,
    bindListener: AliPayBindListener?
) : HongBaoClickListener, EnvelopeAwardListener, WithdrawInfoListener {
    private val requester = HttpRequester()
    private var view: RedEnvelopesViewImpl? = null
    private var hongbaoId: String? = null

    fun initialize(savedInstanceState: Bundle?) {
        view = RedEnvelopesViewImpl(activity, this, this).apply { createView(savedInstanceState) }
    }

    fun getView(): View? = view?.view

    /** Loads the chat: 100 the whole group, 101 older messages, 102 the newest ones. */
    fun requestData(requestType: Int) {
        // A success with no body counts as a failure with an empty message. requestType goes along
        // either way, so the view can tell the loads apart.
        requester.getEnvelopeList(requestType, RequestManagerFailKT<HongBaoBeanList?>({
            if (it != null) view?.setData(it, requestType) else view?.onError(requestType, "")
        }, { view?.onError(requestType, it.errMsg) }))
    }

    /** The group answers a message of the user with its newest messages. */
    fun onMessageSent() = requestData(102)

    /** A page shown again after a failed load loads the group anew. */
    fun onVisible() {
        // Nothing happens unless the view's empty_view is visible at the time of the call.
        view?.takeIf { it.view?.findViewById<View>(R.id.empty_view)?.visibility == View.VISIBLE }?.requestData(100)
    }

    override fun onHongBaoClick(bean: HongBaoBean) {
        // Stays null until the first tap, and each later tap replaces it.
        hongbaoId = bean.hongbao_id
        listener.onHongBaoClick(bean)
    }

    /** What the tapped envelope holds: its award. */
    fun requestWithdrawInfo() = EnvelopeAwardRequest(this).requestAward()

    override fun onSuccess(bean: EnvelopeAwardResultBean?) = listener.onAwardResult(bean)

    /**
     * Award errors never reach listener, and an empty message shows no toast at all.
     */
    override fun onError(errMsg: String) = ToastUtil.show(errMsg)

    /** A cash envelope: its withdraw info. */
    fun receiveProviderHongBao(id: String?) = EnvelopeWithdrawPresenter(this).requestWithdrawInfo(id ?: "")

    override fun onWithdrawInfo(bean: EnvelopeWithdrawInfoBean?) = listener.onWithdrawInfoLoaded(bean)

    override fun onWithdrawInfoError(errMsg: String) = ToastUtil.show(errMsg)

    /** The envelope [id] is taken; the group sends its next messages. */
    fun openNewHongBao(id: String?) {
        // The reload uses 102, the same newest-messages load that onMessageSent makes.
        view?.markEnvelopeDone(id)
        requestData(102)
    }

    fun withdraw(money: String?, type: String?, withdrawId: String, step: String) {
        // Success passes true and the bean, which may be null. Failure toasts the message and
        // passes false and null.
        requester.withdrawEnvelope(hongbaoId, money, type, withdrawId, step, RequestManagerFailKT<EnvelopeWithdrawResultBean?>({
            listener.onWithdrawResult(true, it)
        }, {
            ToastUtil.show(it.errMsg)
            listener.onWithdrawResult(false, null)
        }))
    }

    /**
     * Success posts code 0 and an empty message, while a failure carries the server's code and
     * message.
     */
    fun verifyPhone(token: String, accessToken: String) {
        requester.postPairA(token, accessToken, RequestManagerFailKT({
            EventBus.getDefault().post(YiDunPhoneVerifyEvent(true, 0, ""))
        }, { EventBus.getDefault().post(YiDunPhoneVerifyEvent(false, it.errCode, it.errMsg)) }))
    }

    fun checkCaptcha(validate: String, captchaId: String?) {
        requester.postTwoParamsA(validate, captchaId ?: "", RequestManagerFailKT({
            // The event is true only when the answer's result is exactly true, so a null answer
            // posts false just as a failure does.
            EventBus.getDefault().post(YiDunVerifyEvent(it?.result == true))
        }, { EventBus.getDefault().post(YiDunVerifyEvent(false)) }))
    }

    fun reportCaptchaError() {
        // The server's answer goes to listener unchanged.
        requester.postDefaultC(RequestManagerFailKT({ listener.reportCaptchaVerifyError(it) }))
    }

    fun destroy() {
        // Lets the view clean up first. With view null, later view calls are skipped and
        // initialize can build a new one.
        view?.onDestroy()
        view = null
    }
}
