/*
 * EnvelopePresenter implements it; it records the tapped envelope's id and passes the bean on to
 * its page.
 */
package unnamed;

import com.garrilix.common.bean.redenvelope.HongBaoBean;

/** A tap on an unopened envelope of the red-envelope group. */
public interface HongBaoClickListener {
    void onHongBaoClick(HongBaoBean bean);
}
