/*
 * Opens each web screen through the WebViewPugin call that opens it and checks the screen and its
 * JavaScript bridges. CordovaPage.exec returns a callback id, the test waits for the screen on
 * top, calls bridge methods by reflection as page script would, and later reads the plugin's reply
 * by that id. Nothing runs by itself: every wait loops on host.step() until its condition holds or
 * five seconds of wall time pass. The server is shared by the whole class, while each test gets a
 * fresh AppHost and MainActivity.
 */
package com.ai.wisdomfn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.server.FakeServer;
import com.iflytek.uaac.activity.PersonalActivity;
import com.iflytek.uaac.activity.UccpLoginActivity;

import org.apache.cordova.AppHostTexts;
import org.apache.cordova.CordovaPage;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;

/** The web screens, opened from the plugins that open them, and their JavaScript bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * Started once before the first test and stopped after the last, so no test may stop it.
     */
    private static FakeServer server;
    private AppHost host;
    private MainActivity main;
    private CordovaPage page;

    @BeforeClass
    public static void startServer() {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void openMain() {
        // A new host per test keeps the activities and replies of one test out of the next.
        host = new AppHost();
        main = host.startMainPastGuide();
        // Lets MainActivity settle for 300 ms before the page is attached to it.
        host.run(300);
        page = new org.apache.cordova.CordovaPage(main);
    }

    /**
     * Polls page.replies(id), stepping the host between reads, until a reply arrives or five
     * seconds pass; it fails with the id if none came and otherwise returns the first reply.
     */
    private CordovaPage.Reply reply(String id) {
        long end = System.currentTimeMillis() + 5000;
        List<CordovaPage.Reply> r;
        while ((r = page.replies(id)).isEmpty() && System.currentTimeMillis() < end) host.step();
        assertFalse("no reply for " + id, r.isEmpty());
        return r.get(0);
    }

    /**
     * Steps the host until the top activity is an instance of cls, and fails after five seconds
     * naming the screen that was there instead.
     */
    private <T extends Activity> T waitFor(Class<T> cls) {
        long end = System.currentTimeMillis() + 5000;
        while (!cls.isInstance(host.top()) && System.currentTimeMillis() < end) host.step();
        assertTrue("expected " + cls.getSimpleName() + " but was " + host.top(), cls.isInstance(host.top()));
        return cls.cast(host.top());
    }

    /** Calls a bridge object's @JavascriptInterface method the way page script does. */
    private static Object js(WebView web, String object, String method, Object... args) throws Exception {
        // Fetches the object the screen registered under this name; the shadow keeps what was
        // passed to addJavascriptInterface.
        Object bridge = shadowOf(web).getJavascriptInterface(object);
        // Matches on name and argument count only, so the argument types must fit the chosen
        // method or invoke throws.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                // Without this, reflective calls on a public method of a class that is not public
                // fail with IllegalAccessException.
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    @Test
    public void dsWebViewHidesTheBarAnswersPositionAndClosesToItsOpener() throws Exception {
        // With topView set to "NO" the screen opens with its nav bar hidden, as the next
        // assertions check.
        String id = page.exec("WebViewPugin", "openDSWebView",
                "[{\"url\":\"" + server.baseUrl() + "/fnHtml/\",\"title\":\"水费\",\"topView\":\"NO\"}]");
        WebViewActivity web = waitFor(WebViewActivity.class);
        assertEquals(View.GONE, web.findViewById(R.id.nav).getVisibility());
        WebView view = web.findViewById(R.id.mWebView);
        assertEquals(server.baseUrl() + "/fnHtml/", shadowOf(view).getLastLoadedUrl());

        // The synchronous form returns the JSON answer at once; its data is "YES" or "NO"
        // depending on network state.
        String sync = (String) js(view, "_dsbridge", "call", "isNetworkAvalible", "");
        assertTrue(sync.contains("\"data\":\"YES\"") || sync.contains("\"data\":\"NO\""));
        // The asynchronous form takes a callback name, and the answer arrives as evaluated
        // JavaScript after a step, so it is read from the last evaluated script.
        js(view, "_dsbridge", "call", "getPositionInfo", "{}", "onPos");
        host.step();
        String script = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("onPos") && script.contains("\"code\":\"0000\"")
                && script.contains(GlobalStore.getLatitude()));

        // Closing the screen replies to the pending openDSWebView call with token "1" and leaves
        // MainActivity on top.
        web.findViewById(R.id.close_web).performClick();
        host.step();
        JSONObject token = new JSONObject(reply(id).payload);
        assertEquals("1", token.getString("token"));
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void webView2BridgeSavesValuesGivesPositionAndNavigatesToTheRightPoint() throws Exception {
        page.exec("WebViewPugin", "openHomeDoctor", "[{\"url\":\"" + server.baseUrl() + "/fnHtml/\",\"title\":\"家庭医生\"}]");
        MyWebViewActivity2 web = waitFor(MyWebViewActivity2.class);
        assertEquals(View.GONE, web.findViewById(R.id.nav).getVisibility());
        WebView view = web.findViewById(R.id.mWebView);
        js(view, "nativeBridge", "saveNativeValue", "town", "王家坝");
        assertEquals("王家坝", js(view, "nativeObj", "getNativeValue", "town"));
        JSONObject pos = new JSONObject((String) js(view, "nativeBridge", "getPosition"));
        assertEquals(GlobalStore.getCityName(), pos.getString("cityName"));

        // Registers a package with this name so the navigation popup has an app whose button can
        // be clicked.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(web.getPackageManager()).installPackage(baidu);
        js(view, "nativeBridge", "navMap", "32.63", "115.59", "王家坝闸");
        host.step();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.bd_btn).performClick();
        Intent nav = shadowOf(web).getNextStartedActivity();
        // The coordinates arrive in the order passed, latitude first, as "latlng:32.63,115.59".
        assertTrue(nav.getDataString(), nav.getDataString().contains("latlng:32.63,115.59"));
    }

    @Test
    public void webView2BackStepsInsideThePageThenClosesWithCloseView() throws Exception {
        String id = page.exec("WebViewPugin", "openNewWebView",
                "[{\"url\":\"" + server.baseUrl() + "/fnHtml/\",\"title\":\"办事指南\"}]");
        MyWebViewActivity2 web = waitFor(MyWebViewActivity2.class);
        assertTrue(AppHost.visibleTexts(web).contains("办事指南"));
        WebView view = web.findViewById(R.id.mWebView);
        // Fakes in-page navigation: a detail route is loaded, an earlier entry is pushed and
        // canGoBack is set, so the first closeView steps back inside the page instead of
        // finishing.
        view.loadUrl(server.baseUrl() + "/fnHtml/#/detail");
        shadowOf(view).pushEntryToHistory(server.baseUrl() + "/fnHtml/");
        shadowOf(view).setCanGoBack(true);
        web.findViewById(R.id.closeView).performClick();
        assertFalse(web.isFinishing());
        // With no history left, closeView finishes the screen and the plugin call gets "1".
        shadowOf(view).setCanGoBack(false);
        web.findViewById(R.id.closeView).performClick();
        host.step();
        assertEquals("1", reply(id).payload);
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void commCordovaActivityShowsTitleBarAndLoadsThePage() {
        // isShowNav "1" keeps the title bar, and AppHost.visibleTexts reports the web view as
        // "[web page <url>]".
        Intent intent = new Intent(main, CommCordovaActivity.class).putExtra("url", server.baseUrl() + "/fnHtml/")
                .putExtra("title", "便民服务").putExtra("isShowNav", "1");
        Activity screen = host.start(intent);
        host.step();
        assertTrue(AppHost.visibleTexts(screen).contains("便民服务"));
        assertTrue(AppHost.visibleTexts(screen).contains("[web page " + server.baseUrl() + "/fnHtml/]"));
    }

    @Test
    public void loginViewCancelledRepliesOnBack() {
        String id = page.exec("WebViewPugin", "openLoginView", "[]");
        Activity login = waitFor(UccpLoginActivity.class);
        AppHostTexts.button(login, "返回").performClick();
        host.step();
        // The login screen's result code and intent are handed to MainActivity through
        // receiveResult, which reaches the plugin; a cancel comes back as a failure whose payload
        // is "onBack".
        shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        CordovaPage.Reply r = reply(id);
        assertFalse(r.success);
        assertEquals("onBack", r.payload);
    }

    @Test
    public void anhuiLoginHandsTheStoredTokenToTheLoginPlugin() throws Exception {
        String id = page.exec("WebViewPugin", "openLoginView", "[]");
        waitFor(UccpLoginActivity.class);
        // Stored before AnhuiLoginActivity starts; when that screen starts PersonalActivity for a
        // result it finishes and hands this token to the openLoginView call still pending.
        RuntimeEnvironment.getApplication().getSharedPreferences("cross_prefers", 0).edit()
                .putString("token", "TK-77").commit();
        AnhuiLoginActivity login = host.start(new Intent(main, AnhuiLoginActivity.class));
        login.startActivityForResult(new Intent(login, PersonalActivity.class), 7);
        assertTrue(login.isFinishing());
        JSONObject token = new JSONObject(reply(id).payload);
        assertEquals("TK-77", token.getString("token"));
    }
}
