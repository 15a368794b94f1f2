// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), not served by any registry:
// uploads an object with an HTTP PUT to <endpoint>/<bucket>/<key>, the endpoint being the region
// (a URL) that the app's auth answer gives.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
    private final String endpoint;
    private final ClientConfiguration conf;
    private final ExecutorService executor;

    /**
     * Context and credentialProvider are never used, so uploads go out unsigned, unlike the real
     * SDK, which signs each request with credentials got through the provider.
     */
    public OSSClient(Context context, String endpoint, OSSAuthCredentialsProvider credentialProvider,
            ClientConfiguration conf) {
        this.endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
        this.conf = conf;
        this.executor = Executors.newFixedThreadPool(Math.max(1, conf.getMaxConcurrentRequest()));
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(executor.submit(() -> {
            for (int attempt = 0; ; attempt++) {
                try {
                    callback.onSuccess(request, put(request));
                    return;
                } catch (ServiceException e) {
                    callback.onFailure(request, null, e);
                    return;
                } catch (IOException e) {
                    if (attempt >= conf.getMaxErrorRetry()) {
                        callback.onFailure(request, new ClientException(e), null);
                        return;
                    }
                }
            }
        }));
    }

    private PutObjectResult put(PutObjectRequest request) throws IOException, ServiceException {
        URL url = new URL(endpoint + request.getBucketName() + "/" + request.getObjectKey());
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setConnectTimeout(conf.getConnectionTimeout());
        con.setReadTimeout(conf.getSocketTimeout());
        con.setRequestMethod("PUT");
        con.setDoOutput(true);
        byte[] data = request.getUploadData();
        con.setFixedLengthStreamingMode(data.length);
        try (OutputStream out = con.getOutputStream()) {
            out.write(data);
        }
        // Progress is reported once, after all bytes are written, where the real SDK reports it
        // repeatedly as the upload goes on.
        if (request.getProgressCallback() != null) {
            request.getProgressCallback().onProgress(request, data.length, data.length);
        }
        int code = con.getResponseCode();
        String requestId = con.getHeaderField("x-oss-request-id");
        InputStream body = code < 300 ? con.getInputStream() : con.getErrorStream();
        String text = body == null ? "" : IOUtils.readStreamAsString(body, "utf-8");
        if (code >= 300) throw new ServiceException(code, requestId, url.getHost(), text);
        return new PutObjectResult(con.getHeaderField("ETag"), requestId, text);
    }
}
