/*
 * Exposes device and app utilities to the Cordova web layer, dispatched by action name in execute:
 * device identifiers, a map screen, sharing, QR scanning, video playback, speech-to-text,
 * launching or downloading companion apps, mini-program launch, cache handling and a small
 * key-value store. Each execute call overwrites the shared callbackContext, so asynchronous
 * results from the share listener, the speech Handler and EventBus events all resolve whichever
 * call came last. Scanning and speech register the plugin on the default EventBus first, and
 * string events handled in onEventMainThread then resume or end the flow. onDestroy releases the
 * recognizer and unregisters from the bus.
 */
package org.apache.cordova;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import com.ai.wisdomfn.main.BaiduMapMainActivity;
import com.ai.wisdomfn.main.VideoPlayActivity;
import com.ai.wisdomfn.main.utils.DataCleanManager;
import com.ai.wisdomfn.main.utils.SystemUtils;
import com.ai.wisdomfn.main.version.IncreAskManager;
import com.ai.wisdomfn.main.view.AlertUtil;
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.recog.listener.ChainRecogListener;
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;
import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener;
import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.baidu.voicerecognition.android.ui.DigitalDialogInput;
import com.google.zxing.activity.CaptureActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemUtilPlugin extends CordovaPlugin {

  private CallbackContext callbackContext;
  /**
   * Request code passed to startActivityForResult when opening the scanner.
   */
  private int REQUEST_CODE = 1;
  private int RESULT_OK = 161;
  /**
   * 语音识别- 核心参数：识别引擎管理类
   */
  protected MyRecognizer myRecognizer;

  /**
   * Resolves the current callback with the string carried by any message whose what is 10000 and
   * ignores other codes; the no-argument Handler constructor binds it to the Looper of the thread
   * that constructed the plugin.
   */
  Handler handler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if(msg.what == 10000){
        String result = (String) msg.obj;
        callbackContext.success(result);
      }
    }
  };

  /**
   * Listener handed to the recognizer constructor; it is a separate MessageStatusRecogListener
   * from the one inside chainRecogListener, though both post to the same handler.
   */
  IRecogListener listener;
  private ChainRecogListener chainRecogListener;


  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
    this.callbackContext = callbackContext;
    if ("getSystemInfo".equals(action)) {
      //获取SystemInfo
      try {
        String IMEI= SystemUtils.getIMEI(cordova.getActivity());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mac",SystemUtils.getMac(cordova.getActivity()));
        // The phone number is never read; this field is always an empty string.
        jsonObject.put("phoneNo","");
        jsonObject.put("imei",IMEI);
        // An empty IMEI is treated as missing permission, so the call fails with an authorization
        // error even though the MAC was already read.
        if("".equals(IMEI)){
          callbackContext.error("未授权");
          return true;
        }
        callbackContext.success(jsonObject);
      } catch (Exception e) {
        callbackContext.error(e.getMessage());
      }
    } else if ("bdMapUtil".equals(action)) {
      // Stays an empty key when there is no first argument or it is not a string, so the map
      // screen still opens.
      String searchKey = "";
      try {
        searchKey = args.getString(0);
      } catch (Exception e) {

      }
      Intent intent = new Intent(cordova.getActivity(), BaiduMapMainActivity.class);
      intent.putExtra("searchKey", searchKey);
      cordova.getActivity().startActivity(intent);
    } else if ("share".equals(action)) {
      try {
        String title = "", thumbImg = "", description = "", webUrl = "";
        // Expects an object with title, thumbImg, description and webUrl; getString throws on any
        // missing key, which lands in the catch below and shows a toast instead of resolving the
        // callback.
        JSONObject shareData = (JSONObject) args.get(0);
        title = shareData.getString("title");
        thumbImg = shareData.getString("thumbImg");
        description = shareData.getString("description");
        webUrl = shareData.getString("webUrl");
        UMImage thumb = new UMImage(cordova.getActivity(), thumbImg);
        UMWeb web = new UMWeb(webUrl);//用户点击后跳转的url
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(description);//描述
        // The share panel is built once with four targets and the listener, then reused; each
        // later call only swaps in the new web media before opening it.
        if (shareAction == null) {
          shareAction = new ShareAction(cordova.getActivity());
          shareAction.setDisplayList(
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
          );
          shareAction.setCallback(shareListener);
        }
        shareAction.withMedia(web);
        shareAction.open();
      } catch (Exception e) {
        e.printStackTrace();
        // Duration 0 is Toast.LENGTH_SHORT, and the callback is left unresolved on this path.
        Toast.makeText(cordova.getActivity(),e.getMessage(),0).show();
      }

    } else if ("scanning".equals(action)) {
      // Registration must come before the permission request and the scanner launch, otherwise the
      // permission and scan-result string events would not reach onEventMainThread.
      if(!EventBus.getDefault().isRegistered(this)){
        EventBus.getDefault().register(this);
      }
      // Runtime permission checks apply from API 23; below that the camera permission is granted
      // at install and the scanner opens directly.
      if (Build.VERSION.SDK_INT >= 23) {
        if (ActivityCompat.checkSelfPermission(cordova.getActivity(),
          Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
          //申请权限
          ActivityCompat.requestPermissions(this.cordova.getActivity(),
            new String[]{Manifest.permission.CAMERA},10101);
        } else {
          //有权限，直接执行
          openScanning();
        }
      } else {
        openScanning();
      }

    } else if ("playVideo".equals(action)) {
      // Throws JSONException to Cordova if the first argument is not an object with a url string.
      String url = args.getJSONObject(0).getString("url");
      Intent intent = new Intent(cordova.getActivity(), VideoPlayActivity.class);
      intent.putExtra("url", url);
      cordova.getActivity().startActivity(intent);
    } else if ("finishView".equals(action)) {
      // Closes the hosting activity and with it the Cordova view; no callback is sent.
      cordova.getActivity().finish();
    } else if ("voiceToText".equals(action)) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if(!EventBus.getDefault().isRegistered(this)){
          EventBus.getDefault().register(this);
        }
        if (ActivityCompat.checkSelfPermission(cordova.getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
          // 没有权限，申请权限。
          ActivityCompat.requestPermissions(cordova.getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 10103);
        } else {
          //有权限，直接执行
          voiceToText();
        }
      } else {
        // 系统不高于6.0直接执行
        voiceToText();
      }
    } else if ("jumpCunliAPP".equals(action)) {
      // Each jump action follows the same pattern: launch the installed package by name, otherwise
      // show a yes/no alert whose confirm button opens the download link in a browser and
      // dismisses the alert.
      if (SystemUtils.isAvilible(cordova.getActivity(), "com.zhanyaa.cunli")) {
        SystemUtils.startActivityForPackage(cordova.getActivity(), "com.zhanyaa.cunli", "cunliPath", "zhcl");
      } else {
        //下载
        AlertUtil.showYNAlert(cordova.getActivity(), "您的手机尚未安装村里app，是否立即下载？", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("http://download.app-one.example/android/cunli.apk"));
            cordova.getActivity().startActivity(intent);
            AlertUtil.dismissAlert();
          }
        });
      }
    } else if ("jumpChinafpb".equals(action)) {
      if (SystemUtils.isAvilible(cordova.getActivity(), "com.ai.chinafpb.main")) {
        SystemUtils.startActivityForPackage(cordova.getActivity(), "com.ai.chinafpb.main", "", "");
      } else {
        //下载
        AlertUtil.showYNAlert(cordova.getActivity(), "您的手机尚未安装建档立卡app，是否立即下载？", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("http://oos-gz.ctyunapi.cn/example-app/chinaFpb-releasev145.apk?Signature=SIGNATURE_PLACEHOLDER&AWSAccessKeyId=ACCESS_KEY_ID_PLACEHOLDER&Expires=4669498381"));
            cordova.getActivity().startActivity(intent);
            AlertUtil.dismissAlert();
          }
        });
      }
    } else if ("jumpRcsApp".equals(action)) {
      if (SystemUtils.isAvilible(cordova.getActivity(), "fn.rcsApp.essence")) {
        SystemUtils.startActivityForPackage(cordova.getActivity(), "fn.rcsApp.essence", "", "");
      } else {
        //下载
        AlertUtil.showYNAlert(cordova.getActivity(), "您的手机尚未安装河长制app，是否立即下载？", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("http://app-two.example:280/apps/rcs/assets/apk/app_2.0.1.apk"));
            cordova.getActivity().startActivity(intent);
            AlertUtil.dismissAlert();
          }
        });
      }
    } else if ("checkVersion".equals(action)) {
      // The string goes to every subscriber on the default bus and no callback is resolved here;
      // if this plugin is registered, onEventMainThread receives it too but matches no branch.
      EventBus.getDefault().post("check_version");
    } else if ("updateH5Version".equals(action)) {
      EventBus.getDefault().post("update_h5version");
    } else if ("jumpWXProgram".equals(action)) {
      // Without a first argument the call fails with an empty-parameters error; with one,
      // wxprogram_key must be present or JSONException propagates to Cordova.
      if (args.length() > 0) {
        JSONObject jsonObject = args.getJSONObject(0);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(cordova.getActivity(), "WX_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = jsonObject.getString("wxprogram_key");
        // Type 0 selects the release build of the mini program.
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
      } else {
        callbackContext.error("参数为空");
      }
    } else if ("getCacheSize".equals(action)) {
      try {
        callbackContext.success(DataCleanManager.getTotalCacheSize(cordova.getActivity()));
      } catch (Exception e) {
        e.printStackTrace();
        callbackContext.error(e.getMessage());
      }
    } else if ("clearCaches".equals(action)) {
      DataCleanManager.clearAllCache(cordova.getActivity());
      // Reports "1" once clearAllCache returns.
      callbackContext.success("1");
    }else if("saveNativeValue".equals(action)){
      JSONObject jsonObject = args.getJSONObject(0);
      String key = jsonObject.getString("key");
      String value = jsonObject.getString("value");
      //获取当前 SharedPreferences
      if(sp == null){
        sp = cordova.getActivity().getSharedPreferences("wisdomFNAPP_WEB",Context.MODE_PRIVATE);
      }
      //获取编辑器
      SharedPreferences.Editor editor = sp.edit();
      editor.putString(key,value);
      //提交
      editor.commit();
    }else if("getNativeValue".equals(action)){
      JSONObject jsonObject = args.getJSONObject(0);
      String key = jsonObject.getString("key");
      if(sp == null){
        sp = cordova.getActivity().getSharedPreferences("wisdomFNAPP_WEB",Context.MODE_PRIVATE);
      }
      // A key never saved yields an empty string, for example saving key a and then reading key b
      // returns "".
      String value = sp.getString(key,"");
      callbackContext.success(value);
    }else if("silenceUpdate".equals(action)){
      // The returned connectivity flag is discarded and no callback is sent.
      SystemUtils.isWifiConnected(cordova.getActivity());
    }else if("getH5Version".equals(action)){
      callbackContext.success(IncreAskManager.getVersionName(cordova.getActivity()));
    }else if("updateH5Version".equals(action)){

    }
    // Every action, including unmatched ones, is reported to Cordova as handled.
    return true;
  }


  private SharedPreferences sp ;
  private ShareAction shareAction;
  /**
   * Share outcomes resolve through callbackContext: success with status 1 on completion, success
   * with status 0 on cancel, error on failure.
   */
  private UMShareListener shareListener = new UMShareListener() {
    /**
     * @descrption 分享开始的回调
     * @param platform 平台类型
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    /**
     * @descrption 分享成功的回调
     * @param platform 平台类型
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
      JSONObject jsonObject = new JSONObject();
      try {
        if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {

        } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {

        }
        jsonObject.put("status", "1");
        jsonObject.put("msg", "分享成功");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      callbackContext.success(jsonObject);
    }

    /**
     * @descrption 分享失败的回调
     * @param platform 平台类型
     * @param t 错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      // For QQ or WeChat targets the error is reported as the app not being installed, whatever
      // the Throwable says; failures on any other platform match neither branch and leave the
      // callback unresolved.
      if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
        Toast.makeText(cordova.getActivity(), "未安装QQ", Toast.LENGTH_LONG).show();
        callbackContext.error("未安装QQ");
      } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
        Toast.makeText(cordova.getActivity(), "未安装微信", Toast.LENGTH_LONG).show();
        callbackContext.error("未安装微信");
      }
    }

    /**
     * @descrption 分享取消的回调
     * @param platform 平台类型
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("status", "0");
        jsonObject.put("msg", "取消分享");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      callbackContext.success(jsonObject);
    }
  };




  /**
   * 百度语音识别对话框的输入参数
   */
  private DigitalDialogInput input;
  /**
   * Builds the recognition pipeline lazily and keeps it across calls until releaseBaidu clears it:
   * a chain listener forwarding to the handler, the recognizer, then the dialog input, and only
   * after that launches the dialog activity.
   */
  private void voiceToText() {
    if (chainRecogListener == null) {
      chainRecogListener = new ChainRecogListener();
      chainRecogListener.addListener(new MessageStatusRecogListener(handler));
    }
    if(listener == null){
      listener = new MessageStatusRecogListener(handler);
    }
    if(myRecognizer == null){
      myRecognizer = new MyRecognizer(cordova.getActivity(), listener);
      myRecognizer.setEventListener(chainRecogListener);
    }
    if(input == null){
      final Map<String, Object> params = new HashMap<String, Object>();
      // Volume callbacks are turned off in the parameters given to the dialog input.
      params.put("accept-audio-volume", false);
      input = new DigitalDialogInput(myRecognizer, chainRecogListener, params);
      // setInput is static, so the input is shared through the dialog class; since releaseBaidu
      // nulls input along with the recognizer, a rebuilt recognizer always gets a freshly built
      // input too.
      BaiduASRDigitalDialog.setInput(input);
    }
    Intent intent = new Intent(cordova.getActivity(), BaiduASRDigitalDialog.class);
    cordova.getActivity().startActivity(intent);
  }


  /**
   * Receives every String posted to the default bus while registered; the marker is removed with
   * replace, so SCANNER_RESULTabc123 resolves with abc123.
   */
  @Subscribe
  public void onEventMainThread(String event) {
    if ("SCANNING_CAMERA_PERMISION_NO".equals(event)) {
      callbackContext.error("未获得相机权限无法使用扫一扫");
    } else if ("SCANNING_CAMERA_PERMISION_YES".equals(event)) {
      openScanning();
    } else if (event.startsWith("SCANNER_RESULT")) {
      callbackContext.success(event.replace("SCANNER_RESULT", ""));
    } else if ("RECORD_AUDIO_XF_YES".equals(event)) {
      voiceToText();
    } else if ("RECORD_AUDIO_XF_NO".equals(event)) {
      callbackContext.error("未获得录音权限无法使用语音识别");
    }
  }


  private void openScanning() {
    Intent intent = new Intent(cordova.getActivity(), CaptureActivity.class);
    // Started on the activity rather than through cordova, so this plugin gets no onActivityResult
    // for it; the scan text reaches it only as a SCANNER_RESULT event.
    cordova.getActivity().startActivityForResult(intent, REQUEST_CODE);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both cleanup steps are guarded, so they do nothing when speech or scanning was never used.
    releaseBaidu();
    if(EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onPause(boolean multitasking) {
    super.onPause(multitasking);
  }

  /**
   * Clears every part of the pipeline, not just the recognizer, so the next voiceToText rebuilds
   * listeners, recognizer and input together.
   */
  private void releaseBaidu(){
    if (myRecognizer != null) {
      myRecognizer.release();
    }
    input = null;
    chainRecogListener = null;
    listener = null;
    myRecognizer = null;
  }

}
