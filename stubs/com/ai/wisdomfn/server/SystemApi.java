// Part of the stand-in for the app's remote servers: file upload and download, system config,
// eID channel check, app client version, and the H5 incremental-update host (version, zip, files).
package com.ai.wisdomfn.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.ai.wisdomfn.server.FakeServer.m;

class SystemApi {
    private final FakeServer s;

    private int h5Number;
    private String h5Version;
    /** The current www package: entry name ("www/index.html") -> bytes. */
    private final Map<String, byte[]> h5Files = new LinkedHashMap<>();
    private byte[] h5Zip;

    private String appLatest;
    private String appMinimum;
    private String appRemark;

    /** eID channel checks handed out: token -> {idcarrier, appeidcod, time}. */
    final Map<String, Map<String, Object>> eidSessions = new LinkedHashMap<>();

    SystemApi(FakeServer s) {
        this.s = s;
        s.route("/sys/file/upload", this::upload);
        s.route("/app/www/servlet/fileupload", this::servletUpload);
        s.route("/sys/file/download", r -> {
            FakeServer.StoredFile f = s.files.get(r.need("id", "fileId"));
            if (f == null) return new FakeServer.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return new FakeServer.Raw(200, f.contentType, f.data);
        });
        s.route("/app/citizen/powerMenu/getSysConfig", this::sysConfig);
        s.route("/app/citizen/eid/appEIDAuthen", this::eidAuthen);
        s.route("/system/clientver/find/android/zhfn", r -> m("latestVer", appLatest,
                "requiredMinimumVer", appMinimum, "remark", appRemark,
                "downloadUrl", s.baseUrl() + "/app/download/app-" + appLatest + ".apk"));
        s.route("/app/incre/getVersion", r -> m("version", h5Version, "appRequire", "1.0.0",
                "updateTip", "H5 资源包 " + h5Version + " 可以更新", "forceUpdate", false));
        s.route("/app/incre/downZip", r -> new FakeServer.Raw(200, "application/zip", h5Zip));
        s.route("/app/incre/getFileList", r -> {
            Map<String, Object> tree = new LinkedHashMap<>();
            for (Map.Entry<String, byte[]> e : h5Files.entrySet()) tree.put(e.getKey(), md5(e.getValue()));
            return tree;
        });
        s.route("/app/incre/down", r -> {
            String md5 = r.need("md5");
            for (Map.Entry<String, byte[]> e : h5Files.entrySet()) {
                if (md5(e.getValue()).equals(md5)) return new FakeServer.Raw(200, FakeServer.guessType(e.getKey()), e.getValue());
            }
            return new FakeServer.Raw(404, "text/plain", ("no file with md5 " + md5).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Builds the www package of H5 version 1.5.9.NN (NN = n, at least two digits). */
    void setH5Version(int n) {
        if (n < 1 || n > 999) throw new IllegalArgumentException("H5 version number must be 1..999");
        if (n < h5Number) throw new IllegalArgumentException("H5 version can only be raised");
        h5Number = n;
        h5Version = String.format(Locale.ROOT, "1.5.9.%02d", n);
        h5Files.clear();
        String html = "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + "<title>智慧阜南</title>\n</head>\n<body>\n"
                + "<h1>智慧阜南</h1>\n<p id=\"h5-version\">H5 版本 " + h5Version + "</p>\n"
                + "</body>\n</html>\n";
        h5Files.put("www/index.html", html.getBytes(StandardCharsets.UTF_8));
        h5Files.put("www/version.json", ("{\"version\":\"" + h5Version + "\"}").getBytes(StandardCharsets.UTF_8));
        h5Zip = Wire.zip(h5Files);
    }

    void setAppVersion(String latest, String minimum, String remark) {
        appLatest = latest;
        appMinimum = minimum;
        appRemark = remark;
    }

    /** Multipart upload of one file (parts orderNo, saveType, file); answers its id. */
    private Object upload(FakeServer.Req r) {
        FakeServer.StoredFile part = r.uploads.isEmpty() ? null : r.uploads.values().iterator().next();
        if (part == null) throw new FakeServer.ApiError("没有上传文件");
        FakeServer.StoredFile f = s.storeFile(part.name, part.contentType, part.data);
        return m("orderNo", r.p("orderNo"), "saveType", r.p("saveType"), "id", f.id, "file_name", f.name, "url", s.fileUrl(f));
    }

    /** The H5 attachment upload servlet: a multipart "File" part; answers {filePath} (not the envelope). */
    private Object servletUpload(FakeServer.Req r) {
        FakeServer.StoredFile part = r.uploads.get("File");
        if (part == null && !r.uploads.isEmpty()) part = r.uploads.values().iterator().next();
        if (part == null) throw new FakeServer.ApiError("没有上传文件");
        String name = part.name;
        String client = r.p("clientFilePath");
        if ((name == null || name.isEmpty()) && client != null) name = client.substring(client.lastIndexOf('/') + 1);
        FakeServer.StoredFile f = s.storeFile(name, part.contentType, part.data);
        return FakeServer.Raw.json(m("code", FakeServer.SUCCESS_CODE, "filePath", s.fileUrl(f), "fileId", f.id,
                "fileName", f.name, "fileType", r.p("fileType"), "busiId", r.p("busiId"), "busiName", r.p("busiName")));
    }

    private Object sysConfig(FakeServer.Req r) {
        String name = r.need("propertyName");
        String value = s.sysConfig.get(name);
        if (value == null) throw new FakeServer.ApiError("没有配置项 " + name);
        return m("propertyName", name, "propertyValue", value);
    }

    /** Checks the eID carrier and hands out a one-time token that the app shows as a QR code. */
    private Object eidAuthen(FakeServer.Req r) {
        String carrier = r.need("idcarrier");
        String app = r.need("appeidcod");
        String token = "EID-" + UUID.randomUUID().toString().replace("-", "");
        eidSessions.put(token, m("idcarrier", carrier, "appeidcod", app, "time", FakeServer.now()));
        return token;
    }

    /**
     * Serves a stored file: by a query id (id / fileId / file_id), by a path segment that is a file
     * id (e.g. /sys/file/download/ID, /sys/file/static/ID/guide.png), or the app package download.
     */
    FakeServer.Raw serveFile(FakeServer.Req r) {
        if (r.path.contains("/app/download/")) {
            Map<String, byte[]> apk = new LinkedHashMap<>();
            apk.put("version.txt", appLatest.getBytes(StandardCharsets.UTF_8));
            return new FakeServer.Raw(200, FakeServer.guessType(".apk"), Wire.zip(apk));
        }
        String id = r.p("id", "fileId", "file_id");
        FakeServer.StoredFile f = id == null ? null : s.files.get(id);
        if (f == null) {
            for (String seg : r.path.split("/")) {
                if (s.files.containsKey(seg)) {
                    f = s.files.get(seg);
                    break;
                }
            }
        }
        return f == null ? null : new FakeServer.Raw(200, f.contentType, f.data);
    }

    /** MD5 the way the app writes it: BigInteger(1, digest).toString(16), no leading zeros. */
    static String md5(byte[] data) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)).toString(16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
