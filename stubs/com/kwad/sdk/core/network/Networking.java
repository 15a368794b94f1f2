// Stand-in for the ad/content SDK internal Networking (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.network;

import androidx.annotation.NonNull;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Posts the request's JSON body to its URL and parses the answer. */
public abstract class Networking<R extends Request, T> {
    @NonNull
    public abstract R createRequest();

    @NonNull
    public abstract T parseData(String response) throws JSONException;

    public T request(R request) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBody().toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                return parseData(buffer.toString("UTF-8"));
            }
        } finally {
            connection.disconnect();
        }
    }
}
