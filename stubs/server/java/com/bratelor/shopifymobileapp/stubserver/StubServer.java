/*
 * Replacement server (test scope) for every host the app calls, not the real hosts: one JDK HTTP server on
 * 127.0.0.1:8089 (the address of R.string.BASE_URL, PO_URL and VD_URL). RestClient's redirect setting sends every
 * other host here too, keeping the path and naming the original host in X-Forwarded-Host; requests are routed by
 * that host and the path to the builder backend, Storefront GraphQL, admin REST, the product-options and
 * volume-discount apps, web pages, images and the third parties (Hosts). Every answer is computed from the Store.
 *
 * Java API, for tests and the start runner: start() (idempotent), reset(), set(path, json), clock(seconds),
 * pay(webUrl), outbox(), journal(). The API goes through the server's /__stub/ paths, so it reaches the one server of the
 * process from any class loader (each Robolectric sandbox loads this class anew).
 */
package com.bratelor.shopifymobileapp.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8089;
    public static final String ORIGIN = "http://" + HOST + ":" + PORT;
    /** RestClient's setting (a system property) that sends every host to R.string.BASE_URL. */
    public static final String REDIRECT_SETTING = "shop.redirectToBaseUrl";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static Store store;
    private static Storefront storefront;

    private StubServer() {}

    /** Starts the server once per process and turns on RestClient's redirect; later calls do nothing. */
    public static synchronized void start() {
        System.setProperty(REDIRECT_SETTING, "true");
        if (server != null) return;
        try {
            // one process at a time serves the port: wait here while another test run (another worktree) holds it;
            // the lock lives in the system properties, shared by this process's class loaders, until it exits
            if (!System.getProperties().containsKey("stub.portLock")) {
                FileChannel channel = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "stubserver-" + PORT + ".lock"),
                        StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                System.getProperties().put("stub.portLock", channel.lock());
            }
            if (System.getProperties().containsKey("stub.serving")) return;   // another class loader of this process serves it
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), PORT), 0);
            System.getProperties().put("stub.serving", "true");
            store = new Store();
            s.createContext("/", StubServer::exchange);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            Thread starter = new Thread(s::start);   // the dispatcher thread inherits daemon, so no JVM waits for it
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reloads the data set and the settings document; forgets customers, tokens, checkouts, orders and events made since. */
    public static void reset() {
        control("reset", "");
    }

    /** Changes one value of the settings document, e.g. set("settings.generalSetting.item.loginOption", "\"required\""). */
    public static void set(String path, String json) {
        control("set?path=" + URLEncoder.encode(path, StandardCharsets.UTF_8), json);
    }

    /** Moves the server's clock on (customer tokens expire after 30 days). */
    public static void clock(long seconds) {
        control("clock?seconds=" + seconds, "");
    }

    /** Presses "Pay now" on a web checkout or invoice page (the app opens it in a WebView): the checkout becomes an order. */
    public static String pay(String webUrl) {
        start();
        try {
            URI u = URI.create(webUrl);
            HttpURLConnection c = (HttpURLConnection) new URL(ORIGIN + u.getRawPath().replaceAll("/$", "") + "/complete").openConnection();
            c.setRequestMethod("POST");
            if (!HOST.equals(u.getHost())) c.setRequestProperty("X-Forwarded-Host", u.getHost());
            c.setDoOutput(true);
            c.getOutputStream().write(new byte[0]);
            int code = c.getResponseCode();
            String page = new String((code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
            if (code >= 400) throw new IllegalStateException("stub server: no checkout at " + webUrl);
            return page;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + webUrl, e);
        }
    }

    /** Events the app reported (installs, product views, cart events, sales, error logs, mails, subscriptions), as JSON. */
    public static String outbox() {
        return control("outbox", null);
    }

    /** Every request so far, "METHOD host/path", as JSON. */
    public static String journal() {
        return control("journal", null);
    }

    private static String control(String what, String body) {
        start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ORIGIN + "/__stub/" + what).openConnection();
            c.setRequestMethod(body == null ? "GET" : "POST");
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            c.disconnect();
            return answer;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + what, e);
        }
    }

    // ---- HTTP --------------------------------------------------------------------------------------------------------

    /** One request: its original host (lower case, no port), path, decoded query, headers and body. */
    static final class Req {
        String method, host, path, body;
        final Map<String, String> query = new LinkedHashMap<>();
        HttpExchange ex;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The JSON body as an object, or null. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** A parameter from the query, a form body or a JSON body. */
        String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonObject j = json();
            if (j != null && j.has(name) && !j.get(name).isJsonNull())
                return j.get(name).isJsonPrimitive() ? j.get(name).getAsString() : j.get(name).toString();
            if (body != null && body.contains("=") && !body.trim().startsWith("{")) return parse(body).get(name);
            return null;
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static Res json(int status, Object body) {
        return new Res(status, "application/json; charset=utf-8",
                (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8));
    }

    static Res text(int status, String type, String body) {
        return new Res(status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> parse(String query) {
        Map<String, String> m = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return m;
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            URI uri = ex.getRequestURI();
            r.path = uri.getRawPath();
            r.query.putAll(parse(uri.getRawQuery()));
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String host = r.header("X-Forwarded-Host");
            if (host == null) host = r.header("X-Stub-Host");
            if (host == null) host = HOST;
            r.host = host.toLowerCase(Locale.ROOT).replaceAll(":\\d+$", "");
            synchronized (StubServer.class) {
                res = route(r);
            }
        } catch (RuntimeException e) {
            res = json(500, Map.of("errors", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private static Res route(Req r) {
        if (r.path.startsWith("/__stub/")) return control(r);
        store.journal.add(r.method + " " + r.host + r.path);
        if (r.host.endsWith(".myshopify.com") || r.host.equals(HOST) || r.host.equals("localhost")) {
            if (r.path.matches("/api/(\\d{4}-\\d{2}/)?graphql(\\.json)?")) return graphql(r);
        }
        return new Hosts(store, r).route();
    }

    private static Res graphql(Req r) {
        String token = r.header("X-Shopify-Storefront-Access-Token");
        if (token != null && !token.equals(store.shop.get("storefrontToken")))
            return json(401, Map.of("errors", "[API] Invalid API key or access token (unrecognized login or wrong password)"));
        String query = r.body;
        Map<String, Object> vars = null;
        String op = null;
        JsonObject j = r.json();
        if (j != null && j.has("query")) {
            query = j.get("query").getAsString();
            if (j.has("variables") && j.get("variables").isJsonObject()) vars = GSON.fromJson(j.get("variables"), Map.class);
            if (j.has("operationName") && !j.get("operationName").isJsonNull()) op = j.get("operationName").getAsString();
        }
        if (storefront == null) storefront = new Storefront(store);
        return json(200, storefront.execute(query, vars, op));
    }

    private static Res control(Req r) {
        switch (r.path.substring("/__stub/".length())) {
            case "reset":
                store = new Store();
                storefront = null;
                return json(200, Map.of("status", "ok"));
            case "set":
                setting(store.appDetails, r.query.get("path"), JsonParser.parseString(r.body));
                return json(200, Map.of("status", "ok"));
            case "clock":
                store.clockOffsetMillis += Long.parseLong(r.query.get("seconds")) * 1000;
                return json(200, Map.of("status", "ok"));
            case "outbox": return json(200, store.outbox);
            case "journal": return json(200, store.journal);
            default: return json(404, Map.of("errors", "Not Found"));
        }
    }

    /** Sets a dotted path ("a.b.0.c") in a JSON tree, making the missing objects. */
    private static void setting(JsonObject root, String path, JsonElement value) {
        String[] p = path.split("\\.");
        JsonElement at = root;
        for (int i = 0; i < p.length - 1; i++) {
            if (at.isJsonArray()) {
                at = at.getAsJsonArray().get(Integer.parseInt(p[i]));
                continue;
            }
            JsonObject o = at.getAsJsonObject();
            if (!o.has(p[i]) || !(o.get(p[i]).isJsonObject() || o.get(p[i]).isJsonArray())) o.add(p[i], new JsonObject());
            at = o.get(p[i]);
        }
        String last = p[p.length - 1];
        if (at.isJsonArray()) at.getAsJsonArray().set(Integer.parseInt(last), value);
        else at.getAsJsonObject().add(last, value);
    }
}
