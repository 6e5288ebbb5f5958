/*
 * Hosts the Cordova web app as the single root screen. It loads a local or default start page,
 * waits through a timed welcome or a guide screen, then checks runtime permissions and fetches the
 * native version record. Results from background work come back through updataHandler, whose
 * integer message codes drive page reloads, update popups, incremental H5 update checks and a full
 * restart. EventBus carries strings both ways: incoming ones trigger version checks, and outgoing
 * ones report activity results, permission answers and uploaded attachments. A Baidu location
 * client writes each fix into GlobalStore, and onDestroy undoes the location, receiver and
 * EventBus registrations made in onCreate.
 */
package com.ai.wisdomfn.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.receiver.CordovaExitReceiver;
import com.ai.wisdomfn.main.service.UpdateService;
import com.ai.wisdomfn.main.upload.FileUpLoadPresenter;
import com.ai.wisdomfn.main.upload.OnCompleteUploadListener;
import com.ai.wisdomfn.main.upload.model.AttachBean;
import com.ai.wisdomfn.main.utils.CommUtils;
import com.ai.wisdomfn.main.utils.SystemUtils;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.ai.wisdomfn.main.version.BaseIncre;
import com.ai.wisdomfn.main.version.IncreForceManager;
import com.ai.wisdomfn.main.version.UpdateManager;
import com.ai.wisdomfn.main.version.model.Response;
import com.ai.wisdomfn.main.view.AlertUtil;
import com.baidu.location.BDLocation;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.wq.photo.widget.PickConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.cordova.CordovaActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;

public class MainActivity extends CordovaActivity {
    private boolean isRegistered = false;
    private boolean isBound = false;
    private boolean disBackKey = false;
    private final String TAG = "MainActivity";
    /**
     * Request code for the guide screen; onActivityResult matches it to continue startup with the
     * permission and version step.
     */
    private final int GUIDE_REQ = 10020;
    /**
     * Request code used by initPermission; only the first case of onRequestPermissionsResult
     * handles it.
     */
    private static final int INIT_MAIN_PERMISSION = 123;
    private SharedPreferences sp;
    private UpdateService updateService;
    /**
     * Set to "ARTIFICIAL" by a check_version event; handler case 1 reads it to choose between
     * comparing versions first and showing the app update check directly.
     */
    private String checkVersionType = "DEFAUT";
    private Context mContext;
    /**
     * Ticks of the welcome timer; reaching 3 ends the welcome wait.
     */
    int index = 0;
    /**
     * Images chosen in the photo picker; refilled on each pick result and handed to
     * FileUpLoadPresenter.
     */
    List<AttachBean> attachList = new ArrayList<AttachBean>();
    //定位
    private LocationClient mLocationClient;
    public MyLocationListener mMyLocationListener;
    private CordovaExitReceiver mCordovaExitReceiver;
    /**
     * Last version record parsed by loadVersionInfo and sent to the handler as message 1.
     */
    private Response verResponse;
    /**
     * Holds the permission-or-version startup step; it is never started as a thread, and its run()
     * is called directly on whichever thread reaches that point.
     */
    private Thread mThread;

