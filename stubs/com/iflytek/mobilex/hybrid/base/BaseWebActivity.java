// Stand-in for the iflytek hybrid framework's web screen (com.iflytek.mobilex.hybrid.base.BaseWebActivity):
// an Activity holding one WebView (mAppView) that is put into the container a subclass gives from
// buildWebContainer() (or made the content view when there is none), with loadUrl.
package com.iflytek.mobilex.hybrid.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebActivity extends Activity {

    protected WebView mAppView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /** The view group the page goes into; null makes the page the whole content view. */
    protected ViewGroup buildWebContainer() {
        return null;
    }

    public void loadUrl(String url) {
        if (mAppView == null) {
            mAppView = new WebView(this);
            mAppView.getSettings().setJavaScriptEnabled(true);
            mAppView.setWebViewClient(new WebViewClient());
            ViewGroup container = buildWebContainer();
            if (container != null) {
                container.addView(mAppView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                setContentView(mAppView);
            }
        }
        mAppView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (mAppView != null) {
            ViewGroup parent = (ViewGroup) mAppView.getParent();
            if (parent != null) {
                parent.removeView(mAppView);
            }
            mAppView.destroy();
            mAppView = null;
        }
        super.onDestroy();
    }
}
