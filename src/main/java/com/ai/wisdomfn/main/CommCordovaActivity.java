/*
 * Shows a URL passed in the launching intent inside the Cordova web view. It replaces the default
 * content with a vertical layout that can place a 45 dp title bar, holding a back arrow and the
 * intent's title, above the page. The "url", "title" and "isShowNav" extras drive the whole
 * screen. Only an "isShowNav" of "1" shows the bar; any other value, or a missing one, leaves the
 * web view alone in the layout. Sizes in dp become pixels through density, which onCreate reads
 * before any conversion.
 */
package com.ai.wisdomfn.main;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.message.PushAgent;

import org.apache.cordova.CordovaActivity;

/**
 * Loads an H5 page in a Cordova web view, optionally below a title bar with a back button.
 */
public class CommCordovaActivity extends CordovaActivity {
    /**
     * Screen density from the display metrics. It stays 0 until onCreate reads it, so dpTopx
     * returns 0 if called earlier.
     */
    private float density = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        density = dm.density;
        int densityDpi = dm.densityDpi;
        String url=getIntent().getExtras().getString("url");
        String title=getIntent().getExtras().getString("title");
        String isShowNav=getIntent().getExtras().getString("isShowNav","0");
        // Runs before appView is used below, because Cordova's loadUrl sets up the web view on
        // first use.
        loadUrl(url);
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        // Detaches the web view from the default content so it can be added to rootView, since a
        // view that already has a parent cannot be added again.
        contentView.removeAllViews();
        LinearLayout rootView = new LinearLayout(this);
        LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(-1, -1);
        rootView.setLayoutParams(params);
        rootView.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams relParams=new RelativeLayout.LayoutParams(-1, dpTopx(45));
        relParams.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeLayout.setLayoutParams(relParams);
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        ImageView goBack = new ImageView(this);
        RelativeLayout.LayoutParams goBackParams = new RelativeLayout.LayoutParams(dpTopx(25),dpTopx(25));
        goBackParams.addRule(RelativeLayout.CENTER_VERTICAL);
        goBackParams.setMargins(dpTopx(5),0,0,0);
        goBack.setLayoutParams(goBackParams);
        goBack.setImageResource(R.drawable.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView text = new TextView(this);
        RelativeLayout.LayoutParams textParams= new RelativeLayout.LayoutParams(-2, -2);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        text.setLayoutParams(textParams);
        text.setText(title);
        relativeLayout.addView(text);
        relativeLayout.addView(goBack);
        // The bar is built either way, but it is added only for "1"; otherwise the web view keeps
        // the layout params Cordova gave it.
        if("1".equals(isShowNav)) {
            rootView.addView(relativeLayout);
            // Leaves room for the bar: on a 1920 px screen at density 3, the view gets 1920 - 150
            // = 1770 px.
            appView.getView().setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, (int) (screenHeight - dpTopx(50))));
        }
        rootView.addView(appView.getView());
        appView.loadUrlIntoView(url, true);
        setContentView(rootView);
    }
    /**
     * Truncates toward zero, so 25 dp at density 1.5 gives 37.5, which is returned as 37.
     */
    private int dpTopx(int DpValue){
        return (int)(DpValue*density);
    }
}
