// Stand-in for the app's server (not available): an HTTP server (the JDK's) on this machine's
// loopback that answers the app's form POST calls from the request and its own state, in the
// envelope {status, msg, result}. start() takes a free port and points the HTTP library's base URL
// setting (HttpManager.BASE_URL_PROPERTY) at it. Each area adds its endpoints with route(...),
// from an install(server) of its own called in the constructor.
package com.juhe.ssdb.server;

import com.google.gson.Gson;
import com.zzxy.httplibrary.HttpManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInServer {
    public static final int OK = 200;
    public static final int BAD_REQUEST = 40001;
    public static final int SESSION_EXPIRED = 80001;

    /** Answers one call: its result object, or a Failure. */
    public interface Handler {
        Object answer(Call call);
    }

    /** A request as the handlers see it: path, form fields, HEADER fields and the caller's user. */
    public static final class Call {
        public final String path;
        public final Map<String, String> form;
        public final Map<String, String> header;
        public final User user;

        Call(String path, Map<String, String> form, Map<String, String> header, User user) {
            this.path = path;
            this.form = form;
            this.header = header;
            this.user = user;
        }

        public String param(String key) {
            String value = form.get(key);
            if (value == null) {
                throw new Failure(BAD_REQUEST, "缺少参数" + key);
            }
            return value;
        }
    }

    /** An answer other than success: the status and message go into the envelope. */
    public static final class Failure extends RuntimeException {
        public final int status;

        public Failure(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A user of the app: made by the start-up config, found again by the token in the HEADER. */
    public static final class User {
        public final String uid;
        public final String token;
        public int gold;
        public double money;
        public String phone;
        public boolean wechatBound;
        public boolean alipayBound;
        /** State of the areas that add their own endpoints, by their own keys (their calls come in parallel). */
        public final Map<String, Object> data = new ConcurrentHashMap<>();

        User(String uid, String token) {
            this.uid = uid;
            this.token = token;
        }
    }

    private static final class Route {
        final boolean needsUser;
        final boolean raw;
        final Handler handler;

        Route(boolean needsUser, boolean raw, Handler handler) {
            this.needsUser = needsUser;
            this.raw = raw;
            this.handler = handler;
        }
    }

    /** The web pages the answers link to (agreement, privacy policy, account cancellation notice). */
    private static final Map<String, String> PAGES = Map.of("page/agreement", "用户协议", "page/privacy", "隐私政策",
            "page/cancel", "注销须知");

    private HttpServer server;
    private String baseUrl;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final AtomicInteger nextUid = new AtomicInteger(10001);
    private final Gson gson = new Gson();
    /** The start-up config sends the app to main mode (MainActivity) when set, else to tool mode. */
    public volatile boolean mainMode;
    /**
     * The main mode's tabs by TabMapper's types, at most five (the bottom navigation bar holds no more); by default
     * home, dramas, quiz, as the tasks' 去完成 (OneDayWorldFragment) and MainActivity's switchTabEvent assume.
     */
    public volatile int[] mainTabs = {3, 28, 22, 220, 7};
    /** The latest version code the update check offers. */
    public volatile int latestVersion = 1;
    /** The objects uploaded to the stand-in OSS (PUT oss/<bucket>/<key>), by path. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public StandInServer() {
        StartupEndpoints.install(this);
        ToolEndpoints.install(this);
        WechatEndpoints.install(this);
        TaskEndpoints.install(this);
        WithdrawEndpoints.install(this);
        DramaEndpoints.install(this);
        HomeEndpoints.install(this);
        PhoneEndpoints.install(this);
        AlipayEndpoints.install(this);
        QuizEndpoints.install(this);
        SignInEndpoints.install(this);
        EnvelopeEndpoints.install(this);
    }

    /** Starts on a free port of the loopback and points the app's base URL setting at it. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(HttpManager.BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Stops once the app's calls in flight are answered (their answers go to this run's main thread, not a later one's). */
    public void stop() {
        for (int i = 0; i < 500 && !HttpManager.getInstance().isIdle(); i++) LockSupport.parkNanos(2_000_000);
        server.stop(0);
    }

    public String url(String path) {
        return baseUrl + path;
    }

    public void route(String path, boolean needsUser, Handler handler) {
        routes.put(path, new Route(needsUser, false, handler));
    }

    /** A call of another service (e.g. WeChat's API): the handler's result is the whole answer. */
    public void rawRoute(String path, Handler handler) {
        routes.put(path, new Route(false, true, handler));
    }

    public User newUser() {
        int uid = nextUid.getAndIncrement();
        User user = new User(String.valueOf(uid), UUID.randomUUID().toString());
        usersByToken.put(user.token, user);
        return user;
    }

    public User user(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    public void removeUser(User user) {
        usersByToken.remove(user.token);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Route route = routes.get(path);
        if (ToolEndpoints.store(this, exchange, path)) return;
        if (PAGES.containsKey(path)) {
            byte[] page = ("<html><body><h3>" + PAGES.get(path) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
            return;
        }
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> header = parse(exchange.getRequestHeaders().getFirst("HEADER"));
        Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
        form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Map<String, Object> envelope = new LinkedHashMap<>();
        Object answer = envelope;
        try {
            User user = user(header.get("token"));
            if (route.needsUser && user == null) {
                throw new Failure(SESSION_EXPIRED, "登录已过期，请重新登录");
            }
            Object result;
            // one call at a time changes the state: a check and the change it allows (a reward claimed
            // once) are not split by a parallel call
            synchronized (this) {
                result = route.handler.answer(new Call(path, form, header, user));
            }
            envelope.put("status", OK);
            envelope.put("msg", "success");
            envelope.put("result", result);
            answer = route.raw ? result : envelope;
        } catch (Failure failure) {
            envelope.put("status", failure.status);
            envelope.put("msg", failure.getMessage());
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
