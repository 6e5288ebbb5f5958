/*
 * Hosts one web page in a WebView and exposes native features to its scripts through JsObj,
 * registered under the names nativeObj and nativeBridge. The page URL, the title and whether to
 * show the top bar arrive as intent extras in onCreate. Most bridge calls start another activity
 * or an SDK flow. They report back by loading a javascript: URL that calls
 * window.nativeObj.Vue.prototype.scanningCallback or plugBack. Results come back through several
 * routes: permission callbacks, onActivityResult, an mHandler message from the Alipay thread, and
 * a string event on EventBus for WeChat pay. Most exit paths also post the string "closeView" on
 * EventBus.
 */
package com.ai.wisdomfn.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.telvotec.mobile.opensdk.openapi.req.ReqParams;

import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.handler.MyHandler;
import com.ai.wisdomfn.main.utils.AudioRecordUtil;
import com.ai.wisdomfn.main.utils.CommUtils;
import com.ai.wisdomfn.main.utils.EidPlugin;
import com.ai.wisdomfn.main.utils.SystemUtils;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.ai.wisdomfn.main.version.IncreAskManager;
import com.ai.wisdomfn.main.view.AlertUtil;
import com.ai.wisdomfn.main.view.CustomProgressDialog;
import com.ai.wisdomfn.main.view.NavSelectPopuWindow;
import com.ai.wisdomfn.main.widget.MyWebChromeClient;
import com.ai.wisdomfn.main.widget.MyWebViewClient;
import com.alipay.sdk.app.PayTask;
import com.baidu.location.Poi;
import com.google.zxing.activity.CaptureActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公用的WebView
 */
public class MyWebViewActivity2 extends MyBaseActivity implements View.OnClickListener {
    private static final int MSG_DO = 0;
    private WebView mWebview;
    private ProgressBar webProgress;
    private LinearLayout webProgressBlodk;
    private TextView webProgressText;
    private Context mContext;
    private String url;
    private TextView title;
    private ImageView closeWeb;
    /**
     * Top-bar flag taken from the "isShowNav" extra. Only "0" hides the bar and its divider line;
     * any other value leaves both visible.
     */
    private String isShowNav = "1";
    /**
     * Built by the first shareMessage call with that call's media and callback, then reused by
     * later calls.
     */
    private ShareAction shareAction;
    private LinearLayout selectImg;
    private LinearLayout imageView;
    /**
     * Params from the latest eidLogin call. The EID callback reads this field when it fires, so a
     * success result carries the most recent params.
     */
    private JSONObject eIDparmas;
    /**
     * Created lazily by the first eidLogin call and kept for the life of the activity.
     */
    private EidPlugin eidPlugin;
    private RelativeLayout nav;
    /**
     * Preferences file "wisdomFNAPP_WEB", opened lazily by whichever of saveNativeValue or
     * getNativeValue runs first, so both read and write the same store.
     */
    private SharedPreferences sp;
    private View line;

    private CustomProgressDialog progressDialog;


