// Stand-in for the Kuaishou content server (not available): an HTTP server (the JDK's) on this
// machine's loopback, started on first use, that answers the content SDK's JSON POSTs from its own
// state: the dramas ("tubes") whose episodes were played here, told by DetailPlayListenerManager.
package com.kwad.sdk;

import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ContentServer {
    private static String baseUrl;
    /** The watched tubes, the latest first, as the history sends them. */
    private static final List<JSONObject> watched = new ArrayList<>();

    private ContentServer() {
    }

    /** The server's base URL; starts it on a free loopback port the first time. */
    public static synchronized String url() {
        if (baseUrl == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
                server.createContext("/rest/e/tube/history", ContentServer::history);
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return baseUrl;
    }

    /** An episode started playing: its tube goes to the front of the history. */
    public static synchronized void played(TubeEpisode episode) {
        try {
            JSONObject tube = new JSONObject().put("tubeId", episode.tubeInfo.tubeId).put("name", episode.tubeInfo.name)
                    .put("coverUrl", episode.tubeInfo.coverUrl).put("totalEpisodeCount", episode.tubeInfo.totalEpisodeCount)
                    .put("watchEpisodeNum", episode.episodeNumber).put("lastWatchTime", System.currentTimeMillis());
            for (int i = watched.size() - 1; i >= 0; i--) {
                if (watched.get(i).getLong("tubeId") == episode.tubeInfo.tubeId) {
                    watched.remove(i);
                }
            }
            watched.add(0, tube);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The history's page tubeParam.pcursor (from 1) of tubeParam.pageSize tubes, each carrying its page as pcursor. */
    private static void history(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject param = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("tubeParam");
            int page = param.getInt("pcursor");
            int size = param.getInt("pageSize");
            JSONArray tubes = new JSONArray();
            synchronized (ContentServer.class) {
                for (int i = (page - 1) * size; i < Math.min(page * size, watched.size()); i++) {
                    tubes.put(new JSONObject(watched.get(i).toString()).put("pcursor", page));
                }
                answer.put("result", 1).put("hasMore", page * size < watched.size()).put("tubes", tubes);
            }
        } catch (JSONException e) {
            answer = new JSONObject();
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