    AlertDialog.Builder builder;
    WindowManager windowManager = null;
    ImageView welcomeImgView;
    private boolean wwwDirExist = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String jump = intent.getStringExtra("jump");
        String parameter = intent.getStringExtra("parameter");
        // A second launch into an existing task just closes; returning here skips every
        // registration, and the null and isRegistered guards in onDestroy cover that case.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.onAppStart();
        mContext = this;
        //初始化cordova
        init();
        //初始化欢迎页
        initWelcomeImage();
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // API 23 and above grant dangerous permissions at runtime, so the version fetch
                // waits on initPermission; older releases grant them at install time and fetch at
                // once.
                if (Build.VERSION.SDK_INT >= 23) {
                    //校验是否已具有模块所需的权限
                    initPermission();
                } else {
                    //具有权限
                    loadVersionInfo();
                }
            }
        });
        MyApplication.addActivity((Activity) mContext);
        SDKInitializer.initialize(getApplicationContext());//初始化百度地图SDK
        initData();
        //注册关闭cordova的广播
        registerExitBrodcast();
        windowManager = this.getWindowManager();
        // The start page comes from getIndexHtmlUrl, so the jump and parameter extras of the
        // launch intent reach the web app as hash query values.
        appView.loadUrlIntoView(getIndexHtmlUrl(jump, parameter), true);
        // Message 1001 starts the H5 version check right after the page is loaded.
        updataHandler.sendEmptyMessage(1001);
        Intent intent1 = new Intent(getApplicationContext(), UpdateService.class);
        startService(intent1);
        //网页中的下载链接交给外部浏览器处理
        try {
            ((WebView) appView.getView()).setDownloadListener(new DownloadListener() {
                // Downloads requested by the page go to a browser through a VIEW intent with the
                // browsable category; if setting the listener fails, for example because appView's
                // view is not a WebView, the surrounding catch ignores it.
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    //用外部默认的浏览器打开下载地址
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    //设置进入的一个网址
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
        }
    }

    // 具有打开相机、麦克风、读取电话状态、读写存储卡、定位权限
    private void initPermission() {
        String permissions[] = {"android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CAMERA"
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, perm)) {
                //进入到这里代表没有权限.
                toApplyList.add(perm);
            }
        }
        // Sized to the missing count so toArray fills it in place.
        String tmpList[] = new String[toApplyList.size()];
        // The version fetch depends only on storage: when storage is already granted it runs at
        // once, even while other permissions are still being requested; otherwise
        // onRequestPermissionsResult starts it once storage is granted.
        if (!toApplyList.isEmpty()) {
            if (!toApplyList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                //具有权限
                loadVersionInfo();
            }
            toApplyList.toArray(tmpList);
            ActivityCompat.requestPermissions(this, tmpList, INIT_MAIN_PERMISSION);
        } else {
            //具有权限
            loadVersionInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        SystemUtils.navBarState(this, R.color.white, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//首页恢复导航为白色而不是黑色
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(mMyLocationListener); //注销掉监听
        }
        if (mCordovaExitReceiver != null) {
            unregisterReceiver(mCordovaExitReceiver);//注销关闭cordova的广播
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives plain string events. check_version marks the check as manual for handler case 1,
     * then asks Bugly's Beta to check for an upgrade only when it already holds upgrade info, and
     * otherwise shows a toast that the app is current.
     */
    @Subscribe
    public void onEventMainThread(String message) {
        if ("check_version".equals(message)) {
            checkVersionType = "ARTIFICIAL";
            if (Beta.getUpgradeInfo() == null) {
                ToastUtil.show("已经是最新版本");
            } else {
                Beta.checkUpgrade();
            }
        }
        if ("update_h5version".equals(message)) {
            // update_h5version reruns the incremental check in the install-new-package mode,
            // message 1003.
            updataHandler.sendEmptyMessage(1003);

        }
    }

    /**
     * 注册关闭APP的广播
     */
    private void registerExitBrodcast() {
        // The receiver is built with this activity and listens only for the
        // "cordova_exit_brodcast" action; onDestroy unregisters it.
        mCordovaExitReceiver = new CordovaExitReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("cordova_exit_brodcast");
        registerReceiver(mCordovaExitReceiver, filter);
    }

    /**
     * 初始化程序
     */
    private void initData() {
        // The listener and options are set before start() so the first request already uses them;
        // with the 2000 ms scan span, fixes keep arriving until onDestroy stops the client.
        mLocationClient = new LocationClient(this);
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener); //注册监听函数
        InitLocation();
        mLocationClient.start();
    }

    private void InitLocation() {
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);   //可选，设置定位模式，默认高精度
        mOption.setCoorType("bd09ll");      //可选，设置返回经纬度坐标类型，默认gcj02。gcj02：国测局坐标；bd09ll ：百度经纬度坐标；bd09 ：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        mOption.setScanSpan(2000);       //可选，设置发起定位请求的间隔，int类型，单位ms
        mOption.setIsNeedAddress(true);           //可选，设置是否需要地址信息，默认不需要
        mOption.setOpenGps(true);                //可选，设置是否使用gps，默认false
        mOption.setLocationNotify(true);           //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        mOption.setIsNeedLocationDescribe(true);    //可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”，默认为false
        mOption.setIsNeedLocationPoiList(true);     //可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        mOption.setIgnoreKillProcess(false);
        mOption.SetIgnoreCacheException(false);    //可选，默认false，设置是否收集CRASH信息，默认收集
        mOption.setEnableSimulateGps(false);       //可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        mLocationClient.setLocOption(mOption); //给定位客户端对象设置定位参数
    }

    @SuppressWarnings("deprecation")
    private void initWelcomeImage() {
        // Preferences file read for the onece_open flag, which defaults to "YES", so a first
        // install shows the guide.
        sp = getSharedPreferences("wisdomFNAPP", 0);
        final Timer timer = new Timer();
        // Runs at 0, 1000 and 2000 ms, so index reaches 3 about two seconds after launch; the
        // timer is then cancelled and startup continues either in the guide, whose result
        // re-enters through GUIDE_REQ, or by running mThread's body right here on the timer
        // thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                index++;
                if (index == 3) {
                    timer.cancel();
                    if ("YES".equals(sp.getString("onece_open", "YES"))) {
                        Intent intent = new Intent(mContext, GuildeActivity.class);
                        startActivityForResult(intent, GUIDE_REQ);
                    } else {
                        mThread.run();
                    }
                    updataHandler.sendEmptyMessage(2);
                }
            }
        }, 0, 1000);
    }

    /**
     * Created while the activity is constructed on the main thread, so it binds to the main looper
     * and its cases can touch appView even when the messages come from background callbacks.
     */
    Handler updataHandler = new Handler() {
        public void handleMessage(Message msg) {

            // Codes: 0 reloads the page from msg.obj, 1 processes a version Response, 3 records
            // whether the local www directory exists and fetches the version again, -1 and 1002
            // show a BaseIncre popup, -2 restarts the app, and 1001, 1003 and 1005 start
            // IncreForceManager with different flag pairs.
            switch (msg.what) {
                case 0:
                    String url = (String) msg.obj;
                    //重置地址
                    appView.loadUrlIntoView(url, true);
                    break;

                case 1:
                    Response pluginResponse = (Response) msg.obj;
                    //更新插件，如果判断是否有版本更新
                    if ("ARTIFICIAL".equals(checkVersionType)) {
                        // Manual check: when judgeVersion(latest, installed) returns true the app
                        // update dialog is shown; otherwise message 1003 runs the incremental
                        // check instead.
                        if (CommUtils.judgeVersion(pluginResponse.getLastVersion(), SystemUtils.getVersionName(mContext))) {
                            UpdateManager.getUpdateManager().checkAppUpdate(appView.getView(), windowManager, MainActivity.this, pluginResponse, false);
                        } else {
                            updataHandler.sendEmptyMessage(1003);
                        }
                    } else {
                        // Automatic checks hand the response to UpdateManager without comparing
                        // versions here.
                        UpdateManager.getUpdateManager().checkAppUpdate(appView.getView(), windowManager, MainActivity.this, pluginResponse, false);
                    }

                    break;
                case 2:
                    break;

                case 3:
                    // 本地www目录是否存在
                    wwwDirExist = (boolean) msg.obj;
                    loadVersionInfo();
                    break;
                case -1:
                    ToastUtil.show("资源文件缺失，将要重新下载");
                    BaseIncre binc = (BaseIncre) msg.obj;
                    binc.showMsgPop(appView.getView(), windowManager);
                    break;

                case -2:
                    Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                    // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, then the
                    // current process is killed, so the restarted app loads everything again.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//在新的任务栈中重新启动
                    MainActivity.this.startActivity(mainIntent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    break;
                // 检测安装新包
                case 1003:
                    // The two booleans differ per code: 1001 passes false and false, 1003 passes
                    // true and true, 1005 passes true and false.
                    new IncreForceManager(getApplicationContext(), updataHandler, windowManager, appView.getView(), true, true);
                    break;
                // 检测H5应用版本
                case 1001:
                    new IncreForceManager(getApplicationContext(), updataHandler, windowManager, appView.getView(), false, false);
                    break;
                // 版本已是最新，提示后继续执行增量更新
                case 1004:
                    // No break: after the tip, control falls through into 1005 and runs the
                    // post-update incremental check.
                    AlertUtil.showTipAlert(mContext, "已是最新版本");
                // 增量文件后置更新
                case 1005:

                    new IncreForceManager(getApplicationContext(), updataHandler, windowManager, appView.getView(), true, false);
                    break;
                // 显示
                case 1002:
                    // A null obj ends handling with nothing shown.
                    if (msg.obj == null) {
                        return;
                    }
                    BaseIncre base = (BaseIncre) msg.obj;
                    base.showMsgPop(appView.getView(), windowManager);
                    break;
                default:
                    break;
            }


        }
    };

    private void uploadImages() {

        // Uploads the shared attachList; completion posts the returned list on EventBus only when
        // it is non-empty, so subscribers never receive an empty upload.
        FileUpLoadPresenter fp = new FileUpLoadPresenter(this, attachList, new OnCompleteUploadListener() {
            @Override
            public void OnComplete(List<AttachBean> list) {
                if (list != null && list.size() > 0) {
                    EventBus.getDefault().post(list);
                }
            }
        });
        fp.startTask();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result goes to the Umeng share SDK first, then is matched against the request
        // codes below; the first matching branch wins.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        // Request 9080 returning result code 0, which is RESULT_CANCELED, is reported as the
        // string "onBack".
        if (requestCode == 9080 && resultCode == 0) {
            EventBus.getDefault().post("onBack");
        } else if (resultCode == 161 && requestCode == 1) {
            // Scanner result 161 for request 1: the text in the qr_scan_result extra is posted
            // with a prefix, so "abc" becomes "SCANNER_RESULTabc".
            Bundle bundle = intent.getExtras();
            String result = bundle.getString("qr_scan_result");
            EventBus.getDefault().post("SCANNER_RESULT" + result);
        } else if (GUIDE_REQ == requestCode) {
            // Guide finished, whatever its result code: startup continues on the main thread with
            // the permission and version step.
            mThread.run();
        } else if (10030 == requestCode) {
            EventBus.getDefault().post("eidCardCallBack");
        } else if (requestCode == PickConfig.PICK_REQUEST_CODE && resultCode == RESULT_OK) {
            // Cleared first so only the latest pick is uploaded; each chosen path becomes one
            // AttachBean.
            attachList.clear();
            for (String path : intent.getStringArrayListExtra(PickConfig.EXTRA_STRING_ARRAYLIST)) {
                AttachBean attach = new AttachBean();
                attach.setAttachPath(path);
                attachList.add(attach);
            }
            uploadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case INIT_MAIN_PERMISSION:
                //如果用户取消，grantResults可能为空.
                if (grantResults.length > 0) {
                    // Walks the answers in request order. Audio, network state and phone state
                    // answers are ignored. A granted storage permission starts the version fetch;
                    // a denied storage or location permission is requested again while the system
                    // still allows a rationale, and otherwise the settings dialog is shown and the
                    // loop stops, leaving later answers unchecked.
                    for (int i = 0; i < permissions.length; i++) {

                        if ("android.permission.RECORD_AUDIO".equals(permissions[i])
                                || "android.permission.ACCESS_NETWORK_STATE".equals(permissions[i])
                                || "android.permission.READ_PHONE_STATE".equals(permissions[i])) {
                            //不做提示了
                        } else if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permissions[i])) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                loadVersionInfo();
                            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                                // initPermission requests every permission that is still missing
                                // again, not just this one.
                                initPermission();
                            } else {
                                showPermissionDialog();
                                return;
                            }
                        } else if ("android.permission.ACCESS_COARSE_LOCATION".equals(permissions[i])) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                                    initPermission();//重新请求获取位置权限
                                } else {
                                    showPermissionDialog();
                                    return;
                                }
                            }
                        }

                    }
                }
                break;
            // Camera request from the scanner; the outcome goes to subscribers as a YES or NO
            // string, and an empty grantResults counts as denied.
            case 10101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//成功
                    EventBus.getDefault().post("SCANNING_CAMERA_PERMISION_YES");
                } else {
                    EventBus.getDefault().post("SCANNING_CAMERA_PERMISION_NO");
                }
                break;
            // Same pattern for the audio recording request.
            case 10103:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//成功
                    EventBus.getDefault().post("RECORD_AUDIO_XF_YES");
                } else {
                    EventBus.getDefault().post("RECORD_AUDIO_XF_NO");
                }
                break;
        }
    }


    private void showPermissionDialog() {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        // Back cannot dismiss it, so the user must either leave through finish or open the
        // settings screen.
        builder.setCancelable(false);//按返回不让关闭对话框
        builder.show();
    }

    // 启动应用的设置
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI with this app's package name opens the app's own details page in system
        // settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    private static boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means no active network; only a Wi-Fi type returns true.
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }


    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Called for each fix. The address text is the city, a dot, then street and number
            // with no separator, so city "A", street "B Rd" and number "5" give "A.B Rd5"; the
            // coordinates are stored as text.
            String addrStr = location.getCity() + "." + location.getAddress().street + location.getAddress().streetNumber;
            GlobalStore.setPoiList(location.getPoiList());
            GlobalStore.setmLocation(location);
            GlobalStore.setLatitude(location.getLatitude() + "");
            GlobalStore.setLongitude(location.getLongitude() + "");
            GlobalStore.setCityName(location.getCity());
            GlobalStore.setCityCode(location.getCityCode());
            GlobalStore.setAddrStr(addrStr);
        }
    }

    /**
     * With jump "home" and parameter "x" the result is base + "#/?jump=home&parameter=x". A null
     * parameter is appended as the text "null". A null jump drops the parameter.
     */
    private String getIndexHtmlUrl(String jump, String parameter) {
        // launchUrl is Cordova's configured start URL and is the fallback when no local index page
        // is found.
        String retStr = launchUrl;//如果没有本地的pcsh5文件使用使用默认的url
        BaseIncre base = new BaseIncre();
        // The BaseIncre receives the app context and updataHandler before it is asked for the
        // local directory.
        base.setapp(getApplicationContext(), updataHandler);

        java.io.File wwwPath = base.getLocDir(getApplicationContext());
        String indexUrl = base.WWWdir(wwwPath);
        // A non-null indexUrl means a local index page was found, and it takes precedence over
        // launchUrl.
        if (indexUrl != null) {
            //有本地的pcsh5文件使用本地目录
            if (jump == null) {
                retStr = indexUrl;
            } else {
                retStr = indexUrl + "#/?jump=" + jump + "&parameter=" + parameter;
            }
        } else {
            //使用默认的url
            if (jump == null) {
                retStr = launchUrl;
            } else {
                retStr = launchUrl + "#/?jump=" + jump + "&parameter=" + parameter;
            }
        }
        return retStr;
    }

    //加载版本信息
    private void loadVersionInfo() {
        // Posts a fixed JSON request body to the version endpoint.
        OkHttpUtils.post("https://app-server.example:2443/fngov/system/clientver/find/android/zhfn")
                .postJson("msg={ \"@class\":\"com.ai.commonframe.jsonmodel.impl.JsonDatapackage\", \"body\":{ \"@class\":\"com.ai.partybuild.protocol.system.system102.req.Request\", \"os\":\"ios-xyproverty\" }, \"header\":{ \"@class\":\"com.ai.commonframe.jsonmodel.impl.JsonHeader\", \"bizCode\":\"System102\" } }&ps=\"0\"}")
                .execute(new AbsCallback<JSONObject>() {
            @Override
            public JSONObject parseNetworkResponse(okhttp3.Response response) throws Exception {
                // Parses the whole response body as one JSON object.
                return new JSONObject(response.body().string());
            }

            @Override
            public void onResponse(boolean isFromCache, JSONObject responseJSON, Request request, okhttp3.Response response) {
                try {
                    // Maps requiredMinimumVer, remark, latestVer and downloadUrl from the data
                    // object into a Response and sends it as message 1; a missing key throws
                    // JSONException, which is only printed, so no update check follows.
                    JSONObject dataJson = responseJSON.getJSONObject("data");
                    verResponse = new Response();
                    verResponse.setCompatibleVersion(dataJson.getString("requiredMinimumVer"));
                    verResponse.setIntroduction(dataJson.getString("remark"));
                    verResponse.setLastVersion(dataJson.getString("latestVer"));
                    verResponse.setUpdateURL(dataJson.getString("downloadUrl"));
                    Message updataMsg = new Message();
                    updataMsg.what = 1;
                    updataMsg.obj = verResponse;
                    updataHandler.sendMessage(updataMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
