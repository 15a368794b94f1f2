/*
 * The outcome of an envelope award request: the bean, which may be null, or an error message.
 */
package unnamed

import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean

interface EnvelopeAwardListener {
    fun onSuccess(bean: EnvelopeAwardResultBean?)

    fun onError(errMsg: String)
}
