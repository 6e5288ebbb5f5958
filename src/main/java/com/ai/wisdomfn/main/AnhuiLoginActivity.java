/*
 * Web-based login screen: on creation it stores page type "app" in the "cross_prefers"
 * preferences, loads the login page into the web container and calls PushAgent.onAppStart. It
 * intercepts activity launches from the web layer: if the target is PersonalActivity and a token
 * is already stored, it posts that token on EventBus and finishes instead of opening it. Setting
 * tag in that path makes onDestroy skip posting "finishView". After any started activity returns,
 * the page's getAuthStatus JavaScript function is called.
 */
package com.ai.wisdomfn.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import com.iflytek.mobilex.hybrid.base.BaseWebActivity;
import com.iflytek.uaac.HTMLAddress;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录界面
 */
public class AnhuiLoginActivity extends BaseWebActivity {

    public static String pathURL = "http://192.168.1.111:9081/";
    /**
     * Stays empty unless startActivityForResult hands over a token; onDestroy reads it to decide
     * whether to post "finishView".
     */
    private String tag = "";


    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_uccp_login);

        SharedPreferences preferences = getSharedPreferences("cross_prefers", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("uccpPageType", "app");
        // commit writes synchronously, so the page type is stored before the page below starts
        // loading.
        editor.commit();

        loadUrl(HTMLAddress.getInstance().url + "&appCode=YOUR_APP_CODE");
        PushAgent.getInstance(this).onAppStart();

    }

    /**
     * <br>功能简述: 初始化webView容器
     * <br>@return
     */
    @Override
    protected ViewGroup buildWebContainer(){
        return (ViewGroup) findViewById(R.id.ll_webview);
    }

    private void loadJavaScript(String functionName, String arguments)
    {
        if(!TextUtils.isEmpty(functionName))
        {
            // With an empty argument string this builds "javascript:getAuthStatus();", as used
            // after an activity result.
            this.mAppView.loadUrl(String.format("javascript:%s(%s);", new Object[]{functionName, arguments}));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.loadJavaScript("getAuthStatus", "");

    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        Log.e("销毁了","回退了回退了");
        // Posted only when the screen closes without handing over a token, for example on back
        // navigation.
        if("".equals(tag)){
            EventBus.getDefault().post("finishView");
            Log.e("2222","销毁回调");
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options)
    {
        SharedPreferences uccpSp = getSharedPreferences("cross_prefers",
                MODE_PRIVATE);
        Log.e("startActivityForResult:","var2");
        String stara = "";
        if(null != intent){
            try
            {
                Log.e("跳转路径：",intent.getComponent().getClassName());
                 // An implicit intent has no component, so getComponent is null; the catch turns
                 // that into an empty class name and the launch proceeds normally.
                 stara = intent.getComponent().getClassName();
            }catch(Exception e){
                stara = "";
            }
        }
        if ("com.iflytek.uaac.activity.PersonalActivity".equals(stara)){
            // With a stored token, tag is set before finish so onDestroy does not also post
            // "finishView".
            if(!"".equals(uccpSp.getString("token", ""))){
                tag = stara;
                EventBus.getDefault().post(uccpSp.getString("token", ""));
                finish();
            } else {
                super.startActivityForResult(intent, requestCode, options);
            }
        } else {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
}
