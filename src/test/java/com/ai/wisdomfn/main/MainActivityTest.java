/*
 * Runs MainActivity under Robolectric by starting it through an AppHost and stepping the host
 * until conditions hold. State is read back from shadows, SharedPreferences, the WebView URL,
 * EventBus messages and the text of every shown window. setUp starts a fresh server. tearDown
 * dismisses shown dialogs, destroys every screen the host left alive from newest to oldest, and
 * then stops the server. The helpers collect window roots by reflection on WindowManagerGlobal,
 * click the first visible text with a given prefix in the newest window that has one, and answer
 * permission requests the way the system does.
 */
package com.ai.wisdomfn.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.service.UpdateService;
import com.ai.wisdomfn.server.FakeServer;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.sun.net.httpserver.HttpServer;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * MainActivity's jobs: guide, permission step, H5 index, H5 update, app update check, exit
 * broadcast, location feed and UpdateService. Each test gets its own server stand-in, because the
 * H5 version it serves can only be raised and the tests need to know where it stands.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Storage and coarse location are named separately because the tests pick them out of the
     * requested list.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private FakeServer server;
    /**
     * There is one host per test instance; tearDown walks its stack, and assertions read launched
     * intents from its external list.
     */
    private final AppHost host = new AppHost();
    /**
     * The application context, whose SharedPreferences the tests seed and read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        // a dialog left open (e.g. a forced update) would stay "showing" for UpdateManager's
        // single instance in the next test
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // destroyed screens leave the process-wide EventBus, which outlives the test
        for (int i = host.stack.size() - 1; i >= 0; i--) {
            // Working down from the top of the stack, each screen that is not yet destroyed goes
            // through pause, stop and destroy in that order.
            if (!host.stack.get(i).get().isDestroyed()) host.stack.get(i).pause().stop().destroy();
        }
        server.stop();
    }

    // ---- jobs ----

    @Test
    public void firstLaunchShowsGuidePagesAndLastTouchEndsItForGood() {
        // With guideSeen false nothing is written to onece_open, so the guide screen is expected
        // to come on top.
        MainActivity main = startMain(false, null, null);
        until(() -> host.top() instanceof GuildeActivity, 4000);
        ViewPager pager = host.top().findViewById(R.id.viewPage);
        // The expected drawable for each page index: page 0 shows gide_03 and page 2 shows
        // gide_01.
        int[] pages = {R.drawable.gide_03, R.drawable.gide_02, R.drawable.gide_01};
        for (int i = 0; i < pages.length; i++) {
            pager.setCurrentItem(i, false);
            host.step();
            // Each page is checked by the resource id that its first child image's drawable was
            // created from.
            assertEquals(pages[i], shadowOf(((ImageView) ((ViewGroup) currentPage(pager)).getChildAt(0))
                    .getDrawable()).getCreatedFromResId());
        }
        // A single ACTION_DOWN at (10, 10) on the current page ends the guide. MainActivity must
        // then be on top, with onece_open saved as NO.
        currentPage(pager).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        host.step();
        assertEquals(main, host.top());
        assertEquals("NO", app.getSharedPreferences("wisdomFNAPP", 0).getString("onece_open", null));
        // the guide's result brings MainActivity on to the permission step
        shadowOf(main).receiveResult(new Intent(main, GuildeActivity.class), Activity.RESULT_CANCELED, null);
        host.step();
        // The permission request issued after the guide result must carry request code 123.
        assertEquals(123, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void permissionStepAsksMissingOnesAndStorageGrantOffersAppUpdate() {
        // With these server values the prompt must show 1.1.0 with its notes and also offer the
        // later button.
        server.setAppVersion("1.1.0", "1.0.0", "修复问题");
        MainActivity main = startMain(true, null, null);
        PermissionsRequest req = awaitPermissionRequest(main, null);
        assertEquals(main, host.top()); // the guide was seen before: no guide
        // The lists are compared element by element, so the order of the requested permissions is
        // part of the check.
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_PHONE_STATE, STORAGE, LOCATION, Manifest.permission.CAMERA),
                Arrays.asList(req.requestedPermissions));
        // Granting every requested permission, storage included, lets the app version check run.
        answer(main, req, req.requestedPermissions);
        until(() -> textsOfWindows().contains("发现新版本 1.1.0\n修复问题"), 4000);
        assertTrue(textsOfWindows().contains("以后再说"));
        click("立即更新");
        // The newest entry in host.external is the download intent, and its data must be the
        // server's APK path for 1.1.0.
        assertEquals(server.baseUrl() + "/app/download/app-1.1.0.apk",
                host.external.get(host.external.size() - 1).getDataString());
    }

    @Test
    public void indexLoadsInstalledWwwWithDeepLinkHash() throws Exception {
        // Seeds an installed package and a saved version, so the index must come from app storage
        // and not from the assets.
        File www = installWww("1.5.9.50");
        MainActivity main = startMain(true, "f6", "p42");
        // jump and parameter are appended as a hash route after index.html; with f6 and p42 the
        // URL ends in #/?jump=f6&parameter=p42.
        assertEquals("file://" + www.getAbsolutePath() + "/index.html#/?jump=f6&parameter=p42", url(main));
    }

    @Test
    public void startupH5CheckDownloadsUnzipsAndReloadsNewWww() {
        server.setH5Version(2);
        MainActivity main = startMain(true, null, null);
        File index = new File(app.getFilesDir().getParentFile(), "1.5.9.02/www/index.html");
        until(() -> ("file://" + index.getAbsolutePath()).equals(url(main)), 5000);
        assertTrue(index.isFile());
        assertEquals("1.5.9.02", app.getSharedPreferences("versionInfo", 0).getString("version", null));
    }

    @Test
    public void h5VersionsCompareByNumberNotByText() throws Exception {
        installWww("1.5.9.50");
        server.setH5Version(100); // 1.5.9.100 is newer than 1.5.9.50, though it sorts before it as text
        MainActivity main = startMain(true, null, null);
        // Waiting on this URL proves that the newer package was fetched and loaded over the
        // installed 1.5.9.50.
        File index = new File(app.getFilesDir().getParentFile(), "1.5.9.100/www/index.html");
        until(() -> ("file://" + index.getAbsolutePath()).equals(url(main)), 5000);
    }

    @Test
    public void failedH5CheckIsAskedAgainOnlyAfterAPause() throws Exception {
        // a host that answers every call with 503 stands for a server that is down
        AtomicInteger asks = new AtomicInteger();
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", exchange -> {
            // Only version checks are counted; every path gets a 503 with length -1, which means
            // no body.
            if (exchange.getRequestURI().getPath().endsWith("/incre/getVersion")) asks.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        System.setProperty("wisdomfn.server", "http://127.0.0.1:" + down.getAddress().getPort());
        try {
            startMain(true, null, null);
            until(() -> asks.get() > 0, 4000);
            // No second check may happen within 600 ms of the first failure, but at least one
            // retry must have happened after a further 1.5 s.
            host.run(600);
            assertEquals(1, asks.get());
            host.run(1500);
            assertTrue(asks.get() >= 2);
        } finally {
            down.stop(0);
        }
    }

    @Test
    public void exitBroadcastAsksAndSureClosesMain() {
        MainActivity main = startMain(true, null, null);
        // The custom exit action is sent twice: the first prompt is cancelled and the second is
        // answered with exit.
        app.sendBroadcast(new Intent("cordova_exit_brodcast"));
        host.step();
        assertTrue(textsOfWindows().contains("确定要退出应用吗？"));
        click("取消");
        assertFalse(textsOfWindows().contains("确定要退出应用吗？"));
        assertFalse(main.isFinishing());

        app.sendBroadcast(new Intent("cordova_exit_brodcast"));
        host.step();
        // The current security manager is kept so that the finally block can restore it whatever
        // happens.
        SecurityManager before = System.getSecurityManager();
        // NoExit turns System.exit into a SecurityException, so reaching fail() means exit was
        // never called.
        System.setSecurityManager(new NoExit());
        try {
            click("退出");
            fail("exit did not end the process");
        } catch (SecurityException expected) {
            // MyApplication.exit() ends the process after finishing the screens
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void locationFixesFillGlobalStore() {
        BDLocation here = new BDLocation();
        here.setLatitude(32.6341);
        here.setLongitude(115.5951);
        here.setAddress(new Address("阜阳市", "人民路", "8号"), "128");
        // Sets the fix that the location client hands out once MainActivity starts it.
        LocationClient.setPosition(here);
        startMain(true, null, null);
        // The address string is the city, a dot, then street and number, as in 阜阳市.人民路8号; latitude
        // and longitude are kept as text.
        until(() -> "阜阳市.人民路8号".equals(GlobalStore.getAddrStr()), 3000);
        assertEquals("32.6341", GlobalStore.getLatitude());
        assertEquals("115.5951", GlobalStore.getLongitude());
        assertEquals("阜阳市", GlobalStore.getCityName());
        assertEquals("128", GlobalStore.getCityCode());
    }

    @Test
    public void updateServiceStartedByMainWatchesConnectivity() {
        startMain(true, null, null);
        // MainActivity must have started the service, and the same intent is then used to create
        // and start the service by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
        // The log is cleared so that only messages from the broadcasts below are compared.
        ShadowLog.clear();
        sendConnectivity(NetworkInfo.State.CONNECTED);
        sendConnectivity(NetworkInfo.State.DISCONNECTED);
        assertEquals(Arrays.asList("WIFI网络连上", "WIFI网络断开"), logs("TAG"));
        // After destroy no receiver may react, so a third broadcast must leave the log at two
        // lines.
        service.destroy();
        sendConnectivity(NetworkInfo.State.CONNECTED);
        assertEquals(2, logs("TAG").size());
    }

    // ---- rules, branches and error paths ----

    @Test
    public void noInstalledWwwLoadsBundledIndex() {
        MainActivity main = startMain(true, null, null);
        // With no saved version, the index bundled in the assets is loaded.
        assertEquals("file:///android_asset/www/index.html", url(main));
    }

    @Test
    public void appBelowMinimumVersionGetsForcedUpdate() {
        server.setAppVersion("2.0.0", "1.5.0", "");
        MainActivity main = startMain(true, null, null);
        PermissionsRequest req = awaitPermissionRequest(main, null);
        answer(main, req, req.requestedPermissions);
        until(() -> textsOfWindows().contains("发现新版本 2.0.0"), 4000);
        // The forced case offers no later button, and a back press must leave the prompt on
        // screen.
        assertFalse(textsOfWindows().contains("以后再说"));
        main.onBackPressed();
        host.step();
        assertTrue(textsOfWindows().contains("发现新版本 2.0.0"));
    }

    @Test
    public void failedVersionCallOffersNothingAndAppGoesOn() {
        MainActivity main = startMain(true, null, null);
        PermissionsRequest req = awaitPermissionRequest(main, null);
        server.stop(); // the server goes away before the app version is asked for
        answer(main, req, req.requestedPermissions);
        host.run(1000);
        // findText returns null when no visible text starts with the prompt prefix, which shows
        // that no update was offered.
        assertNull(findText(windows(), "发现新版本"));
        assertEquals(main, host.top());
        assertFalse(main.isFinishing());
    }

    @Test
    public void deniedLocationIsAskedAgainAndScanAudioResultsArePosted() {
        MainActivity main = startMain(true, null, null);
        PermissionsRequest first = awaitPermissionRequest(main, null);
        List<String> granted = new ArrayList<>(Arrays.asList(first.requestedPermissions));
        granted.remove(LOCATION);
        // With the rationale flag true, the denied location permission must be requested again,
        // alone.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, true);
        answer(main, first, granted.toArray(new String[0]));
        PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertNotSame(first, again);
        assertArrayEquals(new String[]{LOCATION}, again.requestedPermissions);

        // denied again with "don't ask again": the app sends the user to its settings page instead
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, false);
        // An empty grant array denies location. The request must not be repeated (the same object
        // stays last), and the settings prompt appears instead.
        answer(main, again, new String[0]);
        assertSame(again, shadowOf(main).getLastRequestedPermission());
        assertTrue(textsOfWindows().contains("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。"));

        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // Request codes 10101 and 10103 are answered directly, and Events must collect one
            // string event for each, in order.
            main.onRequestPermissionsResult(10101, new String[]{Manifest.permission.CAMERA},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            main.onRequestPermissionsResult(10103, new String[]{Manifest.permission.RECORD_AUDIO},
                    new int[]{PackageManager.PERMISSION_DENIED});
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(Arrays.asList("SCANNING_CAMERA_PERMISION_YES", "RECORD_AUDIO_XF_NO"), events.got);
    }

    @Test
    public void h5UpdateAskedFromPageShowsPromptThenInstalls() throws Exception {
        server.setH5Version(2);
        MainActivity main = startMain(true, null, null);
        // the start-up check installs 1.5.9.02 silently; then the server has 1.5.9.03
        until(() -> url(main).endsWith("/1.5.9.02/www/index.html"), 5000);
        server.setH5Version(3);
        // Calls the plugin action through Cordova's plugin manager the way the page would, with
        // callback id SystemUtilPlugin1 and an empty JSON array of arguments.
        appView(main).getPluginManager().exec("SystemUtilPlugin", "updateH5Version", "SystemUtilPlugin1", "[]");
        until(() -> textsOfWindows().contains("发现新的资源包，是否立即更新？"), 4000);
        click("立即更新");
        File index = new File(app.getFilesDir().getParentFile(), "1.5.9.03/www/index.html");
        until(() -> ("file://" + index.getAbsolutePath()).equals(url(main)), 5000);
        // After the install, neither the prompt nor the download progress text may remain on
        // screen.
        assertFalse(textsOfWindows().contains("发现新的资源包，是否立即更新？"));
        assertFalse(textsOfWindows().contains("正在下载资源包"));
    }

    @Test
    public void manualCheckWithNoNewerAppFallsBackToH5CheckAndSaysLatest() throws Exception {
        MainActivity main = startMain(true, null, null);
        PermissionsRequest req = awaitPermissionRequest(main, null);
        appView(main).getPluginManager().exec("SystemUtilPlugin", "checkVersion", "SystemUtilPlugin1", "[]");
        host.step();
        // the app version load that follows takes the manual branch: no newer app, so the H5
        // check runs with its dialogs and says the H5 is the latest
        answer(main, req, req.requestedPermissions);
        until(() -> textsOfWindows().contains("已是最新版本"), 4000);
        assertNull(findText(windows(), "发现新版本"));
    }

    // ---- helpers ----

    /** Starts MainActivity the way WelcomeAcitvity does (extras jump/parameter). */
    private MainActivity startMain(boolean guideSeen, String jump, String parameter) {
        // Writing NO to onece_open marks the guide as seen, and commit writes synchronously before
        // the activity is created.
        if (guideSeen) {
            app.getSharedPreferences("wisdomFNAPP", 0).edit().putString("onece_open", "NO").commit();
        }
        Intent intent = new Intent(app, MainActivity.class);
        intent.putExtra("parameter", parameter);
        intent.putExtra("jump", jump);
        return host.start(intent);
    }

    /**
     * Checks the condition before each step, so a condition that already holds costs no step. Past
     * the deadline it fails, listing every window text to show where the flow stopped.
     */
    private void until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not reached; windows show " + textsOfWindows());
            host.step();
        }
    }

    /** Installs an H5 package of the given version, as an earlier update would have left it. */
    private File installWww(String version) throws Exception {
        // The package goes in <version>/www under the parent of the files directory, where the
        // update tests also look.
        File www = new File(app.getFilesDir().getParentFile(), version + "/www");
        www.mkdirs();
        // An empty index.html is enough, because only its path is checked.
        new FileOutputStream(new File(www, "index.html")).close();
        app.getSharedPreferences("versionInfo", 0).edit().putString("version", version).commit();
        return www;
    }

    private PermissionsRequest awaitPermissionRequest(MainActivity main, PermissionsRequest previous) {
        // Waits until the last request differs by identity from previous; passing null waits for
        // the first request.
        until(() -> shadowOf(main).getLastRequestedPermission() != previous, 4000);
        return shadowOf(main).getLastRequestedPermission();
    }

    /** Answers a permission request as the system does: the given ones granted, the rest denied. */
    private void answer(MainActivity main, PermissionsRequest req, String[] grant) {
        // Permissions are granted on the application shadow first, so the permission checks agree
        // with the results passed below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(grant);
        int[] results = new int[req.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each requested permission is GRANTED if it appears in grant and DENIED otherwise; an
            // empty grant array denies them all.
            results[i] = Arrays.asList(grant).contains(req.requestedPermissions[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        host.step();
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The current page is the child whose left edge equals the pager's scroll offset;
            // setCurrentItem(i, false) moves the scroll straight there.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no current page");
    }

    private static CordovaWebView appView(MainActivity main) throws Exception {
        // appView is a field declared on CordovaActivity, reached by reflection so the tests can
        // call its plugin manager directly.
        Field f = CordovaActivity.class.getDeclaredField("appView");
        f.setAccessible(true);
        return (CordovaWebView) f.get(main);
    }

    private static String url(Activity a) {
        // Searches the decor view depth first and returns null when no WebView is found.
        WebView w = findWebView(a.getWindow().getDecorView());
        return w == null ? null : w.getUrl();
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The root views of every window shown (activities, dialogs, popups), newest last. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            // WindowManagerGlobal keeps the root view of each added window in mViews; returning a
            // copy means later window changes do not alter the list a caller is walking.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> textsOfWindows() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) texts(root, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children, and empty texts
        // are never added.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static TextView findText(List<View> roots, String prefix) {
        // Roots are searched newest first, so a button in a dialog wins over the same text in a
        // window beneath it.
        for (int r = roots.size() - 1; r >= 0; r--) {
            TextView t = findText(roots.get(r), prefix);
            if (t != null) return t;
        }
        return null;
    }

    private static TextView findText(View v, String prefix) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matching is by prefix, so a label that starts with the given text also counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the visible view with this text in the newest window that has one. */
    private void click(String text) {
        TextView v = findText(windows(), text);
        // fail throws, so performClick is never reached with a null view.
        if (v == null) fail("no view says " + text + "; windows show " + textsOfWindows());
        v.performClick();
        host.step();
    }

    private void sendConnectivity(NetworkInfo.State state) {
        // A Wi-Fi NetworkInfo with the matching detailed state is attached as the broadcast's
        // network info extra.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, state);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        host.step();
    }

    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        // Only the message texts are kept, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    public static class Events {
        /**
         * Holds every String event received while registered, in posting order.
         */
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String message) {
            got.add(message);
        }
    }

    /** Turns System.exit into an exception, so that the test sees the app end its process. */
    private static class NoExit extends SecurityManager {
        @Override
        public void checkExit(int status) {
            // The exit status goes into the message of the thrown exception.
            throw new SecurityException("exit " + status);
        }

        /**
         * Every permission check passes, so installing this manager blocks nothing but exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }
    }
}
