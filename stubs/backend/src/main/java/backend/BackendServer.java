/*
 * Stand-in for the app's REST backend (UrlManager's server) and its coin ticker, which can't be
 * had. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson), in memory, seeded from
 * stubs/backend/seed.json (read relative to the working directory, the project root). Tests and the
 * start command run it in-process: BackendServer.start(), baseUrl(), tickerBaseUrl(), stop().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    public static final String SEED = "stubs/backend/seed.json";

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Store store;

    private BackendServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a fresh server on a free port of 127.0.0.1 with the state of seed.json. */
    public static BackendServer start() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            return new BackendServer(new Store(JsonParser.parseReader(r).getAsJsonObject()));
        }
    }

    /** e.g. "http://127.0.0.1:41234", no trailing slash (UrlManager appends "/path"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Base URL for CoinstoreApiService's Retrofit, with the trailing slash Retrofit needs. */
    public String tickerBaseUrl() {
        return baseUrl() + "/ticker/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- what a person could read in their mail or statement

    /** The last OTP mailed to this email by users/send/password/otp, or null. */
    public String otpFor(String email) {
        return store.otpFor(email);
    }

    /** USD balance as text with two decimals, e.g. "1250.00". */
    public String usdBalance(String email) {
        return store.usd(email);
    }

    /** IQD balance as text with two decimals, e.g. "850000.00". */
    public String iqdBalance(String email) {
        return store.iqd(email);
    }

    public boolean pinMatches(String email, String pin) {
        return store.pinIs(email, pin);
    }

    public boolean passwordMatches(String email, String password) {
        return store.passwordIs(email, password);
    }

    /** Voucher codes sold so far (seeded sales included). */
    public List<String> soldCodes() {
        return store.soldCodes();
    }

    /** The user's profile as the server keeps it (UserDetailModel keys), or null if unknown. */
    public JsonObject profile(String email) {
        return store.profile(email);
    }

    /** The user's transactions, newest first, as transaction/get returns them (TransactionModel keys). */
    public JsonArray statement(String email) {
        return store.statement(email);
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("media/")) {
                byte[] file = store.media(path.substring("media/".length()));
                if (file == null) {
                    send(ex, 404, Store.fail("Not found"));
                } else {
                    ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
                    ex.sendResponseHeaders(200, file.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(file);
                    }
                }
                return;
            }
            if (method.equals("GET") && path.equals("ticker/api/v1/ticker/price")) {
                send(ex, 200, store.ticker());
                return;
            }
            String route = method + " " + path;
            switch (route) {
                case "POST business/login":
                    send(ex, 200, store.login(json(body)));
                    return;
                case "POST users/signup":
                    send(ex, 200, store.signUp(json(body)));
                    return;
                case "POST users/send/password/otp":
                    send(ex, 200, store.sendOtp(json(body)));
                    return;
                case "POST users/reset/password":
                    send(ex, 200, store.resetPassword(json(body)));
                    return;
                case "POST users/settings":
                    send(ex, 200, store.settings());
                    return;
                default:
                    break;
            }
            String token = bearer(ex);
            Integer uid = store.userForToken(token);
            if (uid == null) {
                send(ex, 401, Store.fail("Your session has expired, please sign in again"));
                return;
            }
            JsonObject res;
            switch (route) {
                case "POST pin/createpin": res = store.createPin(uid, json(body)); break;
                case "POST pin/changepin": res = store.changePin(uid, json(body)); break;
                case "GET home/get": res = store.home(uid); break;
                case "GET transaction/get":
                    res = store.transactions(uid, parseInt(query.get("page")), query.get("search"));
                    break;
                case "POST transaction/sendCoins": res = store.sendCoins(uid, json(body)); break;
                case "GET users/search": res = store.searchUsers(uid, query.get("searchText")); break;
                case "POST users/sync": res = store.sync(uid, json(body)); break;
                case "GET brand/getallbrand": res = store.brands(); break;
                case "GET voucher/getvoucher_by_country": res = store.vouchersByCountry(query.get("countryCode")); break;
                case "GET voucher/getvoucher_by_brand": res = store.vouchersByBrand(query.get("brandId")); break;
                case "POST voucher/purchase_voucher": res = store.purchaseVoucher(uid, json(body)); break;
                case "PATCH users/updateProfile": res = store.updateProfile(uid, token, json(body)); break;
                case "POST users/updatetoken": res = store.updateDeviceToken(uid, json(body)); break;
                case "POST users/updateAvatar": {
                    Map<String, Object> part = imagePart(body);
                    res = store.updateAvatar(uid, token, (byte[]) part.get("bytes"), (String) part.get("ext"), baseUrl());
                    break;
                }
                default:
                    send(ex, 404, Store.fail("No such endpoint: " + route));
                    return;
            }
            send(ex, 200, res);
        } catch (RuntimeException e) {
            send(ex, 400, Store.fail("Bad request: " + e.getMessage()));
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject json(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring("Bearer ".length()).trim() : null;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** Query values are percent-decoded; a literal '+' stays a '+' (the app appends text raw). */
    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(k, URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The bytes and file extension of the multipart part named "image" (empty bytes if absent). */
    private static Map<String, Object> imagePart(byte[] body) {
        Map<String, Object> out = new HashMap<>();
        out.put("bytes", new byte[0]);
        out.put("ext", ".jpg");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int eol = s.indexOf("\r\n");
        if (!s.startsWith("--") || eol < 0) {
            return out;
        }
        String boundary = s.substring(0, eol);
        for (int start = eol + 2; ; ) {
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = s.indexOf("\r\n" + boundary, headEnd);
            if (headEnd < 0 || next < 0) {
                return out;
            }
            String head = s.substring(start, headEnd);
            if (head.contains("name=\"image\"")) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (name.find() && name.group(1).toLowerCase().endsWith(".png")) {
                    out.put("ext", ".png");
                }
                byte[] bytes = new byte[next - headEnd - 4];
                System.arraycopy(body, headEnd + 4, bytes, 0, bytes.length);
                out.put("bytes", bytes);
                return out;
            }
            start = next + 2 + boundary.length() + 2;
        }
    }
}
