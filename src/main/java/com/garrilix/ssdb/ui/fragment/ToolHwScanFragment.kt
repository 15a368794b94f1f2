/*
 * Runs a camera-and-crop recognition screen: it opens the camera (asking for permission when
 * needed), takes a photo or picks one from the gallery, compresses it, loads it into a crop view
 * and sends the cropped bitmap off for recognition. The view model's scanCount drives the screen:
 * 0 reopens the camera and shrinks the bottom panel, 1 closes the camera after an image is loaded,
 * and 2 marks a shown result. Three result observers (image, car scan and car info) fill the
 * result layout, post a ScanTypeEvent and move scanCount to 2, or reset it to 0 on failure.
 * initView reads the arguments that initData relies on, and createObserver wires every LiveData to
 * its handler.
 */
package com.garrilix.ssdb.ui.fragment

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.ToolCarScanResultModel
import com.garrilix.common.bean.ToolScanResultModel
import com.garrilix.common.event.ScanTypeEvent
import com.garrilix.common.model.scan.TitleContent
import com.garrilix.common.model.scan.ToolCarInfoResultModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.ssdb.databinding.ToolFragmentHwScanBinding
import com.garrilix.ssdb.ui.adapter.ToolCarInfoAdapter
import com.garrilix.ssdb.ui.adapter.ToolScanResultNormalAdapter
import com.garrilix.ssdb.ui.dialog.PermissionHintDialog
import com.garrilix.ssdb.utils.DecimalFormatter
import com.garrilix.ssdb.utils.GlideEngine
import com.garrilix.ssdb.viewmodel.ToolCameraViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.CameraOptions
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.UCropView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import unnamed.AccountUtil
import unnamed.DensityUtil
import unnamed.Analytics
import unnamed.Logger
import unnamed.SpHelper
import unnamed.ToastUtil
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import unnamed.dpToPx

/**
 * Reads scan state LiveData through mViewModel and reaches the camera, the crop view and the
 * result layout through mDatabind.
 */
class ToolHwScanFragment : BaseDbFragment<ToolCameraViewModel, ToolFragmentHwScanBinding>() {
    /**
     * Used both as the log tag and as the SpHelper key that records whether the camera permission
     * has already been requested.
     */
    internal val TAG: String = ToolHwScanFragment::class.java.simpleName

    /**
     * Bound to the layout through setClick in initView and also called directly from initData, so
     * both paths share one instance.
     */
    internal val proxyClick by lazy { ProxyClick() }

    // 文件名常量
    internal val destinationFileName = "destinationFileName.jpg"
    /**
     * Both names resolve inside the activity cache dir, so each new photo or crop overwrites the
     * previous file of the same name.
     */
    internal val cameraTempFileName = "cameraTempFileName.jpg"

    /**
     * Set from the SCAN_TYPE argument; -1 means the argument was missing and closes the page, 101
     * and 102 count as text scans, and the value is stamped onto every result model.
     */
    internal var scanType: Int = 0

    /**
     * Matched in onRequestPermissionsResult to pick out the camera permission request.
     */
    private var cameraPermissionRequestCode = 10001

    /**
     * Attached to resultRv by setupResultList and filled with one TitleContent per vehicle by
     * showCarInfoResult.
     */
    private val carInfoAdapter: ToolCarInfoAdapter by lazy(ToolHwScanFragmentCarInfoAdapterClosure2)

    /**
     * Kept so that a new animateLayoutHeight call can cancel a height animation that is still
     * running.
     */
    private var heightAnimator: Animator? = null
    /**
     * Obtained in initView and released in onDestroyView; gotoBaike tolerates null through the
     * safe call.
     */
    internal var clipboardManager: ClipboardManager? = null
    /**
     * The first non-empty baike_url from the latest image result, or null when no item has one;
     * gotoBaike does nothing while it is empty.
     */
    internal var baikeUrl: String? = null
    /**
     * Concatenation of all item names of the latest non-empty image result; this is what gotoBaike
     * copies for text scan types.
     */
    internal var resultText: String = ""

    // 状态标记
    private var selectPicture = false

