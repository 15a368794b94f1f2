// Stand-in for the private HTTP library com.zzxy.httplibrary (not served by any registry).
package com.zzxy.httplibrary;

import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;

public final class HttpUtils {
    private HttpUtils() {
    }

    /** Whether the response carries a body, by its method, code and length headers. */
    public static boolean hasBody(Response response) {
        return HttpHeaders.promisesBody(response);
    }
}
