/*
 * Handles the forced, file-by-file resource update. getVersionAfter compares the server version
 * with the stored one and posts a message to the host handler that carries this manager, a new
 * IncreAskManager that asks the user, or code 3 when judgeVersion(appRequire, appVer) holds.
 * showMsgPop stores the view and window manager and calls getFileList; startIncre deletes and
 * downloads changed files behind a count-based progress popup. mHandler's DOWN_OVER case then
 * saves the file list and version and restarts. Creating this manager also creates an
 * IncreAskManager with the same arguments.
 */
package com.ai.wisdomfn.main.version;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.utils.CommUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IncreForceManager extends BaseIncre{
	private static final int DOWN_UPDATE = 1;
	private static final int DOWN_OVER = 2;
	private JSONObject netFilesJson;
	private View updateTip;
	private PopupWindow updatePop;
	private String netVersion;
	private int progress;
	private ProgressBar mProgress;
	private TextView mProgressText;
	/**
	 * Set only in showMsgPop; showUpdatePop needs it, so showMsgPop must run before startIncre
	 * shows a popup.
	 */
	WindowManager windowManager;
	private static int ScreenWidth;
	private static int ScreenHeight;
	/**
	 * The IncreAskManager created here is not kept; its constructor calls getVersionInfo.
	 */
	public  IncreForceManager(Context context,Handler handler,WindowManager windowManager,View appWebView,boolean isShow,boolean showNewVersionDiloag) {
		this.handler = handler;
		increManager = this;
		appContext = context;
		new IncreAskManager(context,handler,windowManager,appWebView,isShow,showNewVersionDiloag);
	}

	/**
	 * Selects stale and missing files as in IncreAskManager, but sizes the popup by the download
	 * count before anything changes.
	 */
	@Override
	protected void startIncre(JSONObject netFilesJson)
			throws JSONException, IOException {
		SharedPreferences versionInfo = getVersionInfoSp();
		SharedPreferences.Editor editor = versionInfo.edit();
		//判断本地路径是否存在
		if (!wwwDir.exists()) {
			wwwDir.mkdir();
		}
		locExceptPath = wwwDir.getParentFile().getAbsolutePath() + "/";
		JSONObject locFilesJson;
		String fileJsonStr = versionInfo.getString("fileJsonList",
				null);
		Boolean increRunning = versionInfo.getBoolean("increRunning",
				false);
		// A missing list or an unfinished earlier run, with increRunning still true, forces a scan
		// of the real files.
		if (fileJsonStr == null || increRunning) {
			Log.w("IncreForceManager", "startIncre:获取本地旧文件列表 ");
			locFilesJson = getFileList(wwwDir.getAbsolutePath(), locExceptPath);
		} else {
			try {
				locFilesJson = new JSONObject(
						fileJsonStr);
			} catch (JSONException e) {
				Log.w("IncreForceManager", "startIncre:JSONObject格式化错误 ");
				Log.w("IncreForceManager", "startIncre:获取本地旧文件列表 ");
				locFilesJson = getFileList(
						wwwDir.getAbsolutePath(), locExceptPath);
			}
		}
		List<String> deleteFiles = rmvCompare(locFilesJson, netFilesJson);
		List<ValAndkey> downFiles = addCompare(locFilesJson, netFilesJson);
		showUpdatePop(downFiles.size());
		//正在增量
		editor.putBoolean("increRunning", true);
		editor.apply();
		this.netFilesJson = netFilesJson;
		for (String path : deleteFiles) {
			File f = new File(locExceptPath + path);
			// Only paths whose canonical form lies inside locExceptPath are deleted.
			if (!isWithin(locExceptPath, f)) {
				Log.w("IncreForceManager", "startIncre:忽略目录外路径 " + path);
				continue;
			}
			delFile(f);
		}
		for (ValAndkey v : downFiles) {
			downFile((String) v.val, v.key);
		}
		// With nothing to download, getFileAfter never runs, so completion is posted here.
		if (downFiles.isEmpty()) {
			mHandler.sendEmptyMessage(DOWN_OVER);
		}
	}

	/**
	 * Canonical comparison with a trailing separator: base /a/ accepts /a/b but rejects /ab and
	 * /a/../c.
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
		Log.w("下载完成", "getFileAfter: "+f.getAbsolutePath());
		progress++;
		// Compares with the bar maximum from showUpdatePop; the popup is skipped only for zero
		// files, so it exists whenever downloads were queued.
		if (progress == mProgress.getMax()) {
			mHandler.sendEmptyMessage(DOWN_OVER);
		} else {
			//更新进度
			mHandler.sendEmptyMessage(DOWN_UPDATE);
		}
	}

	@Override
	protected void getVersionAfter(JSONObject jso) throws JSONException {
		JSONObject jsonObject = jso.getJSONObject("data");
		// One try block covers all four reads, so a missing field leaves it and every later field
		// at these defaults; for example, without updateTip, forceUpdate stays false.
		String appRequire = "0";
		String tip="";
		Boolean forceUpdate=false;
		try {
			netVersion = jsonObject.getString("version");
			appRequire = jsonObject.getString("appRequire");
			tip=jsonObject.getString("updateTip");
			forceUpdate=jsonObject.getBoolean("forceUpdate");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SharedPreferences versionInfo=getVersionInfoSp();
		String locVersion=versionInfo.getString("version", "0");
		Log.w(locVersion+"获取到版本信息", "onResponse: "+netVersion);
		if (CommUtils.judgeVersion(netVersion, locVersion)) {
			//有新版本
			Message msg = new Message();
			String appVer= getVersionName(appContext);
			Log.w("app信息对比","本地: "+appVer+"---appRequire:"+appRequire);
			if (CommUtils.judgeVersion(appRequire, appVer)) {
				// Code 3 carries whether wwwDir exists, and no update is started here.
				msg.what = 3;
				msg.obj=wwwDir.exists();
			} else {
				msg.what = 1002;
				SharedPreferences.Editor editor = versionInfo.edit();
				// commit writes newVersion synchronously, before the stored flag is read below.
				editor.putString("newVersion", netVersion);
				editor.commit();
				// A stored forceUpdate flag is used once and then cleared; otherwise the server's
				// flag chooses between this manager and an asking IncreAskManager built with the
				// tip and version.
				if(versionInfo.getBoolean("forceUpdate", false)) {
					msg.obj=getIncreManager();
					SharedPreferences.Editor editor1 = versionInfo.edit();
					editor1.putBoolean("forceUpdate",false);
					editor1.apply();
				}else if(forceUpdate){
					msg.obj=getIncreManager();
				}else{
					msg.obj=new IncreAskManager(appContext,handler,tip,netVersion);

				}
			}
			handler.sendMessage(msg);
		}
	}

	@Override
	protected void socketError() {
		Toast.makeText(appContext,"网络连接失败", Toast.LENGTH_SHORT).show();
		super.socketError();
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case DOWN_UPDATE:
					mProgress.setProgress(progress);
					mProgressText.setText(progress + "/" + mProgress.getMax());
					break;
				case DOWN_OVER:
					// Clears increRunning, persists the new file list and version, closes the
					// popup if one was shown, and restarts.
					SharedPreferences versionInfo = getVersionInfoSp();
					SharedPreferences.Editor editor = versionInfo.edit();
					editor.putBoolean("increRunning", false);
					editor.putString("fileJsonList", netFilesJson.toString());
					editor.putString("version", netVersion);
					editor.apply();
					if (updatePop != null) {
						updatePop.dismiss();
					}
					restart();
					break;
				default:
					break;
			}
		}

	};

	@Override
	public void showMsgPop(View appWebView, WindowManager windowManager) {
		this.appWebView = appWebView;
		this.windowManager = windowManager;
		getFileList();
	}

	private void showUpdatePop(int x) {
		// Returns without a popup for zero files. Otherwise the bar counts files from 0 to x, and
		// the button row is hidden, so the update cannot be declined.
		if (x == 0) {
			return;
		}

		Display display = windowManager.getDefaultDisplay();
		ScreenWidth = display.getWidth();
		ScreenHeight = display.getHeight();
		updateTip = LayoutInflater.from(appContext).inflate(
				R.layout.layout_incre_progress, null);
		updatePop = new PopupWindow(updateTip, ScreenWidth,
				ScreenHeight);
		updatePop.setContentView(updateTip);
		updatePop.setFocusable(false);

		//下载进度条
		mProgress = (ProgressBar) updateTip
				.findViewById(R.id.update_progress);
		mProgressText = (TextView) updateTip
				.findViewById(R.id.update_progress_text);
		mProgressText.setText("0/" + x);
		progress = 0;
		mProgress.setProgress(progress);
		mProgress.setMax(x);
		updatePop.showAtLocation(appWebView, Gravity.CENTER, 0, 0);
		((LinearLayout) updateTip.findViewById(R.id.ll_btns)).setVisibility(View.GONE);
	}
}