    /**
     * Ensures the camera-page analytics event is sent only on the first successful camera open.
     */
    internal var firstOpen = true
    /**
     * Ensures the recognition-start analytics event is sent only the first time scanCount becomes
     * 1.
     */
    private var firstRecognitionShow = true

    /**
     * Record id of the latest result; reset to an empty string whenever scanning turns false.
     */
    private var recordId: String? = null

    private var resultShown = false // 是否有结果出现
    private var resultPending = false // 是否有结果待出现
    /**
     * Reads through uCropView and mDatabind, so this getter only works while the view binding
     * exists.
     */
    internal val cropImageView: GestureCropImageView get() = uCropView.cropImageView

    private val overlayView: OverlayView get() = uCropView.overlayView

    companion object {
        /**
         * The keys written here must match those read in initView; a missing SCAN_TYPE makes
         * initView close the page.
         */
        fun newInstance(scanType: Int, select: Boolean): ToolHwScanFragment {
            val args = Bundle()
            val fragment = ToolHwScanFragment()
            args.putInt("SCAN_TYPE", scanType)
            args.putBoolean("IS_SELECT_PICTURE", select)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Like uCropView, this goes through mDatabind on every access rather than caching the view.
     */
    internal val cameraView: CameraView get() = mDatabind.camera
    private val uCropView: UCropView get() = mDatabind.uCropView

    /**
     * Click handlers bound through data binding; each checks AccountUtil.isValidClick with its own
     * key and interval, and scanImage and onBack stop when that check fails.
     */
    inner class ProxyClick {
        fun takePicture() {
            // A tap while the camera is closed tries to open it instead of capturing; a captured
            // photo arrives later in onPictureTaken.
            if (!cameraView.isOpened) {
                ensureCameraOpen()
                return
            }
            AccountUtil.isValidClick("takePicture", 500)
            cameraView.takePicture()
        }

        fun scanImage() {
            // Works on whatever image is currently in the crop view.
            if (!AccountUtil.isValidClick("scanImage", 2500)) return
            handleScanPicture()
        }

        fun selectImage() {
            AccountUtil.isValidClick("selectImage", 500)
            // Opens the gallery for one image loaded with GlideEngine, and hands the result to
            // ToolHwScanFragmentProxyClickSelectImageClosure.
            PictureSelector.create(this@ToolHwScanFragment)
                .openGallery(SelectMimeType.ofImage())
                .apply {
                    setImageEngine(GlideEngine)
                    setMaxSelectNum(1)
                    forResult(ToolHwScanFragmentProxyClickSelectImageClosure(this@ToolHwScanFragment))
                }
        }

        fun onBack() {
            if (!AccountUtil.isValidClick("onBack", 1000)) return
            // From the result state (2), back returns to state 0, which reopens the camera and
            // shrinks the panel, instead of finishing the activity.
            if (mViewModel.scanCount.value == 2) {
                mViewModel.scanCount.setValue(0)
            } else {
                activity?.finish()
            }
        }

        fun gotoBaike() {
            if (!AccountUtil.isValidClick("gotoBaike", 1000)) return
            // The button label set in initView matches this branch: text types copy resultText to
            // the clipboard, and other types open baikeUrl in a viewer via ACTION_VIEW.
            if (isTextScanType()) {
                val clipData: ClipData = ClipData.newPlainText("data", resultText)
                clipboardManager?.setPrimaryClip(clipData)
                ToastUtil.show("复制成功")
            } else {
                if (baikeUrl.isNullOrEmpty()) return
                val uri = Uri.parse(baikeUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                mActivity.startActivity(intent)
            }
        }

        fun onImageLoaded() {
            // Shows the crop overlay that setupCropView leaves invisible until an image has
            // loaded.
            overlayView.visible()
        }

        fun turnCamera() {
            // Like takePicture, a tap while the camera is closed goes to ensureCameraOpen;
            // otherwise only BACK and FRONT are swapped and any other facing is left unchanged.
            if (!cameraView.isOpened) {
                ensureCameraOpen()
                return
            }
            AccountUtil.isValidClick("turnCamera", 500)
            when (cameraView.facing) {
                Facing.BACK -> cameraView.setFacing(Facing.FRONT)
                Facing.FRONT -> cameraView.setFacing(Facing.BACK)
                else -> {}
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The chain runs showCamera to scanCount to the uploading, aiScanning and scanning flags;
        // the three result observers end by writing scanCount again.
        mViewModel.scanCount.observe(viewLifecycleOwner, ::onRecognitionStateChanged)
        mViewModel.scanning.observe(viewLifecycleOwner, ::onPendingResultChanged)
        mViewModel.showCamera.observe(viewLifecycleOwner, ::onCameraStateChanged)
        mViewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)
        mViewModel.imageScanResult.observe(viewLifecycleOwner, ::onRecognitionSuccess)
        mViewModel.carScanResult.observe(viewLifecycleOwner, ::onCarRecognitionResult)
        mViewModel.carInfoResult.observe(viewLifecycleOwner, ::onScanResultReceived)
    }

    private fun onPendingResultChanged(pending: Boolean?) {
        // Only an explicit false clears the pending flag and the record id; null and true leave
        // them unchanged.
        if (pending == false) {
            resultPending = false
            recordId = ""
        }
    }

    private fun onCameraStateChanged(showCamera: Boolean?) {
        // Any exception from setValue is swallowed here; both false and null map to state 0.
        runCatching {
            if (showCamera == true) {
                mViewModel.scanCount.setValue(1)
            } else {
                mViewModel.scanCount.setValue(0)
            }
        }
    }

    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == true) {
            // Grows the panel to 429dp while loading; it only shrinks again, to 185dp, when
            // scanCount returns to 0.
            animateLayoutHeight(dpToPx(mActivity, 429f))
        }
    }

    override fun initData() {
        super.initData()
        // selectPicture comes from the IS_SELECT_PICTURE argument read in initView, so the gallery
        // opens right away only when it was asked for.
        if (selectPicture) {
            proxyClick.selectImage()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Binding variables are set first so the layout can reach the view model and the click
        // proxy.
        mDatabind.setVM(mViewModel)
        mDatabind.setClick(proxyClick)
        DensityUtil.setCustomDensity(mActivity)

        // 初始化参数
        arguments?.let {
            scanType = it.getInt("SCAN_TYPE", -1)
            selectPicture = it.getBoolean("IS_SELECT_PICTURE", false)
        }

        // Returns before the camera, crop view and list are set up, so none of them are touched
        // for a page started without a scan type.
        if (scanType == -1) {
            mActivity.finish()
            ToastUtil.show("扫描页面启动异常，请稍后重试！")
            return
        }

        // 初始化相机
        initCamera()
        // 设置裁剪视图
        setupCropView()
        // 设置结果列表
        setupResultList()

        clipboardManager = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Chooses the button label to match what gotoBaike will do for this scan type.
        if (isTextScanType()) {
            mDatabind.resultLayout.resultBaikeBtn.text = "复制文字"
        } else {
            mDatabind.resultLayout.resultBaikeBtn.text = "查看百科链接"
        }
    }

    private fun initCamera() {
        // Ties the CameraView to this fragment's lifecycle.
        cameraView.setLifecycleOwner(this)
        cameraView.addCameraListener(object : CameraListener() {
            // Only the first open in this fragment instance sends the camera-page analytics event,
            // guarded by firstOpen.
            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                Logger.d(TAG, "onCameraOpened")
                if (firstOpen) {
                    firstOpen = false
                    Analytics.getInstance().onEvent(
                        AppConstants.instance,
                        "Recognition-page", "Recognition-page-show", "拍照界面"
                    )
                }
            }

            override fun onCameraClosed() {
                super.onCameraClosed()
                Logger.d(TAG, "onCameraClosed")
            }

            override fun onVideoTaken(result: VideoResult) {
                Logger.d(TAG, "onPictureTaken $result")
            }


            override fun onPictureTaken(result: PictureResult) {
                // Writes the photo to cameraTemp and compresses it in the toFile callback;
                // runCatching only catches failures thrown while starting toFile, not errors
                // reported to the callback.
                Logger.d(TAG, "onPictureTaken ${result.size}")
                val compressedImage = runCatching {
                    val cameraTemp = File(requireActivity().cacheDir, cameraTempFileName)
                    result.toFile(cameraTemp) { file ->
                        compressPicture(file)
                    }
                }
                if (compressedImage.exceptionOrNull() != null) {
                    if (isPageDestroyed()) return
                    ToastUtil.show("图片加载失败")
                }
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                Logger.d(TAG, "onCameraError ${exception.stackTraceToString()}")
            }

            /**
             * 压缩图片
             */
            private fun compressPicture(src: File?) {
                // Runs from the toFile callback, so it checks the page first; a null file means
                // writing failed and only shows a toast.
                if (isPageDestroyed()) return
                val savePath = src ?: let {
                    ToastUtil.show("图片加载失败")
                    return
                }

                // Luban writes to the cache dir, treats 100 as its ignoreBy size threshold and
                // drops GIF paths through the filter; onSuccess feeds the output into setupImage.
                Luban.with(mActivity).apply {
                    load(savePath)
                    ignoreBy(100)
                    setFocusAlpha(true)
                    setTargetDir(requireActivity().cacheDir.absolutePath)
                    filter { path -> isNotGifPath(path) }
                    setCompressListener(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onError(index: Int, e: Throwable) {
                            if (isPageDestroyed()) return
                            ToastUtil.show("图片加载失败")
                        }

                        override fun onSuccess(index: Int, file: File) {
                            val fileUri = file.toUri()
                            setupImage(fileUri)
                        }
                    })
                    launch()
                }
            }

            /**
             * 判断路径是否不是GIF
             */
            private fun isNotGifPath(s: String?) =
                !TextUtils.isEmpty(s) && s?.lowercase()?.endsWith(".gif") == false
        })
        // Passing false means a startup with a previously denied permission does not pop the
        // settings dialog; it only skips opening the camera.
        ensureCameraOpen(false)
    }

    internal fun setupImage(uri: Uri) {
        // Loads the image with a free aspect ratio (0f) and without wrapping to crop bounds,
        // writing crops to destinationFileName; on success showCamera becomes true, which sets
        // scanCount to 1 and closes the camera.
        lifecycleScope.launch {
            runCatching {
                // 加载图片到裁剪视图
                val destinationFile = File(requireActivity().cacheDir, destinationFileName)
                cropImageView.setTargetAspectRatio(0f)
                cropImageView.setImageToWrapCropBounds(false)
                cropImageView.setTransformImageListener(ToolHwScanFragmentSetupImageClosure1x1x1(this@ToolHwScanFragment))
                cropImageView.setImageUri(uri, destinationFile.toUri())
                mViewModel.showCamera.setValue(true)
            }.onFailure { _ ->
                if (!isPageDestroyed()) ToastUtil.show("图片加载失败")
            }
        }
    }

    internal fun ensureCameraOpen(animTop: Boolean = true) {
        // Already open means there is nothing to do, so repeated taps never re-request the
        // permission.
        if (cameraView.isOpened) return
        // 是否有摄像头权限
        val permissionCamera = requireActivity().checkSelfPermission(Manifest.permission.CAMERA)
        val key = TAG
        // True by default, meaning no request has been recorded yet; onRequestPermissionsResult
        // flips it to false after the first answer.
        val isfirstReq = SpHelper.getBoolean(key, true)
        val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.CAMERA
        )
        val reqeFlag = permissionCamera != PackageManager.PERMISSION_GRANTED
        // Without the permission, a first-time request or a rationale case asks the system
        // directly; otherwise the user denied it before, and the hint dialog leading to the app
        // details settings appears only when animTop is true.
        if (reqeFlag) {
            // 没有权限
            if (isfirstReq || showRationale) {
                // 首次申请或需要说明理由时直接申请权限
                cameraView.setRequestPermissions(false)
                requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
            } else {
                if (animTop) {
                    // 之前拒绝过了
                    val builder = XPopup.Builder(mActivity)
                    val dialog: BasePopupView = PermissionHintDialog(mActivity, {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri =
                            Uri.fromParts("package", requireActivity().packageName, null)
                        intent.data = uri
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    })
                    builder.asCustom(dialog)
                    dialog.show()
                }
                cameraView.setRequestPermissions(false)
            }
        } else {
            // 已经有权限了
            cameraView.setRequestPermissions(true)
            cameraView.open()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequestCode) {
            val key = TAG
            // Any answer, even a denial, marks the permission as requested, so later attempts go
            // through the rationale check or the settings dialog.
            SpHelper.putBoolean(key, false)
            // An empty grantResults array makes all() return true, so in that case the camera is
            // opened as well.
            val granted = grantResults.all { result ->
                result == PackageManager.PERMISSION_GRANTED
            }
            if (granted && !cameraView.isOpened) cameraView.open()
            return
        }
    }

