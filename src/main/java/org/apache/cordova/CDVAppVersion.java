/*
 * Answers version queries from the web page and can start an update check. getAppVersion,
 * getPackageName, getVersionNumber and getVersionCode read PackageInfo for the app's own package
 * and reply at once. validateVersion posts a request to the version server and turns the raw body
 * into a JSONObject. It copies the data fields into a Response and hands that through
 * updataHandler to UpdateManager.checkAppUpdate. validateVersion never answers its
 * CallbackContext. An unknown action returns false, so Cordova reports it as invalid.
 */
package org.apache.cordova;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.ai.wisdomfn.main.version.UpdateManager;
import com.ai.wisdomfn.main.version.model.Response;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CDVAppVersion extends CordovaPlugin {

    /**
     * Set in onResponse. The same object is also sent as msg.obj, and the handler reads it from
     * there.
     */
    private Response verResponse;
    /**
     * Stays null in this class and is passed to checkAppUpdate unchanged.
     */
    WindowManager windowManager=null;
    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {

        try {
            if (action.equals("getAppVersion")) {

                try {
                    PackageInfo pinfo = this.cordova.getActivity().getPackageManager().getPackageInfo(this.cordova.getActivity().getPackageName(), 0);
                    String versionName = pinfo.versionName;

                    // The label is read through its resource id; if the label is a literal string,
                    // labelRes is zero, and getString throws, which the catch below reports as an
                    // error.
                    int labelRes = pinfo.applicationInfo.labelRes;
                    String appName = this.cordova.getActivity().getResources().getString(labelRes);

                    JSONObject r = new JSONObject();
                    r.put("appVersion", versionName);
                    r.put("appName", appName);

                    callbackContext.success(r);
                } catch (Exception ex) {
                    Log.e("VersionInfo", "Exception", ex);
                    callbackContext.error(ex.getMessage());
                }
            } else if (action.equals("getPackageName")) {
                callbackContext.success(this.cordova.getActivity().getPackageName());
                return true;
            } else if (action.equals("getVersionNumber")) {
                callbackContext.success(this.cordova.getActivity().getPackageManager().getPackageInfo(this.cordova.getActivity().getPackageName(), 0).versionName);
                return true;
            } else if (action.equals("getVersionCode")) {
                // versionCode is an int, so this uses the int overload of success and the page
                // receives a number.
                callbackContext.success(this.cordova.getActivity().getPackageManager().getPackageInfo(this.cordova.getActivity().getPackageName(), 0).versionCode);
                return true;
            }else if (action.equals("validateVersion")){
                // The result comes from the network later; execute returns true without answering
                // the callback.
                loadVersionInfo();
            }
            else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            callbackContext.success("N/A");
            return true;
        }

        return true;
    }


    //加载版本信息
    private void loadVersionInfo() {
        // The request body is sent as one fixed string; the reply is handled by
        // parseNetworkResponse and then onResponse.
        OkHttpUtils.post("https://app-server.example:2443/fngov/system/clientver/find/android/zhfn")
                .postJson("msg={ \"@class\":\"com.ai.commonframe.jsonmodel.impl.JsonDatapackage\", \"body\":{ \"@class\":\"com.ai.partybuild.protocol.system.system102.req.Request\", \"os\":\"ios-xyproverty\" }, \"header\":{ \"@class\":\"com.ai.commonframe.jsonmodel.impl.JsonHeader\", \"bizCode\":\"System102\" } }&ps=\"0\"}")
                .execute(new AbsCallback<JSONObject>() {
            @Override
            public JSONObject parseNetworkResponse(okhttp3.Response response) throws Exception {
                // Each byte is appended as one char in the range 0 to 255, so getBytes with
                // ISO8859_1 gives back the exact bytes, which are then decoded as UTF-8. For
                // example, the three bytes of a three-byte UTF-8 character are three chars in sb
                // and one char in EncodingResult.
                int ch = 0;
                InputStream is = response.body().byteStream();
                StringBuffer sb = new StringBuffer();
                while ((ch = is.read()) != -1) {
                    sb.append((char) ch);
                }
                String result = sb.toString();
                String EncodingResult = new String(result.getBytes("ISO8859_1"), "UTF-8");
                Log.e("result", EncodingResult);
                JSONObject responseJSON = new JSONObject(EncodingResult);
                return responseJSON;
            }

            @Override
            public void onResponse(boolean isFromCache, JSONObject responseJSON, Request request, okhttp3.Response response) {
                //响应成功
                try {
                    // A missing data object or field throws JSONException, which is only printed,
                    // so no update check starts and the page hears nothing.
                    JSONObject dataJson = responseJSON.getJSONObject("data");
                    verResponse = new Response();
                    verResponse.setCompatibleVersion(dataJson.getString("requiredMinimumVer"));
                    verResponse.setIntroduction(dataJson.getString("remark"));
                    verResponse.setLastVersion(dataJson.getString("latestVer"));
                    verResponse.setUpdateURL(dataJson.getString("downloadUrl"));

                    // The Response is handed over with what 1, the only code updataHandler acts
                    // on.
                    Message updataMsg = new Message();
                    updataMsg.what = 1;
                    updataMsg.obj = verResponse;
                    updataHandler.sendMessage(updataMsg);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(boolean isFromCache, Call call, okhttp3.Response response, Exception e) {
                // A failed request is only passed to the superclass; nothing reaches the page or
                // updataHandler.
                super.onError(isFromCache, call, response, e);
            }
        });
    }

    //启动版本更新程序
    Handler updataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The activity is cast to CordovaActivity to reach appView's view, which
            // checkAppUpdate receives with the activity and the Response.
            if (msg.what == 1) {
                CordovaActivity ca = (CordovaActivity) cordova.getActivity();
                Response v = (Response) msg.obj;
                UpdateManager.getUpdateManager().checkAppUpdate(((CordovaActivity) cordova.getActivity()).
                        appView.getView(), windowManager, cordova.getActivity(), v, false);
            }
        }
    };
}
