/*
 * Fetches version information over HTTP and compares it with a local version.json kept in a www
 * directory beside the app's files directory. getVersionInfo issues the request, parses the body
 * into a JSONObject and hands it to duibi, which stores the server fields and reads the local file
 * through readTextFile and getMapForJson. appContext and handler must be set before use, since
 * path building and the retry after a failed request depend on them.
 */
package com.ai.wisdomfn.main.version;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * 控制版本更新
 */
public class UpdateH5 {
    protected Context appContext;
    protected View appWebView;
    protected String locExceptPath;
    protected Handler handler;
    protected File wwwDir;

    private String locVersion; //本地版本
    private String netVersion; //服务器上的最新版本
    private String appRequire; //服务器要求的最低应用版本
    private String increTip; //增量更新提示内容

    /**
     * Resolves to the parent of getFilesDir() plus "/www", the same directory that readTextFile
     * reads from.
     */
    protected File getWWWdir() {
        File filesDir = appContext.getFilesDir();
        filesDir = filesDir.getParentFile(); // 此处返回你的存储区域（ /data/data/com.xxx.xxx/files的父目录）
        File appDir = new File(filesDir.getAbsolutePath() + "/www");
        return appDir;
    }

    /**
     * Expects a "data" object holding version, appRequire and updateTip; getString throws on a
     * missing key, so the fields assigned before that key keep their new values and the rest keep
     * their old ones.
     */
    public void duibi(JSONObject jsonObject) throws JSONException {
        JSONObject data = jsonObject.getJSONObject("data");
        // A missing or unparsable local file yields an empty string, then a null map, which skips
        // the comparison below.
        Map<String, Object> map = getMapForJson(readTextFile("version.json"));
        netVersion = data.getString("version");
        appRequire = data.getString("appRequire");
        increTip = data.getString("updateTip");
        // 比较本地版本与服务器版本，结果未使用
        if (map != null) {
            map.get("version").toString().compareTo(netVersion);
        }
    }

    /**
     * Returns whatever was read before any exception, or an empty string if the file cannot be
     * opened.
     */
    public String readTextFile(String filePath) {
        StringBuilder msg = new StringBuilder();
        try {
            File dataDir = appContext.getFilesDir();
            dataDir = dataDir.getParentFile();
            File file = new File(dataDir.getAbsolutePath() + "/www/" + filePath);
            InputStream in = new FileInputStream(file);
            int temp = -1;
            // Each byte becomes one char with no charset decoding, so only single-byte text comes
            // through unchanged.
            while ((temp = in.read()) != -1) {
                msg.append((char) temp);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg.toString();
    }


    /**
     * Copies the top-level keys only; nested values stay as JSONObject or JSONArray instances, and
     * any parse error returns null.
     */
    public static Map<String, Object> getMapForJson(String jsonStr) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()) {
                key = (String) keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void getVersionInfo() {
        OkHttpUtils
                .get("https://update-server.example/edot-webapp/app/incre/getVersion?appName=fnapptest")
                .execute(new AbsCallback<JSONObject>() {
                    @Override
                    public JSONObject parseNetworkResponse(Response response) throws Exception {
                        InputStream in = response.body().byteStream();
                        int temp = -1;
                        StringBuffer sb = new StringBuffer();
                        while ((temp = in.read()) != -1) {
                            sb.append((char) temp);
                        }
                        // Every byte was appended as a char from 0 to 255, so encoding as
                        // ISO8859_1 restores the original bytes, which are then decoded as UTF-8.
                        String result = new String(sb.toString().getBytes("ISO8859_1"), "UTF-8");
                        JSONObject jsonObject = new JSONObject(result);
                        return jsonObject;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, JSONObject jsonObject, Request request, Response response) {
                        try {
                            // A JSONException from duibi is only printed, so a malformed response
                            // ends the check without a retry.
                            duibi(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        Log.w("getVersionInfo", "onError: ");
                        // Each failure reissues the same request after one second, with no
                        // attempt limit.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UpdateH5.this.getVersionInfo();
                            }
                        }, 1000);
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }
}
