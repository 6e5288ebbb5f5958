package org.apache.cordova;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Test side: plays the H5 page's part of the Cordova bridge, as cordova.js does on Android. It
 * asks for the bridge secret with prompt("gap_init:0") through the web view's chrome client, calls
 * the web view's "_cordovaNative" object exec(secret, service, action, callbackId, argsJson) and
 * polls retrieveJsMessages for later replies; it decodes the packed messages into replies.
 */
public class CordovaPage {
    /** One plugin result as the page receives it. */
    public static class Reply {
        public final String callbackId;
        public final boolean success;
        public final int status;
        public final String payload;

        Reply(String callbackId, boolean success, int status, String payload) {
            this.callbackId = callbackId;
            this.success = success;
            this.status = status;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return (success ? "S" : "F") + status + " " + callbackId + " " + payload;
        }
    }

    public static final int OK = PluginResult.Status.OK.ordinal();
    public static final int ERROR = PluginResult.Status.ERROR.ordinal();
    public static final int INVALID_ACTION = PluginResult.Status.INVALID_ACTION.ordinal();

    public final WebView webView;
    private final Object api;
    private final int secret;
    private final List<Reply> replies = new ArrayList<>();
    private int next = 1;

    public CordovaPage(CordovaActivity activity) {
        webView = (WebView) activity.appView.getView();
        String[] answer = new String[1];
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                answer[0] = ((JsPromptResult) r).getStringResult();
            }
        });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), "", "gap_init:0", result);
        secret = Integer.parseInt(answer[0]);
        api = shadowOf(webView).getJavascriptInterface("_cordovaNative");
    }

    /** cordova.exec(service, action, args) from the page; returns the callback id. */
    public String exec(String service, String action, String argsJson) {
        String callbackId = service + next++;
        decode((String) call("exec", new Class<?>[]{int.class, String.class, String.class, String.class, String.class},
                secret, service, action, callbackId, argsJson));
        return callbackId;
    }

    /** The replies for a callback id that reached the page so far (polls the bridge). */
    public List<Reply> replies(String callbackId) {
        String more;
        while ((more = (String) call("retrieveJsMessages", new Class<?>[]{int.class, boolean.class}, secret, false)) != null
                && !more.isEmpty()) {
            decode(more);
        }
        List<Reply> out = new ArrayList<>();
        for (Reply r : replies) if (r.callbackId.equals(callbackId)) out.add(r);
        return out;
    }

    /** Runs the app until the callback has a reply (real time runs for HTTP and timers). */
    public Reply awaitReply(com.ai.wisdomfn.main.AppHost host, String callbackId) {
        long end = System.currentTimeMillis() + 5000;
        List<Reply> r;
        while ((r = replies(callbackId)).isEmpty() && System.currentTimeMillis() < end) host.step();
        org.junit.Assert.assertFalse("no reply for " + callbackId, r.isEmpty());
        return r.get(0);
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method m = api.getClass().getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(api, args);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Packed messages: "LEN MSG" repeated; a plugin result MSG is "S|F keep status callbackId payload". */
    private void decode(String packed) {
        if (packed == null) return;
        int i = 0;
        while (i < packed.length() && packed.charAt(i) != '*') {
            int sp = packed.indexOf(' ', i);
            int len = Integer.parseInt(packed.substring(i, sp));
            String msg = packed.substring(sp + 1, sp + 1 + len);
            i = sp + 1 + len;
            char kind = msg.charAt(0);
            if (kind != 'S' && kind != 'F') continue;
            int a = msg.indexOf(' ');
            int b = msg.indexOf(' ', a + 1);
            int status = Integer.parseInt(msg.substring(2, a));
            String payload = msg.substring(b + 1);
            if (payload.startsWith("s")) payload = payload.substring(1);
            else if (payload.startsWith("n")) payload = payload.substring(1);
            replies.add(new Reply(msg.substring(a + 1, b), kind == 'S', status, payload));
        }
    }
}
