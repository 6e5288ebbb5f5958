/*
 * Signs the user in through QQ or WeChat via the Umeng share API and returns selected profile
 * fields to the web layer, or removes both authorizations. execute stores the callback in a field
 * that umAuthListener resolves later, so a login result goes to the most recent call. Unknown
 * actions return false, which Cordova reports as an invalid action.
 */
package org.apache.cordova;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方登录插件
 */

public class ThirdPartyLoginPlugin extends CordovaPlugin {
  private CallbackContext callbackContext;

  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

    this.callbackContext = callbackContext;
    if ("qqLogin".equals(action)) {

      // getPlatformInfo authorizes and fetches the profile in one step; the result arrives
      // asynchronously in umAuthListener.
      UMShareAPI.get(cordova.getActivity()).getPlatformInfo(this.cordova.getActivity(), SHARE_MEDIA.QQ, umAuthListener);
    } else if ("wxLogin".equals(action)) {
      UMShareAPI.get(cordova.getActivity()).getPlatformInfo(this.cordova.getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
    } else if ("delAuth".equals(action)) {
      UMShareAPI.get(cordova.getActivity()).deleteOauth(this.cordova.getActivity(), SHARE_MEDIA.QQ, delAuthListener);
      UMShareAPI.get(cordova.getActivity()).deleteOauth(this.cordova.getActivity(), SHARE_MEDIA.WEIXIN, delAuthListener);
      // Success is sent at once, without waiting for either deletion, and delAuthListener ignores
      // every outcome.
      callbackContext.success();
    } else {
      return false;
    }
    return true;
  }



  //登录的接口回调
  private UMAuthListener umAuthListener = new UMAuthListener() {
    @Override
    public void onStart(SHARE_MEDIA platform) {
      //授权开始的回调
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
      // Keys missing from data give null, and org.json's put removes a key given a null value, so
      // absent fields are left out; a result lacking unionId yields no unionId entry.
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("openid", data.get("openid"));
        jsonObject.put("name", data.get("name"));
        jsonObject.put("iconurl", data.get("iconurl"));
        jsonObject.put("unionId", data.get("unionId"));
        jsonObject.put("uid", data.get("uid"));
        jsonObject.put("gender", data.get("gender"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      callbackContext.success(jsonObject);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
      callbackContext.error(t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
      // Cancellation is reported as an error, so the web layer handles it on its failure path.
      callbackContext.error("取消登录");
    }
  };

  //删除授权的回调
  private UMAuthListener delAuthListener = new UMAuthListener() {
    @Override
    public void onStart(SHARE_MEDIA platform) {
      //授权开始的回调
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {

    }
  };

}
