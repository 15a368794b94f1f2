/*
 * The dialog is shown under the tag "update" together with the info. Confirm and cancel both end
 * in the same close action, and confirm first starts an ACTION_VIEW intent for info.link.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.brivalio.v.show.ui.dialog.Update1DialogFragment
import com.garrilix.common.bean.UpdateInfoBean

/** Offers a newer version: the update dialog, whose confirm opens the version's download link and closes it, as its close icon does. */
class UpdateHelper {
    fun showUpdate(activity: FragmentActivity, info: UpdateInfoBean) {
        val dialog = Update1DialogFragment.newInstance()
        // close is passed as a lambda because the dialog must exist before its callback can
        // dismiss it.
        dialog.setCallback(downloadCallback(activity, info) { dialog.dismissSafely() })
        dialog.showWithInfo(activity.supportFragmentManager, "update", info)
    }
}

/** An update dialog's callback: its confirm opens the version's download link and closes the dialog, as its close icon does. */
fun downloadCallback(context: Context, info: UpdateInfoBean, close: () -> Unit) = object : AgreementCallback {
    override fun onAgree() {
        // The link is parsed as given, and the dialog closes only after the view intent has been
        // started.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.link)))
        close()
    }

    override fun onCancel() = close()
}
