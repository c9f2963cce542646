// Stand-in for the app's backend API server (NOT the real server): a small local stub
// for testing. It serves the API that com.tt.txjsq.http.ApiService (src/main) describes,
// from an in-memory copy of data.json; changes are kept in memory only and the data
// file is never written.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    // ---- data file model (field names match data.json) ----
    static final class Account { int id; String email, password, device_id, mobile; int real; String expire_date; }
    static final class Order { int account_id; String title; double money; String pay_type, pay_time; }
    static final class Line { int id; String title, ip, port, username, password; }
    static final class Version { int versionCode; String versionShow, content; }
    static final class Data {
        List<Account> accounts = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Line> lines = new ArrayList<>();
        Map<String, String> init = new HashMap<>();
        Version version = new Version();
    }

    /** Thrown by handlers to answer with an API error (code 400/401). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Data data;                                  // all mutable state below is guarded by `data`
    private final Map<String, Integer> sessions = new HashMap<>(); // token -> account id
    private final Map<String, String> smsCodes = new HashMap<>();  // mobile -> last code sent
    private final Path apkFile;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ApiServer(int port, Path dataFile) throws IOException {
        Data d = GSON.fromJson(Files.readString(dataFile, StandardCharsets.UTF_8), Data.class);
        this.data = d != null ? d : new Data();
        Path dir = dataFile.toAbsolutePath().getParent();
        this.apkFile = dir.resolve("app.apk");
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    public static ApiServer start(int port, Path dataFile) {
        try {
            ApiServer s = new ApiServer(port, dataFile);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The last SMS code "sent" to the mobile, or null (for tests). */
    public String lastSmsCode(String mobile) {
        synchronized (data) { return smsCodes.get(mobile); }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/server/data.json");
        ApiServer s = start(port, file);
        System.out.println("Stub API server listening on http://127.0.0.1:" + s.port());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            Map<String, String> p = parseForm(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                p.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            switch (route) {
                case "GET /download/app.apk" -> sendApk(ex);
                case "GET /pay" -> sendHtml(ex, payPage());
                case "GET /pay/wap", "GET /pay/h5" -> sendHtml(ex, page("订单待支付",
                        "<h2>订单待支付</h2><p>您的订单已创建，正在等待支付。</p>"));
                default -> api(ex, route, p);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "internal error".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String route, Map<String, String> p) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        Object result;
        try {
            synchronized (data) {
                result = switch (route) {
                    case "POST /api/autoLogin" -> autoLogin(p);
                    case "POST /api/login" -> login(p);
                    case "POST /api/logout" -> logout(token);
                    case "POST /api/realName" -> realName(token, p);
                    case "POST /api/sendSms" -> sendSms(token, p);
                    case "GET /api/init" -> obj("payUrl", base() + "/pay",
                            "must_real", data.init.getOrDefault("must_real", "on"));
                    case "GET /api/lines" -> lines();
                    case "GET /api/lineDetail" -> lineDetail(token, p);
                    case "GET /api/user" -> user(token);
                    case "GET /api/orders" -> orders(token);
                    case "GET /api/checkUp" -> checkUp();
                    default -> null;
                };
            }
            if (result == null) { send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8)); return; }
            sendJson(ex, 200, "success", result == NO_DATA ? null : result);
        } catch (ApiError e) {
            sendJson(ex, e.code, e.getMessage(), null);
        }
    }

    private static final Object NO_DATA = new Object();

    private void sendJson(HttpExchange ex, int code, String message, Object payload) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", payload == null ? JsonNull.INSTANCE : GSON.toJsonTree(payload));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void sendHtml(HttpExchange ex, String html) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void sendApk(HttpExchange ex) throws IOException {
        if (!Files.isRegularFile(apkFile)) { send(ex, 404, "text/plain", "Not Found".getBytes()); return; }
        send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(apkFile));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private String base() { return "http://127.0.0.1:" + port(); }

    // ---- API logic (called with the `data` lock held) ----

    private static String required(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, "参数错误");
        return v.trim();
    }

    private Account session(String token) {
        Integer id = token == null ? null : sessions.get(token);
        Account a = id == null ? null : findAccount(id);
        if (a == null) throw new ApiError(401, "请先登录");
        return a;
    }

    private Account findAccount(int id) {
        for (Account a : data.accounts) if (a.id == id) return a;
        return null;
    }

    private Account newAccount(String email, String password, String deviceId) {
        Account a = new Account();
        a.id = data.accounts.stream().mapToInt(x -> x.id).max().orElse(10000) + 1;
        a.email = email; a.password = password; a.device_id = deviceId;
        a.mobile = ""; a.real = 0; a.expire_date = "";
        data.accounts.add(a);
        return a;
    }

    private Map<String, Object> newSession(Account a) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        sessions.put(sb.toString(), a.id);
        return obj("token", sb.toString());
    }

    private Object autoLogin(Map<String, String> p) {
        String device = required(p, "device_id");
        Account a = data.accounts.stream().filter(x -> device.equals(x.device_id)).findFirst()
                .orElseGet(() -> newAccount("", "", device));
        return newSession(a);
    }

    private Object login(Map<String, String> p) {
        String email = required(p, "email"), password = required(p, "password");
        Account a = data.accounts.stream().filter(x -> email.equals(x.email)).findFirst().orElse(null);
        if (a == null) a = newAccount(email, password, "");
        else if (!password.equals(a.password)) throw new ApiError(400, "密码错误");
        return newSession(a);
    }

    private Object logout(String token) {
        Account a = session(token);
        data.accounts.remove(a);
        data.orders.removeIf(o -> o.account_id == a.id);
        sessions.values().removeIf(id -> id == a.id);
        return NO_DATA;
    }

    private Object sendSms(String token, Map<String, String> p) {
        session(token);
        String mobile = required(p, "mobile");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return NO_DATA;
    }

    private Object realName(String token, Map<String, String> p) {
        Account a = session(token);
        String mobile = required(p, "mobile"), code = required(p, "code");
        required(p, "username");
        required(p, "userno");
        if (!code.equals(smsCodes.get(mobile))) throw new ApiError(400, "验证码错误");
        a.real = 1;
        a.mobile = mobile;
        return NO_DATA;
    }

    /** An insertion-ordered JSON object from key/value pairs. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private Object lines() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Line l : data.lines) out.add(obj("id", l.id, "title", l.title, "ip", l.ip, "port", l.port));
        return out;
    }

    private Object lineDetail(String token, Map<String, String> p) {
        session(token);
        int id;
        try { id = Integer.parseInt(required(p, "id")); } catch (NumberFormatException e) { throw new ApiError(400, "参数错误"); }
        for (Line l : data.lines) {
            if (l.id == id) return obj("username", l.username, "password", l.password, "ip", l.ip, "port", l.port);
        }
        throw new ApiError(400, "线路不存在");
    }

    private Object user(String token) {
        Account a = session(token);
        return obj("id", a.id, "mobile", a.mobile == null ? "" : a.mobile,
                "vip", 0, // the stub never grants membership
                "expire_date", a.expire_date == null ? "" : a.expire_date, "real", a.real);
    }

    private Object orders(String token) {
        Account a = session(token);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Order o : data.orders) {
            if (o.account_id == a.id) out.add(obj("title", o.title, "money", o.money, "pay_type", o.pay_type, "pay_time", o.pay_time));
        }
        return out;
    }

    private Object checkUp() {
        return obj("versionCode", data.version.versionCode, "versionShow", data.version.versionShow,
                "content", data.version.content, "url", base() + "/download/app.apk");
    }

    // ---- HTML pages ----

    private String payPage() {
        String order = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=STUB"
                + System.currentTimeMillis() + "&total_amount=30.00&subject=stub&sign=STUB";
        String body = "<h2>购买会员</h2><p>月卡 30.00 元</p>"
                + button("支付宝网页支付", payJson("wap", base() + "/pay/wap"))
                + button("支付宝APP支付", payJson("app", order))
                + button("支付宝H5支付", payJson("alipay", base() + "/pay/h5"));
        return page("购买会员", body);
    }

    private static String payJson(String cate, String url) {
        return "{\"cate\":\"" + cate + "\",\"payType\":\"alipay\",\"title\":\"月卡\",\"url\":\"" + url + "\"}";
    }

    private static String button(String label, String json) {
        return "<p><button onclick='window.AndroidAliPay.androidPay(JSON.stringify(" + json + "))'>" + label + "</button></p>\n";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width, initial-scale=1\"><title>" + title + "</title></head>\n<body>\n"
                + body + "\n</body></html>\n";
    }
}
