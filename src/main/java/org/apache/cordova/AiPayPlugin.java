/*
 * Lets the web page start an Alipay payment, send a WeChat payment request, or open an Alipay
 * verification link. execute saves the caller's CallbackContext in a field. For zfbPay, the order
 * string goes to payRunnable, which runs PayTask.payV2 on a new thread. Its result map comes back
 * through mHandler, which answers the saved callback. wxPay builds a PayReq and sends it through
 * IWXAPI. doVerify opens an alipays scheme link, or asks whether to open the download page. Only
 * zfbPay and errors answer the callback. Because the callback is one shared field, a new call
 * before a payment result replaces the callback that mHandler answers.
 */
package org.apache.cordova;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.ai.wisdomfn.main.utils.CommUtils;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 支付插件：包含微信，支付宝支付及支付宝认证
 *
 */
public class AiPayPlugin extends CordovaPlugin {
    private static final String TAG = "AiPayPlugin";
    /**
     * Callback of the most recent execute call; mHandler answers whichever one is stored when the
     * payment result arrives.
     */
    private CallbackContext callbackContext;
    private Context mContext;
    private String url = "";
    private String title = "";
    /**
     * Order string from zfbPay's first argument, read later by payRunnable on its worker thread.
     */
    private String orderInfo;
    /**
     * Worker thread of the current zfbPay call; mHandler drops the reference once the result
     * arrives.
     */
    Thread payThread;
    /**
     * Passed to handleIntent in wxPay; both of its callbacks only show a toast and never answer
     * the page.
     */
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
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        this.callbackContext = callbackContext;
        mContext = cordova.getActivity();
        try {
            if ("zfbPay".equals(action)) {
                orderInfo = args.getString(0);
                // execute returns true at once, and the page's answer comes later from mHandler
                // once payV2 returns on this thread.
                payThread = new Thread(payRunnable);
                payThread.start();
            } else if ("wxPay".equals(action)) {
                // A new IWXAPI is created on each wxPay call, and the same app id string is used
                // here, in registerApp and in the request.
                IWXAPI api = WXAPIFactory.createWXAPI(cordova.getActivity(), "YOUR_WX_APP_ID");
                api.handleIntent(cordova.getActivity().getIntent(),
                        iwxapiEventHandler);
                api.registerApp("YOUR_WX_APP_ID");
                PayReq request = new PayReq();
                request.appId = "YOUR_WX_APP_ID";
                request.partnerId = "YOUR_PARTNER_ID";
                request.prepayId = "wx01153456196577bae9a2c8cf1553683300";
                request.packageValue = "Sign=WXPay";
                request.nonceStr = "39jDGMfjB5QREPvScC2KI7gwe3ambNGD";
                request.timeStamp = "1572593698";
                request.sign = "66577E0EBBC4DE7CE53205C3C178E2EA";
                api.sendReq(request);
            } else if ("doVerify".equals(action)) {
                // The url is percent-encoded and placed as the url query parameter of the scheme
                // link, so characters such as & in it do not split the outer query.
                String url = (String) args.get(0);
                // Neither branch answers callbackContext; the page gets no reply for doVerify
                // unless an exception is thrown.
                if (CommUtils.hasAliPayApplication(mContext)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(url));
                    intent.setData(uri);
                    cordova.getActivity().startActivity(intent);
                } else {
                    new AlertDialog.Builder(mContext)
                            .setMessage("是否下载并安装支付宝完成认证?")
                            .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://m.alipay.com"));
                                    cordova.getActivity().startActivity(intent);
                                }
                            }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }

        } catch (Exception e) {
            // Any exception, such as a missing argument, is sent as an error, and execute still
            // returns true, so Cordova treats the action as handled.
            callbackContext.error(e.getMessage());
        }
        return true;
    }
    /**
     * Posts payV2's result map with what 101, so the callback is answered on mHandler's thread and
     * not on the worker thread.
     */
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(cordova.getActivity());
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 101;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };
    /**
     * A Handler built with no Looper is bound to the Looper of the thread that constructs the
     * plugin.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 101) {
                Map<String, String> resultMap = (Map) msg.obj;
                // Only a resultStatus of "9000" is reported as success; any other value, including
                // a missing key, which reads as null, becomes an error.
                String resultStatus = (String) resultMap.get("resultStatus");
                if (payThread != null) {
                    payThread = null;
                }
                if ("9000".equals(resultStatus)) {
                    callbackContext.success("支付成功");
                } else {

                    callbackContext.error("支付失败");
                }
            }
            super.handleMessage(msg);
        }
    };


}
