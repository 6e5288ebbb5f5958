/*
 * Exposes native actions to JavaScript running in a DWebView page: opening another
 * WebViewActivity, closing the page or going back, reporting network state, starting a camera
 * scan, and returning the stored location. Each @JavascriptInterface method receives the page's
 * argument as msg. Asynchronous methods get a CompletionHandler and reply with a JSON envelope
 * built by success or fail. openWebview and scanning both overwrite callBackHandler, so only the
 * handler from the latest of those calls is kept there.
 */
package com.ai.wisdomfn.main.h5api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ai.wisdomfn.main.WebViewActivity;
import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.utils.NetWorkUtil;
import com.google.zxing.ScanningUtil;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class JsApi {

    public static final int SCANNING = 1001;

    private static final String TAG = "JsApi";
    /**
     * The constructor sets mContext and activity to the same object; activity is just the pre-cast
     * form used for UI-thread work and permission calls.
     */
    private Context mContext;
    private DWebView mWebView;
    private Activity activity;

    /**
     * Neither openWebview nor scanning completes this handler on its success path; they only store
     * it here, in a public field.
     */
    public CompletionHandler<JSONObject> callBackHandler;

    /**
     * Wraps a result as {"code":"0000","data":...}, so the page reads the code to tell success
     * from failure.
     */
    public JSONObject success(JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", "0000");
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public JSONObject success(String data) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", "0000");
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Same envelope as success but with code "9999", e.g. fail("No value for url") gives
     * {"code":"9999","data":"No value for url"}.
     */
    public JSONObject fail(String data) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", "9999");
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * The context must be an Activity, otherwise the cast below throws ClassCastException while
     * the bridge is being built.
     */
    public JsApi(Context context, DWebView wv) {
        mContext = context;
        mWebView = wv;
        activity = (Activity) context;
    }

    @JavascriptInterface
    public void openWebview(Object msg, CompletionHandler<JSONObject> handler) {
        callBackHandler = handler;
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // msg must be a JSONObject holding "title", "url" and "topView"; if any is missing,
        // getString throws, no activity starts, and the page gets a fail reply with the exception
        // message.
        JSONObject object = (JSONObject) msg;
        try {
            intent.putExtra("title", object.getString("title"));
            intent.putExtra("url", object.getString("url"));
            // The page's "topView" value is passed on unchanged, as a string, under the extra name
            // isShowNav.
            intent.putExtra("isShowNav", object.getString("topView"));
            mContext.startActivity(intent);
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
            handler.complete(fail(e.getMessage()));
        }
    }

    /**
     * 关闭Activity
     *
     * @param msg
     * @return
     */
    @JavascriptInterface
    public String closeView(Object msg) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
        // The empty string is returned to JavaScript synchronously, before the activity has
        // actually finished.
        return "";
    }

    /**
     * 后退键
     *
     * @param msg
     * @return
     */
    @JavascriptInterface
    public String goBack(Object msg) {
        // JavascriptInterface methods run on a background thread, while WebView navigation must
        // happen on the UI thread, so the work is posted there and "" returns at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            }
        });
        return "";
    }

    @JavascriptInterface
    public String isNetworkAvalible(Object msg) {
        // Answers synchronously with the literal strings "YES" or "NO" rather than a boolean.
        return NetWorkUtil.isNetworkAvalible(mContext) ? "YES" : "NO";
    }

    @JavascriptInterface
    public void scanning(Object msg, CompletionHandler<JSONObject> handler) {
        callBackHandler = handler;
        // Runtime camera permission exists only from Android 6.0 (M); on older versions it is
        // granted at install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                // The scanner is not opened after asking; the user's answer arrives in the
                // activity's onRequestPermissionsResult under request code 10101.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 10101);
            } else {
                ScanningUtil.openScanning(activity);
            }
        } else {
            ScanningUtil.openScanning(activity);
        }
    }

    /**
     * 获取地理位置信息
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void getPositionInfo(Object msg, CompletionHandler<JSONObject> handler) {
        JSONObject object = new JSONObject();
        try {
            object.put("latitude", GlobalStore.getLatitude());
            object.put("longitude", GlobalStore.getLongitude());
            object.put("addrStr", GlobalStore.getAddrStr());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Completes immediately with whatever GlobalStore holds at call time; no new location fix
        // is requested.
        handler.complete(success(object));
    }

}
