/*
 * Bridges JavaScript calls from a hybrid web page to native Android actions. The framework is
 * expected to call pluginInitialize first, which caches a Gson instance and the host activity;
 * execute then dispatches on the action name. Only the two login actions and onBack change state:
 * logins store the token in shared preferences and post it on the EventBus, and all three set
 * result 90081 and finish the activity. Most other recognised actions just return true after at
 * most reading an argument. onOverrideUrlLoading separately sends URLs with the checked prefixes
 * to an external viewer.
 */
package com.ai.wisdomfn.main.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.iflytek.mobilex.hybrid.CallbackContext;
import com.iflytek.mobilex.hybrid.plugin.AbsPlugin;
import com.iflytek.uaac.UccpWebInterface;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Js接口
 *
 */
public class UccpWebPlugin extends AbsPlugin implements Handler.Callback {
	/**
	 * Overwritten by each login action, so it holds only the most recently received token.
	 */
	public String token;				//登录成功后的TOKEN用户标识
	public Gson gson;
	private Activity mActivity = null;

	@Override
	protected void pluginInitialize() {
		super.pluginInitialize();
		gson = new Gson();
		// Stays null until this runs, so the login branches of execute depend on initialization
		// having happened first.
		mActivity = activityInterface.getActivity();
	}

	/**
	 * Static, so it can be set before any plugin instance exists and is shared by all instances;
	 * the last setCallBack call wins.
	 */
	private static UccpWebInterface mUccpWebInterface;
	public UccpWebPlugin() {
	}

	public static void setCallBack(UccpWebInterface uccpWebInterface) {
		mUccpWebInterface = uccpWebInterface;
	}

	@Override
	public boolean onOverrideUrlLoading(String url) {
		if (url.startsWith("alipays:") || url.startsWith("alipay")) {
			try {
				activityInterface.getActivity().startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
			}
			// Returning true stops the web view from loading the URL itself, even when no activity
			// could handle it and the exception was swallowed.
			return true;
		}
		return super.onOverrideUrlLoading(url);
	}

	@Override
	public boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException {
        Log.d("action", action);
		// Parsed for every action, so text that is not a JSON object (including an empty string)
		// throws JSONException even for actions that ignore their arguments.
		JSONObject args = new JSONObject(rawArgs);

		if (TextUtils.equals("personLogin", action)) {
			//个人登录状态
			//登录成功后的TOKEN用户标识
			token = args.getString("token");
			//保存token
			SharedPreferences sharedPreferences = mActivity.getSharedPreferences("cross_prefers", 0);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("token", token);
			// commit writes synchronously, so the token is persisted before subscribers react and
			// the activity finishes.
			editor.commit();
			// Subscribers receive a bare String, the same event type onBack posts, so they must
			// tell a token from "onBack" by its value.
			EventBus.getDefault().post(token);
			activityInterface.getActivity().setResult(90081);
			activityInterface.getActivity().finish();
			return true;
		} else if(TextUtils.equals("legalLogin", action)){
			//法人登录状态
			//登录成功后的TOKEN用户标识
			token = args.getString("token");
			//保存token
			SharedPreferences sharedPreferences = mActivity.getSharedPreferences("cross_prefers", 0);
			// Uses the same file and key as personLogin, so a legal-person token replaces a stored
			// personal token.
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("token", token);
			editor.commit();
			EventBus.getDefault().post(token);
			activityInterface.getActivity().setResult(90081);
			activityInterface.getActivity().finish();
			return true;
		}else if(TextUtils.equals("personIndex", action)){
			//个人首页跳转
			return true;
		} else if(TextUtils.equals("personSafeScore", action)){
			//个人安全评分详情
			return true;
		} else if(TextUtils.equals("personMsg", action)){
			//个人信息跳转
			return true;
		} else if(TextUtils.equals("personReal", action)){
			//个人实人认证跳转
			return true;
		} else if(TextUtils.equals("legalIndexl", action)){
			//法人首页跳转
			return true;
		} else if(TextUtils.equals("legalSafeScore", action)){
			//法人安全评分详情
			return true;
		} else if(TextUtils.equals("legalMsg", action)){
			//法人信息跳转
			return true;
		} else if(TextUtils.equals("legalReal", action)){
			//法人实人认证跳转
			return true;
		} else if(TextUtils.equals("personRegist", action)){
			//个人注册
			return true;
		} else if(TextUtils.equals("legaRegister", action)){
			//法人注册
			return true;
		} else if(TextUtils.equals("personBaseVerifySm", action)){
			//个人辅助身份核验
			return true;
		} else if(TextUtils.equals("personPhotoVerifySm", action)){
			//个人实人认证
			return true;
		} else if(TextUtils.equals("legalPhotoVerifySm", action)){
			//法人实人认证
			return true;
		} else if(TextUtils.equals("onBack", action)){
			//返回
			activityInterface.getActivity().setResult(90081);
			// Result code 90081 matches the login branches, so the caller cannot tell back from
			// login by the result code alone.
			EventBus.getDefault().post("onBack");
			activityInterface.getActivity().finish();
			return true;
		}else if(TextUtils.equals("failMsg", action)){
			//消息提示框
			String msg = args.getString("msg");
			return true;
		} else if(TextUtils.equals("pwdConfirm", action)){
			//二次密码确认
			return true;
		}else if(TextUtils.equals("filePath", action)){
			//H5控件下的照片路径
			String filePath = args.getString("path");
			System.out.println("path :" + filePath);
			return true;
		} else if (TextUtils.equals("otherLogin", action)) {
			// 第三方登录
			String type = args.getString("type");
			Intent intent = new Intent();
			// getString above throws if "type" is missing, and values other than "0", "1" and "2"
			// fall through with nothing done.
			switch(type){
				case "0": {
				}
				break;
				case "1": {
				}
				break;
				case "2": {
				}
			}
			return true;
		} else if (TextUtils.equals("aliPayLogin", action)) {
			//支付宝登录
			String msg = args.getString("token");
			System.out.println("path :" + 16842794);
			return true;
		}
		// False tells the framework that the action is not handled here.
		return false;
	}

	/**
	 * 加载js
	 * @param functionName js对应的接口名称
	 * @param args 给js的接口参数
	 */
	private void loadJavaScript(String functionName, String args) {
		if (!TextUtils.isEmpty(functionName)) {
			// args is inserted verbatim, so it must already be a JavaScript literal: name "cb"
			// with args {"a":1} yields javascript:cb({"a":1});.
			webView.loadUrl(String.format("javascript:%s(%s);", functionName, args));
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// False means no message is handled here, leaving any Message to other handling.
		return false;
	}
}