    /**
     * Callback attached to shareAction in shareMessage.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
            } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", "1");
                jsonObject.put("msg", "分享成功");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only the QQ/QZone and WeChat families produce a toast on error; errors from any
            // other platform pass silently.
            if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                Toast.makeText(MyWebViewActivity2.this, "未安装QQ", Toast.LENGTH_LONG).show();

            } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                Toast.makeText(MyWebViewActivity2.this, "未安装微信", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", "0");
                jsonObject.put("msg", "取消分享");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    private MyHandler mUIHandler = null;

    private static final int UI_MSG_SIGN = 1000;
    private static final int UI_MSG_SIGN_CMM = 1001;
    private static final int UI_MSG_SIGN_VALIDATE = 1003;
    private static final int UI_MSG_CLOSE = 1004;


    private ReqParams reqParams = null;
    private String bizSequenceId = "";
    private String relationId = "";
    private String signCmd = "";
    private String eIDType = "";

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the lifecycle to the Umeng analytics agent so page sessions are timed; onResume
        // does the matching call.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup below sits in one try. If the intent has no extras, getExtras() returns null,
        // the resulting exception is swallowed by the empty catch, and the remaining views and the
        // WebView are left unconfigured.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity2);
        mContext = this;
        try {
            url = getIntent().getExtras().getString("url");
            titleStr = getIntent().getExtras().getString("title");
            // Bundle.getString with a default returns "1" both when the key is absent and when a
            // null was stored, e.g. when openNewWebView passes a null isShowNav.
            isShowNav = getIntent().getExtras().getString("isShowNav", "1");
            mWebview = (WebView) findViewById(R.id.mWebView);
            title = (TextView) findViewById(R.id.title);
            title.setText(titleStr);
            nav = (RelativeLayout) findViewById(R.id.nav);
            line = findViewById(R.id.line);
            if ("0".equals(isShowNav)) {
                nav.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            selectImg = (LinearLayout) findViewById(R.id.select_img);
            takePhotoV = (TextView) findViewById(R.id.takePhoto);
            bom = (TextView) findViewById(R.id.bom);
            cancel = (TextView) findViewById(R.id.cancel);
            takePhotoV.setOnClickListener(this);
            bom.setOnClickListener(this);
            cancel.setOnClickListener(this);
            webProgress = (ProgressBar) findViewById(R.id.webProgress);
            webProgressBlodk = (LinearLayout) findViewById(R.id.webProgressBlock);
            webProgressText = (TextView) findViewById(R.id.webProgressText);
            // JavaScript must be on for the page to call the JsObj bridge and for the javascript:
            // callback URLs loaded elsewhere to run.
            mWebview.getSettings().setJavaScriptEnabled(true);
            mWebview.getSettings().setSavePassword(false);
            mWebview.getSettings().setAllowFileAccess(false);
            mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebview.getSettings().setAllowContentAccess(true);
            if (Build.VERSION.SDK_INT >= 16) {
                mWebview.getSettings().setAllowFileAccessFromFileURLs(false);
            }
            mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebview.getSettings().setDomStorageEnabled(true);
            mWebview.setWebViewClient(new MyWebViewClient(this));
            // myWebChromeClient is a field initializer, so it already exists here because
            // initializers run when the activity is constructed, before onCreate.
            mWebview.setWebChromeClient(myWebChromeClient);
            mWebview.getSettings().setSupportZoom(true);
            mWebview.getSettings().setUseWideViewPort(true);
            mWebview.getSettings().setLoadWithOverviewMode(true);
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The same bridge class is exposed under two names so pages written against either
            // name reach identical methods. JsObj has no fields of its own, so the two instances
            // behave the same.
            mWebview.addJavascriptInterface(new JsObj(), "nativeObj");
            mWebview.addJavascriptInterface(new JsObj(), "nativeBridge");
            mWebview.loadUrl(url);
            Log.e("url", url);
            imageView = (LinearLayout) findViewById(R.id.closeView);
            closeWeb = (ImageView) findViewById(R.id.close_web);
            closeWeb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts "closeView" for other subscribers, then closes this page without
                    // stepping back through history.
                    EventBus.getDefault().post("closeView");
                    finish();
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The back arrow steps back through web history first, and closes the page
                    // only when no history is left.
                    if (mWebview.canGoBack()) {
                        mWebview.goBack();
                    } else {
                        EventBus.getDefault().post("closeView");
                        finish();
                    }
                }
            });
            mWebview.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    // Downloads are not handled in-app. The URL is handed to whatever app handles
                    // a browsable VIEW intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back goes through WebView history first. With no history the key falls through
        // to the default handling, which ends in onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebview.canGoBack()) {
                mWebview.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Order string set by zfbPay just before payThread starts, and read on that thread by
     * payRunnable.
     */
    private String orderInfo;
    IWXAPIEventHandler iwxapiEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq baseReq) {
            ToastUtil.show("111");
        }

        @Override
        public void onResp(BaseResp baseResp) {
            ToastUtil.show("222");
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Code 10101 is the camera request made by JsObj.scanning; code 10102 leads to
        // myWebChromeClient.openCaram when granted.
        switch (requestCode) {
            case 10101:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openScanning();
                } else {
                    // A refusal is reported to the page with status '0'. Success uses '1' from
                    // onActivityResult, so the page tells the two apart by the first argument.
                    mWebview.post(new Runnable() {
                        public void run() {
                            final String js = "javascript:window.nativeObj.Vue.prototype.scanningCallback('0','未获得相机权限请授权')";
                            mWebview.loadUrl(js);
                        }
                    });
                }
                break;
            case 10102:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    myWebChromeClient.openCaram();
                } else {
                    Toast.makeText(MyWebViewActivity2.this, "您拒绝了授权", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Chrome client whose hooks drive the photo chooser sheet and the loading bar.
     * dispatchTakePictureIntent only reveals the selectImg sheet; the user's choice is then
     * handled in onClick.
     */
    private MyWebChromeClient myWebChromeClient = new MyWebChromeClient(this) {
        @Override
        public void dispatchTakePictureIntent() {
            selectImg.setVisibility(View.VISIBLE);
        }

        @Override
        public void progressCallback(WebView webView, int i) {
            // mHandler is declared further down but is only read when a progress event arrives, by
            // which time all field initializers have run. The post moves view updates onto the
            // main thread.
            final int newProgress = i;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Example: 45 sets the bar to 45 and shows the block; 100 pins the bar at 100
                    // and hides the block.
                    if (newProgress < 100) {
                        webProgress.setProgress(newProgress);
                        webProgressBlodk.setVisibility(View.VISIBLE);
                    } else {
                        webProgress.setProgress(100);
                        webProgressBlodk.setVisibility(View.GONE);//加载完成的时候
                    }
                }
            });
        }
    };
    private TextView cancel;
    private TextView takePhotoV;
    private TextView bom;

    private Thread payThread;
    private String titleStr;

    /**
     * Request code for the scanner activity, matched again in onActivityResult.
     */
    public static final int REQUEST_CODE = 1;

    private class JsObj {
        public JsObj() {
        }

        //扫一扫
        @JavascriptInterface
        public void scanning() {
            // Before Android M, the camera permission is granted at install, so the scanner opens
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(MyWebViewActivity2.this,
                        Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // The outcome arrives in onRequestPermissionsResult under code 10101, which
                    // either opens the scanner or reports the refusal to the page.
                    ActivityCompat.requestPermissions(MyWebViewActivity2.this,
                            new String[]{Manifest.permission.CAMERA},
                            10101);
                } else {
                    openScanning();
                }
            } else {
                openScanning();
            }

        }

        @JavascriptInterface
        public void playVideo(String url) {
            // Starts VideoPlayActivity with the page-supplied URL as its "url" extra.
            Intent intent = new Intent(MyWebViewActivity2.this, VideoPlayActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }


        @JavascriptInterface
        public void closeView() {
            finish();
            EventBus.getDefault().post("closeView");
        }

        @JavascriptInterface
        public void zfbPay(String orderInfo) {
            // PayTask.payV2 blocks until the pay flow ends, so it runs on a new thread. A second
            // call overwrites orderInfo and payThread before the first result returns.
            MyWebViewActivity2.this.orderInfo = orderInfo;
            payThread = new Thread(payRunnable);
            payThread.start();
        }

        @JavascriptInterface
        public void wxPay(String payInfoStr) {
            try {
                // Returns early with a tip dialog when the WeChat package is not installed; no
                // request is sent and no EventBus registration is made.
                if (!SystemUtils.isAvilible(mContext, "com.tencent.mm")) {
                    AlertUtil.showTipAlert(mContext, "您的手机尚未安装微信");
                    return;
                }
                // Registers this activity so onEventMainThread receives the "wxpayResult:" event.
                // The guard avoids the exception EventBus throws on double registration.
                if (!EventBus.getDefault().isRegistered(mContext)) {
                    EventBus.getDefault().register(mContext);
                }
                // payInfoStr must be JSON with the keys appid, partnerid, prepayid, package,
                // noncestr, timestamp and sign. A missing key throws JSONException, which is only
                // logged, so no request is sent.
                JSONObject jsonObject = new JSONObject(payInfoStr);
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                iwxapi.handleIntent(getIntent(), iwxapiEventHandler);
                PayReq request = new PayReq();
                request.appId = jsonObject.getString("appid");
                request.partnerId = jsonObject.getString("partnerid");
                request.prepayId = jsonObject.getString("prepayid");
                request.packageValue = jsonObject.getString("package");
                request.nonceStr = jsonObject.getString("noncestr");
                request.timeStamp = jsonObject.getString("timestamp");
                request.sign = jsonObject.getString("sign");
                // The pay result does not come back here. It arrives later as an EventBus string
                // of the form "wxpayResult:<code>".
                iwxapi.sendReq(request);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void jumpApp(String appKey) {
            if ("jumpChinafpb".equals(appKey)) {
                if (SystemUtils.isAvilible(mContext, "com.ai.chinafpb.main")) {
                    SystemUtils.startActivityForPackage(mContext, "com.ai.chinafpb.main", "", "");
                } else {
                    AlertUtil.showYNAlert(mContext, "您的手机尚未安装建档立卡app，是否立即下载？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            Uri uri = Uri.parse("http://oos.example/app-bucket/chinaFpb-releasev145.apk?Signature=YOUR_SIGNATURE&AWSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=4669498381");
                            intent.setData(uri);
                            mContext.startActivity(intent);
                            AlertUtil.dismissAlert();
                        }
                    });
                }

            } else if ("jumpRcsApp".equals(appKey)) {
                if (SystemUtils.isAvilible(mContext, "fn.rcsApp.essence")) {
                    SystemUtils.startActivityForPackage(mContext, "fn.rcsApp.essence", "", "");
                } else {
                    AlertUtil.showYNAlert(mContext, "您的手机尚未安装河长制app，是否立即下载？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            Uri uri = Uri.parse("http://rcs.example:280/apps/rcs/assets/apk/app_2.0.1.apk");
                            intent.setData(uri);
                            mContext.startActivity(intent);
                            AlertUtil.dismissAlert();
                        }
                    });
                }
            } else if ("jumpCunliAPP".equals(appKey)) {
                if (SystemUtils.isAvilible(mContext, "com.zhanyaa.cunli")) {
                    // This is the only branch that passes extra arguments to
                    // startActivityForPackage; the other two pass empty strings.
                    SystemUtils.startActivityForPackage(mContext, "com.zhanyaa.cunli","cunliPath","zhcl");
                } else {
                    AlertUtil.showYNAlert(mContext, "您的手机尚未安装村里app，是否立即下载？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            Uri uri = Uri.parse("http://apps.example/android/village.apk");
                            intent.setData(uri);
                            mContext.startActivity(intent);
                            AlertUtil.dismissAlert();
                        }
                    });
                }
            }
        }

        @JavascriptInterface
        public void recordVoice() {
            // Starts recording through the AudioRecordUtil singleton. stopVoice ends the recording
            // and returns the file to the page.
            AudioRecordUtil.getInstance().startRecordAndFile();
        }

        @JavascriptInterface
        public String getH5version() {
            String h5Version = getApplication().getSharedPreferences("versionInfo", MODE_PRIVATE).getString("version", "1.5.9.01");
            String oldVersion = IncreAskManager.getVersionName(getApplication());
            if(CommUtils.judgeVersion(oldVersion, h5Version)){
                h5Version = oldVersion + ".01";
            }
            return h5Version;
        }

        @JavascriptInterface
        public void stopVoice() {
            AudioRecordUtil.getInstance().stopRecordAndFile();
            // Reads wisdomfnDoc.amr from the external storage root and Base64-encodes it on the
            // bridge thread, before posting the result.
            final String base64 = CommUtils.fileToBase64(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/wisdomfnDoc.amr"));
            mWebview.post(new Runnable() {
                public void run() {
                    // Unlike the other callbacks, this calls a global voiceResult function rather
                    // than the Vue prototype.
                    final String js = "javascript:voiceResult('" + base64 + "')";
                    mWebview.loadUrl(js);
                }
            });
        }

        @JavascriptInterface
        public void notice(String message) {
            finish();
            // The event string is "notice" followed directly by the message, e.g. "noticeabc", so
            // subscribers strip the prefix themselves.
            EventBus.getDefault().post("notice" + message);


        }

        @JavascriptInterface
        public void openNewWebView(String title, String url,String isShowNav) {
            // Opens another instance of this same activity on top of the current one. Its back
            // stack and bridge are independent of this page.
            Intent intent = new Intent(mContext, MyWebViewActivity2.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("isShowNav", isShowNav);
            mContext.startActivity(intent);
        }

        @JavascriptInterface
        public void shareMessage(final String msg) {
            // ShareAction.open shows a panel, so it must run on the UI thread rather than the
            // bridge thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // msg must be JSON with title, iconImage, content and shareUrl. A missing
                        // key throws, and the exception text is shown as a toast.
                        JSONObject jsonObject = new JSONObject(msg);
                        String title = jsonObject.getString("title");
                        String iconImage = jsonObject.getString("iconImage");
                        String content = jsonObject.getString("content");
                        String shareUrl = jsonObject.getString("shareUrl");
                        UMImage umImageIcon = new UMImage(MyWebViewActivity2.this, iconImage);
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle(title);
                        web.setThumb(umImageIcon);
                        web.setDescription(content);
                        // Only the first call builds the action. Later calls reopen it with the
                        // media from that first call.
                        if (shareAction == null) {
                            shareAction = new ShareAction(MyWebViewActivity2.this);
                            shareAction.withMedia(web);
                            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
                            shareAction.setCallback(shareListener);
                        }
                        shareAction.open();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(MyWebViewActivity2.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @JavascriptInterface
        public void saveNativeValue(String key, String value) {
            if (sp == null) {
                sp = mContext.getSharedPreferences("wisdomFNAPP_WEB", MODE_PRIVATE);
            }
            android.content.SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            // commit writes synchronously, so a getNativeValue call that follows sees the new
            // value.
            editor.commit();
        }

        @JavascriptInterface
        public String getPosition() {
            // Builds a JSON object from GlobalStore: latitude, longitude, addrStr, cityCode,
            // cityName, and nearbyList as an array of POI names. A null POI list yields an empty
            // array, e.g. {"latitude":…,"nearbyList":[],…}.
            JSONArray nearbyListJson = new JSONArray();
            List<Poi> poiList = GlobalStore.getPoiList();
            if (poiList != null) {
                for (Poi poi : poiList) {
                    nearbyListJson.put(poi.getName());
                }
            }
            JSONObject totalJson = new JSONObject();
            try {
                totalJson.put("latitude", GlobalStore.getLatitude());
                totalJson.put("longitude", GlobalStore.getLongitude());
                totalJson.put("addrStr", GlobalStore.getAddrStr());
                totalJson.put("nearbyList", nearbyListJson);
                totalJson.put("cityCode",GlobalStore.getCityCode());
                totalJson.put("cityName",GlobalStore.getCityName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return totalJson.toString();
        }

        @JavascriptInterface
        public String getNativeValue(String key) {
            if (sp == null) {
                sp = mContext.getSharedPreferences("wisdomFNAPP_WEB", MODE_PRIVATE);
            }
            // An absent key returns "" rather than null.
            return sp.getString(key, "");
        }

        @JavascriptInterface
        public void eidLogin(String eidType, String params) {
            try {
                // Invalid params JSON throws before checkEID runs, so the page then gets no
                // plugBack at all.
                eIDType = eidType;
                eIDparmas = new JSONObject(params);
                if (eidPlugin == null) {
                    eidPlugin = new EidPlugin(mContext) {
                        @Override
                        public void callBack(final EidPlugin.CallBackBean result) {
                            // Type 1 with code 10000 is reported as success, and any other type-1
                            // code as an error carrying result.getMessage(). The result is
                            // delivered through plugBack('EID', …).
                            switch (result.getType()) {
                                case 1:
                                    if (result.getCode() == 10000) {
                                        try {
                                            // Attaches the caller's params to the returned data,
                                            // so the page can match the result to its request.
                                            result.getData().put("params", eIDparmas);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        final String resultDataStr = result.getData().toString();
                                        mWebview.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The data JSON is spliced raw into a single-quoted
                                                // JS literal, e.g.
                                                // plugBack('EID','{"result":"success","data":{…,"params":{…}}}').
                                                final String js = "javascript:window.nativeObj.Vue.prototype.plugBack('EID','{\"result\":\"success\",\"data\":" + resultDataStr + "}')";
                                                mWebview.loadUrl(js);
                                            }
                                        });
                                    } else {
                                        mWebview.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                final String js = "javascript:window.nativeObj.Vue.prototype.plugBack('EID','{\"result\":\"error\",\"msg\":\"" + result.getMessage() + "\"}')";
                                                mWebview.loadUrl(js);
                                            }
                                        });
                                    }
                                    break;
                                case 2:
                                    switch (result.getCode()) {
                                        case 10000:
                                            break;
                                    }
                                    break;
                            }
                        }
                    };
                }
                // Starts the check for the requested EID type; the outcome comes back
                // asynchronously through callBack.
                eidPlugin.checkEID(eidType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 地图查询
         * parma :searchKey
         *
         */
        @JavascriptInterface
        public void bdMapUtil(String searchKey) {
            // Hands the search text to BaiduMapMainActivity as the "searchKey" extra.
            Intent intent = new Intent(mContext, BaiduMapMainActivity.class);
            intent.putExtra("searchKey", searchKey);
            startActivity(intent);
        }


        /**
         * 地图导航
         * param：lat 纬度
         * param：lng 经度
         *
         */
        @JavascriptInterface
        public void navMap(String lat, String lng, String address) {
            // Shows a navigation picker anchored to the bottom of the WebView, passing latitude
            // and longitude through as the strings received.
            NavSelectPopuWindow navSelectPopuWindow = new NavSelectPopuWindow(mContext, lat, lng, address);
            navSelectPopuWindow.showAtLocation(mWebview, Gravity.BOTTOM, 0, 0);
        }
        @JavascriptInterface
        public void jumpWXProgram(final String username) {
            // Launches the WeChat mini program named by username; no result is reported back to
            // the page.
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = username;
            // 0: release version of the mini program
            req.miniprogramType = 0;
            msgApi.sendReq(req);
        }
    }

    /**
     * Body of payThread. It blocks in payV2, then sends the result map to mHandler as message 101
     * so the page is notified from the main thread.
     */
    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(MyWebViewActivity2.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 101;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Created during activity construction on the main thread, so the no-argument Handler binds to
     * the main looper. Both payRunnable and the progress callback rely on this.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {

            if (msg.what == 101) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                // Only a resultStatus of "9000" is reported as code 1. Any other status, including
                // a missing one (null), is reported as code 0.
                String resultStatus = result.get("resultStatus");
                if (payThread != null) {
                    payThread = null;
                }
                if ("9000".equals(resultStatus)) {
                    mWebview.post(new Runnable() {
                        @Override
                        public void run() {
                            final String js = "javascript:window.nativeObj.Vue.prototype.plugBack('ALIPAY','{\"code\":\"1\",\"msg\":\"支付成功\"}')";
                            mWebview.loadUrl(js);
                        }
                    });
                } else {
                    mWebview.post(new Runnable() {
                        @Override
                        public void run() {
                            final String js = "javascript:window.nativeObj.Vue.prototype.plugBack('ALIPAY','{\"code\":\"0\",\"msg\":\"支付失败\"}')";
                            mWebview.loadUrl(js);
                        }
                    });
                }
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scanner request with result code 0xA1 are forwarded to the page;
        // anything else from that request is ignored here.
        if (resultCode == 0xA1 && requestCode == REQUEST_CODE) {
            // Escaped because the text is placed inside single quotes in the JS call below. A
            // quote in the scan text would otherwise end the string early.
            final String scanResult = escapeJsString(data.getExtras()
                    .getString("qr_scan_result"));
            mWebview.post(new Runnable() {
                public void run() {
                    final String js = "javascript:window.nativeObj.Vue.prototype.scanningCallback('1','" + scanResult + "')";
                    mWebview.loadUrl(js);
                }
            });
        }
        //以下代码是为了处理input type="file"
        myWebChromeClient.inputFileResult(requestCode, resultCode, data);
    }

    // Escapes a value so it can be placed inside a single-quoted JavaScript string literal.
    private static String escapeJsString(String value) {
        // Null passes through as null, which then appears as the text null inside the JS literal.
        if (value == null) {
            return null;
        }
        // The backslash is replaced first; otherwise the backslashes added for quotes and newlines
        // would be doubled. Example: a'b\c becomes a\'b\\c.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    private void openScanning() {
        Intent intent = new Intent(MyWebViewActivity2.this,
                CaptureActivity.class);
        // The result returns to onActivityResult with REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onClick(View view) {
        // Buttons on the selectImg sheet shown by dispatchTakePictureIntent. Each one hides the
        // sheet; cancel also tells the chrome client that no file was chosen.
        switch (view.getId()) {
            case R.id.takePhoto:
                myWebChromeClient.takePhoto();
                selectImg.setVisibility(View.GONE);
                break;
            case R.id.bom:
                myWebChromeClient.chosePic();
                selectImg.setVisibility(View.GONE);
                break;
            case R.id.cancel:
                selectImg.setVisibility(View.GONE);
                myWebChromeClient.cancelInputFile();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; "closeView" is then posted for other subscribers.
        super.onBackPressed();
        finish();
        EventBus.getDefault().post("closeView");
    }

    @Subscribe
    public void onEventMainThread(String event) {
         /*微信支付结果返回*/
        if (event.startsWith("wxpayResult:")) {
            String wxpayCode = event.replace("wxpayResult:", "");
            if ("0".equals(wxpayCode)) {
                mWebview.post(new Runnable() {
                    @Override
                    public void run() {
                        final String js = "javascript:window.nativeObj.Vue.prototype.plugBack('WXPAY','{\"code\":\"1\",\"msg\":\"支付成功\"}')";
                        mWebview.loadUrl(js);
                    }
                });
            } else {
                mWebview.post(new Runnable() {
                    @Override
                    public void run() {
                        final String js = "javascript:window.nativeObj.Vue.prototype.plugBack('WXPAY','{\"code\":\"0\",\"msg\":\"支付失败\"}')";
                        mWebview.loadUrl(js);
                    }
                });
            }
        }
        // Unregisters after any string event, so the registration made in wxPay covers one
        // delivery. wxPay registers again on its next call.
        EventBus.getDefault().unregister(this);
    }
}
