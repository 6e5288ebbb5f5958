/*
 * Bridges JavaScript actions to native Android screens and sends their outcomes back to the page.
 * Each execute call stores its CallbackContext, then starts an activity through an Intent or runs
 * EidPlugin. Later results arrive in one of two ways: as EventBus string events handled by
 * onEventMainThread, or through EidPlugin callbacks handled by eidCallBack. Every branch that
 * expects an EventBus reply registers the plugin before launching its screen. The handler
 * unregisters after the first event it receives, and onDestroy unregisters whatever remains.
 */
package org.apache.cordova;

import android.content.Intent;

import cn.telvotec.mobile.opensdk.openapi.req.ReqParams;

import com.ai.wisdomfn.main.MyWebViewActivity2;
import com.ai.wisdomfn.main.WebViewActivity;
import com.ai.wisdomfn.main.utils.EidPlugin;
import com.iflytek.uaac.HTMLAddress;
import com.iflytek.uaac.activity.PersonalActivity;
import com.iflytek.uaac.activity.UccpLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewPugin extends CordovaPlugin {

    private static final String TAG = "WebViePlugin";
    private String url = "";
    private String title = "";
    private JSONObject argObj;
    /**
     * Replaced on every execute call, so a late event or eID result always answers the most recent
     * JavaScript call, not the one that started the screen.
     */
    private CallbackContext callbackContext;
    /**
     * Base address written into the HTMLAddress singleton by the login and personal-info branches.
     */
    private final  String webUrl = "https://sso.ahzwfw.gov.cn/";
    private ReqParams reqParams = null;
    private String eIDType = "";
    /**
     * Created lazily by the first eID action, then reused for later eID calls.
     */
    private EidPlugin eidPlugin;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        // Stored before the action checks, so even an unmatched action replaces the context that
        // pending events will answer.
        this.callbackContext = callbackContext;
        try {
            if ("openNewWebView".equals(action)) {
                // The guard is needed because EventBus throws if the same subscriber is registered
                // twice, and earlier calls may have left this plugin registered.
                if(!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                // A missing argument, url or title makes these getters throw JSONException, which
                // the catch below turns into an error callback.
                argObj = args.getJSONObject(0);
                url = argObj.getString("url");
                title = argObj.getString("title");
                String isShowNav  = "1";

                if(argObj.has("type")){
                    String typeStr = argObj.getString("type");
                    // Only the type "fdresApp" hides the navigation bar; any other type, or no
                    // type at all, keeps isShowNav at "1".
                    if (typeStr.equals("fdresApp")) {
                        isShowNav = "0";
                    }
                }
                Intent intent=new Intent(this.cordova.getActivity(), MyWebViewActivity2.class);
                intent.putExtra("url",url);
                intent.putExtra("title",title);
                intent.putExtra("isShowNav",isShowNav);
                this.cordova.getActivity().startActivity(intent);
            } else  if ("openLoginView".equals(action)) {
                if(!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }

                // Writes the login URL into the shared singleton before the login activity starts,
                // then appends the appCode query parameter.
                HTMLAddress.getInstance().url = HTMLAddress.getInstance().initHTMLAddress(webUrl, "LOGIN_SELECT");
                HTMLAddress.getInstance().url += "&appCode=YOUR_APP_CODE";
                Intent intent = new Intent(this.cordova.getActivity(), UccpLoginActivity.class);
                // Started for a result with request code 9080.
                this.cordova.getActivity().startActivityForResult(intent, 9080);
            } else if ("openPersonInfo".equals(action)) {
                // Expects two positional string arguments, token then type; this branch neither
                // registers for events nor calls the callback.
                String token = args.getString(0);
                String type = args.getString(1);

                HTMLAddress.getInstance().urlInside = webUrl;

                Intent intent = new Intent(this.cordova.getActivity(), PersonalActivity.class);
                intent.putExtra("token",token);
                intent.putExtra("type",type);

                this.cordova.getActivity().startActivity(intent);
            }else if("openHomeDoctor".equals(action)){
                if(!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                argObj = args.getJSONObject(0);
                url = argObj.getString("url");
                title = argObj.getString("title");

                Intent intent=new Intent(this.cordova.getActivity(), MyWebViewActivity2.class);
                intent.putExtra("url",url);
                intent.putExtra("title",title);
                intent.putExtra("isShowNav","0");
                this.cordova.getActivity().startActivity(intent);
                // This is the only branch that reports success immediately, right after launching
                // the screen.
                callbackContext.success();
            } else if ("eIDLogin".equals(action)) {
                // The eID type comes from the first argument object; eidCallBack receives the
                // result asynchronously.
                eIDType = args.getJSONObject(0).getString("type");
                if (eidPlugin == null) {
                    eidPlugin = new EidPlugin(this.cordova.getActivity()) {
                        @Override
                        public void callBack(EidPlugin.CallBackBean bean) {
                            eidCallBack(bean);
                        }
                    };
                }
                eidPlugin.checkEID(eIDType);
            } else if ("eIDCard".equals(action)) {
                if(!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                if (eidPlugin == null) {
                    eidPlugin = new EidPlugin(this.cordova.getActivity()) {
                        @Override
                        public void callBack(EidPlugin.CallBackBean bean) {
                            eidCallBack(bean);
                        }
                    };
                }
                // This branch also registers for EventBus, so an "eidCardCallBack" event can
                // complete the call.
                eidPlugin.openChannel();
            } else if ("openDSWebView".equals(action)) {
                if(!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                argObj = args.getJSONObject(0);
                url = argObj.getString("url");
                title = argObj.getString("title");

                /**兼容file协议地址*/
                if(url.startsWith("file:")){
                    url = "http://203.0.113.10:13000/water_exchange/waterexchange_jy/loginATMK.html";
                }
                String isShowNav  = "1";

                // Checking has first avoids a JSONException when topView is absent; only the exact
                // value "NO" hides the bar.
                if(argObj.has("topView") && argObj.getString("topView").equals("NO")){
                    isShowNav  = "0";
                }
                Intent intent=new Intent(this.cordova.getActivity(), WebViewActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title",title);
                intent.putExtra("isShowNav",isShowNav);
                this.cordova.getActivity().startActivity(intent);
            }

        } catch (Exception e) {
            // Any failure, including missing JSON keys, is reported to JavaScript with the
            // exception message.
            callbackContext.error(e.getMessage());
        }
        // Returns true for every action, even an unrecognised one, so Cordova never reports the
        // action as invalid.
        return true;
    }
    /**
     * Code 10000 means success. Type 1 resolves with the bean's data or rejects with its message.
     * Type 2 only rejects on failure, and any other type is ignored.
     */
    private void eidCallBack(EidPlugin.CallBackBean bean) {
        switch (bean.getType()) {
            case 1:
                if (bean.getCode() == 10000) {
                    callbackContext.success(bean.getData());
                } else {
                    callbackContext.error(bean.getMessage());
                }
                break;
            case 2:
                if (bean.getCode() == 10000) {} else {
                    callbackContext.error(bean.getMessage());
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Guarded because unregistering a subscriber that is not registered makes EventBus log a
        // warning.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(String event){

        if("onBack".equals(event)){
            callbackContext.error(event);
        }else if(event.startsWith("notice")){
            String strTmp = event.replace("notice","");
            callbackContext.success(strTmp);
        }else if ("closeView".equals(event)) {
            callbackContext.success("1");
        }else if ("eidCardCallBack".equals(event)) {
            // Answers with a fixed success message string.
            callbackContext.success("操作成功");
        }else {
            try {
                /**回调json格式*/
                JSONObject obj = new JSONObject();
                obj.put("host","");
                obj.put("token",event);
                callbackContext.success(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Unregisters after each event, so only one event is delivered per launch until the next
        // action registers again.
        EventBus.getDefault().unregister(this);
    }
}
