/*
 * Manages incremental updates of a web bundle stored on the device and shown in a WebView. Version
 * numbers kept in the "versionInfo" shared preferences select a per-version "www" directory under
 * the app's data directory, and loadUrl or WWWdir turn that directory into a file URL or a handler
 * message. Network steps (getVersionInfo, getFileList, getFile) fetch from an update server and
 * hand their results to the hook methods getVersionAfter, startIncre and getFileAfter, which are
 * empty here; on failure each step retries after one second through the stored Handler. Local
 * trees are hashed into nested JSON by getFileList(String, String) and compared with rmvCompare
 * and addCompare to find files that differ, and two unzip methods extract archives while skipping
 * entries that resolve outside the target. setapp must run before anything that reads preferences
 * or posts to the handler.
 */
package com.ai.wisdomfn.main.version;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ai.wisdomfn.main.utils.CommUtils;
import com.file.zip.ZipEntry;
import com.file.zip.ZipFile;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.GetRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: app增量
 */
public class BaseIncre {
    /**
     * Single shared instance created when the class loads; getIncreManager returns this same
     * object, so every caller shares appContext, handler and the path fields below.
     */
    protected static BaseIncre increManager = new BaseIncre();
    protected Context appContext ; //设备上下文
    protected View appWebView; //主页面的webview
    protected Handler handler; //要发送消息用的handler 因为更新服务和主页面不在一个线程内

    protected boolean isShow ; //true 正在运行增量更新 拦截返回键 和下载文件的弹框 防止多次请求下载

    /**
     * downFile concatenates file names onto this string without adding a separator, and rejects
     * any result that resolves outside it.
     */
    protected String locExceptPath ; //本地更新路径的父路径 例如增量更新新文件后 放在 根目录/1.2.3 目录下

    /**
     * restart reloads from this directory, so it must be set before restart runs because loadUrl
     * dereferences it.
     */
    protected File wwwDir; //主页面的地址

    /**
     * Stores the context used for paths and preferences, and the handler that receives page-load
     * messages and retry posts; most other methods dereference both.
     */
    public void setapp(Context appContext, Handler handler){
        this.appContext = appContext;
        this.handler = handler;
    }

    public static BaseIncre getIncreManager(){
        return increManager;
    }

    /**
     * 根据版本号获取更新目录
     * @param version 版本号
     */
    public File getWWWdir(String version){
        File file = new File(this.appContext.getFilesDir().getParentFile().getAbsolutePath()+"/"+version+"/www");
        return file;
    }

    /**
     * 获取本地记录版本对应的目录
     *
     * @param context 设备上下文
     */
    public File getLocDir(Context context) {
        SharedPreferences sp = getVersionInfoSp();
        this.appContext = context;
        String versionName = sp.getString("version", "1.5.9.01");
        File file = new File(this.appContext.getFilesDir().getParentFile().getAbsolutePath()+"/"+versionName+"/www");
        return file;
    }