    internal fun isTextScanType(): Boolean {
        // Only these two types switch the result button to copying text and keep it visible for
        // every result.
        return scanType == 101 || scanType == 102
    }

    /**
     * 更新视图高度（带动画）
     */
    private fun animateLayoutHeight(targetHeight: Int) {
        // Cancels a running animation first, snaps when the current height is already within 1px
        // of the target, and otherwise animates over 800 ms, with each frame applied by
        // updateLayoutHeight.
        val layout = mDatabind.optionLay
        val animator = heightAnimator
        if (animator?.isRunning == true) {
            animator.cancel()
        }
        val layoutParams = layout.layoutParams
        val currentHeight = layoutParams.height
        // Example: for a target of 500px, a current height of 499, 500 or 501 is set directly
        // without animating.
        if (currentHeight in targetHeight - 1..targetHeight + 1) {
            layoutParams.height = targetHeight
            layout.layoutParams = layoutParams
            return
        }
        heightAnimator = ValueAnimator.ofInt(currentHeight, targetHeight).apply {
            duration = 800L
            addUpdateListener { updateLayoutHeight(layoutParams, layout, it) }
            // The same listener object is registered with the animator.
            val listener = ToolHwScanFragmentClosure(layoutParams, targetHeight, layout, layoutParams, targetHeight, layout)
            addListener(listener)
            addListener(listener)
            start()
        }
    }

