/*
 * Hosts an H5 page in a WebView and lets that page call native features through a JavaScript
 * bridge named nativeBridge: sharing, QR scanning, Alipay and WeChat payment, eID login, voice
 * recording, location, stored values, maps and launching other apps. The intent extras url, title
 * and isShowNav set which page loads and whether the nav bar shows. Results go back to the page by
 * loading "javascript:" URLs that call window.nativeObj.Vue.prototype callbacks such as
 * scanningCallback and plugBack. Alipay results travel from a worker thread to mHandler. WeChat
 * pay results arrive as EventBus strings handled by onEventMainThread. Each close path posts
 * "closeView" on EventBus.
 */
package com.ai.wisdomfn.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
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

import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.utils.AudioRecordUtil;
import com.ai.wisdomfn.main.utils.CommUtils;
import com.ai.wisdomfn.main.utils.EidPlugin;
import com.ai.wisdomfn.main.utils.SystemUtils;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.ai.wisdomfn.main.version.IncreAskManager;
import com.ai.wisdomfn.main.view.AlertUtil;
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
 * Doubles as the click listener for the three buttons of the image-source panel (take photo, pick
 * picture, cancel).
 */
public class MyWebViewActivity3 extends MyBaseActivity implements OnClickListener {

	/**
	 * The one WebView for this screen; every result sent to the page is posted to its thread and
	 * delivered through loadUrl.
	 */
	private WebView mWebview;
	private ImageView closeWeb;
	/**
	 * Request code for the QR scanner; onActivityResult only treats a result as a scan when this
	 * code comes with result code 161.
	 */
	public static final int REQUEST_CODE = 1;
	/**
	 * The chrome client subclass shows the image-source panel when the page asks for a file. It
	 * pushes load progress through mHandler, which is read when a callback fires rather than at
	 * construction, so the field's later declaration does no harm.
	 */
	private MyWebChromeClient myWebChromeClient = new MyWebChromeClient(this) {
		@Override
		public void dispatchTakePictureIntent() {
			selectImg.setVisibility(View.VISIBLE);
		}

		//加载进度
		@Override
		public void progressCallback(final WebView view, final int newProgress) {

			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// For example, progress 42 sets the bar to 42 and shows the block, while 100
					// fills the bar and hides the block.
					if (newProgress < 100) {
						webProgress.setProgress(newProgress);
						webProgressBlodk.setVisibility(View.VISIBLE);
					} else {
						webProgress.setProgress(100);
						webProgressBlodk.setVisibility(View.GONE);
					}
				}
			});
		}
	};
	private LinearLayout imageView;
	private Context mContext;
	private RelativeLayout nav;
	private String url;
	private SharedPreferences sp;
	private LinearLayout selectImg;
	private View line;
	/**
	 * Defaults to "1", which keeps the nav bar; only the exact value "0" hides it.
	 */
	private String isShowNav = "1";
	private ProgressBar webProgress;
	private LinearLayout webProgressBlodk;
	private TextView webProgressText;
	private ShareAction shareAction;
	/**
	 * Parameters of the latest eidLogin call, read by the eID callback when it fires so they can
	 * be attached to the success data.
	 */
	private JSONObject eIDparmas;
	private EidPlugin eidPlugin;
	private String eIDType = "";
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}

		@Override
		public void onResult(SHARE_MEDIA share_media) {

			if(share_media == SHARE_MEDIA.QQ || share_media== SHARE_MEDIA.QZONE || share_media == SHARE_MEDIA.WEIXIN || share_media== SHARE_MEDIA.WEIXIN_CIRCLE){
			}

			JSONObject object = new JSONObject();
			try {
				object.put("status","1");
				object.put("msg","分享成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		// Shows a toast naming the missing client: QQ for the QQ and QZone targets, WeChat for the
		// WeChat chat and moments targets; other platforms get no message.
		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			if(share_media == SHARE_MEDIA.QQ || share_media== SHARE_MEDIA.QZONE){
				Toast.makeText(MyWebViewActivity3.this,"未安装QQ",Toast.LENGTH_LONG).show();
			}else if(share_media== SHARE_MEDIA.WEIXIN || share_media== SHARE_MEDIA.WEIXIN_CIRCLE){
				Toast.makeText(MyWebViewActivity3.this,"未安装微信",Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media) {

			JSONObject object = new JSONObject();
			try {
				object.put("status","0");
				object.put("msg","取消分享");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};
	private String titleStr;
	private TextView title;
	private TextView takePhotoV;
	private TextView bom;
	private TextView cancel;

	/**
	 * MobclickAgent pause and resume calls are paired so that the analytics session time covers
	 * only the time this screen is visible.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view_activity2);
		mContext = this;
		// All setup runs in one try block, so an exception at any step, such as absent extras,
		// skips every later step, including loading the page and wiring the close buttons.
		try {
			url = getIntent().getExtras().getString("url");
			titleStr = getIntent().getExtras().getString("title");
			// Falls back to "1" when the extra is absent, so the nav bar shows by default.
			isShowNav = getIntent().getExtras().getString("isShowNav","1");
			mWebview = (WebView) findViewById(R.id.mWebView);
			title = (TextView) findViewById(R.id.title);
			title.setText(titleStr);
			nav = (RelativeLayout) findViewById(R.id.nav);
			line = (View) findViewById(R.id.line);
			if("0".equals(isShowNav)){
				nav.setVisibility(View.GONE);
				line.setVisibility(View.GONE);
			}
			//上传图选择
			selectImg = (LinearLayout) findViewById(R.id.select_img);
			takePhotoV = (TextView) findViewById(R.id.takePhoto);
			bom = (TextView) findViewById(R.id.bom);
			cancel = (TextView) findViewById(R.id.cancel);
			// The three panel buttons all go to this activity's onClick, which switches on the
			// view id.
			takePhotoV.setOnClickListener(this);
			bom.setOnClickListener(this);
			cancel.setOnClickListener(this);
			// 进度条
			webProgress = (ProgressBar) findViewById(R.id.webProgress);
			webProgressBlodk = (LinearLayout) findViewById(R.id.webProgressBlock);
			webProgressText = (TextView) findViewById(R.id.webProgressText);

			// 设置是否可以执行Java Script脚本
			mWebview.getSettings().setJavaScriptEnabled(true);
			//是否保存表单数据
			mWebview.getSettings().setSavePassword(false);
			//是否允许加载本地 html 文件/false是不允许
			mWebview.getSettings().setAllowFileAccess(false);
			mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许js弹出窗口
			mWebview.getSettings().setAllowContentAccess(true);// 是否可访问Content Provider的资源
			//如果Android API >=16，则强制设置能不能访问文件
			if(Build.VERSION.SDK_INT >= 16){
				mWebview.getSettings().setAllowFileAccessFromFileURLs(false);
			}
			mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			mWebview.getSettings().setDomStorageEnabled(true); // 开启DomStorage本地存储
			mWebview.setWebViewClient(new MyWebViewClient(this));
			mWebview.setWebChromeClient(myWebChromeClient);
            mWebview.getSettings().setSupportZoom(true);
            mWebview.getSettings().setUseWideViewPort(true); // 设置webView推荐使用的窗口。设置为true
            mWebview.getSettings().setLoadWithOverviewMode(true);   // 设置webview加载的页面的模式，也设置为true
            // Caching is off, so each load fetches the page from the network again.
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Every @JavascriptInterface method of JsObj becomes callable from the page as
            // nativeBridge.method(...). These calls run off the UI thread, which is why the
            // methods that touch views use runOnUiThread or post.
            mWebview.addJavascriptInterface(new JsObj(), "nativeBridge");//将JsObj对象映射到JS的nativeBridge变量中，可以通过nativeBridge变量实现Java和Js的交互。
            mWebview.loadUrl(url);
			Log.e("url",url);
			// The closeView area acts as a back button that walks the page history, while the
			// close_web icon always leaves the screen.
			imageView = (LinearLayout) findViewById(R.id.closeView);
			closeWeb = (ImageView) findViewById(R.id.close_web);

			closeWeb.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Posting "closeView" lets EventBus subscribers elsewhere react to this screen
					// closing.
					EventBus.getDefault().post("closeView");
					finish();
				}
			});

			imageView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(mWebview.canGoBack()){
						mWebview.goBack();
					}else{
						EventBus.getDefault().post("closeView");
						finish();
					}
				}
			});
			
			
			/**
			 * 设置webview下载监听类，交给浏览器下载
			 */
			mWebview.setDownloadListener(new DownloadListener() {

				@Override
				public void onDownloadStart(String url, String userAgent,
						String contentDisposition, String mimetype,
						long contentLength) {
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
		// The back key steps back through the WebView history first and only falls through to the
		// default behaviour when no history remains.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
			mWebview.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	//权限回调结果
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// 10101 is the camera request made by scanning(). When it is granted the scanner opens;
		// when it is denied, '0' and a message go to the page's scanningCallback so the page does
		// not wait forever.
		if(requestCode == 10101){//调用系统相机权限请求
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					openScanning();
			} else {
				mWebview.post(new Runnable() {
					@Override
					public void run() {
						mWebview.loadUrl("javascript:window.nativeObj.Vue.prototype.scanningCallback('0','未获得相机权限请授权')");
					}
				});

			}
		}else if(requestCode == 10102){//打开本地相机相册
			// For 10102, a grant opens the photo chooser through the chrome client; a denial shows
			// only a toast.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				myWebChromeClient.openCaram();//直接打开选图框
			} else {
				Toast.makeText(this,"您拒绝了授权",Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { //扫描二维码回调
		super.onActivityResult(requestCode, resultCode, data);
		// JSONObject.quote wraps the scanned text in double quotes and escapes it, so text such as
		// a"b reaches the JavaScript call as "a\"b" and cannot end the string early.
		if (resultCode == 161 && requestCode == REQUEST_CODE) {
			Bundle bundle = data.getExtras();
			//扫描到的内容
			final String qr_result = bundle.getString("qr_scan_result");

			mWebview.post(new Runnable() {
				@Override
				public void run() {
					// 扫描内容作为转义后的JS字符串传入
					mWebview.loadUrl("javascript:window.nativeObj.Vue.prototype.scanningCallback('1',"+ JSONObject.quote(qr_result) +")");
				}
			});
			
		}

		// Every activity result is also passed to the chrome client, scan results included, so
		// that a pending file-chooser request receives its data.
		myWebChromeClient.inputFileResult(requestCode,resultCode,data);
	}

	//打开扫描
	private void openScanning() {
		Intent scannerIntent = new Intent(this,CaptureActivity.class);
		startActivityForResult(scannerIntent, REQUEST_CODE);
	}

	@Override
	public void onClick(View v) {
		// Each button hides the panel; cancel also tells the chrome client that the file input
		// ended without a selection.
		switch (v.getId()) {
			case R.id.takePhoto:
				myWebChromeClient.takePhoto();//拍照
				selectImg.setVisibility(View.GONE);
				break;
			case R.id.bom:
				myWebChromeClient.chosePic();//选择图片
				selectImg.setVisibility(View.GONE);
				break;
			case R.id.cancel:
				selectImg.setVisibility(View.GONE);
				myWebChromeClient.cancelInputFile();
				break;
		}
	}

	//手机安卓物理返回键
	@Override
	public void onBackPressed() {
		// The superclass already finishes the activity; "closeView" is posted afterwards for
		// subscribers.
		super.onBackPressed();
		finish();
		EventBus.getDefault().post("closeView");
	}

//================微信支付 start===========================================================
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
	//微信支付回调
	@Subscribe
	public void onEventMainThread(String result) {
		if(result.startsWith("wxpayResult:")) {
			String ss = result.replace("wxpayResult:", "");
			if("0".equals(ss)){//成功
				mWebview.post(new Runnable() {
					@Override
					public void run() {
						mWebview.loadUrl("javascript:window.nativeObj.Vue.prototype.plugBack('WXPAY','{\"code\":\"1\",\"msg\":\"支付成功\"}')");//手机传值给h5
					}
				});
			}else{
				mWebview.post(new Runnable() {
					@Override
					public void run() {
						mWebview.loadUrl("javascript:window.nativeObj.Vue.prototype.plugBack('WXPAY','{\"code\":\"0\",\"msg\":\"支付失败\"}')");//手机传值给h5
					}
				});
			}

		}
        EventBus.getDefault().unregister(this);
	}
//================微信支付 end===========================================================

//==========================================支付宝支付 start==========================================
	private String orderInfo;
	/**
	 * Holds the Alipay worker thread for the current payment; it is cleared once the result
	 * reaches mHandler.
	 */
	private Thread payThread;
	/**
	 * payV2 blocks until the payment flow finishes, so it runs on payThread. Its result map goes
	 * to mHandler as message 101.
	 */
	Runnable payRunnable = new Runnable() {
		@Override
		public void run() {
			//构造PayTask 对象
			PayTask alipay = new PayTask(MyWebViewActivity3.this);
			//调用支付接口，获取支付结果
			Map<String, String> result = alipay.payV2(orderInfo, true);
			Message message = new Message();
			message.what = 101;
			message.obj = result;
			mHandler.sendMessage(message);
		}
	};

	/**
	 * Created while the activity is built on the main thread, so handleMessage and the progress
	 * runnables run on the UI thread. Only resultStatus "9000" counts as success; any other value,
	 * or a missing key, reports failure to plugBack('ALIPAY').
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if(msg.what == 101){

				@SuppressWarnings("unchecked")
				Map<String, String> result = (Map<String, String>) msg.obj;
				String resultStatus = result.get("resultStatus");

				if(payThread != null){
					payThread = null;
				}
				if ("9000".equals(resultStatus)) {
					mWebview.post(new Runnable() {
						@Override
						public void run() {
							mWebview.loadUrl("javascript:window.nativeObj.Vue.prototype.plugBack('ALIPAY','{\"code\":\"1\",\"msg\":\"支付成功\"}')");//手机传值给h5
						}
					});

				} else {	// 交易失败
					mWebview.post(new Runnable() {
						@Override
						public void run() {
							mWebview.loadUrl("javascript:window.nativeObj.Vue.prototype.plugBack('ALIPAY','{\"code\":\"0\",\"msg\":\"支付失败\"}')");//手机传值给h5
						}
					});
				}
			}

			super.handleMessage(msg);
		};
	};
//==========================================支付宝支付 end==========================================

	/**
	 * h5调用安卓接口
	 * 
	 */
	@SuppressLint("JavascriptInterface")
	private class JsObj {

		public JsObj() {

		}

		/**
		 * Expects JSON with title, iconImage, content and shareUrl; getString throws if any key is
		 * missing, and the exception text is shown as a toast. The ShareAction and its target list
		 * are built once and reused, and each call only swaps in the new web media.
		 */
		@JavascriptInterface
		public void shareMessage(final String msg) {

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						JSONObject shareMsg = new JSONObject(msg);
						String title = shareMsg.getString("title");
						String iconImage = shareMsg.getString("iconImage");
						String content = shareMsg.getString("content");
						String shareUrl = shareMsg.getString("shareUrl");

						UMImage image = new UMImage(MyWebViewActivity3.this, iconImage);
						UMWeb web = new UMWeb(shareUrl);
						web.setTitle(title);//标题
						web.setThumb(image);  //缩略图
						web.setDescription(content);//描述
						if(shareAction == null){
							shareAction = new ShareAction(MyWebViewActivity3.this);
							shareAction.setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE);
							shareAction.setCallback(shareListener);
						}
						shareAction.withMedia(web);
						shareAction.open();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(MyWebViewActivity3.this,e.getMessage(),Toast.LENGTH_SHORT).show();
					}

				}
			});
		}

		/**h5调安卓扫描二维码 **/
		@JavascriptInterface
		public void scanning() {
			//API23以上需要动态申请相机权限
			if (Build.VERSION.SDK_INT>=23){
				int checkCallPhonePermission = ContextCompat.checkSelfPermission(MyWebViewActivity3.this,
						Manifest.permission.CAMERA);
				if(checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
					ActivityCompat.requestPermissions(MyWebViewActivity3.this,new String[]{Manifest.permission.CAMERA},10101);
				}else {
					openScanning();
				}
			}else {
				openScanning();
			}

		}

		/***
		 * 播放视频
		 * @param videoUrl
		 */
		@JavascriptInterface
		public void playVideo(String videoUrl) {
			Intent intent = new Intent(MyWebViewActivity3.this, VideoPlayActivity.class);
			intent.putExtra("url",videoUrl);
			startActivity(intent);
		}

		
		/**安卓关闭webview页面**/
		@JavascriptInterface
		public void closeView() {
			finish();
			EventBus.getDefault().post("closeView");
		}

		/**
		 * 支付宝支付
		 * @param order
		 */
		@JavascriptInterface
		public void zfbPay(String order) {
			orderInfo = order;
			payThread = new Thread(payRunnable);
			payThread.start();
		}

		/**
		 * 微信支付
         * @param res
		 */
		@JavascriptInterface
		public void wxPay(final String res) {
			try {

				if(SystemUtils.isAvilible(mContext,"com.tencent.mm")){
					if(!EventBus.getDefault().isRegistered(mContext)){
						EventBus.getDefault().register(mContext);
					}

					JSONObject object = new JSONObject(res);
					String appid = "WECHAT_APP_ID"; // 微信appid

					IWXAPI api = WXAPIFactory.createWXAPI(mContext,appid);
					api.registerApp(appid);//将该app注册到微信
					api.handleIntent(getIntent(), iwxapiEventHandler);
					PayReq req = new PayReq();

					req.appId = object.getString("appid");
					req.partnerId = object.getString("partnerid"); // 商家ID
					req.prepayId= object.getString("prepayid"); // 预支付订单号
					req.packageValue = object.getString("package");
					req.nonceStr = object.getString("noncestr");
					req.timeStamp = object.getString("timestamp");
					req.sign = object.getString("sign");
					api.sendReq(req);
				}else{
					AlertUtil.showTipAlert(mContext,"您的手机尚未安装微信");
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		/**
		 * 跳转app
		 * @param type
		 */
		@JavascriptInterface
		public void jumpApp(String type) {
			if("jumpChinafpb".equals(type)){//跳转建档立卡
				if(SystemUtils.isAvilible(mContext,"com.ai.chinafpb.main")){//判断是否安装建档立卡app
					SystemUtils.startActivityForPackage(mContext,"com.ai.chinafpb.main","",""); //跳转
				}else{//去下载
					AlertUtil.showYNAlert(mContext, "您的手机尚未安装建档立卡app，是否立即下载？", new OnClickListener() {
						@Override
						public void onClick(View view) {
							//浏览器下载
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.addCategory(Intent.CATEGORY_BROWSABLE);
							intent.setData(Uri.parse("http://oos-gz.ctyunapi.cn/app-bucket/chinaFpb-releasev145.apk?Signature=SIGNATURE_PLACEHOLDER&AWSAccessKeyId=ACCESS_KEY_ID_PLACEHOLDER&Expires=4669498381"));
							mContext.startActivity(intent);
							AlertUtil.dismissAlert();
						}
					});
				}
			}else if("jumpRcsApp".equals(type)){//跳转河长制
				if(SystemUtils.isAvilible(mContext,"fn.rcsApp.essence")){//判断是否安装app
					SystemUtils.startActivityForPackage(mContext,"fn.rcsApp.essence","",""); //跳转
				}else{//去下载
					AlertUtil.showYNAlert(mContext, "您的手机尚未安装河长制app，是否立即下载？", new OnClickListener() {
						@Override
						public void onClick(View view) {
							//浏览器下载
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.addCategory(Intent.CATEGORY_BROWSABLE);
							intent.setData(Uri.parse("http://rcs.example:280/apps/rcs/assets/apk/app_2.0.1.apk"));
							mContext.startActivity(intent);
							AlertUtil.dismissAlert();
						}
					});
				}
			}else if("jumpCunliAPP".equals(type)){//跳转村里
				if(SystemUtils.isAvilible(mContext,"com.zhanyaa.cunli")){//判断是否安装app
					SystemUtils.startActivityForPackage(mContext,"com.zhanyaa.cunli","cunliPath","zhcl"); //跳转
				}else{//去下载
					AlertUtil.showYNAlert(mContext, "您的手机尚未安装村里app，是否立即下载？", new OnClickListener() {
						@Override
						public void onClick(View view) {
							//浏览器下载
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.addCategory(Intent.CATEGORY_BROWSABLE);
							intent.setData(Uri.parse("http://download.example/android/cunli.apk"));
							mContext.startActivity(intent);
							AlertUtil.dismissAlert();
						}
					});
				}
			}
		}

		/**录音**/
		@JavascriptInterface
		public void recordVoice() {
			AudioRecordUtil.getInstance().startRecordAndFile();//开始录音
		}


		/**
		 *  H5拿版本号
		 * */
		@JavascriptInterface
		public String getH5version() {
			SharedPreferences sp = getApplication().getSharedPreferences("versionInfo", Context.MODE_PRIVATE);
			String h5Version = sp.getString("version", "1.5.9.01");//版本号
			String newVersion = IncreAskManager.getVersionName(getApplication());//版本号
			if(CommUtils.judgeVersion(newVersion, h5Version)){
				h5Version = newVersion + ".01";//版本号
			}
			return h5Version;
		}

		
		/**
		 * 停止录音并且返回语音文件base64
		 */
		@JavascriptInterface
		public void stopVoice() {
			AudioRecordUtil.getInstance().stopRecordAndFile();//结束录音
			//调用base64
			final String base64 = CommUtils.fileToBase64(new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/wisdomfnDoc.amr"));
			mWebview.post(new Runnable() {
				@Override
				public void run() {
					mWebview.loadUrl("javascript:voiceResult('"+base64+"')");//手机传值给h5
				}
			});
		}
		
		
		/**接收通知消息**/
		@JavascriptInterface
		public void notice(String msg) {
			finish();
			EventBus.getDefault().post("notice"+msg);
		}
		
		/**orientation 作为isShowNav传递
		 * 0:隐藏导航栏*/
		@JavascriptInterface
		public void openNewWebView(String title,String url,String orientation){
			Intent i = new Intent(mContext, MyWebViewActivity3.class);
			i.putExtra("url", url);
			i.putExtra("title", title);
			i.putExtra("isShowNav", orientation);

			mContext.startActivity(i);
		}

		
		/**保存H5缓存值**/
		@JavascriptInterface
		public void saveNativeValue(String key,String value){
			if(sp==null){
				sp = mContext.getSharedPreferences("wisdomFNAPP_WEB", Context.MODE_PRIVATE);
			}
			Editor editor = sp.edit();
			editor.putString(key, value);
			editor.commit();
		}
		
		/** 获取位置信息**/
		@JavascriptInterface
		public String getPosition(){
			
			//周边地址信息
			JSONArray pois = new JSONArray();
			List<Poi> poiList = GlobalStore.getPoiList();
			if(poiList != null){
				for(Poi p : poiList){
					pois.put(p.getName());
				}
			}
			//返回具体信息
			JSONObject bdMapreturn = new JSONObject();
			try {
				bdMapreturn.put("latitude", GlobalStore.getLatitude());
				bdMapreturn.put("longitude", GlobalStore.getLongitude());
				bdMapreturn.put("addrStr", GlobalStore.getAddrStr());
				bdMapreturn.put("nearbyList", pois);
				bdMapreturn.put("cityCode", GlobalStore.getCityCode());
				bdMapreturn.put("cityName", GlobalStore.getCityName());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			return bdMapreturn.toString();
		}
		
		
		
		/**获取H5存储值**/
		@JavascriptInterface
		public String getNativeValue(String key){
			if(sp==null){
				sp = mContext.getSharedPreferences("wisdomFNAPP_WEB", Context.MODE_PRIVATE);
			}
			return sp.getString(key,"");
		}
		/**
		 * eID登录认证
		 **/
		@JavascriptInterface
		public void eidLogin(String eidtype,String params) {
			try {
				eIDType = eidtype;
				eIDparmas = new JSONObject(params);

				if(eidPlugin == null){
					eidPlugin = new EidPlugin(mContext) {
						@Override
						public void callBack(final CallBackBean result) {
							int type = result.getType();
							if(type == 1){
								if(result.getCode() == 10000){
									try {
										result.getData().put("params",eIDparmas);
									} catch (JSONException e) {
										e.printStackTrace();
									}
									final String resultDataStr = result.getData().toString();
									mWebview.post(new Runnable() {
										@Override
										public void run() {
											String jsStr = "javascript:window.nativeObj.Vue.prototype.plugBack('EID','{\"result\":\"success\",\"data\":"+ resultDataStr +"}')";
											mWebview.loadUrl(jsStr);
										}
									});
								}else {
									mWebview.post(new Runnable() {
										@Override
										public void run() {
											String jsStr = "javascript:window.nativeObj.Vue.prototype.plugBack('EID','{\"result\":\"error\",\"msg\":\""+ result.getMessage() +"\"}')";
											mWebview.loadUrl(jsStr);
										}
									});
								}
							}
						}
					};
				}
				// Authentication starts on every call, even when the plugin already existed.
				eidPlugin.checkEID(eidtype);//开始认证
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		/**调起百度地图选点功能**/
		@JavascriptInterface
		public void bdMapUtil(String searchKey) {
			//调用百度地图
			Intent bdMapintent = new Intent(mContext, BaiduMapMainActivity.class);
			bdMapintent.putExtra("searchKey", searchKey);
			startActivity(bdMapintent);
		}


		/***
		 * 导航第三方功能
		 * @param mapData
		 */
		@JavascriptInterface
		public void navMap(String mapData,String currentPositon,String endPositon) {
			NavSelectPopuWindow navSelectPopuWindow = new NavSelectPopuWindow(mContext,mapData,currentPositon,endPositon);
			navSelectPopuWindow.showAtLocation(mWebview, Gravity.BOTTOM, 0, 0);
		}
		
		
		/**跳转小程序**/
		@JavascriptInterface
		public void jumpWXProgram(String mapData) {
			IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID");
			WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
			req.userName = mapData; // 填小程序原始id
			req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
			wxapi.sendReq(req);
		}
		
	}
}
