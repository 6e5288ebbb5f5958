// Stand-in for the iflytek hybrid framework's plugin base (com.iflytek.mobilex.hybrid.plugin.AbsPlugin):
// the fields and hooks the project's plugin uses. Nothing in this build registers plugins with a
// page, so the hooks are only reached when a caller wires a plugin with initialize().
package com.iflytek.mobilex.hybrid.plugin;

import android.app.Activity;
import android.webkit.WebView;

import com.iflytek.mobilex.hybrid.CallbackContext;

import org.json.JSONException;

public abstract class AbsPlugin {

    /** Gives the plugin its host screen. */
    public interface ActivityInterface {
        Activity getActivity();
    }

    protected ActivityInterface activityInterface;
    protected WebView webView;

    /** Binds the plugin to its host and page, then runs pluginInitialize. */
    public final void initialize(ActivityInterface activityInterface, WebView webView) {
        this.activityInterface = activityInterface;
        this.webView = webView;
        pluginInitialize();
    }

    protected void pluginInitialize() {
    }

    /** Return true to stop the page from loading url itself. */
    public boolean onOverrideUrlLoading(String url) {
        return false;
    }

    public boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException {
        return false;
    }
}
