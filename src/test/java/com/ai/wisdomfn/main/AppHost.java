package com.ai.wisdomfn.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ai.wisdomfn.server.FakeServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test-side host: plays the part of Android's activity manager for the app under Robolectric.
 * It starts an activity, lets real time and the main looper run, and starts in turn every
 * activity the app asks for, the way the launcher and the system would.
 */
public class AppHost {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<Intent> external = new ArrayList<>();
    public boolean print;

    /** Starts the server stand-in on loopback and points the app's setting at it. */
    public static FakeServer startServer() {
        FakeServer server = FakeServer.start(0);
        System.setProperty("wisdomfn.server", server.baseUrl());
        return server;
    }

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), WelcomeAcitvity.class.getName());
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        // a device gives every app a native library folder; Fresco's SoLoader reads it
        android.content.pm.ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        if (info.nativeLibraryDir == null) {
            info.nativeLibraryDir = new File(info.dataDir, "lib").getAbsolutePath();
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            stack.add(c);
            c.setup();
            if (print) printScreen(c.get());
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts MainActivity as WelcomeAcitvity does, for a user who has already seen the guide. */
    public MainActivity startMainPastGuide() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("wisdomFNAPP", 0).edit().putString("onece_open", "NO").commit();
        return start(new Intent().setClassName(app, MainActivity.class.getName()));
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the app for the given real time, following started and finished activities. */
    public Activity run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            step();
        } while (System.currentTimeMillis() < end);
        return top();
    }

    /** One turn: runs what is due on the main looper, then starts and closes activities. */
    public void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Intent next = shadowOf(stack.get(i).get()).getNextStartedActivity();
                if (next != null) { follow(next); changed = true; }
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) { follow(next); changed = true; }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                        below.resume();
                        if (print) printScreen(below.get());
                    }
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void follow(Intent next) {
        if (next.getComponent() != null && next.getComponent().getPackageName()
                .equals(RuntimeEnvironment.getApplication().getPackageName())) {
            start(next);
        } else {
            external.add(next);
            if (print) System.out.println("== external intent: " + next);
        }
    }

    /** The texts of the visible views of an activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        } else if (v instanceof WebView) {
            out.add("[web page " + ((WebView) v).getUrl() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static void printScreen(Activity a) {
        System.out.println("== screen: " + a.getClass().getSimpleName());
        for (String t : visibleTexts(a)) System.out.println("   " + t);
    }

    /** Draws the activity's window into a PNG file. */
    public static void writePng(Activity a, File file) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
