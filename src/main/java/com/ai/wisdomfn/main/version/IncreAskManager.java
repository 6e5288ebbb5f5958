/*
 * Checks a version record from the server against the locally stored resource version and, when an
 * update goes ahead, refreshes the local web resources. There are two paths: startIncre deletes
 * and downloads individual files, while the zip path downloads one archive and unpacks it.
 * getVersionAfter decides whether to post message 1002 carrying getIncreManager() to the host
 * handler; showMsgPop then either starts the zip download at once or first asks the user.
 * Background work reports through mHandler, which updates the progress popup and, on DOWN_OVER,
 * runs downOver to record the new version, remove the old directory and restart. The static
 * isUpload flag is shared by all instances and marks an update flow as under way.
 */
package com.ai.wisdomfn.main.version;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.utils.CommUtils;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//活期问询是否更新
public class IncreAskManager extends BaseIncre {
    /**
     * Message codes for mHandler; DOWN_MAX carries the number of files to fetch in msg.obj, while
     * DOWN_UPDATE and DOWN_OVER carry nothing.
     */
    private static final int DOWN_MAX = 4;
    private static final int DOWN_NOSDCARD = 0;
    private static final int DOWN_OVER = 2;
    private static final int DOWN_START = 3;
    private static final int DOWN_UPDATE = 1;
    private static final int SET_MSG = 5;
    private View selectTip;
    /**
     * Counts completed files in the per-file path, but holds a 0–100 percentage during the zip
     * download; showUpdatePop resets it to 0.
     */
    private int progress;
    /**
     * Number of files startIncre queued; getFileAfter compares progress with it to detect the last
     * file.
     */
    private int fileCount;
    private JSONObject netFilesJson;
    private PopupWindow updatePop;
    /**
     * Status text built on worker threads and shown by the DOWN_UPDATE case of mHandler.
     */
    private String mProgressTextShow;
    private TextView mProgressText;
    private ProgressBar mProgress;
    private static int ScreenWidth;
    private static int ScreenHeight;
    private PopupWindow selectTipPopup;
    private String appRequire;
    PopupWindow progressPopup;
    private String locVersion;
    /**
     * Static, so every instance sees it: set when getVersionAfter begins an update flow and
     * cleared when the user declines, unpacking fails or the update completes, which keeps later
     * version checks from starting a second flow.
     */
    public static boolean isUpload;
    public boolean isShow = false;
    public boolean showNewVersionDiloag = false;
    private String netVersion;
    private String increTip;

    //初始化
    public IncreAskManager(Context context, Handler handler, WindowManager windowManager, View appWebView, boolean isShow, boolean showNewVersionDiloag) {
        // isShow decides whether any popup or progress is shown, and showNewVersionDiloag
        // additionally gates message 1004; unlike the other constructor, this one calls
        // getVersionInfo at once.
        this.handler = handler;
        increManager = this;
        appContext = context;
        this.isShow = isShow;
        this.showNewVersionDiloag = showNewVersionDiloag;
        getVersionInfo();
    }

    public IncreAskManager(final Context context, Handler handler, String increTip, String appVersion) {
        // Used when the version is already known: it stores the tip and the net version without
        // calling getVersionInfo.
        this.handler = handler;
        netVersion = appVersion;
        this.increTip = increTip;
        increManager = this;
        appContext = context;
    }

    /**
     * Shows the plain progress layout full-screen over appWebView and caches the display size in
     * the static screen fields.
     */
    public void loadPopup(WindowManager windowManager, View appWebView) {
        Display display = windowManager.getDefaultDisplay();
        ScreenWidth = display.getWidth();
        ScreenHeight = display.getHeight();
        View popup = LayoutInflater.from(appContext).inflate(
                R.layout.dialog_incre_progress, null);

        progressPopup = new PopupWindow(popup, ScreenWidth, ScreenHeight);
        progressPopup.setContentView(popup);
        progressPopup.showAtLocation(appWebView, Gravity.CENTER, 0, 0);
    }

