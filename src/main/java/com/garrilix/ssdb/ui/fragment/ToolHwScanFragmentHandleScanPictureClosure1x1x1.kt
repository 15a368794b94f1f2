/*
 * Starts an AI scan on a copy of the picked bitmap inside a coroutine and reports through an
 * AtomicReference whether the scan was started. If the page is already destroyed it returns
 * without setting the reference. A copy of 4 MB or more is shrunk first. Any throwable is printed
 * and reported as false.
 */
package com.garrilix.ssdb.ui.fragment

import android.graphics.Bitmap

import com.garrilix.ssdb.utils.shrinkBitmap

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class ToolHwScanFragmentHandleScanPictureClosure1x1x1(
    private val fragment: ToolHwScanFragment,
    private val bitmap: Bitmap?,
    private val result: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.isPageDestroyed()) return
        try {
            // The scan uses a mutable copy, so only the copy is ever shrunk or recycled here. A
            // null bitmap gives null and ends as false.
            val copiedBitmap = bitmap?.let { it.copy(it.config, true) }
            // Copies of 4 MB or more are shrunk before scanning
            val cropedBitmap = if (copiedBitmap != null) {
                if (copiedBitmap.allocationByteCount >= 4 * 1024 * 1024) {
                    val cropedBitmap: Bitmap? = shrinkBitmap(copiedBitmap, 4 * 1024 * 1024)
                    // The copy is recycled only when shrinkBitmap returned a different object,
                    // because recycling the same object would free the bitmap about to be scanned.
                    if (cropedBitmap !== copiedBitmap) {
                        copiedBitmap.recycle()
                    }
                    cropedBitmap
                } else {
                    copiedBitmap
                }
            } else null

            if (cropedBitmap != null) {
                // scanType is passed as its string form.
                fragment.mViewModel.aiScan(cropedBitmap, fragment.scanType.toString())
                result.set(true)
            } else {
                result.set(false)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            result.set(false)
        }
    }
}
