/*
 * Hosts a DWebView page taken from the "url" intent extra, with the "title" extra shown in a nav
 * bar that an "isShowNav" extra of "0" hides. Page JavaScript reaches native code through the
 * JsApi object registered on the view, and scan or permission outcomes go back to it by completing
 * jsApi.callBackHandler. A MyWebChromeClient subclass drives the load progress bar through
 * mHandler and opens the bottom image picker, whose buttons call back into that same client.
 * Payment results sent to mHandler as message 101 are pushed to the page as a plugBack JavaScript
 * call.
 */
package com.ai.wisdomfn.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.telvotec.mobile.opensdk.openapi.req.ReqParams;

import com.ai.wisdomfn.main.h5api.JsApi;
import com.ai.wisdomfn.main.handler.MyHandler;
import com.ai.wisdomfn.main.utils.EidPlugin;
import com.ai.wisdomfn.main.view.CustomProgressDialog;
import com.ai.wisdomfn.main.widget.MyWebChromeClient;
import com.ai.wisdomfn.main.widget.MyWebViewClient;
import com.google.zxing.ScanningUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewActivity extends MyBaseActivity implements View.OnClickListener{

    private DWebView mWebview;
    private Context mContext;
    private ImageView closeWeb;
    private String titleStr;
    private TextView title;
    private RelativeLayout nav;
    private View line;
    private SharedPreferences sp;
    private LinearLayout imageView;
    /**
     * Defaults to "1" and is also the fallback when the extra is absent; only the exact string "0"
     * hides the nav bar and its divider line.
     */
    private String isShowNav = "1";
    // 底部弹出图片选择框控件
    private LinearLayout selectImg;
    /**
     * The three buttons of the selectImg panel, all routed through this activity's onClick.
     */
    private TextView takePhotoV,bom,cancel;
    private EidPlugin eidPlugin;
    private JsApi jsApi;
    private static final int UI_MSG_SIGN = 1000;
    private static final int MSG_DO = 0;
    private static final int UI_MSG_SIGN_CMM = 1001;
    private static final int UI_MSG_SIGN_VALIDATE = 1003;
    private static final int UI_MSG_CLOSE = 1004;
    private CustomProgressDialog progressDialog;
    private MyHandler mUIHandler = null;
    private ReqParams reqParams = null;
    private String bizSequenceId = "", relationId = "", signCmd = "", eIDType = "";
    private JSONObject eIDparmas;


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below so the analytics session brackets each time
        // this screen is visible.
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dkweb_view_activity);
        mContext = this;
        // Any failure during setup is logged and the activity finishes instead of showing a
        // half-built page; for example, a launch with no extras makes getExtras() return null and
        // throws here.
        try {
            url = getIntent().getExtras().getString("url");
            titleStr = getIntent().getExtras().getString("title");
            isShowNav = getIntent().getExtras().getString("isShowNav",isShowNav);
            mWebview = (DWebView) findViewById(R.id.mWebView);
            title = (TextView) findViewById(R.id.title);
            title.setText(titleStr);
            nav = (RelativeLayout) findViewById(R.id.nav);
            line = findViewById(R.id.line);
            if ("0".equals(isShowNav)) {
                nav.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            // 初始化底部弹出图片选择框
            selectImg= (LinearLayout)findViewById(R.id.select_img);
            takePhotoV= (TextView) findViewById(R.id.takePhoto);
            bom= (TextView) findViewById(R.id.bom);
            cancel= (TextView) findViewById(R.id.cancel);
            takePhotoV.setOnClickListener(this);
            bom.setOnClickListener(this);
            cancel.setOnClickListener(this);
            //初始化web加载进度条
            webProgress = (ProgressBar) findViewById(R.id.webProgress);
            webProgressBlodk = (LinearLayout) findViewById(R.id.webProgressBlock);
            webProgressText = (TextView) findViewById(R.id.webProgressText);
            // Built before the settings and registered at the end; registering with a null
            // namespace exposes its methods to page script without a namespace prefix.
            jsApi = new JsApi(this,mWebview);
            mWebview.getSettings().setJavaScriptEnabled(true);
            mWebview.getSettings().setSavePassword(false); //不保存密码
            mWebview.getSettings().setAllowFileAccess(true); //允许启用webview访问文件
            WebSettings settings = mWebview.getSettings();
            settings.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口
            settings.setAllowContentAccess(true);  //启用或禁用webview访问内容url
            if (Build.VERSION.SDK_INT >= 16) {
                // Guarded because this setting only exists from API 16, so older devices keep the
                // platform default.
                settings.setAllowFileAccessFromFileURLs(false); //禁止file URL中的js访问其他本地文件
            }
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDomStorageEnabled(true); //允许使用DOM storage API。
            mWebview.setWebViewClient(new MyWebViewClient(this));
            mWebview.setWebChromeClient(myWebChromeClient);
            mWebview.getSettings().setSupportZoom(true);
            mWebview.getSettings().setUseWideViewPort(true);
            mWebview.getSettings().setLoadWithOverviewMode(true);
            // LOAD_NO_CACHE makes every load go to the network, so the page never shows a stale
            // cached copy.
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebview.addJavascriptObject(jsApi, null);
            // Loaded only after every setting, both clients and the JsApi bridge are in place, so
            // the first page can already call native code.
            mWebview.loadUrl(url);
            Log.e("url",url);


                imageView = (LinearLayout)findViewById(R.id.closeView);
                closeWeb = (ImageView) findViewById(R.id.close_web);
                closeWeb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts "1" on the default EventBus before finishing; the back path in
                        // closeView below does the same once web history is exhausted.
                        EventBus.getDefault().post("1");
                        WebViewActivity.this.finish();

                    }
                });
                // Acts as an in-page back button: it walks the WebView history first and leaves
                // the activity only when there is nothing to go back to.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWebview.canGoBack()) {
                            mWebview.goBack();
                        }else{
                            EventBus.getDefault().post("1");
                            WebViewActivity.this.finish();
                        }
                    }
                });
        }catch (Exception e){
            Log.e("WebViewActivity", "init failed", e);
            finish();
        }

    }
    private LinearLayout webProgressBlodk;
    private ProgressBar webProgress;
    private TextView webProgressText;
    private String orderInfo;
    private Thread payThread;
    private String url;
    private MyWebChromeClient myWebChromeClient = new MyWebChromeClient(WebViewActivity.this){
        @Override
        public void progressCallback(WebView view,final int newProgress) {
            // Posts to mHandler so the views are touched on the main thread. For example, 45 sets
            // the bar to 45 and shows the block, while 100 or more pins the bar at 100 and hides
            // the block.
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    if(newProgress<100){
                        webProgress.setProgress(newProgress);
                        webProgressBlodk.setVisibility(View.VISIBLE);
                    }else{
                        webProgress.setProgress(100);
                        webProgressBlodk.setVisibility(View.GONE);
                    }
                }
            });
        }
        @Override
        public void dispatchTakePictureIntent() {
            // Shows the chooser panel instead of launching the camera directly; the choice then
            // comes back through onClick.
            selectImg.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Created as a field while the activity is constructed, so it binds to that thread's looper
     * and handleMessage runs there. Message 101 carries a Map whose "resultStatus" entry decides
     * the outcome.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101: // alipay
                    Map map = (Map) msg.obj;
                    String resultStatus = (String) map.get("resultStatus");
                    if (payThread != null) {
                        payThread = null;
                    }
                    // Only the exact status "9000" is sent to the page as code "1"; every other
                    // value, null included, is sent as code "0".
                    if ("9000".equals(resultStatus)) {//说明支付成功
                        // The javascript: URL is queued with mWebview.post so that loadUrl runs on
                        // the view's thread after this message is handled.
                        mWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebview.loadUrl("javascript:window.nativeObj.Vue.prototype.plugBack('ALIPAY','{\"code\":\"1\",\"msg\":\"支付成功\"}')");
                            }
                        });
                    } else {
                        mWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebview.loadUrl("javascript:window.nativeObj.Vue.prototype.plugBack('ALIPAY','{\"code\":\"0\",\"msg\":\"支付失败\"}')");
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while web history exists; otherwise the default handling
        // finishes the activity without the EventBus post that the close buttons make.
        if((keyCode == KeyEvent.KEYCODE_BACK)&&mWebview!=null&&mWebview.canGoBack()) {
            mWebview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            // Request 10101 gates the scanner: when granted, the scan result returns through
            // onActivityResult; when denied, the pending JS callback is completed with a failure.
            case 10101:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    ScanningUtil.openScanning(WebViewActivity.this);
                } else {
                    // Permission Denied
                    jsApi.callBackHandler.complete(jsApi.fail("您拒绝了授权"));
                }
                break;
            case 10102:
                // Request 10102 gates the camera used for page file input; when it is denied, only
                // a toast is shown.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    myWebChromeClient.openCaram();
                }else {                // Permission Denied
                    Toast.makeText(WebViewActivity.this, "您拒绝了授权", Toast.LENGTH_LONG)
                            .show();
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 161为扫码页返回的结果码
        if (resultCode==161&&requestCode == 1) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("qr_scan_result");
            jsApi.callBackHandler.complete(jsApi.success(scanResult));
        }
        // Every activity result, the scan one included, is also passed to the chrome client so
        // that file-input results reach it.
        myWebChromeClient.inputFileResult(requestCode,resultCode,data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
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
                // Cancel is the only choice that starts no capture, so the chrome client is told
                // the file input ended via cancelInputFile.
                myWebChromeClient.cancelInputFile();
                break;
            default:
                break;
        }
    }
}