    /**
     * True only when the stored version's www directory exists and CommUtils.judgeVersion(stored,
     * package) returns true; WWWdir passes the two versions in the other order.
     */
    public Boolean isLoadWWW() {
        SharedPreferences sp = getVersionInfoSp();
        String versionName = sp.getString("version", "1.5.9.01");
        File file = new File(this.appContext.getFilesDir().getParentFile().getAbsolutePath()+"/"+versionName+"/www");
        // 本地版本为spVersion,包版本为packageVersion,如果有包版本小于本地版本,则走本地文件
        String packageVersion = getVersionName(this.appContext);
        if (file.exists() && CommUtils.judgeVersion(versionName, packageVersion)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * 下载
     * @param md5 文件的md5值
     * @param fileName 文件名
     * @throws IOException
     */
    protected void downFile(String md5, String fileName) throws IOException {
        // Both paths are made canonical so ".." segments and symlinks are resolved before the
        // containment test; e.g. base /d/1.2.3 with name "/../x" resolves to /d/x, which lacks the
        // prefix "/d/1.2.3/" and throws IOException.
        File file = new File(this.locExceptPath+fileName);
        String basePath = new File(this.locExceptPath).getCanonicalPath();
        // The trailing separator stops a sibling such as /d/1.2.3x from passing a prefix test
        // against /d/1.2.3.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // The file is created empty here, so it exists before the asynchronous request in getFile
        // fills it.
        file.createNewFile();
        getFile(md5, file);
    }

    /**
     * Called from getFile's success callback once the downloaded bytes are on disk; does nothing
     * in this class.
     */
    protected synchronized void getFileAfter(File file) throws JSONException {

    }

    /**
     * Requests the file identified by md5 and writes the response body to file; on error it posts
     * itself again on the handler after 1000 ms, with no limit on retries.
     */
    protected void getFile(final String md5, final File file) {
        ((GetRequest) OkHttpUtils.get("https://updates.example/edot-webapp/app/incre/down?appName=fnapptest")
                .params("md5", md5))
                .execute(new AbsCallback<JSONObject>() {
                    @Override
                    public JSONObject parseNetworkResponse(Response response) throws Exception {
                        // Each byte becomes one char in the range 0–255, and ISO8859_1 maps those
                        // chars back to the same bytes, so the file receives the exact body; e.g.
                        // byte 0xC3 becomes U+00C3 and is written back as 0xC3.
                        InputStream is = response.body().byteStream();
                        StringBuffer sb = new StringBuffer();
                        while (true) {
                            int read = is.read();
                            if (read == -1) {
                                break;
                            }
                            sb.append((char) read);
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        fileOutputStream.write(sb.toString().getBytes("ISO8859_1"));
                        fileOutputStream.close();

                        // The empty JSONObject only satisfies the callback's result type; the file
                        // on disk is the real output.
                        return new JSONObject();
                    }

                    @Override
                    public void onResponse(boolean isFromCache, JSONObject jsonObject, Request request, Response response) {
                        // onResponse runs after parseNetworkResponse has closed the file, so
                        // getFileAfter sees its complete contents.
                        try {
                            getFileAfter(file);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        //下载时失败，1秒后重新下载
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getFile(md5, file);
                            }
                        }, 1000);
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }

    /**
     * Fetches version information and passes the parsed JSON to getVersionAfter; network errors
     * are logged and retried every second indefinitely.
     */
    protected void getVersionInfo() {
        OkHttpUtils.get("https://updates.example/edot-webapp/app/incre/getVersion?appName=fnapptest")
                .execute(new AbsCallback<JSONObject>() {
                    @Override
                    public JSONObject parseNetworkResponse(Response response) throws Exception {
                        InputStream is = response.body().byteStream();
                        StringBuffer sb = new StringBuffer();
                        while (true) {
                            int read = is.read();
                            if (read == -1) {
                                break;
                            }
                            sb.append((char) read);
                        }
                        // Chars are turned back into raw bytes with ISO8859_1 and then decoded as
                        // UTF-8, so multi-byte characters survive; e.g. bytes 0xC3 0xA9 become two
                        // chars, then two bytes, then "é". A body that is not JSON makes the
                        // constructor throw inside the parser.
                        String result = new String(sb.toString().getBytes("ISO8859_1"), "UTF-8");
                        JSONObject jsonObject = new JSONObject(result);
                        return jsonObject;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, JSONObject jsonObject, Request request, Response response) {
                        try {
                            // A JSONException from the hook is only printed, so a malformed
                            // response does not trigger a retry.
                            getVersionAfter(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        Log.w("getVersionInfo", "onError: ");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getVersionInfo();
                            }
                        }, 1000);
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }

    public void loadUrl(File file ){
        if(!file.exists()){
            return;
        }
        final String filePath = file.getAbsolutePath()+"/index.html";
        File existFile = new File(filePath);
        if(!existFile.exists()){
            SharedPreferences sp2 = getVersionInfoSp();
            SharedPreferences.Editor editor2 = sp2.edit();
            editor2.putBoolean("increRunning", true);
            editor2.apply();
            Message msg = new Message();
            msg.what = -1;
            msg.obj = new IncreAskManager(appContext,handler,null,getVersionName(appContext));
            handler.sendMessage(msg);
            return;
        }
        Message msg = new Message();
        msg.what = 0;
        msg.obj = "file://"+filePath;
        handler.sendMessage(msg);
    }
    /**
     * 判断一下是否有更新
     */
    public String WWWdir(File file) {
        SharedPreferences sp = getVersionInfoSp();
        String packageVersion = getVersionName(appContext);
        String spVersion = sp.getString("version", "1.5.9.01");
        if (CommUtils.judgeVersion("1.5.9.01", spVersion)) {
            SharedPreferences.Editor editor = getVersionInfoSp().edit();
            editor.putString("version", "1.5.9.01");
            editor.apply();
            return null;
        }
        // 本地版本为spVersion,包版本为packageVersion,如果有包版本小于本地版本,则走本地文件
        if (CommUtils.judgeVersion(packageVersion, spVersion)) {
            return null;
        }else if(!file.exists()){
            return null;
        }else{
            final String filePath = file.getAbsolutePath()+"/index.html";
            return "file://"+filePath;
        }
    }

    /**
     * 增量主流程
     */
    protected void getFileList() {
        // Fetches the server's file list and hands its "data" object to startIncre; a missing
        // "data" key or an exception from startIncre is only printed, while network errors retry
        // every second.
        OkHttpUtils.get("https://updates.example/edot-webapp/app/incre/getFileList?appName=fnapptest")
                .execute(new AbsCallback<JSONObject>() {
                    @Override
                    public JSONObject parseNetworkResponse(Response response) throws Exception {
                        InputStream is = response.body().byteStream();
                        StringBuffer sb = new StringBuffer();
                        while (true) {
                            int read = is.read();
                            if (read == -1) {
                                break;
                            }
                            sb.append((char) read);
                        }
                        String result = new String(sb.toString().getBytes("ISO8859_1"), "UTF-8");
                        JSONObject jsonObject = new JSONObject(result);
                        return jsonObject;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, JSONObject jsonObject, Request request, Response response) {
                        try {
                            JSONObject data = jsonObject.getJSONObject("data");
                            startIncre(data);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        Log.w("getFileList", "onError: ");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getFileList();
                            }
                        }, 1000);
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }

    /**
     * Receives the "data" object of the file-list response; empty in this class.
     */
    protected void startIncre(JSONObject ajaxData) throws Exception {
    }

    /**
     * appWebView must hold a WebView or the cast throws ClassCastException; clearCache(true) also
     * drops cached disk files, so the reload does not reuse old copies of the pages.
     */
    protected void restart() {
        ((WebView) appWebView).clearCache(true);
        loadUrl(this.wwwDir);
    }

    protected SharedPreferences getVersionInfoSp() {
        // Both preference keys used here, "version" and "increRunning", live in this private file.
        return this.appContext.getSharedPreferences("versionInfo", Context.MODE_PRIVATE);
    }

    // 文件列表
    protected JSONObject getFileList(String filePath, String appDir) throws JSONException {

        // Builds a nested map of a directory tree: each subdirectory maps to its own object and
        // each file maps to its MD5 hex string, with keys made from absolute paths with appDir
        // removed. For example, appDir /d/app and filePath /d/app/www holding index.html and js/
        // give {"/www/js": {...}, "/www/index.html": md5}. A missing or unreadable directory
        // yields an empty object.
        JSONObject json = new JSONObject();
        List<File> fs = new ArrayList<File>();
        File[] files = new File(filePath).listFiles();
        if(files == null){
            return json;
        }

        for(File file: files){
            if(file.isFile()){
                fs.add(file);
            }else if(file.isDirectory()){
                // replace removes every occurrence of appDir in the path, not only the leading
                // one.
                json.put(file.getAbsolutePath().replace(appDir,""),getFileList(file.getAbsolutePath(), appDir));
            }
        }

        // File keys start with the directory key, so each leaf key carries the whole relative path
        // and stays unique when listFiles flattens the tree.
        String key = filePath.replace(appDir,"");
        for(File file:fs){
            json.put( key+"/"+file.getName(), getMD5(file));
        }
        return json;
    }

    // 从前台JSONObject 对比本地 ,key为增量路径，value为md5码
    protected List<String> rmvCompare(JSONObject foregroundObj,JSONObject defaultObj){
        // Returns keys of foregroundObj that are absent from defaultObj or whose values differ,
        // descending into objects present on both sides. JSONObject.get throws JSONException for a
        // missing key, and the catch turns that into an entry, so a whole directory missing from
        // defaultObj comes back as its directory key.
        List<String> list = new ArrayList<String>();
        Iterator<String> it = foregroundObj.keys();
        while(it.hasNext()){
            String foregroundKey = it.next();
            try {
                Object defaultVal = defaultObj.get(foregroundKey);
                if(defaultVal instanceof JSONObject){
                    // If the default side is an object but the foreground side is a plain value,
                    // getJSONObject throws and the catch adds the key.
                    list.addAll(rmvCompare(foregroundObj.getJSONObject(foregroundKey),(JSONObject)defaultVal));
                } else {
                    // A plain default value against a foreground object compares unequal, so that
                    // key is listed too.
                    if(!defaultVal.equals(foregroundObj.get(foregroundKey))){
                        //此文件需要删除
                        list.add(foregroundKey);
                    }
                }

            } catch (JSONException e) {
                //如果默认不存在此key 就把前台文件的key返回
                list.add(foregroundKey);
            }
        }
        return list;
    }

    // 从默认JSONObject 对比前台, 返回的为前台不存在的文件key 以及 默认文件的md5值
    protected List<ValAndkey> addCompare(JSONObject foregroundObj,JSONObject defaultObj) throws JSONException {

        // Mirror of rmvCompare that walks defaultObj: it returns each default file whose key is
        // missing from foregroundObj or whose MD5 differs, paired with the default value so the
        // caller gets both the path and the expected MD5. Recursion keeps the foreground/default
        // argument order.
        List<ValAndkey> list = new ArrayList<ValAndkey>();
        Iterator<String> it1 = defaultObj.keys();
        while(it1.hasNext()){
            String defaultKey = it1.next();
            try {
                Object foregroundVal = foregroundObj.get(defaultKey);
                if(foregroundVal instanceof JSONObject){
                    list.addAll(addCompare((JSONObject)foregroundVal,defaultObj.getJSONObject(defaultKey)));
                }else {
                    if(!foregroundVal.equals(defaultObj.get(defaultKey))){
                        Object obj2 = defaultObj.get(defaultKey);
                        list.add( new ValAndkey(defaultKey,obj2));
                    }
                }

            } catch (JSONException e) {
                // Reached when the key is absent from foregroundObj, or when the foreground holds
                // an object but the default a plain value; a missing directory is flattened so
                // every file under it is listed.
                Object defaultVal = defaultObj.get(defaultKey);
                if(defaultVal instanceof JSONObject){ // 若是对象 就把其中的所有文件加入
                    list.addAll(listFiles((JSONObject) defaultVal));
                }else{
                    list.add( new ValAndkey(defaultKey, defaultVal));
                }
            }
        }
        return list;
    }

    /**
     * Flattens a nested tree into its leaf entries depth-first; directory keys are dropped, which
     * works because leaf keys already hold the full relative path.
     */
    protected List<ValAndkey> listFiles(JSONObject defaultVal) throws JSONException {
        Iterator<String> it2 = defaultVal.keys();
        List<ValAndkey> list2 = new ArrayList<ValAndkey>();
        while(it2.hasNext()){
            String it2Key = it2.next();
            Object object = defaultVal.get(it2Key);
            if(object instanceof JSONObject){
                list2.addAll(listFiles((JSONObject) object));
            }else{
                list2.add( new ValAndkey(it2Key, object));
            }
        }
        return list2;
    }

    /**
     * Pairs a relative path with its value from the default tree, an MD5 string for entries built
     * by getFileList.
     */
    protected class ValAndkey{
        String key;
        Object val;
        ValAndkey(String key, Object val){
            this.key = key;
            this.val = val;
        }

    }

    /**
     * Deletes depth-first so each directory is already empty when its own delete runs; results of
     * delete are ignored.
     */
    protected void delFile(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            for (File file : files) {
                delFile(file);
            }
        }
        f.delete();
    }

    /**
     * GetMD5Code(获得一个文件的md5值)
     */
    protected String getMD5(File file) {
        // Streams the file through MD5 in 8 KB chunks; any NoSuchAlgorithmException or IOException
        // leaves bi null, so null is returned.
        BigInteger bi = null;
        try {
            byte[] buffer = new byte[8192];
            int len = 0;
            MessageDigest md = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            in.close();
            byte[] b = md.digest();
            // Signum 1 makes the digest positive, and toString(16) drops leading zero digits, so a
            // digest starting with byte 0x0f yields 31 hex characters rather than 32; compared
            // hashes must be produced the same way.
            bi = new BigInteger(1, b);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bi == null ? null : bi.toString(16);
    }

    /**
     * 解压文件
     * @param zipfile 需要解压的文件
     * @param locFilePath 解压成功后的地址
     */
    public static void unZips(File zipfile,String locFilePath) throws Exception {
        // Uses the zip library's ZipFile with UTF-8 entry names; the finally block closes the
        // archive whether or not extraction throws.
        ZipFile zipFile = new ZipFile(zipfile,"UTF-8");
        try {
        Enumeration<ZipEntry> emu = zipFile.getEntries();
        //创建缓冲区
        InputStream in = null;
        int BUFFEREDSIZE = 1024;
        byte[] buffer = new byte[BUFFEREDSIZE];
        // 解压目标目录的规范路径，用于拦截跳出目录的条目
        String basePath = new File(locFilePath).getCanonicalPath() + File.separator;
        //写到本地
        while (emu.hasMoreElements()) {

            ZipEntry entry = emu.nextElement();
            System.out.println(locFilePath + "/"+entry.getName());
            if(entry.isDirectory()) {
                File file1 = new File(locFilePath + "/"+entry.getName());
                // A separator is added to the directory's canonical path so the target directory
                // itself, whose canonical form has no trailing separator, still passes; entries
                // resolving elsewhere are skipped without an error.
                if (!(file1.getCanonicalPath() + File.separator).startsWith(basePath)) {
                    continue;
                }
                file1.mkdirs();
            }else{
                //通过条目中的文件名，在磁盘上生成文件，为写入文件内容做准备
                File cutFile =new File(locFilePath + "/"+entry.getName());
                // Parents are created on demand, so file entries extract correctly whatever order
                // the archive lists them in.
                if (!cutFile.getCanonicalPath().startsWith(basePath)) {
                    continue;
                }
                if(!cutFile.getParentFile().exists()){ //判断创建没有存在文件的目录
                    cutFile.getParentFile().mkdirs();
                }
                cutFile.createNewFile();
                in=zipFile.getInputStream(entry);
                FileOutputStream fileOutputStream = new FileOutputStream(cutFile);
                int num ;
                //将数据写入文件
                while ((num = in.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, num);
                }
                fileOutputStream.close();
                in.close();
            }
        }
        } finally {
            zipFile.close();
        }
    }

    /**
     * Entry names are appended to newPath directly, so newPath needs a trailing separator.
     * Directories are made with mkdir, which creates only the last level, and files do not create
     * parents, so extraction relies on parent directories appearing before their children in the
     * archive.
     */
    public void unzisp(File file, String newPath) throws IOException {
        // 根据ZIP文件创建ZipFile对象
        ZipFile zipFile = new ZipFile(file,"UTF-8");
        try {
        ZipEntry entry = null;
        String entryName = null;
        String targetPath = null;
        byte[] buffer = new byte[1024];
        int length = 0;
        // 解压目标目录的规范路径，用于拦截跳出目录的条目
        String basePath = new File(newPath).getCanonicalPath();
        // 获取ZIP文件里所有的entry
        Enumeration<?> enums = zipFile.getEntries();
        // 遍历所有entry
        while (enums.hasMoreElements()) {
            entry = (ZipEntry) enums.nextElement();
            // 获得entry的名字
            entryName = entry.getName();
            targetPath = newPath + entryName;
            File outFile = new File(targetPath);
            // Skips any entry whose canonical path does not begin with the canonical target path.
            if (!outFile.getCanonicalPath().startsWith(basePath)) {
                continue;
            }
            // 如果entry是一个目录
            if (entry.isDirectory()) {
                // 创建一个目录
                if (!outFile.exists()) {
                    outFile.mkdir();
                }
                continue;
            } else {
                // 如果entry是一个文件
                if (!outFile.exists()) {
                    outFile.createNewFile();
                }
            }

            // 创建非空文件
            InputStream is = zipFile.getInputStream(entry);
            // FileOutputStream truncates an existing file, so each entry replaces earlier contents
            // rather than appending.
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(outFile));
            while ((length = is.read(buffer)) > 0) {
                bos.write(buffer, 0, length);
            }
            bos.flush();
            bos.close();
            is.close();
        }
        } finally {
            zipFile.close();
        }
    }


    /**
     * Reads versionName from the package manager; on any exception the fixed string "9999" is
     * returned so version comparisons still get a value, and a null versionName becomes the string
     * "null".
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(packageInfo.versionName);
        }catch (Exception e){
            // 假版本
            return "9999";
        }
    }

    protected void socketError(){
    }

    /**
     * Receives the parsed version response from getVersionInfo; empty in this class.
     */
    protected void getVersionAfter(JSONObject res) throws JSONException {
    }

    public void showMsgPop(View view, WindowManager wm){

    }

}
