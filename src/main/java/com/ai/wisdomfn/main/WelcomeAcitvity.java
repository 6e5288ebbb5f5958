/*
 * Splash screen: it takes "parameter" and "jump" query values from an ACTION_VIEW deep link,
 * finishes at once unless it is the task root, and then asks the server for a guide image path.
 * Whatever happens to that request (success, bad JSON or network error), init() runs. It shows the
 * remote image through Fresco, or the bundled screen drawable when no path arrived. A Timer then
 * opens MainActivity with both values as extras about one second later.
 */
package com.ai.wisdomfn.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页
 *
 */

public class WelcomeAcitvity extends MyBaseActivity {

    private int index = 0;
    private SharedPreferences sp;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init() creates any SimpleDraweeView.
        Fresco.initialize(this);

        //1.进来判断是否是从外部跳转的
        Intent intent = getIntent();
        String action = intent.getAction();
        // Only a VIEW intent with data sets these; on a normal launch both stay null and are
        // passed on as null extras.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                parameter = uri.getQueryParameter("parameter");
                jump = uri.getQueryParameter("jump");
            }
        }



        //防止重复加载MainActivity
        if (!isTaskRoot()) {
            // Runs after the deep-link values are read but before any layout or request, so an
            // extra instance on top of an existing task simply closes.
            finish();
            return;
        }


        setContentView(R.layout.welcome_activity);

        loadVersionInfo();
    }

    private void init() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.welcomeLayout);
        // Clears the layout so only the one splash image chosen below is shown.
        linearLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // url stays null when the request failed or the response lacked data.propertyValue, and
        // then the bundled image is used.
        if (url == null) {
            ImageView imageView = new ImageView(WelcomeAcitvity.this);
            imageView.setImageResource(R.drawable.screen);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            linearLayout.addView(imageView);
        } else {
            // The server returns a relative path, which is appended to the proEnv base.
            Uri uri = Uri.parse(proEnv + url);
            SimpleDraweeView sui = new SimpleDraweeView(this);
            sui.setImageURI(uri);
            sui.setLayoutParams(params);
            sui.setScaleType(ImageView.ScaleType.CENTER_CROP);
            linearLayout.addView(sui);
        }

        sp = getSharedPreferences("wisdomFNAPP", Activity.MODE_PRIVATE);
        //每秒计数一次，第二次计数时进入主页
        final Timer timer = new Timer();
        // The first run is immediate and sets index to 1; the second, 1000 ms later, reaches 2,
        // cancels the timer and starts MainActivity.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                index += 1;
                if (index == 2) {
                    timer.cancel();
                    final Intent intent = new Intent(WelcomeAcitvity.this, MainActivity.class);
                    intent.putExtra("parameter", parameter);
                    intent.putExtra("jump", jump);

                        startActivity(intent);
                        finish();
                }
            }
        }, 0, 1000);
    }
    private String parameter,jump;
    private String testEnv="http://test.example/fncity/";
    private String proEnv="http://prod.example:280/fncity/";

    private void loadVersionInfo() {
        OkHttpUtils.post(proEnv+"app/citizen/powerMenu/getSysConfig?propertyName=APP_GUIDE_IMG_PATH").execute(new AbsCallback<JSONObject>() {
            @Override
            public JSONObject parseNetworkResponse(Response response) throws Exception {
                InputStream is = response.body().byteStream();
                StringBuffer sb = new StringBuffer();
                int ss;

                // Reads one byte at a time into a char, so each char holds a raw byte value from 0
                // to 255.
                while ((ss = is.read()) != -1)
                    sb.append((char) ss);

                // Encoding those chars back as ISO-8859-1 restores the original bytes, which are
                // then decoded as UTF-8; for example, bytes C3 A9 become chars U+00C3 U+00A9,
                // return to C3 A9 and decode to "é".
                String s = new String(sb.toString().getBytes("ISO8859_1"), "UTF-8");
                Log.e("result", s);
                JSONObject jobj = new JSONObject(s);

                return jobj;
            }

            @Override
            public void onResponse(boolean isFromCache, JSONObject jobj, Request request, Response response) {
                try {
                    //解析获取的启动图路径
                    JSONObject jobjVersionArray = jobj.getJSONObject("data");
                    // Expects a body of the form {"data":{"propertyValue":path}}.
                    url = jobjVersionArray.getString("propertyValue");
                    init();

                } catch (JSONException e) {
                    e.printStackTrace();
                    init();
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                //加载失败时仍继续进入
                init();
            }
        });
    }
}