    /**
     * Compares a local file list with netFilesJson to find stale and missing files, deletes the
     * stale ones and queues the downloads; wwwDir must already point at the target version, as
     * getVersionAfter arranges.
     */
    @Override
    protected void startIncre(JSONObject netFilesJson) throws JSONException, IOException {
        SharedPreferences versionInfo = getVersionInfoSp();
        SharedPreferences.Editor editor = versionInfo.edit();
        //判断本地路径是否存在
        if (!wwwDir.exists()) {
            wwwDir.mkdir();
        }
        // Paths in the file lists are relative to the parent of wwwDir, so this prefix turns them
        // into absolute paths.
        locExceptPath = wwwDir.getParentFile().getAbsolutePath() + "/";
        JSONObject locFilesJson;
        String fileJsonStr = versionInfo.getString("fileJsonList",
                null);
        Boolean increRunning = versionInfo.getBoolean("increRunning",
                false);
        // The saved list is used only when it is present and the last run finished; if
        // increRunning is still true, an earlier run stopped midway, so the real disk contents are
        // scanned instead.
        if (fileJsonStr == null || increRunning) {
            Log.w("IncreAskManager", "startIncre:获取本地旧文件列表 ");
            locFilesJson = getFileList(wwwDir.getAbsolutePath(), locExceptPath);
        } else {
            try {
                locFilesJson = new JSONObject(
                        fileJsonStr);
            } catch (JSONException e) {
                Log.w("IncreAskManager", "startIncre:JSONObject格式化错误 ");
                Log.w("IncreAskManager", "startIncre:获取本地旧文件列表 ");
                locFilesJson = getFileList(
                        wwwDir.getAbsolutePath(), locExceptPath);
            }
        }
        List<String> deleteFiles = rmvCompare(locFilesJson, netFilesJson);
        List<ValAndkey> downFiles = addCompare(locFilesJson, netFilesJson);
        //正在增量
        editor.putBoolean("increRunning", true);
        editor.apply();
        this.netFilesJson = netFilesJson;
        Message msg = new Message();
        msg.what = SET_MSG;
        msg.obj = "正在删除旧资源";
        mHandler.sendMessage(msg);
        // Only paths whose canonical form lies inside locExceptPath are deleted; entries that
        // resolve elsewhere are logged and skipped.
        for (String path : deleteFiles) {
            File f = new File(locExceptPath + path);
            if (!isWithin(locExceptPath, f)) {
                Log.w("IncreAskManager", "startIncre:忽略目录外路径 " + path);
                continue;
            }
            delFile(f);
        }
        // DOWN_MAX lets the handler size the bar; if nothing needs fetching and progress is still
        // 0, the handler finishes through downOver at once, since getFileAfter will not run.
        fileCount = downFiles.size();
        Message msg2 = new Message();
        msg2.what = DOWN_MAX;
        msg2.obj = downFiles.size();
        mHandler.sendMessage(msg2);
        for (ValAndkey v : downFiles) {
            downFile((String) v.val, v.key);
        }
    }

    /**
     * Both paths are resolved canonically, so '..' segments are applied before comparing. The
     * trailing separator matters: with base /a/, the file /a/b/../c passes as /a/c, while /ab and
     * /a/../etc are rejected.
     */
    private static boolean isWithin(String basePath, File f) throws IOException {
        String base = new File(basePath).getCanonicalPath() + File.separator;
        return f.getCanonicalPath().startsWith(base);
    }

    /**
     * 完成单个文件
     */
    @Override
    protected synchronized void getFileAfter(File f) {
        // Synchronized, so concurrent calls increment progress one at a time. With fileCount 3,
        // the first two calls post DOWN_UPDATE with the texts 1/3 and 2/3, and the third posts
        // DOWN_OVER.
        Log.w("下载完成", "getFileAfter: " + f.getAbsolutePath());
        progress++;
        if (progress == fileCount) {
            mHandler.sendEmptyMessage(DOWN_OVER);
        } else {
            //更新进度
            mProgressTextShow = progress + "/" + fileCount;
            Message msg = new Message();
            msg.what = DOWN_UPDATE;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    protected void getVersionAfter(JSONObject jso) throws JSONException {
        JSONObject jsonObject = jso.getJSONObject("data");
        if (jsonObject == null) {
            return;
        }
        netVersion = jsonObject.getString("version");
        appRequire = jsonObject.getString("appRequire");
        increTip = jsonObject.getString("updateTip");
        locVersion = getVersionInfoSp().getString("version", "1.5.9.01");
        // When judgeVersion(netVersion, locVersion) holds, an update is considered; otherwise
        // message 1004 may be posted and isUpload is cleared.
        if (CommUtils.judgeVersion(netVersion, locVersion)) {

            // A flow is already running, so only message 1004 is posted, and only when both isShow
            // and showNewVersionDiloag are true.
            if (isUpload) {
                if (isShow) {
                    if (showNewVersionDiloag) {
                        Message msgd = new Message();
                        msgd.what = 1004;
                        handler.sendMessage(msgd);
                    }
                }
                return;
            }
            isUpload = true;
            Message msg = new Message();
            String appVer = getVersionName(appContext);
            // Returns with isUpload still set when judgeVersion(appVer, netVersion) holds.
            if (CommUtils.judgeVersion(appVer, netVersion)) {
                return;
            }
            // When judgeVersion(appRequire, appVer) holds, the flag is cleared and nothing is
            // posted.
            if (CommUtils.judgeVersion(appRequire, appVer)) {
                isUpload = false;
                return;
            }
            // wwwDir is pointed at the new version before the host handler receives 1002, so later
            // startIncre or zip work targets that version's directory.
            wwwDir = getWWWdir(netVersion);
            msg.obj = getIncreManager();
            msg.what = 1002;
            handler.sendMessage(msg);
        } else {
            if (isShow) {
                if (showNewVersionDiloag) {
                    Message msgd = new Message();
                    msgd.what = 1004;
                    handler.sendMessage(msgd);
                }
            }
            isUpload = false;
        }
    }

    @Override
    protected void socketError() {
        Toast.makeText(appContext, "网络连接失败", Toast.LENGTH_SHORT).show();
        super.socketError();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    // The progress views exist only after showUpdatePop, which is reached only
                    // when isShow is true.
                    if (isShow) {
                        mProgress.setProgress(progress);
                        mProgressText.setText(mProgressTextShow);
                    }
                    break;
                case DOWN_OVER:
                    downOver();
                    break;
                case DOWN_NOSDCARD:
                    ToastUtil.show("无法下载文件，请检查SD卡是否挂载");
                    break;
                case DOWN_MAX:
                    // mProgress is still null when no progress popup was shown.
                    if (mProgress != null) {
                        mProgress.setMax((Integer) msg.obj);
                    }
                    if (progress == (Integer) msg.obj) {
                        downOver();
                    }
                default:
                    break;
            }
        }

    };

