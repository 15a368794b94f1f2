/*
 * Waits for the crop view to finish loading an image. On success it notifies the fragment's
 * proxyClick within the lifecycle scope, and on failure it shows a toast. In both cases it
 * detaches itself from cropImageView, so it reacts to one load only.
 */
package com.garrilix.ssdb.ui.fragment

import androidx.lifecycle.lifecycleScope

import com.yalantis.ucrop.view.TransformImageView

import kotlinx.coroutines.launch

import unnamed.ToastUtil

class ToolHwScanFragmentSetupImageClosure1x1x1 internal constructor(
    private val fragment: ToolHwScanFragment
) : TransformImageView.TransformImageListener {
    override fun onRotate(currentAngle: Float) {}
    override fun onScale(currentScale: Float) {}
    override fun onLoadComplete() {
        fragment.lifecycleScope.launch {
            fragment.proxyClick.onImageLoaded()
        }
        // Clearing the listener stops later loads or transforms on the same view from calling back
        // here.
        fragment.cropImageView.setTransformImageListener(null)
    }

    override fun onLoadFailure(e: Exception) {
        fragment.lifecycleScope.launch {
            // runCatching stops a failing toast from throwing out of the coroutine.
            runCatching {
                ToastUtil.show("图片加载失败")
            }
        }
        fragment.cropImageView.setTransformImageListener(null)
    }
}
