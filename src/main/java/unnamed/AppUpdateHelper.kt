package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.melib.update.dialog.Update1DialogFragment

/** Offers the server's newer version in the update dialog over the asking page: its confirm opens the version's download link and closes it, as its close icon does. */
class AppUpdateHelper {
    fun showUpdateDialog(fragment: Fragment, updateInfo: UpdateInfoBean) {
        val dialog = Update1DialogFragment.newInstance()
        dialog.setCallback(object : AgreementCallback {
            override fun onAgree() {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.link)))
                dialog.dismissSafely()
            }

            override fun onCancel() = dialog.dismissSafely()
        })
        dialog.showUpdate(fragment.childFragmentManager, "update", updateInfo)
    }
}
