package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.brivalio.v.show.ui.dialog.Update1DialogFragment
import com.garrilix.common.bean.UpdateInfoBean

/** Offers a newer version: the update dialog, whose confirm opens the version's download link and closes it, as its close icon does. */
class UpdateHelper {
    fun showUpdate(activity: FragmentActivity, info: UpdateInfoBean) {
        val dialog = Update1DialogFragment.newInstance()
        dialog.setCallback(object : AgreementCallback {
            override fun onAgree() {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.link)))
                dialog.dismissSafely()
            }

            override fun onCancel() = dialog.dismissSafely()
        })
        dialog.showWithInfo(activity.supportFragmentManager, "update", info)
    }
}
