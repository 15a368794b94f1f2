package unnamed

import androidx.fragment.app.Fragment
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.melib.update.dialog.Update1DialogFragment

/** Offers the server's newer version in the update dialog over the asking page. */
class AppUpdateHelper {
    fun showUpdateDialog(fragment: Fragment, updateInfo: UpdateInfoBean) {
        Update1DialogFragment.newInstance().showUpdate(fragment.childFragmentManager, "update", updateInfo)
    }
}