    /**
     * 更新高度动画
     */
    private fun updateLayoutHeight(
        lp: ViewGroup.LayoutParams,
        layout: ConstraintLayout,
        animation: ValueAnimator,
    ) {
        // The animator was built with ofInt, so animatedValue is an Int and each frame writes it
        // straight into the layout height.
        val height = animation.animatedValue as Int
        lp.height = height
        layout.layoutParams = lp
    }


    /**
     * 更新页面状态
     */
    private fun onRecognitionStateChanged(scanCount: Int?) {
        // State 0 shows uploading and reopens the camera, state 1 shows AI scanning and closes the
        // camera, and state 2 shows the scan result; null and any other value change nothing.
        when (scanCount) {
            0 -> {
                mViewModel.uploading.setValue(true)
                mViewModel.aiScanning.setValue(false)
                mViewModel.scanning.setValue(false)
                if (!cameraView.isOpened) {
                    cameraView.open()
                }
                uCropView.ݺ()
                // This is the collapsed height that the 429dp loading expansion returns to.
                animateLayoutHeight(dpToPx(mActivity, 185f))
            }

            1 -> {
                mViewModel.uploading.setValue(false)
                mViewModel.aiScanning.setValue(true)
                mViewModel.scanning.setValue(false)
                cameraView.close()
                if (firstRecognitionShow) {
                    firstRecognitionShow = false
                    Analytics.getInstance().onEvent(
                        AppConstants.instance,
                        "Recognition-page", "Recognition-page-show", "开始识别界面"
                    )
                }
            }

            2 -> {
                mViewModel.uploading.setValue(false)
                mViewModel.aiScanning.setValue(false)
                mViewModel.scanning.setValue(true)
            }
        }

    }