    @Override
    public void showMsgPop(View appwebView, WindowManager windowManager) {
        appWebView = appwebView;
        if (!isShow) {
            downZip();
        } else {
            Display display = windowManager.getDefaultDisplay();
            ScreenWidth = display.getWidth();
            ScreenHeight = display.getHeight();
            selectTip = LayoutInflater.from(appContext).inflate(
                    R.layout.dialog_incre_msg, null);
            selectTipPopup = new PopupWindow(selectTip, ScreenWidth,
                    ScreenHeight);
            selectTipPopup.setContentView(selectTip);
            //标题
            TextView tittle = (TextView) selectTip
                    .findViewById(R.id.tv_dialog_title);
            Button btnLeft = (Button) selectTip
                    .findViewById(R.id.btn_left);
            Button btnRight = (Button) selectTip
                    .findViewById(R.id.btn_right);
            ((Button) selectTip.findViewById(R.id.btn_cancle))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isUpload = false;
                            selectTipPopup.dismiss();
                        }
                    });

            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isUpload = false;
                    selectTipPopup.dismiss();
                }
            });

            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTipPopup.dismiss();
                    showUpdatePop();
                }
            });
            selectTipPopup.showAtLocation(appwebView,
                    Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Reuses the screen size stored by showMsgPop. The bar runs from 0 to 100 because the zip
     * download reports a percentage, and the download starts right after the popup is shown.
     */
    private void showUpdatePop() {
        View updateTip = LayoutInflater.from(appContext).inflate(
                R.layout.layout_incre_progress, null);
        updatePop = new PopupWindow(updateTip, ScreenWidth,
                ScreenHeight);
        updatePop.setContentView(updateTip);
        updatePop.setFocusable(false);
        TextView tittle = (TextView) updateTip
                .findViewById(R.id.tv_dialog_title);
        tittle.setText("正在下载资源包");
        //下载进度条
        mProgress = (ProgressBar) updateTip
                .findViewById(R.id.update_progress);
        mProgressText = (TextView) updateTip
                .findViewById(R.id.update_progress_text);
        mProgressText.setText("开始下载资源包");
        progress = 0;
        mProgress.setProgress(progress);
        mProgress.setMax(100);
        updatePop.showAtLocation(appWebView, Gravity.CENTER, 0, 0);
        //开始下载
        downZip();
    }

    /**
     * Retries down() once a second after any IOException, with no limit, and stops after the first
     * call that returns normally, whether or not unpacking succeeded; an interrupt during the
     * pause is logged and the loop goes on.
     */
    private Runnable mdownZipRunnable = new Runnable() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void run() {
            while (true) {
                try {
                    down();
                    return;
                } catch (IOException e) {
                    Log.w("mdownZipRunnable下载失败", "IOException: " + e.getMessage());
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    // 失败后重试
                }
            }
        }

        private void down() throws IOException {
            // The whole parent directory of wwwDir is deleted and recreated before the download,
            // so nothing stored there earlier survives.
            String path = wwwDir.getParentFile().getAbsolutePath();
            String zipPath = path + "/www.zip";
            String zipTempPath = path + "/www.tmp";
            byte[] data = new byte[1024];
            int count = -1;
            long size = 0;
            File fpath = new File(path);
            if (!fpath.exists()){
                fpath.mkdirs();
            }
            else {
                deleteDirectory(path);
                fpath.mkdir();
            }
            File file = new File(zipPath);
            File file_tmp = new File(zipTempPath);
            FileOutputStream out = new FileOutputStream(file_tmp);
            okhttp3.Response con = null;
            InputStream is = null;
            try {
                con = OkHttpUtils.get("https://updates.example/edot-webapp/app/incre/downZip?appName=fnapptest").execute();
                // contentLength is -1 when no length is sent; the fileSize > 0 test below then
                // shows only the amount received.
                int fileSize = (int) con.body().contentLength();
                is = con.body().byteStream();
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                String filesize = df.format((float) fileSize / 1024 / 1024) + "MB";
                while ((count = is.read(data)) > 0) {
                    size += count;
                    String s1 = df.format((float) size / 1024 / 1024) + "MB";
                    if (isShow) {
                        if (fileSize > 0) {
                            // Percentage of the known size: after 524288 of 2097152 bytes,
                            // progress is 25 and the text reads 0.50MB/2.00MB.
                            progress = (int) (size / (float) fileSize * 100);
                            mProgressTextShow = s1 + "/" + filesize;
                        } else {
                            mProgressTextShow = s1;
                        }
                        mHandler.sendEmptyMessage(DOWN_UPDATE);
                    }
                    out.write(data, 0, count);
                }
                // If the rename fails, the method just returns normally, so the runnable does not
                // retry.
                if (file_tmp.renameTo(file)) {
                    mProgressTextShow = "开始解压";
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                    try {
                        // Unpacks into the same parent directory, deletes the archive, then posts
                        // DOWN_OVER so that downOver records the version on the handler thread.
                        unZips(file, path);
                        mProgressTextShow = "解压完成";
                        mHandler.sendEmptyMessage(DOWN_UPDATE);
                        file.delete();
                        mHandler.sendEmptyMessage(DOWN_OVER);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On failure, the popup is closed and isUpload is cleared on the handler
                        // thread, and the download is not retried.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isShow) {
                                    updatePop.dismiss();
                                }
                                isUpload = false;
                            }
                        });
                    }
                }
            } finally {
                out.close();
                if (is != null) {
                    is.close();
                }
                if (con != null) {
                    con.body().close();
                }
            }
        }


    };

    /**
     * Each call starts a new thread that runs the shared runnable.
     */
    private void downZip() {
        // 启动下载线程
        new Thread(mdownZipRunnable).start();
    }

    private void downOver() {
        // Clears increRunning, saves the new file list when startIncre set one, and stores
        // netVersion. The old directory is computed from the stored version before that value is
        // overwritten; reading it afterwards would point at the new version's directory instead.
        SharedPreferences versionInfo = getVersionInfoSp();
        SharedPreferences.Editor editor = versionInfo.edit();
        editor.putBoolean("increRunning", false);
        if (netFilesJson != null) {
            editor.putString("fileJsonList",
                    netFilesJson.toString());
        }
        String versionPath = getWWWdir(
                versionInfo.getString("version", "1.5.9.01"))
                .getParentFile().getAbsolutePath() + "/www";
        editor.putString("version", netVersion);
        editor.apply();
        deleteDirectory(versionPath);
        //更新结束
        if (isShow) {
            updatePop.dismiss();
        }
        isUpload = false;
        restart();
    }

    public String readTextFile(String fileName) {
        // Reads an asset under www/ one byte at a time and turns each byte into one char, so each
        // char holds a value from 0 to 255. On any exception, the text read so far is returned,
        // which may be empty.
        StringBuilder result = new StringBuilder();
        try {
            appContext.getFilesDir().getParentFile();
            InputStream e = appContext.getAssets().open("www/" + fileName);
            int ch;
            while ((ch = e.read()) != -1) {
                result.append((char) ch);
            }
            e.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    public static Map<String, Object> getMapForJson(String jsonStr) {
        // Copies only the top-level keys; nested objects and arrays stay as org.json objects.
        // Returns null when the string does not parse.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);

            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param filepath 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String filepath) {
        boolean flag = false;
        //如果filepath不以文件分隔符结尾，自动添加文件分隔符
        if (!filepath.endsWith(File.separator)) {
            filepath = filepath + File.separator;
        }
        File dirFile = new File(filepath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        // Deletes depth first and stops at the first failure, returning false and leaving this
        // directory in place; an empty directory skips the loop and is removed directly.
        flag = true;
        File[] files = dirFile.listFiles();
        //遍历删除文件夹下的所有文件(包括子目录)
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                //删除子文件
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } else {
                //删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除文件
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String filePath) {
        // Returns true when the path was an existing regular file; the result of delete() itself
        // is not used.
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            file.delete();
            return true;
        }
        return false;
    }
}
