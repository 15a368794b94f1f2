/*
 * Turns a camera bitmap into a scan result. aiScan encodes the bitmap as JPEG, uploads it to
 * object storage under a date-based key, and then sends the stored path to one of three
 * recognition requests chosen by the type code. Each request helper calls its callback on both
 * success and failure, with a null result on failure. The handlers replace the shared bitmap cache
 * with the scanned bitmap, publish the result to the matching LiveData and clear loading.
 */
package com.garrilix.ssdb.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.ToolCarScanResultModel
import com.garrilix.common.bean.ToolScanResultModel
import com.garrilix.common.model.scan.ToolCarInfoResultModel
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.ssdb.utils.toJpegBytes
import com.garrilix.ssdb.utils.OssUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppConfig
import unnamed.DataCleaner
import unnamed.TimeUtils2
import unnamed.createRequestManager

class ToolCameraViewModel : BaseViewModel() {
    //controller
    val cameraReady = MutableLiveData(false)
    val showCamera = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val scanCount = MutableLiveData(0)
    val processLoading = MutableLiveData("正在处理请稍后")
    val processVisible = MutableLiveData(true)
    val imageScanResult = MutableLiveData<ImageScanResult>()
    val carScanResult = MutableLiveData<CarScanResult>()
    val carInfoResult = MutableLiveData<CarInfoResult>()
    val scanTip = MutableLiveData<String>()
    /**
     * Each wrapper carries the request's type code back with its result, so an observer can tell
     * which scan produced it; the result is null when the request failed.
     */
    class ImageScanResult(val type: String, val model: ToolScanResultModel?)
    class CarScanResult(val type: String, val result: ToolCarScanResultModel.Result?)
    class CarInfoResult(val type: String, val result: ToolCarInfoResultModel.Result?)
    //state
    val uploading = MutableLiveData(false)
    val aiScanning = MutableLiveData(false)
    val scanning = MutableLiveData(false)
    /**
     * Posts the image path and type through postTripleC; the success handler wraps the parsed
     * result and the failure handler wraps null, so the callback gets a CarInfoResult either way.
     */
    private fun scanCarInfo(path: String, type: String, callback: (CarInfoResult) -> Unit) {
        createRequestManager()
            .postTripleC("", path, type, RequestManagerFailKT<ToolCarInfoResultModel.Result>({
                callback(CarInfoResult(type, it))
            }, {
                callback(CarInfoResult(type, null))
            }))
    }

    /**
     * Follows the same pattern as scanCarInfo, but through postTripleD, producing a CarScanResult.
     */
    private fun scanCar(path: String, type: String, callback: (CarScanResult) -> Unit) {
        createRequestManager()
            .postTripleD("", path, type, RequestManagerFailKT<ToolCarScanResultModel.Result>({
                callback(CarScanResult(type, it))
            }, {
                callback(CarScanResult(type, null))
            }))
    }

    /**
     * aiScan treats the string passed to the callback as the stored object name, and an empty
     * string as an upload with nothing usable.
     */
    private fun uploadImage(path: String, byteArray: ByteArray, callback: (String) -> Unit) {
        OssUtils.asyncPutImage(path, byteArray, ToolCameraViewModelUploadImageClosure(callback))
    }

    private fun scanImage(
        b64: String,
        type: String,
        callback: (ImageScanResult) -> Unit
    ) {
        // Unlike the two car scans, success and failure go to separate closure objects, each given
        // the callback and the type.
        createRequestManager()
            .postTripleE("", b64, type, RequestManagerFailKT(
                ToolCameraViewModelScanImageClosure(callback, type),
                ToolCameraViewModelScanImageClosure2(callback, type)
            ))
    }

    companion object {
        /**
         * Lives in the companion, so every instance of this view model shares it. Each scan
         * handler recycles and clears all entries before adding one, so after a handler runs the
         * cache holds exactly one bitmap.
         */
        val bitmapCache: MutableMap<String, Bitmap> = LinkedHashMap()
    }

    fun aiScan(bitmap: Bitmap, type: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                //开始上传
                val key =
                    "${TimeUtils2.currentDate}${File.separatorChar}" +
                            "${DataCleaner.getInstance().nextId()}-${
                                System.currentTimeMillis()
                            }.jpg"
                // The key is the current date, a path separator, the next id, a dash and the
                // current milliseconds, for example <date>/42-<millis>.jpg.
                uploadImage(
                    key,
                    bitmap.toJpegBytes()
                ) {
                    // If the upload returns no name, no scan is sent.
                    if (it.isNotEmpty()) {
                        //开始诊断
                        if (type == "206") {
                            // Type 206 goes to the car info scan, 207 to the car scan, and any
                            // other code to the general image scan. Each path is the configured
                            // region, a separator and the uploaded name.
                            scanCarInfo(
                                AppConfig.config.oss_region + File.separatorChar + it,
                                type
                            ) { result ->
                                for (cacheKey in bitmapCache.keys) {
                                    // Frees the pixels of the previously cached bitmaps before the
                                    // map is cleared.
                                    bitmapCache[cacheKey]?.recycle()
                                }
                                bitmapCache.clear()
                                // The key is the image URL from the result, or the fallback key
                                // when the scan failed and the result is null.
                                bitmapCache[result.result?.imgUrl ?: ""] = bitmap
                                carInfoResult.value = result
                                loading.value = false
                            }
                        } else if (type == "207") {
                            scanCar(
                                AppConfig.config.oss_region + File.separatorChar + it,
                                type
                            ) { result ->
                                for (cacheKey in bitmapCache.keys) {
                                    bitmapCache[cacheKey]?.recycle()
                                }
                                bitmapCache.clear()
                                bitmapCache[result.result?.imgUrl ?: ""] = bitmap
                                carScanResult.value = result
                                loading.value = false
                            }
                        } else {
                            scanImage(
                                AppConfig.config.oss_region + File.separatorChar + it,
                                type
                            ) { result ->
                                for (cacheKey in bitmapCache.keys) {
                                    bitmapCache[cacheKey]?.recycle()
                                }
                                bitmapCache.clear()
                                bitmapCache[result.model?.image_url ?: ""] = bitmap
                                imageScanResult.value = result
                                loading.value = false
                            }
                        }
                    } else {
                        // Upload failed: loading is cleared and no result is published.
                        loading.value = false
                    }
                }
            }
        }
    }
}
