/*
 * Builds a new Update1DialogFragment on each call and shows it in the fragment's child fragment
 * manager under the tag "update".
 */
package unnamed

import androidx.fragment.app.Fragment
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.melib.update.dialog.Update1DialogFragment

/** Offers the server's newer version in the update dialog over the asking page: its confirm opens the version's download link and closes it, as its close icon does. */
class AppUpdateHelper {
    fun showUpdateDialog(fragment: Fragment, updateInfo: UpdateInfoBean) {
        val dialog = Update1DialogFragment.newInstance()
        // The dismiss lambda lets downloadCallback close the same dialog it is set on.
        // requireContext throws if the fragment is not attached.
        dialog.setCallback(downloadCallback(fragment.requireContext(), updateInfo) { dialog.dismissSafely() })
        dialog.showUpdate(fragment.childFragmentManager, "update", updateInfo)
    }
}
