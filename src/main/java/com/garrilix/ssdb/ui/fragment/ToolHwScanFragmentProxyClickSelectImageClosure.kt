/*
 * Handles the picture selector's result. It takes the first picked item and, if its MIME type is
 * an image, builds a URI for it on the IO dispatcher and passes it to the fragment's setupImage. A
 * null or empty result, a null first item or a destroyed page ends handling silently. A non-image
 * item shows a toast.
 */
package com.garrilix.ssdb.ui.fragment

import android.net.Uri

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import androidx.lifecycle.lifecycleScope

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.Logger
import unnamed.ToastUtil
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ToolHwScanFragmentProxyClickSelectImageClosure internal constructor(
    private val fragment: ToolHwScanFragment
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        Logger.d(fragment.TAG, "PictureSelector onResult $result")
        if (result == null) return
        if (fragment.isPageDestroyed()) return
        if (result.isEmpty()) return
        // Only the first selection is used, and any further items are ignored.
        val media = result[0] ?: return
        if (PictureMimeType.isHasImage(media.mimeType)) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // A content path that was neither cropped nor compressed is parsed directly. A
                // cropped or compressed item, or any non-content path, is wrapped as a file URI.
                val uri = if (PictureMimeType.isContent(media.path) && !media.isCut && !media.isCompressed) {
                    Uri.parse(media.path)
                } else {
                    Uri.fromFile(File(media.path))
                }
                // setupImage touches views, so it is switched back to the main thread after
                // URI building on IO.
                withContext(Dispatchers.Main) {
                    fragment.setupImage(uri)
                }
            }
        } else {
            ToastUtil.show("图片识别识别")
        }
    }

    /**
     * Cancelling the picker needs no action.
     */
    override fun onCancel() {
        // ignore
    }
}
