// Stand-in for DSBridge's WebView (wendu.dsbridge.DWebView): a WebView that lets page script call
// the @JavascriptInterface methods of Java objects added with addJavascriptObject.
//
// Page side (own protocol of this stand-in): the window object "_dsbridge" has
//   call(method, argJson) -> a JSON string {"code":0,"data":<return value>} for a method
//   (Object arg) that returns a value, or {"code":-1,"data":"<reason>"} when none matches; and
//   for a method (Object arg, CompletionHandler handler), call(method, argJson, callbackName)
//   returns {"code":0} at once and later runs window[callbackName](<value>) on the page when the
//   Java side calls handler.complete(value).
// method is "name" for the object added with namespace null or "", else "namespace.name".
// argJson is parsed with org.json (an object becomes a JSONObject); empty means null.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private final Map<String, Object> objects = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Makes object's @JavascriptInterface methods callable from the page under namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /** Runs one bridge call; also the entry the page's "_dsbridge" object uses. */
    String dispatch(String method, String argJson, final String callbackName) {
        JSONObject reply = new JSONObject();
        try {
            String namespace = "";
            String name = method == null ? "" : method;
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = objects.get(namespace);
            if (target == null) {
                return error(reply, "no object for namespace \"" + namespace + "\"");
            }
            Object arg = argJson == null || argJson.trim().isEmpty()
                    ? null : new JSONTokener(argJson).nextValue();
            if (callbackName != null) {
                Method async = find(target, name, true);
                if (async != null) {
                    async.invoke(target, arg, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object value) {
                            deliver(callbackName, value);
                        }
                    });
                    reply.put("code", 0);
                    return reply.toString();
                }
            }
            Method sync = find(target, name, false);
            if (sync == null) {
                return error(reply, "no method \"" + method + "\"");
            }
            Object value = sync.invoke(target, arg);
            reply.put("code", 0);
            reply.put("data", value == null ? JSONObject.NULL : value);
            return reply.toString();
        } catch (InvocationTargetException e) {
            return error(reply, String.valueOf(e.getCause()));
        } catch (IllegalAccessException | JSONException e) {
            return error(reply, String.valueOf(e));
        }
    }

    private static String error(JSONObject reply, String reason) {
        try {
            reply.put("code", -1);
            reply.put("data", reason);
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        return reply.toString();
    }

    private static Method find(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            if (async && p.length == 2 && p[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && p.length == 1) {
                return m;
            }
        }
        return null;
    }

    /** Calls the page's callback with the value, on the main thread. */
    private void deliver(final String callbackName, Object value) {
        final String json;
        if (value == null) {
            json = "null";
        } else if (value instanceof String) {
            json = JSONObject.quote((String) value);
        } else {
            json = value.toString();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript("window[" + JSONObject.quote(callbackName) + "] && window["
                        + JSONObject.quote(callbackName) + "](" + json + ");", null);
            }
        });
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String method, String argJson) {
            return dispatch(method, argJson, null);
        }

        @JavascriptInterface
        public String call(String method, String argJson, String callbackName) {
            return dispatch(method, argJson, callbackName);
        }
    }
}