    internal fun handleScanPicture() {
        // Setting loading to true expands the panel through onLoadingChanged before recognition
        // starts.
        mViewModel.loading.setValue(true)
        try {
            lifecycleScope.launch {
                // 后台识别成功时由识别任务置为 true
                val hasImage = AtomicReference<Boolean?>(false)
                // The bitmap is taken on the main thread, before switching to the background
                // dispatcher.
                val bitmap = cropImageView.viewBitmap
                withContext(
                    Dispatchers.Default,
                    ToolHwScanFragmentHandleScanPictureClosure1x1x1(this@ToolHwScanFragment, bitmap, hasImage)
                )
                if (hasImage.get() != true) {
                    mViewModel.loading.setValue(false)
                    // Posting null runs onRecognitionSuccess, which also shows a toast and resets
                    // scanCount to 0.
                    mViewModel.imageScanResult.setValue(null)
                    ToastUtil.show("图片识别失败")
                }
            }
            // Runs right after launch, so the click is tracked before recognition finishes and
            // whether or not it succeeds.
            trackScanClick(scanType)
        } catch (e: Throwable) {
            // Handles exceptions thrown while launching or tracking, resetting loading and the
            // result the same way the coroutine's failure path does.
            mViewModel.loading.setValue(false)
            mViewModel.imageScanResult.setValue(null)
            Logger.d(TAG, e.stackTraceToString())
            if (isPageDestroyed()) return
            ToastUtil.show("图片识别失败")
        }
    }


