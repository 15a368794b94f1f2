/*
 * OkHttp interceptor that asks for gzip on each request and decompresses gzip-encoded bodies
 * itself. A gzip body is read whole into memory, gunzipped with GzipUtils and decoded as UTF-8,
 * then placed in a new body with Content-Encoding removed. Responses without a body or without
 * gzip encoding pass through unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GzipResponseInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest.newBuilder().header("Accept-Encoding", "gzip").build());
        if (!com.zzxy.httplibrary.HttpUtils.hasBody(response)) {
            return response;
        }
        if (null == response.body()) {
            return response;
        }
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            // bytes() consumes the original body, so both gzip branches below must build a fresh
            // body from these buffered bytes.
            byte[] byteResponseBody = response.body().bytes();
            String responseString = new String(GzipUtils.gunzip(byteResponseBody), "UTF-8");
            // An empty decoded result returns the original gzip bytes in a fresh body, still
            // carrying the gzip header.
            if (!TextUtils.isEmpty(responseString)) {
                ResponseBody responseBody = ResponseBody.create(response.body().contentType(), responseString);
                return response.newBuilder()
                        .body(responseBody)
                        .removeHeader("Content-Encoding")
                        .build();
            }
            return response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), byteResponseBody))
                    .build();
        }
        return response;
    }


}
