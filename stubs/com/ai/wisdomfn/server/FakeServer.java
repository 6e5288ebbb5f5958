// Stand-in for the app's remote servers (office, village committee, file upload, system config,
// eID, app version and H5 incremental-update hosts): one loopback HTTP server that keeps all state
// in memory. It is reached through the system property wisdomfn.server; requests are routed by
// path only (the context path of the named host, e.g. /fncity, is ignored).
package com.ai.wisdomfn.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FakeServer {

    /** Business code of a successful reply ({code, msg, data}; the app's BaseResponse reads code as a String). */
    public static final String SUCCESS_CODE = "0";
    /** Business code of a refused request (unknown id, missing field, not allowed). */
    public static final String ERROR_CODE = "1";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    private long nextId = 1000;

    // ---- in-memory state shared by the handler files ----
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> orgs = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<String, String> sysConfig = new LinkedHashMap<>();

    final OfficeApi office;
    final VillageApi village;
    final SystemApi system;

    interface Handler {
        Object handle(Req r);
    }

    /** One request: path, method, query + form + multipart text fields, and uploaded files. */
    static class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, StoredFile> uploads = new LinkedHashMap<>();
        byte[] body;

        String p(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null) return v;
            }
            return null;
        }

        String need(String... names) {
            String v = p(names);
            if (v == null || v.trim().isEmpty()) throw new ApiError(names[0] + " 不能为空");
            return v.trim();
        }

        int i(String name, int def) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(name + " 格式错误");
            }
        }
    }

    /** A stored upload (or a file the stand-in made itself), served back by id. */
    static class StoredFile {
        String id;
        String name;
        String contentType;
        byte[] data;
    }

    /** A reply that is not the {code, msg, data} envelope (files, zip, plain JSON objects). */
    static class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(Object o) {
            return new Raw(200, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A refused request: answered with HTTP 200 and {code, msg}. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String msg) {
            this(ERROR_CODE, msg);
        }

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private FakeServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        office = new OfficeApi(this);
        village = new VillageApi(this);
        system = new SystemApi(this);
        // Admin call (not used by the app): raise the H5 version.
        route("/admin/h5Version", r -> {
            try {
                system.setH5Version(r.i("version", 0));
            } catch (IllegalArgumentException e) {
                throw new ApiError(e.getMessage());
            }
            return m("version", r.i("version", 0));
        });
        seed();
    }

    public static FakeServer start(int port) {
        try {
            FakeServer s = new FakeServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server stand-in on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Raises (or sets) the H5 package version the update endpoints offer: 1.5.9.NN, 1..99. */
    public synchronized void setH5Version(int n) {
        system.setH5Version(n);
    }

    /** Sets the app version info answered by the client-version endpoint. */
    public synchronized void setAppVersion(String latestVer, String requiredMinimumVer, String remark) {
        system.setAppVersion(latestVer, requiredMinimumVer, remark);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8999;
        FakeServer s = start(port);
        System.out.println(s.baseUrl());
    }

    /**
     * The smallest state the app cannot create through its own calls: the staff of the contacts
     * tree (orgs) with their hometown county, two group circles, the launch guide image and the
     * starting H5/app versions. Everything else (schedules, meetings, logs, events, dynamics,
     * comments, messages, files) is created through the app's calls.
     */
    void seed() {
        addOrg("org1", "县政府办公室", null);
        addOrg("org2", "综合科", "org1");
        addOrg("org3", "信息科", "org1");
        addUser("u1001", "张伟", "13800001001", "综合科科长", "org2", "341225000000");
        addUser("u1002", "李娜", "13800001002", "综合科科员", "org2", "341225000000");
        addUser("u1003", "王强", "13800001003", "信息科科长", "org3", null);
        addUser("u1004", "赵敏", "13800001004", "信息科科员", "org3", null);
        village.addHub("h1", "我的家乡", "家乡村民的交流圈", true, "u1002", "城关镇新华村", "341225000000");
        village.addHub("h2", "村务公开", "村务信息公开与讨论", false, "u1003", null, null);
        village.join("h2", "u1004");
        StoredFile guide = storeFile("guide.png", "image/png", Wire.png(360, 640, 0x2E7D32));
        sysConfig.put("APP_GUIDE_IMG_PATH", "sys/file/static/" + guide.id + "/guide.png");
        system.setH5Version(1);
        system.setAppVersion("1.0.0", "1.0.0", "当前版本");
    }

    void addOrg(String id, String name, String parent) {
        orgs.put(id, m("id", id, "name", name, "parent", parent));
    }

    void addUser(String id, String name, String mobile, String duty, String orgId, String hometownCountyArea) {
        users.put(id, m("id", id, "name", name, "mobile", mobile, "duty", duty, "org_id", orgId, "icon", "",
                "hometown_county_area", hometownCountyArea));
    }

    // ---- helpers used by the handler files ----

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    Map<String, Object> user(String id) {
        Map<String, Object> u = users.get(id);
        if (u == null) throw new ApiError("用户不存在: " + id);
        return u;
    }

    String userName(String id) {
        Map<String, Object> u = users.get(id);
        return u == null ? "" : (String) u.get("name");
    }

    String orgName(String userId) {
        Map<String, Object> u = users.get(userId);
        if (u == null) return "";
        Map<String, Object> o = orgs.get(u.get("org_id"));
        return o == null ? "" : (String) o.get("name");
    }

    /** The user the request names (userId), or null when it names none; an unknown one is refused. */
    String viewer(Req r) {
        String id = r.p("userId");
        return id == null || id.trim().isEmpty() ? null : (String) user(id.trim()).get("id");
    }

    /** The acting user: a request that must have one and names none is refused. */
    String me(Req r) {
        String id = viewer(r);
        if (id == null) throw new ApiError("请先登录");
        return id;
    }

    StoredFile storeFile(String name, String type, byte[] data) {
        StoredFile f = new StoredFile();
        f.id = newId();
        f.name = name == null || name.isEmpty() ? "file" + f.id : name;
        f.contentType = type == null ? guessType(f.name) : type;
        f.data = data;
        files.put(f.id, f);
        return f;
    }

    /** Ids from a comma list ("id1,id2"), keeping only stored files. */
    List<String> fileIds(String list) {
        List<String> out = new ArrayList<>();
        for (String id : split(list)) {
            if (!files.containsKey(id)) throw new ApiError("附件不存在: " + id);
            out.add(id);
        }
        return out;
    }

    List<Map<String, Object>> fileViews(Collection<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            StoredFile f = files.get(id);
            if (f != null) out.add(m("id", f.id, "file_name", f.name, "url", fileUrl(f)));
        }
        return out;
    }

    String fileUrl(StoredFile f) {
        return baseUrl() + "/fncity/sys/file/download?id=" + f.id;
    }

    static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list == null) return out;
        for (String s : list.split(",")) {
            if (!s.trim().isEmpty() && !out.contains(s.trim())) out.add(s.trim());
        }
        return out;
    }

    static Set<String> set() {
        return new LinkedHashSet<>();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String now() {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date());
    }

    static long millis(String time) {
        if (time == null) return 0;
        try {
            String t = time.trim();
            if (t.length() == 10) t = t + " 00:00:00";
            else if (t.length() == 16) t = t + ":00";
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(t).getTime();
        } catch (Exception e) {
            throw new ApiError("时间格式错误: " + time);
        }
    }

    /** Checks a "yyyy-MM-dd HH:mm:ss" value (minutes-only and date-only forms are completed). */
    static String time(String value, String field) {
        if (value == null || value.trim().isEmpty()) throw new ApiError(field + " 不能为空");
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(millis(value)));
    }

    /** True when [begin, end] overlaps the day range [beginDate, endDate] (either bound may be absent). */
    static boolean inRange(String begin, String end, String beginDate, String endDate) {
        long b = millis(begin);
        long e = end == null ? b : millis(end);
        if (beginDate != null && !beginDate.trim().isEmpty() && e < millis(day(beginDate))) return false;
        if (endDate != null && !endDate.trim().isEmpty() && b >= millis(day(endDate)) + 24L * 3600 * 1000) return false;
        return true;
    }

    private static String day(String date) {
        String d = date.trim();
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    static boolean matches(String text, String query) {
        return query == null || query.trim().isEmpty() || (text != null && text.contains(query.trim()));
    }

    /** One page (pageIndex from 1) of a list. */
    static <T> List<T> page(List<T> all, Req r) {
        int index = Math.max(1, r.i("pageIndex", 1));
        int size = r.i("pageSize", 10);
        if (size <= 0) size = 10;
        int from = (index - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".html")) return "text/html;charset=UTF-8";
        if (n.endsWith(".json")) return "application/json;charset=UTF-8";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Raw out;
        try {
            Req r = read(ex);
            out = dispatch(r);
        } catch (ApiError e) {
            out = Raw.json(m("code", e.code, "msg", e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = new Raw(500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", out.contentType);
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
        ex.close();
    }

    private Raw dispatch(Req r) {
        String p = r.path;
        while (true) {
            Handler h = routes.get(p);
            if (h != null) {
                Object result;
                synchronized (this) {
                    result = h.handle(r);
                }
                if (result instanceof Raw) return (Raw) result;
                Map<String, Object> env = m("code", SUCCESS_CODE, "msg", "成功");
                env.put("data", result);
                return Raw.json(env);
            }
            int next = p.indexOf('/', 1);
            if (next < 0) break;
            p = p.substring(next);
        }
        synchronized (this) {
            Raw file = system.serveFile(r);
            if (file != null) return file;
        }
        return new Raw(404, "text/plain;charset=UTF-8", ("no endpoint " + r.path).getBytes(StandardCharsets.UTF_8));
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        if (r.path.length() > 1 && r.path.endsWith("/")) r.path = r.path.substring(0, r.path.length() - 1);
        r.path = URLDecoder.decode(r.path, "UTF-8");
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        r.body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Wire.parseMultipart(r.body, type, r);
        } else if (r.body.length > 0 && (type == null || type.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded")
                || type.toLowerCase(Locale.ROOT).startsWith("text/"))) {
            parseForm(new String(r.body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
