/*
 * Uploads byte arrays to Alibaba Cloud OSS and reports the stored object key, or an empty string
 * on failure, on the main thread. asyncPutImage launches a coroutine that calls obtain, then hands
 * the client to putImage. On first use, obtain fetches JSON from the configured auth URL, stores
 * bucket and region, and builds a cached client. putImage starts an asynchronous put, and its SDK
 * callbacks pass the key back. bucket, region and client are object-wide state written by obtain
 * and read by putImage.
 */
package com.garrilix.ssdb.utils

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.garrilix.common.app.AppConstants
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppConfig
import unnamed.Logger

object OssUtils {
    /**
     * These stay empty until obtain receives a response whose StatusCode is 200.
     */
    private var bucket = ""
    private var region = ""

    //app 服务器回调url （没有回调为""）
    private var callbackUrl = ""

    /**
     * Once set, this client is returned without refetching, so every later upload uses the bucket
     * and region from the first successful fetch.
     */
    private var client: OSSClient? = null

    /**
     * Any failure, including a JSON parse error or a missing key, is
     * swallowed and yields null, so the caller reports an empty key.
     */
    suspend fun obtain(): OSSClient? {
        try {
            if (client != null) return client
            val oss_auth_url = AppConfig.config.oss_auth_url ?: ""
            if (oss_auth_url.isEmpty()) return null
            client = null
            val jsonText = fetchText(oss_auth_url)
            if (jsonText.isEmpty()) return null
            val oss_auth_json = JSONObject(jsonText)
            // Only a StatusCode of 200 builds a client; any other code leaves client null. getInt
            // and getString throw on missing keys, and the catch below absorbs that.
            if (oss_auth_json.getInt("StatusCode") == 200) {
                bucket = oss_auth_json.getString("bucket")
                region = oss_auth_json.getString("region")
                // The SDK is pointed at the same URL that supplied bucket and region, so
                // credentials also come from that endpoint.
                val credentialProvider = OSSAuthCredentialsProvider(oss_auth_url)
                val conf = ClientConfiguration()
                // The timeouts are in milliseconds: 15 * 1000 is 15 seconds.
                conf.connectionTimeout = 15 * 1000 // 连接超时，默认15秒
                conf.socketTimeout = 15 * 1000 // socket超时，默认15秒
                conf.maxConcurrentRequest = 5 // 最大并发请求书，默认5个
                conf.maxErrorRetry = 2
                client = OSSClient(
                    AppConstants.instance, region, credentialProvider, conf
                )
            }
        } catch (e: Throwable) {
        }
        return client
    }


    /**
     * 异步上传
     */
    private fun putImage(
        client: OSSClient, objectName: String, data: ByteArray,
        action: (String) -> Unit,
    ) {
        val startTime = System.currentTimeMillis()
        OSSLog.logDebug("upload start")
        // An empty name or empty data reports "" at once, without sending any request.
        if (objectName.isEmpty()) {
            Logger.w("AsyncPutImage", "ObjectNull")
            action("")
            return
        }

        if (data.isEmpty()) {
            Logger.w("AsyncPutImage", "data is empty")
            action("")
            return
        }
        OSSLog.logDebug("create PutObjectRequest ")

        val put = PutObjectRequest(bucket, objectName, data)

        // Asks the SDK to verify the upload with a CRC64 checksum.
        put.crc64 = OSSRequest.CRC64Config.YES

        // Server callback parameters are attached only when callbackUrl is non-empty.
        if (callbackUrl.isNotEmpty()) {
            put.callbackParam = object : HashMap<String, String>() {
                init {
                    put("callbackUrl", callbackUrl)
                    // callbackBody可以自定义传入的信息
                    put("callbackBody", "filename=\${object}")
                }
            }
        }

        put.progressCallback =
            OSSProgressCallback { request: PutObjectRequest?, currentSize: Long, totalSize: Long ->
                Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                val progress = 100 * currentSize / totalSize
            }

        OSSLog.logDebug(" asyncPutObject ")
        // asyncPutObject returns at once. The outcome arrives later through onSuccess or onFailure
        // on a thread owned by the SDK.
        val task = client.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    Logger.d("PutObject", "UploadSuccess")
                    Logger.d("ETag", result.eTag)
                    Logger.d("RequestId", result.requestId)
                    OSSLog.logDebug("upload cost: " + (System.currentTimeMillis() - startTime) / 1000f)
                    val info =
                        ("\n                    Bucket: $bucket\n" +
                                "                    Object: ${request.objectKey}\n" +
                                "                    ETag: ${result.eTag}\n" +
                                "                    RequestId: ${result.requestId}\n" +
                                "                    Callback: ${result.serverCallbackReturnBody}\n" +
                                "                    ").trimIndent()

                    // On success the reported key is the request's object key, which is the
                    // objectName passed in.
                    val objectKey = request.objectKey
                    action(objectKey)
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常，如网络异常等
                        clientException.printStackTrace()
                        clientException.toString()
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Logger.e("ErrorCode", serviceException.errorCode)
                        Logger.e("RequestId", serviceException.requestId)
                        Logger.e("HostId", serviceException.hostId)
                        Logger.e("RawMessage", serviceException.rawMessage)
                        serviceException.toString()
                    }
                    // Both client-side and service-side failures report "".
                    action("")
                }
            })
        // A null task means the upload never started, so "" is reported here.
        if (task == null) {
            action("")
        }
    }

    /**
     * Blocks the calling coroutine's thread while reading. Any exception yields "", which obtain
     * treats as no client.
     */
    private suspend fun fetchText(get_Url: String): String {
        var text = ""
        try {
            val url: URL = URL(get_Url)
            val httpCon = url.openConnection() as HttpURLConnection
            // Only the connect timeout is set, 10 seconds. The read uses the connection's default
            // timeout.
            httpCon.connectTimeout = 10 * 1000
            text = IOUtils.readStreamAsString(httpCon.inputStream, "utf-8") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text
    }

    /**
     * action is always invoked on the main thread. It receives the object key on success, or ""
     * when no client can be obtained or the upload fails.
     */
    fun asyncPutImage(
        obj: String,
        data: ByteArray,
        action: (String) -> Unit,
    ) {
        GlobalScope.launch {
            val client = obtain()
            if (client != null) {
                putImage(client, obj, data) {
                    // Upload callbacks arrive on the SDK's thread, so the result is re-posted to
                    // the main dispatcher before calling action.
                    GlobalScope.launch(Dispatchers.Main){
                        action(it)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    action("")
                }
            }
        }
    }
}
