package com.ai.wisdomfn.main.office;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.wisdomfn.main.AppHost;
import com.ai.wisdomfn.server.FakeServer;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.NativePagePlugin;
import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** What the office tests share: the signed-in user, the H5 plugin start, polling, finding views. */
final class OfficeTestSupport {
    private OfficeTestSupport() {
    }

    private static FakeServer server;

    /**
     * One server stand-in for all office test classes of the run: the app's API managers keep the
     * Retrofit service (and so the server address) they were first made with.
     */
    static synchronized FakeServer server() {
        if (server == null) {
            server = AppHost.startServer();
            FakeServer s = server;
            Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        }
        System.setProperty("wisdomfn.server", server.baseUrl());
        return server;
    }

    /** Signs the user in the way the H5 pages do: prefs "wisdomFNAPP_WEB", key "userInfo". */
    static void signIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("wisdomFNAPP_WEB", Context.MODE_PRIVATE).edit()
                .putString("userInfo", "{\"id\":\"" + userId + "\"}").commit();
    }

    /** The H5 page calls NativePagePlugin.goToNativePage; the host starts the screen it asks for. */
    static Activity openFromH5(AppHost host, String pageName) throws Exception {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NativePagePlugin plugin = new NativePagePlugin();
        plugin.privateInitialize("NativePagePlugin", new CordovaInterfaceImpl(page), null, null);
        plugin.execute("goToNativePage", new JSONArray("[{\"pageName\":\"" + pageName + "\",\"userObj\":\"{}\"}]"),
                new CallbackContext("cb", null));
        Intent next = shadowOf(page).getNextStartedActivity();
        return host.start(next);
    }

    /** Steps the app until the condition holds (at most 8 s). */
    static void until(AppHost host, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "; top screen "
                    + (host.top() == null ? "none" : host.top().getClass().getSimpleName() + " shows " + AppHost.visibleTexts(host.top())));
            host.step();
        }
    }

    /** Steps until the top screen is of the given class, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T screen(AppHost host, Class<T> cls) {
        until(host, () -> cls.isInstance(host.top()));
        return (T) host.top();
    }

    static boolean shows(Activity a, String text) {
        for (String t : AppHost.visibleTexts(a)) if (t.contains(text)) return true;
        return false;
    }

    /** The first visible TextView (in layout order) whose text (or hint, when empty) equals the given one. */
    static TextView text(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    static TextView text(View root, String text) {
        List<TextView> out = new ArrayList<>();
        find(root, text, out);
        if (out.isEmpty()) throw new AssertionError("no view shows \"" + text + "\"");
        return out.get(0);
    }

    /** A view showing the text in the newest window that has one (dialogs and popups included). */
    @SuppressWarnings("unchecked")
    static TextView inWindows(String text) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) f.get(global));
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<TextView> out = new ArrayList<>();
            find(roots.get(i), text, out);
            if (!out.isEmpty()) return out.get(0);
        }
        throw new AssertionError("no window shows \"" + text + "\"");
    }

    /** The first visible TextView whose whole text matches the regular expression. */
    static TextView matching(View root, String regex) {
        List<TextView> out = new ArrayList<>();
        find(root, "\0regex:" + regex, out);
        if (out.isEmpty()) throw new AssertionError("no view matches " + regex);
        return out.get(0);
    }

    private static void find(View v, String text, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && (text.startsWith("\0regex:") ? ((TextView) v).getText().toString().matches(text.substring(7))
                : text.contentEquals(((TextView) v).getText()) || ((TextView) v).getText().length() == 0
                && text.contentEquals(String.valueOf(((TextView) v).getHint())))) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), text, out);
        }
    }

    /** The first visible view of the class under root, in layout order. */
    static <T extends View> T first(View root, Class<T> cls) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = first(g.getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The row (a direct child of a list) that holds the given view. */
    static View rowOf(View v) {
        View c = v;
        while (c.getParent() instanceof View && !(c.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            c = (View) c.getParent();
        }
        return c;
    }

    /** Clicks the view or, when it is not clickable itself, its nearest clickable parent. */
    static void click(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        c.performClick();
    }

    /** Calls a server endpoint directly (as another user's app would), returning the JSON text. */
    static String post(String baseUrl, String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "/fncity/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }
}