    /**
     * 识别结果返回（图片）
     */
    private fun onRecognitionSuccess(imageScanResult: ToolCameraViewModel.ImageScanResult?) {
        // A null wrapper or a null model both count as failure and send the page back to the
        // camera state.
        if (imageScanResult?.model == null) {
            ToastUtil.show("识别失败")
            mViewModel.scanCount.setValue(0)
            return
        }

        recordId = imageScanResult?.model?.record_id ?: ""
        // 显示结果
        val model = imageScanResult!!.model!!.apply { type = scanType }
        showScanResult(model)
        // 通知识别成功
        EventBus.getDefault().post(ScanTypeEvent(imageScanResult.type.toInt()))

        resultShown = true
        // 展示结果页面
        Analytics.getInstance().onEvent(
            AppConstants.instance,
            "Recognition-page", "Recognition-page-show", "识别结果界面"
        )
        // State 2 sets scanning to true, so onPendingResultChanged keeps recordId until the page
        // leaves that state.
        mViewModel.scanCount.setValue(2)
    }

    /**
     * 展示图片识别结果
     */
    private fun showScanResult(model: ToolScanResultModel?) {
        // A null model only clears the list, leaving the other views and the button as they were.
        if (model == null) {
            val view = mDatabind.resultLayout.resultRv
            view.adapter = null
            view.requestLayout()
            return
        }
        val scanResultBinding = mDatabind.resultLayout
        // Type 105 shows the model text in tvCarNum and hides the list; every other type shows the
        // list and hides tvCarNum.
        if (model.type?.toInt() == 105) {
            scanResultBinding.clMoneyView.gone()
            scanResultBinding.resultRv.gone()
            scanResultBinding.tvCarNum.visible()
            val baikeResult = model.text
            scanResultBinding.tvCarNum.text = baikeResult
        } else {
            scanResultBinding.clMoneyView.gone()
            scanResultBinding.resultRv.visible()
            scanResultBinding.tvCarNum.gone()
        }
        val rv = mDatabind.resultLayout.resultRv
        val scanResultNormalAdapter = ToolScanResultNormalAdapter()
        val list = ArrayList<ToolScanResultModel.Item>()
        // Null items are dropped before the list is used for the URL, the text and the adapter.
        model.list?.filterNotNull()?.let { list.addAll(it) }

        this.let {
            // Overwritten on every result, so an earlier link never carries over; it stays null
            // when no item has a non-empty baike_url.
            it.baikeUrl = list.firstOrNull {
                it.baike_url.isNullOrEmpty().not()
            }?.baike_url

            // Names are joined with no separator: items "A" and "B" give "AB", and a null name
            // adds "null". An empty list leaves the previous resultText as it was.
            if (list.isNotEmpty()) {
                it.resultText = ""
                for (i in list.indices) {
                    it.resultText += list[i].name.toString()
                }
            }
        }
        if (isTextScanType()) {
            scanResultBinding.resultBaikeBtn.visible()
        } else if (baikeUrl.isNullOrEmpty()) {
            scanResultBinding.resultBaikeBtn.invisible()
        } else {
            scanResultBinding.resultBaikeBtn.visible()
        }
        // A fresh adapter and a vertical LinearLayoutManager replace the grid adapter that
        // setupResultList attached to resultRv.
        scanResultNormalAdapter.setList(list)
        rv.adapter = scanResultNormalAdapter
        val layoutManager = LinearLayoutManager(rv.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = layoutManager
    }

    /**
     * 设置结果列表
     */
    private fun setupResultList() {
        // Attaches carInfoAdapter to resultRv with a one-column grid.
        mDatabind.resultLayout.resultRv.init(GridLayoutManager(context, 1), carInfoAdapter, false)
        carInfoAdapter.setOnItemClickListener { adapter, view, position ->
            onResultItemClick(adapter, view, position)
        }
    }

    private fun onResultItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * 接收车辆信息结果
     */
    @SuppressLint("SetTextI18n")
    private fun showCarInfoResult(result: ToolCarInfoResultModel.Result?) {
        val carResultModel = ToolScanResultModel()
        carResultModel.record_id = result?.recordId
        carResultModel.image_url = result?.imgUrl
        // A null result only clears the list.
        if (result == null) {
            val view = mDatabind.resultLayout.resultRv
            view.adapter = null
            view.requestLayout()
            return
        }
        val mDatabind = mDatabind.resultLayout
        mDatabind.clMoneyView.gone()
        mDatabind.resultRv.visible()
        mDatabind.resultBaikeBtn.invisible()
        mDatabind.tvCarNum.visible()
        // The header shows the vehicle count from the response, while the list is built from
        // vehicleInfo.
        mDatabind.tvCarNum.text = "共检测到" + result.vehicleNum + "辆车"
        val vehicleInfoList = result.vehicleInfo

        val data = ArrayList<TitleContent>()
        // Titles are 1-based, so index 0 becomes "车辆1："; the body lists twelve attribute names in
        // a fixed order, each ending with a newline.
        for ((index, vehicleInfo) in vehicleInfoList.withIndex()) {
            val attrs = vehicleInfo.attributes
            val titleContent =
                TitleContent(
                    "车辆${index + 1}：",
                    attrs.copilot.name + "\n" +
                            attrs.copilotBelt.name + "\n" +
                            attrs.copilotVisor.name + "\n" +
                            attrs.direction.name + "\n" +
                            attrs.driverBelt.name + "\n" +
                            attrs.driverVisor.name + "\n" +
                            attrs.inCarItem.name + "\n" +
                            attrs.rearviewItem.name + "\n" +
                            attrs.roofRack.name + "\n" +
                            attrs.skylight.name + "\n" +
                            attrs.vehicleType.name + "\n" +
                            attrs.windowRainEyebrow.name + "\n"
                )
            data.add(titleContent)
        }
        //放入数据
        carInfoAdapter.setList(data)
    }

    /**
     * 接收车型识别结果
     */
    @SuppressLint("SetTextI18n")
    private fun showCarScanResult(result: ToolCarScanResultModel.Result?) {
        val carResultModel = ToolScanResultModel()
        carResultModel.record_id = result?.recordId
        carResultModel.image_url = result?.imgUrl
        // Returns silently on a null result or on null or empty resultData, leaving the result
        // layout as it was.
        if (result == null)
            return
        val scanResultModelList = result.resultData ?: return
        if (scanResultModelList.isEmpty())
            return

        val mDatabind = mDatabind.resultLayout
        mDatabind.clMoneyView.visible()
        mDatabind.resultRv.gone()
        mDatabind.resultBaikeBtn.invisible()
        mDatabind.tvCarNum.gone()
        mDatabind.tvCarName.text = "车型名称：${scanResultModelList[0].name}"
        mDatabind.tvCarColor.text = "车型颜色：${result.colorResult}"
        // The score is multiplied by 100 before formatting, so 0.8734 becomes 87.34 going in; only
        // the first resultData entry is shown.
        val fit = DecimalFormatter.formatTwoDecimals(scanResultModelList[0].score * 100)
        mDatabind.tvCredibility.text = "可信度：$fit"
        mDatabind.tvCarYear.text = "车辆年份：${scanResultModelList[0].year}"
    }

    /**
     * 接收车辆信息结果
     */
    private fun onScanResultReceived(result: ToolCameraViewModel.CarInfoResult?) {
        // A missing result counts as failure and returns to the camera state with a toast.
        if (result?.result == null) {
            ToastUtil.show("无法识别")
            mViewModel.scanCount.setValue(0)
            return
        }

        recordId = result!!.result!!.recordId
        // 显示结果
        val model = result.result!!.apply { this.type = scanType }
        // The result is displayed and the event is posted before the type check, so a rejected
        // type still fills the layout and posts the event.
        showCarInfoResult(model)
        // 通知识别成功
        EventBus.getDefault().post(ScanTypeEvent(result.type.toInt()))
        val successList = listOf(206)
        // Only response type 206 moves to the result state; any other type returns to state 0 with
        // a toast.
        if (successList.contains(result.type.toInt())) {
            resultShown = true
            // 展示结果页面
            Analytics.getInstance().onEvent(
                AppConstants.instance,
                "Recognition-page", "Recognition-page-show", "识别结果界面"
            )
            mViewModel.scanCount.setValue(2)
        } else {
            mViewModel.scanCount.setValue(0)
            ToastUtil.show("无法识别")
        }
    }


    /**
     * 接收车型识别结果
     */
    private fun onCarRecognitionResult(result: ToolCameraViewModel.CarScanResult?) {
        // Same flow as onScanResultReceived, but for car scan results.
        if (result?.result == null) {
            ToastUtil.show("无法识别")
            mViewModel.scanCount.setValue(0)
            return
        }

        recordId = result!!.result!!.recordId
        // 显示结果
        val model = result.result!!.apply { this.type = scanType }
        showCarScanResult(model)

        // 通知识别成功
        EventBus.getDefault().post(ScanTypeEvent(result.type.toInt()))
        val successList = listOf(207)
        // Only response type 207 moves to the result state; any other type returns to state 0 with
        // a toast.
        if (successList.contains(result.type.toInt())) {
            resultShown = true
            // 展示结果页面
            Analytics.getInstance().onEvent(
                AppConstants.instance,
                "Recognition-page", "Recognition-page-show", "识别结果界面"
            )
            mViewModel.scanCount.setValue(2)
        } else {
            mViewModel.scanCount.setValue(0)
            ToastUtil.show("无法识别")
        }
    }

    /**
     * 设置裁剪视图
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupCropView() {
        // Enables pinch scaling and rotation with a free aspect ratio (0f).
        cropImageView.setScaleEnabled(true)
        cropImageView.setRotateEnabled(true)
        cropImageView.setTargetAspectRatio(0f)
        cropImageView.setPadding(0, 0, 0, 0)
        // Posted so that it runs after layout, when uCropView has its measured width and height.
        uCropView.post {
            updateMaxBitmapSize()
        }

        // The overlay gets freestyle mode 1, no grid and 5dp padding, and stays hidden until
        // onImageLoaded.
        overlayView.setFreestyleCropMode(1)
        overlayView.setShowCropGrid(false)
        val padding = dpToPx(mActivity, 5f)
        overlayView.setPadding(padding, padding, padding, padding)
        overlayView.invisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the clipboard service reference together with the view.
        clipboardManager = null
    }

    private fun updateMaxBitmapSize() {
        val cropImageView = cropImageView
        // Caps decoded bitmaps at the larger side of the crop view; for example, 1080x1920 gives
        // 1920.
        val max = maxOf(uCropView.width, uCropView.height)
        cropImageView.setMaxBitmapSize(max)
    }

    private fun trackScanClick(scanType: Int) {
        // Each mapped type gets its own click label; unmapped types such as 102 get an empty label
        // and send no event.
        val curTab = when (scanType) {
            101 -> "文字识别-点击开始识别"
            113 -> "货币识别-点击开始识别"
            104 -> "菜品识别-点击开始识别"
            105 -> "地标识别-点击开始识别"
            106 -> "植物识别-点击开始识别"
            107 -> "动物识别-点击开始识别"
            108 -> "万能识别-点击开始识别"
            201 -> "数豆子-点击开始识别"
            202 -> "数签子-点击开始识别"
            203 -> "钢筋计数-点击开始识别"
            else -> ""
        }
        if (curTab.isNotEmpty()) {
            Analytics.getInstance().onEvent(
                AppConstants.instance,
                "Recognition-page", "Recognition-page-click", curTab
            )
        }
    }
}
