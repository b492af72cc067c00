// Stand-in for the app's backend server (https://service.example/), which can't be had here. It also stands
// in for the SMS gateway (each code is logged and kept for tests: lastSmsCode), the captcha service
// (captcha/get, captcha/check; answers for tests: captchaAnswer), the platform's review desk (audit) and
// the picture host (uploads and QR images served back under their relative path).
// State lives in memory, seeded from /seed.json (with the banks' logos, bank/*.png) and the region table /regions.csv.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Cipher;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend implements HttpHandler {
    /** Envelope codes: success, failure with msg, unknown token (TokenInterceptor's 1001). */
    public static final int OK = 200, FAIL = 500, TOKEN_INVALID = 1001;
    private static final Gson GSON = new Gson();
    /** Paths served without a token. */
    private static final Set<String> OPEN = Set.of("account/getPublicKey", "account/login", "account/login/sms",
            "owner/register", "account/check", "account/sendLoginSmsCode", "account/sendSmsCodeTwo", "account/sendSmsCode",
            "account/recoverPasswordCodeTwo", "account/validateRecoverPasswordCode", "account/updatePwd",
            "version/getNewVersion", "captcha/get", "captcha/check", "cities", "dict/getMSCitys", "dict/getMSBankDict",
            "dict/getDictByCode");
    /** Keys the app reads as int: an empty string sent for them is dropped, not stored. */
    private static final Set<String> INTS = Set.of("status", "auditStatus", "cargoUnit", "type", "enable", "insurance",
            "transportRule", "shortTransportPhotoType", "sex");
    /** Goods fields copied into each waybill at dispatch. */
    private static final String[] GOODS_TO_WAYBILL = {"goodsId", "startAddress", "startAddressDetail", "endAddress",
            "endAddressDetail", "startCityName", "endCityName", "startCountyCode", "endCountyCode", "goodsName", "goodsUnit",
            "goodsUnitPrice", "price", "loadingPrice", "unloadingPrice", "cargo", "cargoUnit", "transportRule", "businessType",
            "insurance", "deliveryUser", "deliveryMobile", "receiptUser", "receiptMobile", "receiptCompanyName",
            "shortTransportPhotoType", "ownerName"};
    /** LTL instalments: payBatch 1..3 and the waybill field holding each amount. */
    private static final String[] BATCH = {null, "firstPayment", "arrivePayment", "receiptPayment"};

    private final HttpServer server;
    private final KeyPair keys;
    private final JsonObject seed;
    private final Map<String, Map<String, JsonObject>> db = new HashMap<>();
    /** accountId → login password, companyId → pay password, token → accountId, mobile → SMS code, captcha token → answer. */
    private final Map<String, String> pwds = new HashMap<>(), payPwds = new HashMap<>(), tokens = new HashMap<>(),
            sms = new HashMap<>(), captchas = new HashMap<>();
    private final Set<String> passedCaptchas = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonArray cities = new JsonArray(), msCities = new JsonArray();
    private final SecureRandom rnd = new SecureRandom();
    private long seq = 1000;

    interface Route {
        Object run(Req r) throws Exception;
    }

    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** A reply sent as is instead of the envelope. */
    static final class Raw {
        final int status;
        final byte[] body;
        final String type;

        Raw(int status, String body, String type) {
            this(status, body.getBytes(UTF_8), type);
        }

        Raw(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    final class Req {
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        JsonObject acc;
        String host;

        /** A parameter from the json field (or JSON body), else from the form fields or query. */
        String p(String k) {
            String v = s(json, k);
            return v != null ? v : form.get(k);
        }

        String need(String k) {
            String v = p(k);
            if (empty(v)) throw new Fail("缺少参数" + k);
            return v;
        }

        JsonObject co() {
            JsonObject c = get("companies", s(acc, "companyId"));
            if (c == null) throw new Fail("请先完成企业认证");
            return c;
        }

        String cid() {
            return s(co(), "companyId");
        }

        boolean mine(JsonObject x) {
            return x != null && cid().equals(s(x, "companyId"));
        }
    }

    private Backend(int port) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
        seed = JsonParser.parseString(new String(file("seed.json"), UTF_8)).getAsJsonObject();
        for (JsonElement b : seed.getAsJsonArray("banks")) {
            String logo = s(b.getAsJsonObject(), "bankLogo");
            files.put(logo, file(logo));
        }
        JsonObject tables = seed.getAsJsonObject("tables");
        for (String table : tables.keySet())
            for (JsonElement e : tables.getAsJsonArray(table)) {
                JsonObject o = e.getAsJsonObject();
                String id = s(o, idKey(table));
                if (o.has("password")) pwds.put(id, o.remove("password").getAsString());
                t(table).put(id, o);
            }
        loadRegions();
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** A file of the seed: from the class path's root, else from stubs/backend. */
    private static byte[] file(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/" + name);
        if (in == null) in = Files.newInputStream(Paths.get("stubs/backend", name));
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port). */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in on http://127.0.0.1:" + b.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code "sent" to a mobile (null when none is pending). */
    public synchronized String lastSmsCode(String mobile) {
        return sms.get(mobile);
    }

    /** The answer of a captcha challenge issued by captcha/get. */
    public synchronized String captchaAnswer(String token) {
        return captchas.get(token);
    }

    /** The company id of the account with this mobile (null when it has none). */
    public synchronized String companyIdOf(String mobile) {
        JsonObject a = byMobile(mobile);
        return a == null ? null : s(a, "companyId");
    }

    /** An account as owner/register makes it (no company yet); returns its id. */
    public synchronized String addAccount(String mobile, String password) {
        JsonObject acc = add("accounts", o("loginName", mobile, "mobile", mobile, "mainType", 0, "userType", 1, "enable", 1, "createTime", now()));
        pwds.put(s(acc, "accountId"), password);
        return s(acc, "accountId");
    }

    /** Publishes a version of the owner app (appType 5) for version/getNewVersion. */
    public synchronized void newVersion(int versionCode, String versionName, String describe) {
        seed.getAsJsonObject("versions").add("5", o("versionCode", versionCode, "versionName", versionName, "describe", describe, "isCoerce", "0"));
    }

    /** Forgets every token it has issued, as a restarted server would. */
    public synchronized void forgetTokens() {
        tokens.clear();
    }

    /** Sets the permission menus that menu/getUserPermission serves (JSON); returns the ones it replaces. */
    public synchronized String menus(String json) {
        String old = seed.get("menus").toString();
        seed.add("menus", JsonParser.parseString(json));
        return old;
    }

    /**
     * Review desk: sets the audit status (companies, drivers, vehicles: 2 passed, 3 rejected) or the
     * status (bills = invoice profiles, keyed by companyId: 2 passed, 3 rejected) with a reject reason.
     */
    public synchronized void audit(String table, String id, int status, String reason) {
        JsonObject o = get(table, id);
        if (o == null) throw new IllegalArgumentException(table + " has no " + id);
        o.addProperty(o.has("auditStatus") ? "auditStatus" : "status", status);
        put(o, "rejectReason", reason);
        put(o, "reason", reason);
    }

    /**
     * A goods source of the company of this mobile, as wlGoods/add would store it: a bulk (01) load
     * by the ton from 南京 to 杭州, with the given key/value pairs over it. Status 2 publishes it
     * (which makes its order), 4 deletes it, else it is a draft. Returns the goods id.
     */
    public synchronized String addGoods(String mobile, Object... kv) {
        JsonObject acc = byMobile(mobile), c = get("companies", s(acc, "companyId"));
        JsonObject g = merge(o("businessType", "01", "goodsName", "煤炭", "goodsUnit", "01", "cargo", "0.5", "cargoUnit", 0,
                "goodsUnitPrice", "800", "price", "120", "loadingPrice", "10", "unloadingPrice", "10", "amount", "100",
                "transportRule", "1", "vehicleType", "H01", "insurance", "1", "startProvinceCode", "320000",
                "startCityCode", "320100", "startCountyCode", "320102", "startCityName", "南京市", "startAddress", "江苏省南京市玄武区",
                "startAddressDetail", "中山路1号", "mapStartAddress", "中山路1号", "startAddressLatitude", "32.0486",
                "startAddressLongitude", "118.7979", "endProvinceCode", "330000", "endCityCode", "330100", "endCountyCode", "330106",
                "endCityName", "杭州市", "endAddress", "浙江省杭州市西湖区", "endAddressDetail", "文三路2号", "mapEndAddress", "文三路2号",
                "endAddressLatitude", "30.2596", "endAddressLongitude", "120.1300", "deliveryUser", s(acc, "realName"),
                "deliveryMobile", mobile, "receiptUser", "王收", "receiptMobile", "13700000002", "receiptCompanyName", "杭州收货有限公司"), o(kv));
        String st = s(g, "status");
        merge(g, o("companyId", s(c, "companyId"), "ownerCompanyId", s(c, "companyId"), "ownerCompanyName", s(c, "companyName"),
                "ownerAccountId", s(acc, "accountId"), "status", 1, "createTime", now(), "updateTime", now()));
        add("goods", g);
        if ("2".equals(st)) publish(g);
        else if ("4".equals(st)) put(g, "status", 4);
        return s(g, "goodsId");
    }

    /** Adds a record made of key/value pairs to a table (e.g. another approved driver); returns its id. */
    public synchronized String insert(String table, Object... kv) {
        return s(add(table, o(kv)), idKey(table));
    }

    /** Drops a record (e.g. a company's invoice profile, keyed by its companyId). */
    public synchronized void remove(String table, String id) {
        t(table).remove(id);
    }

    /** Sets fields of a record, as another user or the platform would (e.g. a goods source published elsewhere). */
    public synchronized void update(String table, String id, Object... kv) {
        merge(t(table).get(id), o(kv));
    }

    /** Sets (null: clears) the pay password of the company of this mobile, as msPayCompany/setPassword would. */
    public synchronized void payPassword(String mobile, String password) {
        if (password == null) payPwds.remove(s(byMobile(mobile), "companyId"));
        else payPwds.put(s(byMobile(mobile), "companyId"), password);
    }

    /** Copies of the records of a table whose key holds the value (e.g. the waybills of an order), oldest first. */
    public synchronized List<JsonObject> records(String table, String key, String value) {
        return t(table).values().stream().filter(x -> value.equals(s(x, key))).map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /**
     * Runs an endpoint as the account with this mobile would call it, with these (lenient) JSON
     * parameters, e.g. the driver's waybill/waybillLoadOrUnload; returns its data or throws its msg.
     */
    public synchronized JsonElement call(String mobile, String path, String json) {
        Req r = new Req();
        r.acc = byMobile(mobile);
        r.json = JsonParser.parseString(json).getAsJsonObject();
        try {
            return GSON.toJsonTree(routes.get(path).run(r));
        } catch (Exception e) {
            throw new IllegalStateException(path + ": " + e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = new Req();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            r.host = ex.getRequestHeaders().getFirst("Host");
            if (ct.startsWith("multipart/")) multipart(body, ct, r.parts);
            else if (ct.contains("json") && body.length > 0) r.json = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
            else form(new String(body, UTF_8), r.form);
            form(ex.getRequestURI().getRawQuery(), r.form);
            if (r.form.containsKey("json")) r.json = JsonParser.parseString(r.form.get("json")).getAsJsonObject();
            synchronized (this) {
                out = dispatch(path, r);
            }
        } catch (Fail e) {
            out = env(FAIL, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = env(FAIL, "服务器错误: " + e, null);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw(200, GSON.toJson(out), "application/json;charset=UTF-8");
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    private Object dispatch(String path, Req r) throws Exception {
        byte[] file = files.get(path);
        if (file != null) {
            String type = URLConnection.guessContentTypeFromName(path);
            return new Raw(200, file, type == null ? "application/octet-stream" : type);
        }
        Route route = routes.get(path);
        if (route == null) return new Raw(404, "no such endpoint: " + path, "text/plain;charset=UTF-8");
        String token = r.form.get("token");
        r.acc = token == null ? null : get("accounts", tokens.get(token));
        if (r.acc == null && !OPEN.contains(path)) return env(TOKEN_INVALID, "登录已失效，请重新登录", null);
        Object data = route.run(r);
        return data instanceof Raw ? data : env(OK, "成功", data);
    }

    private static JsonObject env(int code, String msg, Object data) {
        JsonObject e = o("code", code, "msg", msg);
        if (data != null) e.add("data", GSON.toJsonTree(data));
        return e;
    }

    private static void form(String s, Map<String, String> into) {
        if (empty(s)) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** Multipart parts by "index:filename". */
    private static void multipart(byte[] body, String ct, Map<String, byte[]> into) {
        String boundary = "--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || part.length() < h + 6) continue;
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
            into.put(into.size() + ":" + (m.find() ? m.group(1) : ""), part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
        }
    }

    private void on(String path, Route r) {
        routes.put(path, r);
    }

    // ---------------------------------------------------------------- helpers

    private static String idKey(String table) {
        switch (table) {
            case "accounts": return "accountId";
            case "companies": return "companyId";
            case "drivers": return "driverId";
            case "vehicles": return "truckId";
            case "payees": return "payeeId";
            case "goods": return "goodsId";
            case "orders": return "orderId";
            case "waybills": return "waybillId";
            case "ltl": return "ltlSettlementId";
            case "addresses": return "addressId";
            default: return "id";
        }
    }

    private Map<String, JsonObject> t(String table) {
        return db.computeIfAbsent(table, k -> new LinkedHashMap<>());
    }

    private JsonObject get(String table, String id) {
        return id == null ? null : t(table).get(id);
    }

    private JsonObject add(String table, JsonObject o) {
        String k = idKey(table);
        if (s(o, k) == null) o.addProperty(k, String.valueOf(++seq));
        t(table).put(s(o, k), o);
        return o;
    }

    /** Matching records, newest first. */
    private List<JsonObject> list(String table, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>(t(table).values());
        Collections.reverse(l);
        l.removeIf(f.negate());
        return l;
    }

    private List<JsonObject> list(String table, Predicate<JsonObject> f, Function<JsonObject, JsonObject> view) {
        return list(table, f).stream().map(view).collect(Collectors.toList());
    }

    private JsonObject first(String table, Predicate<JsonObject> f) {
        return t(table).values().stream().filter(f).findFirst().orElse(null);
    }

    private JsonObject own(Req r, String table, String id, String what) {
        JsonObject x = get(table, id);
        if (!r.mine(x)) throw new Fail(what + "不存在");
        return x;
    }

    private JsonObject page(Req r, List<JsonObject> rows) {
        int size = (int) num(r.p("pageSize")), no = Math.max(1, (int) num(r.p("pageNo")));
        if (size <= 0) size = 10;
        JsonArray list = new JsonArray();
        rows.stream().skip((long) (no - 1) * size).limit(size).forEach(list::add);
        return o("list", list, "total", rows.size(), "pages", (rows.size() + size - 1) / size, "pageNo", no, "pageNum", no,
                "pageSize", size);
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    /** Copies every field of from into to, except empty strings for int keys. */
    static JsonObject merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement v = e.getValue();
            if (INTS.contains(e.getKey()) && v.isJsonPrimitive() && v.getAsString().isEmpty()) continue;
            to.add(e.getKey(), v.deepCopy());
        }
        return to;
    }

    /** The given keys of from that hold something. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        if (from != null)
            for (String k : keys) {
                JsonElement v = from.get(k);
                if (v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().isEmpty())) o.add(k, v.deepCopy());
            }
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        return num(s(o, k));
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static double num(String v) {
        try {
            return empty(v) ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("数字格式错误: " + v);
        }
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static boolean has(String s, String q) {
        return empty(q) || s != null && s.contains(q);
    }

    static String n(double v) {
        return BigDecimal.valueOf(v).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String decrypt(String enc) {
        if (empty(enc)) throw new Fail("请输入密码");
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(enc)), UTF_8);
        } catch (Exception e) {
            throw new Fail("密码解密失败");
        }
    }

    private JsonObject byMobile(String m) {
        return m == null ? null : first("accounts", a -> m.equals(s(a, "mobile")) || m.equals(s(a, "loginName")));
    }

    private JsonObject login(JsonObject acc) {
        if (i(acc, "enable") == 0) throw new Fail("账号已禁用");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(acc, "accountId"));
        return o("token", token, "account", acc, "company", get("companies", s(acc, "companyId")));
    }

    private void sendSms(String mobile) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(mobile, code);
        System.out.println("[SMS] " + mobile + " 验证码 " + code);
    }

    /** Sends a code to a mobile that must (or must not) belong to an account. */
    private Object smsTo(Req r, boolean registered) {
        String m = r.need("mobile");
        if (!m.matches("1\\d{10}")) throw new Fail("手机号格式错误");
        if (registered != (byMobile(m) != null)) throw new Fail(registered ? "该手机号未注册" : "该手机号已注册");
        sendSms(m);
        return "验证码已发送";
    }

    private void checkSms(String mobile, String code, boolean use) {
        if (empty(code) || !code.equals(sms.get(mobile))) throw new Fail("验证码错误");
        if (use) sms.remove(mobile);
    }

    private void checkCaptcha(Req r) {
        if (!passedCaptchas.remove(String.valueOf(r.p("captchaVerification")))) throw new Fail("请先完成安全验证");
    }

    private static Raw captchaReply(boolean ok, JsonObject data) {
        JsonObject e = o("repCode", ok ? "0000" : "6111", "repMsg", ok ? null : "验证失败", "success", ok, "repData", data);
        return new Raw(200, GSON.toJson(e), "application/json;charset=UTF-8");
    }

    private void loadRegions() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/regions.csv");
        if (in == null) {
            System.err.println("backend stand-in: /regions.csv is not on the class path; the city dictionaries are empty");
            return;
        }
        Map<String, JsonObject> byCode = new LinkedHashMap<>();
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(in, UTF_8))) {
            br.readLine();
            for (String line; (line = br.readLine()) != null; ) {
                String[] f = line.trim().split(",", -1);
                if (f.length < 3) continue;
                rows.add(f);
                byCode.put(f[0], o("code", f[0], "name", f[2], "children", new JsonArray()));
            }
        }
        for (String[] f : rows) {
            JsonObject parent = byCode.get(f[1]);
            (parent == null ? cities : parent.getAsJsonArray("children")).add(byCode.get(f[0]));
        }
        for (JsonElement p : cities) {
            JsonArray kids = new JsonArray();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children"))
                kids.add(o("divisionCode", s(c.getAsJsonObject(), "code"), "divisionName", s(c.getAsJsonObject(), "name")));
            msCities.add(o("divisionCode", s(p.getAsJsonObject(), "code"), "divisionName", s(p.getAsJsonObject(), "name"), "children", kids));
        }
    }

    private String dictName(String code, String value) {
        for (JsonElement e : seed.getAsJsonObject("dicts").getAsJsonArray(code))
            if (String.valueOf(value).equals(s(e.getAsJsonObject(), "dictValue"))) return s(e.getAsJsonObject(), "dictName");
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // A2-A4 login, register, passwords
        on("account/getPublicKey", r -> new Raw(200, Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()), "text/plain;charset=UTF-8"));
        on("account/login", r -> {
            JsonObject w = r.json.getAsJsonObject("wlAccount"), acc = byMobile(s(w, "mobile"));
            if (acc == null || !decrypt(s(w, "password")).equals(pwds.get(s(acc, "accountId")))) throw new Fail("账号或密码错误");
            return login(acc);
        });
        on("account/login/sms", r -> {
            JsonObject acc = byMobile(r.need("mobile"));
            if (acc == null) throw new Fail("该手机号未注册");
            checkSms(r.p("mobile"), r.p("code"), true);
            return login(acc);
        });
        on("owner/register", r -> {
            String m = r.need("mobile"), pwd = decrypt(r.p("password"));
            if (byMobile(m) != null) throw new Fail("该手机号已注册");
            checkSms(m, r.p("verificationCode"), true);
            JsonObject acc = add("accounts", o("loginName", m, "mobile", m, "mainType", 0, "userType", 1, "enable", 1, "createTime", now()));
            pwds.put(s(acc, "accountId"), pwd);
            return login(acc);
        });
        on("account/check", r -> {
            if (byMobile(r.need("mobile")) == null) throw new Fail("该手机号未注册");
            return null;
        });
        on("account/sendLoginSmsCode", r -> {
            checkCaptcha(r);
            return smsTo(r, true);
        });
        on("account/recoverPasswordCodeTwo", r -> {
            checkCaptcha(r);
            return smsTo(r, true);
        });
        on("account/sendSmsCodeTwo", r -> {
            checkCaptcha(r);
            return smsTo(r, false);
        });
        on("account/sendSmsCode", r -> smsTo(r, false));
        on("account/validateRecoverPasswordCode", r -> {
            checkSms(r.need("mobile"), r.p("code"), false);
            return null;
        });
        on("account/updatePwd", r -> {
            JsonObject acc = byMobile(r.need("mobile"));
            if (acc == null) throw new Fail("该手机号未注册");
            String pwd = decrypt(r.p("newPwd"));
            checkSms(r.p("mobile"), r.p("code"), true);
            pwds.put(s(acc, "accountId"), pwd);
            return null;
        });
        on("captcha/get", r -> {
            int a = 1 + rnd.nextInt(9), b = 1 + rnd.nextInt(9);
            String token = UUID.randomUUID().toString();
            captchas.put(token, String.valueOf(a + b));
            return captchaReply(true, o("token", token, "captchaType", r.p("captchaType"), "question", a + " + " + b + " = ?"));
        });
        on("captcha/check", r -> {
            String token = r.p("token"), answer = token == null ? null : captchas.remove(token);
            if (answer == null || !answer.equals(String.valueOf(r.p("pointJson")).trim())) return captchaReply(false, null);
            String verification = UUID.randomUUID().toString();
            passedCaptchas.add(verification);
            return captchaReply(true, o("token", token, "result", true, "captchaVerification", verification));
        });
        // the main account gets every menu; a sub-account (mainType 1) the menus of its role
        on("menu/getUserPermission", r -> i(r.acc, "mainType") == 1 ? get("roles", s(r.acc, "roleId")).get("menus") : seed.get("menus"));
        on("version/getNewVersion", r -> {
            JsonElement v = seed.getAsJsonObject("versions").get(r.need("appType"));
            if (v == null) throw new Fail("没有该应用的版本信息");
            return v;
        });

        // A5 company authentication, A17/A18 account and feedback
        on("owner/authenticate", r -> authenticate(r, false));
        on("owner/ownerManage/update", r -> authenticate(r, true));
        on("owner/ownerManage/getDetail", Req::co);
        on("upload", r -> {
            if (r.parts.isEmpty()) throw new Fail("没有上传文件");
            JsonArray a = new JsonArray();
            for (Map.Entry<String, byte[]> f : r.parts.entrySet()) {
                String ext = f.getKey().replaceFirst("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
                String path = "upload/" + (++seq) + ext;
                files.put(path, f.getValue());
                a.add(o("path", path));
            }
            return a;
        });
        on("security/updateUserLogo", r -> {
            put(r.acc, "userLogo", r.need("userLogo"));
            return "头像修改成功";
        });
        on("security/queryOwnerByAccountId", r -> {
            JsonObject v = pick(r.acc, "mobile", "realName", "sex", "mainType", "userLogo"), c = get("companies", s(r.acc, "companyId"));
            merge(v, pick(c, "companyName", "creditCode", "legalPerson", "contactsName"));
            put(v, "businessLicenseURL", s(c, "businessLicensePic"));
            return v;
        });
        on("security/updateOwnerByAccountId", r -> {
            merge(r.acc, pick(r.json, "realName", "sex"));
            return null;
        });
        on("complaint/createOwnerComplaint", r -> {
            add("complaints", o("accountId", s(r.acc, "accountId"), "companyId", s(r.acc, "companyId"), "content", String.valueOf(r.form.getOrDefault("content", "")), "createTime", now()));
            return "提交成功";
        });

        // A6 dictionaries
        on("cities", r -> cities);
        on("dict/getMSCitys", r -> msCities);
        on("dict/getMSBankDict", r -> seed.get("banks"));
        on("dict/getDictByCode", r -> {
            JsonElement v = seed.getAsJsonObject("dicts").get(r.need("dictCode"));
            if (v == null) throw new Fail("字典不存在");
            return v;
        });

        // A7/A8 goods
        on("wlGoods/getGoodsList", r -> {
            String st = r.p("status");
            return page(r, list("goods", g -> r.mine(g) && (empty(st) || st.equals(s(g, "status"))), this::goodsRow));
        });
        on("wlGoods/getGoodsById", r -> goodsRow(own(r, "goods", r.need("id"), "货源")));
        on("wlGoods/add", r -> saveGoods(r, new JsonObject()));
        on("wlGoods/edit", r -> {
            JsonObject g = own(r, "goods", r.need("goodsId"), "货源");
            if (i(g, "status") != 1) throw new Fail("只有待发布的货源可以修改");
            return saveGoods(r, g);
        });
        on("wlGoods/editGoodsStatus", r -> {
            JsonObject g = own(r, "goods", r.p("goodsId") != null ? r.p("goodsId") : r.need("id"), "货源");
            String st = r.need("status");
            if (i(g, "status") != 1 || !st.equals("2") && !st.equals("4")) throw new Fail("货源当前状态不能进行此操作");
            if (st.equals("2")) publish(g);
            else put(g, "status", 4);
            return null;
        });
        on("wlGoods/modifyPrice", r -> {
            JsonObject g = own(r, "goods", r.need("goodsId"), "货源");
            if (i(g, "status") != 2) throw new Fail("只有已发布的货源可以修改价格");
            merge(g, pick(r.json, "goodsUnitPrice", "price", "cargo", "cargoUnit", "loadingPrice", "unloadingPrice"));
            put(g, "updateTime", now());
            return null;
        });

        // A9 orders
        on("wlOrder/getOrderList", r -> {
            String sc = r.p("startCountyCode"), ec = r.p("endCountyCode");
            return page(r, list("orders", o -> {
                JsonObject g = get("goods", s(o, "goodsId"));
                return r.mine(o) && (empty(sc) || sc.equals(s(g, "startCountyCode"))) && (empty(ec) || ec.equals(s(g, "endCountyCode")));
            }, o -> pick(orderView(o), "orderId", "status", "businessType", "goods")));
        });
        on("wlOrder/getOrderById", r -> orderView(own(r, "orders", r.need("id"), "订单")));
        on("wlOrder/editOrderStatus", r -> {
            JsonObject o = own(r, "orders", r.need("orderId"), "订单");
            String st = r.need("status"), cur = s(o, "status");
            if (st.equals("3") ? cur.equals("3") : !st.equals("2") || !cur.equals("3")) throw new Fail("订单当前状态不能进行此操作");
            put(o, "status", st);
            return null;
        });
        on("QRCode/generateQRCode", r -> {
            String id = s(own(r, "orders", r.need("orderId"), "订单"), "orderId"), path = "qrcode/" + id + ".png";
            files.put(path, Qr.png(id));
            return path;
        });

        // A10 dispatch
        on("waybill/getOrderTruckAmount", r -> {
            String id = s(own(r, "orders", r.need("orderId"), "订单"), "orderId");
            List<JsonObject> w = list("waybills", x -> id.equals(s(x, "orderId")) && i(x, "status") != 6);
            return o("dispatchTruckAmount", String.valueOf(w.size()),
                    "loadTruckAmount", String.valueOf(w.stream().filter(x -> i(x, "status") >= 1).count()),
                    "unloadTruckAmount", String.valueOf(w.stream().filter(x -> i(x, "status") >= 2).count()));
        });
        on("vehicle/listDispatch", r -> page(r, list("vehicles",
                v -> r.mine(v) && i(v, "auditStatus") == 2 && has(s(v, "truckNo"), r.p("truckNo")), this::vehicleView)));
        on("waybill/checkTruck", r -> {
            own(r, "orders", r.need("orderId"), "订单");
            String no = r.need("truckNo");
            freeVehicle(first("vehicles", v -> r.mine(v) && no.equalsIgnoreCase(s(v, "truckNo"))));
            return null;
        });
        on("driver/driverManage/list", r -> {
            String q = r.p("realNameOrMobile");
            return page(r, list("drivers", x -> r.mine(x) && i(x, "auditStatus") == 2 && (has(s(x, "realName"), q) || has(s(x, "mobile"), q)),
                    x -> pick(x, "driverId", "realName", "mobile")));
        });
        on("waybill/checkDriverSignOrInsurance", r -> {
            if ("3".equals(s(own(r, "orders", r.need("orderId"), "订单"), "status"))) throw new Fail("订单已冻结");
            JsonArray ids = r.json.getAsJsonArray("driverIds");
            if (ids != null) for (JsonElement id : ids) driver(r, id.getAsString(), true);
            return null;
        });
        on("waybill/dispatchWaybill", this::dispatchOrder);

        // A11-A13 waybills
        on("waybill/getWaybillList", r -> page(r, waybills(r, null)));
        on("waybill/getAppWaybillList", r -> page(r, waybills(r, r.p("shipperWaybillParams"))));
        on("waybill/getWaybillById", r -> waybillDetail(own(r, "waybills", r.need("id"), "运单")));
        on("waybill/editDriverAndTruck", r -> {
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单"), dr = driver(r, r.need("driverId"), true);
            JsonObject v = own(r, "vehicles", r.need("truckId"), "车辆");
            if (i(w, "status") >= 2) throw new Fail("运单当前状态不能更换司机车辆");
            if (!s(v, "truckId").equals(s(w, "truckId"))) freeVehicle(v);
            merge(w, o("driverId", s(dr, "driverId"), "driverName", s(dr, "realName"), "driverMobile", s(dr, "mobile"),
                    "driverAuditStatus", s(dr, "auditStatus"), "authStatus", i(dr, "auditStatus") == 2 ? "1" : "0",
                    "truckId", s(v, "truckId"), "truckNo", s(v, "truckNo"), "truckAuditStatus", s(v, "auditStatus"), "updateTime", now()));
            return null;
        });
        // the driver's load (type 1) and unload (type 2) reports; a short-haul (03) waybill is loaded
        // again after each unload, one leg (wlWaybillShortTransportVos) per trip, and sums its legs
        on("waybill/waybillLoadOrUnload", r -> {
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单");
            boolean load = "1".equals(r.need("type")), legs = "03".equals(s(w, "businessType"));
            String amount = r.need("amount"), key = load ? "loadingPhotos" : "unloadPhotos";
            int st = i(w, "status");
            if (load ? st != 0 && !(legs && st == 2) : st != 1) throw new Fail("运单当前状态不能" + (load ? "装货" : "卸货"));
            JsonArray paths = r.json.has("photos") ? r.json.getAsJsonArray("photos") : new JsonArray();
            if (legs) {
                String photo = paths.size() > 0 ? paths.get(0).getAsString() : null;
                JsonArray all = new JsonArray(), vos = w.has("wlWaybillShortTransportVos") ? w.getAsJsonArray("wlWaybillShortTransportVos") : new JsonArray();
                if (w.has(key)) for (JsonElement e : w.getAsJsonArray(key)) all.add(s(e.getAsJsonObject(), "path"));
                all.addAll(paths);
                paths = all;
                if (load) vos.add(o("id", String.valueOf(++seq), "waybillId", s(w, "waybillId"), "loadingAmount", amount, "loadingTime", now(), "loadingPhoto", photo));
                else merge(vos.get(vos.size() - 1).getAsJsonObject(), o("unloadAmount", amount, "unloadTime", now(), "unloadPhoto", photo));
                w.add("wlWaybillShortTransportVos", vos);
                amount = legSum(w, load ? "loadingAmount" : "unloadAmount");
            }
            merge(w, load ? o("loadingAmount", amount, "loadingTime", now(), "status", 1)
                    : o("unloadAmount", amount, "unloadTime", now(), "status", 2, "realCargo", n(d(w, "loadingAmount") - num(amount)),
                    "totalPrice", money(freight(w, d(w, "loadingAmount"), num(amount)))));
            photos(w, key, paths);
            return null;
        });
        on("waybill/editWaybill", r -> {
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单");
            int st = i(w, "status");
            boolean check = num(r.p("type")) == 1;
            if (check ? st != 2 && st != 3 : st >= 4) throw new Fail(check ? "运单未卸货，不能审核" : "运单当前状态不能修改");
            merge(w, pick(r.json, "loadingTime", "unloadTime", "loadingAmount", "unloadAmount", "deliveryRemark", "wlWaybillShortTransportVos"));
            if (r.json.has("wlWaybillShortTransportVos") && w.getAsJsonArray("wlWaybillShortTransportVos").size() > 0)
                merge(w, o("loadingAmount", legSum(w, "loadingAmount"), "unloadAmount", legSum(w, "unloadAmount")));
            photos(w, "loadingPhotos", r.json.get("loadPhotos"));
            photos(w, "unloadPhotos", r.json.get("unloadPhotos"));
            if (w.has("loadingAmount") && w.has("unloadAmount")) merge(w, o("realCargo", n(d(w, "loadingAmount") - d(w, "unloadAmount")),
                    "totalPrice", money(freight(w, d(w, "loadingAmount"), d(w, "unloadAmount")))));
            put(w, "updateTime", now());
            if (check) checkWaybill(r, w);
            return null;
        });
        on("waybill/editWaybillStatus", r -> {
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单"), o = get("orders", s(w, "orderId"));
            if (!"6".equals(r.p("status")) || i(w, "status") >= 3) throw new Fail("运单当前状态不能取消");
            put(w, "status", 6);
            put(o, "dispatchAmount", n(Math.max(0, d(o, "dispatchAmount") - d(w, "waybillAmount"))));
            return null;
        });
        on("waybill/checkWaybillYS", r -> {
            int st = i(own(r, "waybills", r.need("waybillId"), "运单"), "status");
            return st == 2 || st == 3 ? o("flag", "1") : o("flag", "0", "message", "运单未卸货，不能审核");
        });
        on("waybill/checkPayeeLegalPerson", r -> {
            String did = s(own(r, "waybills", r.need("waybillId"), "运单"), "driverId");
            if (first("payees", p -> did.equals(s(p, "driverId")) && i(p, "bindBankcardStatus") == 1) == null)
                throw new Fail("司机没有已绑定银行卡的收款人");
            return null;
        });
        on("waybill/getWaybillTotalCost", r -> money(freight(own(r, "waybills", r.need("waybillId"), "运单"),
                num(r.p("loadingAmount")), num(r.p("unloadAmount")))));
        on("qzg/getUrl", r -> {
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单");
            if (i(w, "status") != 0 || i(w, "insuranceBuy") == 1) throw new Fail("该运单不能购买保险");
            return "http://" + r.host + "/qzg/page?waybillId=" + s(w, "waybillId") + "&token=" + r.form.get("token");
        });
        on("qzg/page", r -> { // the insurer's page opened in the WebView
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单");
            return html("<h3>运单 " + s(w, "waybillId") + " 货物运输险</h3><p>" + s(w, "goodsName") + "，" + s(w, "startAddress")
                    + " → " + s(w, "endAddress") + "</p><a href=\"/qzg/buy?waybillId=" + s(w, "waybillId") + "&token="
                    + r.form.get("token") + "\">确认投保</a>");
        });
        on("qzg/buy", r -> {
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单");
            if (i(w, "status") != 0) throw new Fail("该运单不能购买保险");
            put(w, "insuranceBuy", 1);
            return html("<h3>投保成功</h3>");
        });
        on("evaluate/ownerEvaluate", r -> {
            JsonObject w = own(r, "waybills", r.need("relationOrder"), "运单");
            if (i(w, "status") != 5 || i(w, "goodsOwnerEvaluateStatus") == 1) throw new Fail("该运单不能评价");
            add("evaluations", merge(o("companyId", r.cid(), "createTime", now()), r.json));
            put(w, "goodsOwnerEvaluateStatus", 1);
            return null;
        });

        // A14 settlement
        on("waybillSettle/queryOwnerWaybill", r -> {
            String st = r.p("status");
            return page(r, list("waybills", w -> r.mine(w) && !"02".equals(s(w, "businessType")) && (empty(st) || st.equals(s(w, "status"))),
                    this::settleRow));
        });
        on("ltlSettlement/queryOwnerList", r -> {
            String want = !empty(r.p("status")) ? r.p("status") : "1".equals(r.p("appPayStatus")) ? "1" : null;
            return page(r, list("ltl", x -> r.mine(x) && (want == null || want.equals(s(x, "status"))),
                    x -> merge(settleRow(get("waybills", s(x, "waybillId"))), x)));
        });
        on("bindPayee/listDriverPayee", this::payees);
        on("bindPayee/listDriverPayees", this::payees);
        on("msYunShunPay/getWaybillPayee", r -> {
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单"), p = get("payees", s(w, "payeeId"));
            if (p == null) p = first("payees", x -> s(w, "driverId").equals(s(x, "driverId")) && "1".equals(s(x, "defaultType")));
            return p == null ? null : payeeView(p);
        });
        on("msPay/getPayInfoForOil", r -> {
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单"), p = get("payees", s(w, "payeeId"));
            return o("id", s(w, "waybillId"), "waybillId", s(w, "waybillId"), "orderId", s(w, "orderId"),
                    "realTotalPrice", d(w, "realTotalPrice"), "realDriverCashPrice", d(w, "realDriverCashPrice"),
                    "realDriverOilPrice", d(w, "realDriverOilPrice"), "realDriverLNGPrice", d(w, "realDriverLNGPrice"),
                    "driverSurplusLimit", left(get("drivers", s(w, "driverId"))), "servicePrice", s(w, "servicePrice"),
                    "realPrice", s(w, "totalPrice"), "rate", s(w, "rate"), "rateNew", s(w, "rate"),
                    "dropValue", s(r.co(), "dropValue"), "name", s(p, "payeeName"), "bankCard", s(p, "bankCard"));
        });
        on("msYunShunPay/payment", r -> {
            checkPayPwd(r);
            JsonObject w = own(r, "waybills", r.need("waybillId"), "运单");
            if (i(w, "status") != 4 || "02".equals(s(w, "businessType"))) throw new Fail("运单不是待结算状态");
            settle(r, w, d(w, "realDriverCashPrice"), d(w, "totalPrice"));
            merge(w, o("status", 5, "batchPayStatus", 3, "payTime", now()));
            return "支付成功";
        });
        on("msYunShunPay/ltlpayment", r -> {
            checkPayPwd(r);
            JsonObject x = own(r, "ltl", r.need("ltlSettlementId"), "结算单"), w = get("waybills", s(x, "waybillId"));
            if (i(x, "status") != 1) throw new Fail("该笔款项不能支付");
            settle(r, w, d(x, "waybillPrice"), d(x, "invoiceAmount"));
            merge(x, o("status", 2, "payTime", now()));
            put(w, BATCH[i(x, "payBatch")] + "Status", 1);
            // the last instalment paid settles the waybill, as a normal payment does
            if (first("ltl", y -> s(w, "waybillId").equals(s(y, "waybillId")) && i(y, "status") == 1) == null)
                merge(w, o("status", 5, "batchPayStatus", 3, "payTime", now()));
            return "支付成功";
        });

        // A15 drivers, A16 vehicles
        on("owner/listDriverListByOwnerId", r -> page(r, list("drivers", r::mine)));
        on("owner/getDriverListByOwnerId", r -> arr(list("drivers", r::mine, x -> pick(x, "driverId", "realName", "mobile"))));
        on("dailyStatistics/statistics/waybillDriver", r -> {
            Map<String, Long> n = t("waybills").values().stream().filter(r::mine)
                    .collect(Collectors.groupingBy(w -> s(w, "driverId"), Collectors.counting()));
            return arr(n.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                    .map(e -> get("drivers", e.getKey())).filter(x -> x != null)
                    .map(x -> o("driverName", s(x, "realName"), "mobile", s(x, "mobile"))).collect(Collectors.toList()));
        });
        on("owner/getDriverByMobile", r -> first("drivers", x -> r.need("mobile").equals(s(x, "mobile"))));
        on("owner/getDriverByIdCard", r -> first("drivers", x -> r.need("identityCard").equalsIgnoreCase(s(x, "identityCard"))));
        on("owner/addDriverByOwner", r -> saveDriver(r, null));
        on("owner/updateDriverByOwner", r -> saveDriver(r, driver(r, r.need("driverId"), false)));
        on("ownerVehicle/getTruckListByOwner", r -> page(r, list("vehicles", r::mine, this::vehicleView)));
        on("ownerVehicle/getVehicleByTruckNo", r -> {
            JsonObject v = first("vehicles", x -> r.need("truckNo").equalsIgnoreCase(s(x, "truckNo")));
            return v == null ? null : vehicleView(v);
        });
        on("ownerVehicle/addVehicleByOwner", r -> saveVehicle(r, null));
        on("ownerVehicle/updateVehicleByOwner", r -> saveVehicle(r, own(r, "vehicles", r.need("truckId"), "车辆")));

        // A19 wallet, bank card, pay password
        on("owner/listOwnerBalances", r -> o("balance", d(r.co(), "balance")));
        on("client/queryOwnerBankCard", r -> get("cards", r.cid()));
        on("client/ownerClientBind", r -> {
            String cid = r.cid(), code = r.need("bankCode");
            if (get("cards", cid) != null) throw new Fail("已绑定银行卡，请先解绑");
            JsonObject bank = null;
            for (JsonElement b : seed.getAsJsonArray("banks")) if (code.equals(s(b.getAsJsonObject(), "bankCode"))) bank = b.getAsJsonObject();
            if (bank == null) throw new Fail("开户银行不存在");
            t("cards").put(cid, o("companyId", cid, "bankCardNo", r.need("bankCard"), "bankCode", code, "bankName", s(bank, "bankName"),
                    "bankLogo", s(bank, "bankLogo"), "divisionCode", r.need("divisionCode"), "divisionName", r.p("divisionName")));
            return "绑定成功";
        });
        on("client/ownerClientUndo", r -> {
            if (t("cards").remove(r.cid()) == null) throw new Fail("未绑定银行卡");
            return null;
        });
        on("client/queryOwnerTrans", r -> {
            String from = r.p("startDate"), to = r.p("endDate");
            return page(r, list("trans", x -> r.mine(x) && (empty(from) || s(x, "createTime").compareTo(from) >= 0)
                    && (empty(to) || s(x, "createTime").compareTo(to) < 0)));
        });
        on("msPayCompany/getPWStatus", r -> payPwds.containsKey(r.cid()));
        on("msPayCompany/setPassword", r -> {
            String cid = r.cid(), old = r.p("oldPw"), cur = payPwds.get(cid);
            if (cur != null && (old == null || !decrypt(old).equals(cur))) throw new Fail(old == null ? "已设置支付密码" : "原支付密码错误");
            payPwds.put(cid, decrypt(r.p("nowPw")));
            return null;
        });
        on("msPayCompany/sms/code", r -> {
            String m = s(r.acc, "mobile");
            r.cid();
            sendSms(m);
            return "验证码已发送至" + m.replaceFirst("(\\d{3})\\d{4}", "$1****");
        });
        on("msPayCompany/pwd/reset", r -> {
            String cid = r.cid(), pwd = decrypt(r.p("pwd"));
            checkSms(s(r.acc, "mobile"), r.p("code"), true);
            payPwds.put(cid, pwd);
            return null;
        });

        // A20 invoices
        on("bill/queryBillByCompanyId", r -> get("bills", r.cid()));
        on("bill/addBill", r -> saveBill(r, true));
        on("bill/updateBillByOwner", r -> saveBill(r, false));
        on("invoice/queryOwnerInvoice", r -> page(r, list("waybills", w -> r.mine(w) && i(w, "status") == 5 && !w.has("invoiceId"))));
        on("invoice/updateOwnerInvoice", r -> invoice(r, List.of(r.need("waybillId"))));
        on("invoice/batchUpdateOwnerInvoice", r -> invoice(r, Arrays.asList(r.need("waybillIds").split(","))));
        on("invoice/listInvoice", r -> page(r, list("invoices", r::mine)));
        on("invoice/getWaybillsByInvoiceId", r -> {
            String id = r.need("invoiceId");
            return page(r, list("waybills", w -> r.mine(w) && id.equals(s(w, "invoiceId"))));
        });

        // A21 sub-accounts and roles
        on("ownerSubAccount/list", r -> page(r, list("accounts", a -> r.mine(a) && i(a, "mainType") == 1)));
        on("ownerSubAccount/add", r -> saveSubAccount(r, null));
        on("ownerSubAccount/update", r -> saveSubAccount(r, subAccount(r)));
        on("ownerSubAccount/enable", r -> {
            JsonObject a = subAccount(r);
            int enable = (int) num(r.need("enable"));
            put(a, "enable", enable);
            if (enable == 0) tokens.values().removeIf(s(a, "accountId")::equals);
            return enable == 1 ? "已启用" : "已禁用";
        });
        on("ownerRole/list", r -> page(r, list("roles", x -> true)));

        // A22 common addresses
        on("umDailyAddress/queryAddress", r -> {
            String type = r.p("type"), st = r.p("status"), me = s(r.acc, "accountId");
            return page(r, list("addresses", a -> me.equals(s(a, "accountId")) && (empty(type) || type.equals(s(a, "type")))
                    && (empty(st) || st.equals(s(a, "status")))));
        });
        on("umDailyAddress/insertAdress", r -> {
            saveAddress(r, add("addresses", o("accountId", s(r.acc, "accountId"), "createTime", now())));
            return "添加成功";
        });
        on("umDailyAddress/updateAdress", r -> {
            JsonObject a = get("addresses", r.need("addressId"));
            if (a == null || !s(r.acc, "accountId").equals(s(a, "accountId"))) throw new Fail("地址不存在");
            saveAddress(r, a);
            return "修改成功";
        });
    }

    private static Raw html(String body) {
        return new Raw(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>", "text/html;charset=UTF-8");
    }

    private Object authenticate(Req r, boolean update) {
        JsonObject c = get("companies", s(r.acc, "companyId"));
        if (update ? c == null || i(c, "auditStatus") != 3 : c != null && i(c, "auditStatus") != 0)
            throw new Fail(update ? "当前认证状态不能修改" : "企业认证已提交");
        if (c == null) {
            c = add("companies", o("accountId", s(r.acc, "accountId"), "enable", 1, "balance", 0, "rate", s(seed, "rate"), "createTime", now()));
            put(r.acc, "companyId", s(c, "companyId"));
        }
        merge(c, pick(r.json, "companyName", "companyAddress", "creditCode", "legalPerson", "legalPersonId", "contactsName",
                "contactsMobile", "businessLicensePic"));
        merge(c, o("idcardFrontPic", r.p("IDcardFrontPic"), "idcardObversePic", r.p("IDcardObversePic"), "auditStatus", 1, "updateTime", now()));
        c.remove("rejectReason");
        return "提交成功";
    }

    private JsonObject goodsRow(JsonObject g) {
        JsonObject o = first("orders", x -> s(g, "goodsId").equals(s(x, "goodsId")));
        return o("goods", g, "orderStatus", o == null ? null : pick(o, "orderId", "status"));
    }

    private Object saveGoods(Req r, JsonObject g) {
        JsonObject c = r.co(), p = r.json.deepCopy();
        if (empty(r.p("goodsName"))) throw new Fail("请填写货物名称");
        for (String k : new String[]{"goodsId", "status", "createTime", "ownerCompanyId", "ownerAccountId"}) p.remove(k);
        merge(g, p);
        merge(g, o("sumprice", r.p("sumPrice"), "companyId", s(c, "companyId"), "ownerCompanyId", s(c, "companyId"),
                "ownerCompanyName", s(c, "companyName"), "ownerAccountId", s(r.acc, "accountId"), "ownerName", s(r.acc, "realName"),
                "updateTime", now(), "status", 1));
        if (!g.has("goodsId")) add("goods", merge(g, o("createTime", now())));
        if ("2".equals(r.p("status"))) publish(g);
        return null;
    }

    /** Publishing makes the goods source an order. */
    private void publish(JsonObject g) {
        put(g, "status", 2);
        if (empty(s(g, "publishTime"))) put(g, "publishTime", now());
        add("orders", o("goodsId", s(g, "goodsId"), "companyId", s(g, "companyId"), "status", "1", "businessType", s(g, "businessType"),
                "orderAmount", s(g, "amount"), "dispatchAmount", "0", "createTime", now()));
    }

    private JsonObject orderView(JsonObject o) {
        double load = 0, unload = 0;
        for (JsonObject w : list("waybills", x -> s(o, "orderId").equals(s(x, "orderId")) && i(x, "status") != 6)) {
            load += d(w, "loadingAmount");
            unload += d(w, "unloadAmount");
        }
        return merge(o.deepCopy(), o("goods", get("goods", s(o, "goodsId")), "loadingAmount", n(load), "unloadAmount", n(unload),
                "publishCompany", pick(get("companies", s(o, "companyId")), "companyName", "contactsName", "contactsMobile")));
    }

    private JsonObject driver(Req r, String id, boolean approved) {
        JsonObject x = own(r, "drivers", id, "司机");
        if (approved && i(x, "auditStatus") != 2) throw new Fail("司机" + s(x, "realName") + "未通过认证");
        return x;
    }

    /** A vehicle can take a waybill when approved and not on a waybill that is yet to be unloaded. */
    private void freeVehicle(JsonObject v) {
        if (v == null) throw new Fail("车辆不存在");
        if (i(v, "auditStatus") != 2) throw new Fail("车辆" + s(v, "truckNo") + "未通过认证");
        if (first("waybills", w -> s(v, "truckId").equals(s(w, "truckId")) && i(w, "status") <= 1) != null)
            throw new Fail("车辆" + s(v, "truckNo") + "有未完成的运单");
    }

    private JsonObject vehicleView(JsonObject v) {
        JsonObject x = v.deepCopy(), dr = get("drivers", s(v, "driverId"));
        return merge(x, o("driverName", s(dr, "realName"), "mobile", s(dr, "mobile"), "vehicleTypeName", dictName("VEHICLE_TYPE", s(v, "vehicleType"))));
    }

    private Object dispatchOrder(Req r) {
        JsonObject o = own(r, "orders", r.need("orderId"), "订单"), g = get("goods", s(o, "goodsId")), c = r.co();
        if ("3".equals(s(o, "status"))) throw new Fail("订单已冻结");
        JsonArray items = r.json.getAsJsonArray("wayBillList");
        if (items == null || items.size() == 0) throw new Fail("请选择车辆");
        Set<String> trucks = new HashSet<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), v = own(r, "vehicles", s(it, "truckId"), "车辆");
            driver(r, s(it, "driverId"), true);
            freeVehicle(v);
            if (!trucks.add(s(v, "truckId"))) throw new Fail("车辆" + s(v, "truckNo") + "重复");
        }
        double total = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), dr = get("drivers", s(it, "driverId")), v = get("vehicles", s(it, "truckId"));
            JsonObject w = merge(pick(g, GOODS_TO_WAYBILL), pick(it, "waybillAmount", "quantity", "automaticClockingFlag", "contractId",
                    "firstPayment", "arrivePayment", "receiptPayment"));
            merge(w, o("orderId", s(o, "orderId"), "companyId", s(c, "companyId"), "ownerCompanyId", s(c, "companyId"),
                    "ownerCompanyName", s(c, "companyName"), "ownerAccountId", s(r.acc, "accountId"), "rate", s(c, "rate"), "driverId", s(dr, "driverId"),
                    "driverName", s(dr, "realName"), "driverMobile", s(dr, "mobile"), "driverAuditStatus", s(dr, "auditStatus"),
                    "authStatus", i(dr, "auditStatus") == 2 ? "1" : "0", "truckId", s(v, "truckId"), "truckNo", s(v, "truckNo"),
                    "truckAuditStatus", s(v, "auditStatus"), "status", 0, "auditStatus", 0, "goodsOwnerEvaluateStatus", 0,
                    "driverEvaluateStatus", 0, "insuranceBuy", 0, "dispatchTime", now(), "createTime", now()));
            add("waybills", w);
            instalments(w, it, c);
            total += d(it, "waybillAmount");
        }
        put(o, "dispatchAmount", n(d(o, "dispatchAmount") + (r.p("dispatchAmount") != null ? num(r.p("dispatchAmount")) : total)));
        if ("1".equals(s(o, "status"))) put(o, "status", "2");
        return null;
    }

    /** LTL (02) waybills are paid in up to three instalments; unpaid ones follow the amounts in src. */
    private void instalments(JsonObject w, JsonObject src, JsonObject c) {
        if (!"02".equals(s(w, "businessType"))) return;
        double rate = d(c, "rate");
        for (int k = 1; k <= 3; k++) {
            int batch = k;
            String amount = s(src, BATCH[k]);
            if (amount == null) continue;
            double a = num(amount);
            JsonObject x = first("ltl", y -> s(w, "waybillId").equals(s(y, "waybillId")) && i(y, "payBatch") == batch);
            if (x == null && a > 0) x = add("ltl", o("waybillId", s(w, "waybillId"), "companyId", s(c, "companyId"), "payBatch", k,
                    "status", 1, "driverName", s(w, "driverName"), "driverPhone", s(w, "driverMobile"), "payee", s(w, "driverName"),
                    "createTime", now()));
            if (x != null && i(x, "status") == 1) merge(x, o("waybillPrice", a, "rate", rate, "invoiceAmount", round2(a * 100 / (100 - rate))));
            put(w, BATCH[k], a);
        }
    }

    private List<JsonObject> waybills(Req r, String q) {
        String st = r.p("status"), oid = r.p("orderId");
        return list("waybills", w -> r.mine(w) && (empty(st) || st.equals(s(w, "status"))) && (empty(oid) || oid.equals(s(w, "orderId")))
                && (empty(q) || Stream.of("waybillId", "orderId", "truckNo", "driverName", "driverMobile", "goodsName", "startAddress", "endAddress")
                .anyMatch(k -> s(w, k) != null && s(w, k).contains(q))));
    }

    private JsonObject waybillDetail(JsonObject w) {
        JsonObject p = get("payees", s(w, "payeeId"));
        return merge(w.deepCopy(), o("driver", get("drivers", s(w, "driverId")), "truck", get("vehicles", s(w, "truckId")),
                "payeeInfo", p == null ? null : payeeView(p)));
    }

    private static void photos(JsonObject w, String key, JsonElement paths) {
        if (paths == null || !paths.isJsonArray()) return;
        JsonArray a = new JsonArray();
        for (JsonElement e : paths.getAsJsonArray())
            a.add(o("path", e.isJsonObject() ? s(e.getAsJsonObject(), "path") : e.getAsString(), "waybillId", s(w, "waybillId")));
        w.add(key, a);
    }

    /** The sum of a short-haul waybill's legs' amounts (loadingAmount or unloadAmount). */
    private static String legSum(JsonObject w, String key) {
        double sum = 0;
        for (JsonElement e : w.getAsJsonArray("wlWaybillShortTransportVos")) sum += d(e.getAsJsonObject(), key);
        return n(sum);
    }

    /** Freight: per vehicle for unit 03, else unit price × the amount the transport rule names (1 loaded, 2 unloaded, else the smaller). */
    private static double freight(JsonObject w, double load, double unload) {
        if ("03".equals(s(w, "goodsUnit"))) return d(w, "price");
        String rule = s(w, "transportRule");
        return round2(d(w, "price") * ("1".equals(rule) ? load : "2".equals(rule) ? unload : Math.min(load, unload)));
    }

    /** The owner's check: real freight split into cash/oil/LNG, payee chosen, service fee by the company rate; status 4. */
    private void checkWaybill(Req r, JsonObject w) {
        JsonObject c = r.co(), p = get("payees", r.p("payeeId"));
        double real = num(r.need("realTotalPrice")), oil = num(r.p("realDriverOilPrice")), lng = num(r.p("realDriverLNGPrice"));
        if (real <= 0 || oil + lng > real) throw new Fail("实际运费不正确");
        if (p == null || !s(w, "driverId").equals(s(p, "driverId"))) throw new Fail("请选择收款人");
        double rate = d(c, "rate"), service = round2(real * rate / (100 - rate));
        merge(w, pick(r.json, "oilProportion"));
        merge(w, o("realTotalPrice", money(real), "realDriverCashPrice", money(real - oil - lng), "realDriverOilPrice", money(oil),
                "realDriverLNGPrice", money(lng), "lngproportion", r.p("LNGProportion"), "payeeId", s(p, "payeeId"),
                "payeeName", s(p, "payeeName"), "idCard", s(p, "idCard"), "servicePrice", money(service),
                "totalPrice", money(real + service), "invoicePrice", money(real + service), "rate", s(c, "rate"),
                "status", 4, "auditStatus", 2, "auditTime", now(), "auditUserId", s(r.acc, "accountId"), "batchPayStatus", 0));
        instalments(w, r.json, c);
    }

    private JsonObject settleRow(JsonObject w) {
        return merge(pick(w, "waybillId", "companyId", "driverId", "truckNo", "goodsName", "auditStatus", "batchPayStatus",
                        "loadingAmount", "unloadAmount", "totalPrice", "servicePrice", "realTotalPrice", "goodsUnit", "startAddress",
                        "startAddressDetail", "endAddress", "endAddressDetail", "startCityName", "endCityName", "createTime", "status"),
                o("waybillStatus", i(w, "status"), "realName", s(w, "driverName"), "mobile", s(w, "driverMobile"),
                        "companyName", s(w, "ownerCompanyName"), "skName", s(w, "payeeName")));
    }

    private Object payees(Req r) {
        String did = s(driver(r, r.need("driverId"), false), "driverId");
        return arr(list("payees", p -> did.equals(s(p, "driverId")), this::payeeView));
    }

    /** Quotas: quota and usedQuota are kept on payees and drivers; the rest is derived. */
    private JsonObject payeeView(JsonObject p) {
        JsonObject dr = get("drivers", s(p, "driverId"));
        return merge(p.deepCopy(), o("unUsedQuota", left(p), "payeeUsedQuota", d(p, "usedQuota"), "driverUsedQuota", d(dr, "usedQuota"),
                "driverSurplusLimit", left(dr)));
    }

    private static double left(JsonObject q) {
        return Math.max(0, d(q, "quota") - d(q, "usedQuota"));
    }

    private void checkPayPwd(Req r) {
        String cur = payPwds.get(r.cid());
        if (cur == null) throw new Fail("请先设置支付密码");
        if (!cur.equals(decrypt(r.p("password")))) throw new Fail("支付密码错误");
    }

    /** Pays the driver's payee: quota checks, balance down by cost, a transaction, quotas used. */
    private void settle(Req r, JsonObject w, double cash, double cost) {
        String idCard = r.p("idCard");
        JsonObject c = r.co(), dr = get("drivers", s(w, "driverId")), p = first("payees", x -> s(w, "driverId").equals(s(x, "driverId"))
                && (!empty(idCard) ? idCard.equalsIgnoreCase(s(x, "idCard")) : w.has("payeeId") ? s(w, "payeeId").equals(s(x, "payeeId"))
                : "1".equals(s(x, "defaultType"))));
        if (p == null) throw new Fail("收款人不存在");
        if (i(p, "bindBankcardStatus") != 1) throw new Fail("收款人未绑定银行卡");
        if (cash > left(p) + 1e-6 || cash > left(dr) + 1e-6) throw new Fail("超出收款额度");
        if (cost > d(c, "balance") + 1e-6) throw new Fail("账户余额不足");
        put(c, "balance", round2(d(c, "balance") - cost));
        put(p, "usedQuota", round2(d(p, "usedQuota") + cash));
        put(dr, "usedQuota", round2(d(dr, "usedQuota") + cash));
        add("trans", o("companyId", s(c, "companyId"), "typeName", "运费支付", "chgFlag", "0", "amt", money(cost), "createTime", now(),
                "waybillId", s(w, "waybillId")));
        merge(w, o("payeeId", s(p, "payeeId"), "payeeName", s(p, "payeeName"), "idCard", s(p, "idCard")));
    }

    private Object saveDriver(Req r, JsonObject dr) {
        String m = r.need("mobile"), idc = r.need("identityCard");
        r.need("realName");
        if (first("drivers", x -> x != dr && (m.equals(s(x, "mobile")) || idc.equalsIgnoreCase(s(x, "identityCard")))) != null)
            throw new Fail("该司机已存在");
        JsonObject x = dr != null ? dr : add("drivers", o("accountId", String.valueOf(++seq), "companyId", r.cid(), "enable", 1, "createTime", now()));
        JsonObject p = r.json.deepCopy();
        for (String k : new String[]{"driverId", "accountId", "IDcardFrontPic", "IDcardObversePic"}) p.remove(k);
        merge(x, p);
        merge(x, o("idcardFrontPic", r.p("IDcardFrontPic"), "idcardObversePic", r.p("IDcardObversePic"), "auditStatus", 1, "updateTime", now()));
        x.remove("rejectReason");
        return s(x, "driverId");
    }

    private Object saveVehicle(Req r, JsonObject v) {
        String no = r.need("truckNo").toUpperCase(Locale.ROOT);
        if (first("vehicles", x -> x != v && no.equalsIgnoreCase(s(x, "truckNo"))) != null) throw new Fail("该车辆已存在");
        if (!empty(r.p("driverId"))) driver(r, r.p("driverId"), false);
        JsonObject x = v != null ? v : add("vehicles", o("companyId", r.cid(), "createTime", now()));
        JsonObject p = r.json.deepCopy();
        p.remove("truckId");
        merge(x, p);
        merge(x, o("truckNo", no, "auditStatus", 1, "updateTime", now()));
        x.remove("rejectReason");
        return null;
    }

    private Object saveBill(Req r, boolean add) {
        String cid = r.cid();
        JsonObject b = get("bills", cid), p = r.json.deepCopy();
        if (add == (b != null)) throw new Fail(add ? "开票信息已存在" : "开票信息不存在");
        if (b == null) t("bills").put(cid, b = o("id", cid, "companyId", cid));
        p.remove("id");
        merge(b, p);
        put(b, "status", 1);
        b.remove("reason");
        return null;
    }

    /** One invoice request for settled waybills, once the invoice profile is approved. */
    private Object invoice(Req r, List<String> ids) {
        JsonObject b = get("bills", r.cid());
        if (b == null || i(b, "status") != 2) throw new Fail("开票信息未审核通过");
        List<JsonObject> ws = new ArrayList<>();
        double real = 0, service = 0;
        for (String id : ids) {
            JsonObject w = own(r, "waybills", id.trim(), "运单");
            if (i(w, "status") != 5 || w.has("invoiceId")) throw new Fail("运单" + id + "不能开票");
            ws.add(w);
            real += d(w, "realTotalPrice");
            service += d(w, "servicePrice");
        }
        JsonObject inv = add("invoices", o("companyId", r.cid(), "applicantTime", now(), "billHead", s(b, "billHead"),
                "realTotalPrice", money(real), "servicePrice", money(service), "invoicePrice", money(real + service), "invoiceStatus", "2"));
        for (JsonObject w : ws) merge(w, o("invoiceId", s(inv, "id"), "invoiceStatus", "2"));
        return null;
    }

    private JsonObject subAccount(Req r) {
        JsonObject a = own(r, "accounts", r.need("accountId"), "子账号");
        if (i(a, "mainType") != 1) throw new Fail("子账号不存在");
        return a;
    }

    private Object saveSubAccount(Req r, JsonObject a) {
        String m = r.need("loginName");
        JsonObject role = get("roles", r.need("roleIds")), same = byMobile(m);
        if (role == null) throw new Fail("角色不存在");
        if (same != null && same != a) throw new Fail("该账号已存在");
        String pwd = a == null || !empty(r.p("password")) ? decrypt(r.p("password")) : null;
        JsonObject x = a != null ? a : add("accounts", o("companyId", r.cid(), "mainType", 1, "userType", 1, "enable", 1, "createTime", now()));
        merge(x, o("loginName", m, "mobile", m, "realName", r.p("realName"), "roleId", s(role, "id"), "roleName", s(role, "name")));
        if (pwd != null) pwds.put(s(x, "accountId"), pwd);
        return "保存成功";
    }

    private void saveAddress(Req r, JsonObject a) {
        merge(a, pick(r.json, "provinceCode", "provinceName", "cityCode", "cityName", "countyCode", "countyName", "addressDetail"));
        merge(a, o("type", (int) num(r.p("type")), "status", (int) num(r.p("status")), "updateTime", now()));
    }
}
