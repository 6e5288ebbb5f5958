/*
 * Runs each JavaScript bridge method shared by MyWebViewActivity2 and MyWebViewActivity3 on both
 * screens: open(0) opens the first through the plugin, and open(1) starts the second directly with
 * extras. Bridge methods are called by reflection on the "nativeBridge" object. The page's answer
 * is read where it lands: a javascript: URL loaded into the web view (polled by pageCall), an
 * activity started, a dialog, a popup or a toast. Because nothing runs by itself, every wait loops
 * on host.step() with a five-second wall-clock limit. The server is shared by the class, while
 * each test builds a new AppHost and MainActivity past the guide.
 */
package com.ai.wisdomfn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ai.wisdomfn.main.utils.AudioRecordUtil;
import com.ai.wisdomfn.server.FakeServer;
import com.google.zxing.activity.CaptureActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

/**
 * MyWebViewActivity3's JavaScript bridge and the MyWebViewActivity2 bridge methods its twin
 * shares: each method called as the page's script calls it, the result read where the page gets
 * it (the javascript: URL the screen loads, the screen it opens, the dialog it shows).
 * MyWebViewActivity2 is opened by WebViewPugin.openNewWebView as the H5 does; nothing in the app
 * opens a first MyWebViewActivity3, so it is started with the extras its own openNewWebView passes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebView3Test {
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
        host = new AppHost();
        main = host.startMainPastGuide();
        // One step lets MainActivity finish starting before the CordovaPage is attached to it.
        host.step();
        page = new CordovaPage(main);
    }

    private String pageUrl() {
        return server.baseUrl() + "/fnHtml/";
    }

    /**
     * The callback id from exec is dropped here; tests that need the reply call exec themselves.
     */
    private MyWebViewActivity2 openWebView2() {
        page.exec("WebViewPugin", "openNewWebView", "[{\"url\":\"" + pageUrl() + "\",\"title\":\"办事指南\"}]");
        return waitFor(MyWebViewActivity2.class);
    }

    /**
     * Starts the second screen directly with a title and isShowNav "1", so its title bar is shown.
     */
    private MyWebViewActivity3 openWebView3() {
        return host.start(new Intent(main, MyWebViewActivity3.class).putExtra("url", pageUrl())
                .putExtra("title", "办事大厅").putExtra("isShowNav", "1"));
    }

    /** Screen 0 is the one the plugin opens, screen 1 its twin (opened on top of it). */
    private Activity open(int i) {
        // Any index other than 0 gives the second screen, so the loops below run over 0 and 1.
        return i == 0 ? openWebView2() : openWebView3();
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

    private static WebView web(Activity screen) {
        return screen.findViewById(R.id.mWebView);
    }

    /** Calls the screen's "nativeBridge" object the way page script does. */
    private static Object js(Activity screen, String method, Object... args) throws Exception {
        // Only the "nativeBridge" object is searched; the method is the first public one whose
        // name and argument count match.
        Object bridge = shadowOf(web(screen)).getJavascriptInterface("nativeBridge");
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

    /** Waits until the screen's web view loads a javascript: URL containing the text. */
    private String pageCall(Activity screen, String text) {
        // Only the last loaded URL is read, so a later load replaces an earlier one; the text must
        // appear in the final URL within five seconds or the assertion fails and shows that URL.
        long end = System.currentTimeMillis() + 5000;
        String url;
        while (((url = shadowOf(web(screen)).getLastLoadedUrl()) == null || !url.contains(text))
                && System.currentTimeMillis() < end) {
            host.step();
        }
        assertTrue(url, url != null && url.contains(text));
        return url;
    }

    private static Dialog latestDialog() {
        // Takes the most recently created dialog and requires it to still be showing, so a dialog
        // that was already dismissed fails here.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void webView3OpensAPageWithoutBarAndClosesIt() throws Exception {
        MyWebViewActivity3 first = openWebView3();
        assertTrue(AppHost.visibleTexts(first).contains("办事大厅"));
        assertEquals(pageUrl(), shadowOf(web(first)).getLastLoadedUrl());
        // The arguments are title, url and "0"; with "0" the new screen's nav bar is gone, and it
        // loads the given url.
        js(first, "openNewWebView", "缴费", pageUrl() + "#/pay", "0");
        host.step();
        MyWebViewActivity3 second = (MyWebViewActivity3) host.top();
        assertTrue(second != first);
        assertEquals(View.GONE, second.findViewById(R.id.nav).getVisibility());
        assertEquals(pageUrl() + "#/pay", shadowOf(web(second)).getLastLoadedUrl());
        // closeView finishes only the top screen, so the first screen is on top again.
        js(second, "closeView");
        host.step();
        assertTrue(host.top() == first);
    }

    @Test
    public void webView2NoticeHandsTheMessageToThePluginThatOpenedIt() throws Exception {
        String id = page.exec("WebViewPugin", "openNewWebView",
                "[{\"url\":\"" + pageUrl() + "\",\"title\":\"办事指南\"}]");
        MyWebViewActivity2 web = waitFor(MyWebViewActivity2.class);
        // notice gives the pending openNewWebView call exactly one success reply carrying the
        // text, and closes the screen back to MainActivity.
        js(web, "notice", "已提交");
        host.step();
        List<CordovaPage.Reply> r = page.replies(id);
        assertEquals(1, r.size());
        assertTrue(r.get(0).success);
        assertEquals("已提交", r.get(0).payload);
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void scanningCallsThePageBackWithTheScannedText() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Each screen quotes the scanned text FN'42 in its own way: the first puts it in single
        // quotes with the apostrophe escaped (FN\'42), the second puts it in double quotes
        // unchanged.
        String[] expected = {"scanningCallback('1','FN\\'42')", "scanningCallback('1',\"FN'42\")"};
        for (int i = 0; i < 2; i++) {
            Activity screen = open(i);
            js(screen, "scanning");
            Activity scanner = waitFor(CaptureActivity.class);
            ((EditText) AppHostTexts.find(scanner.getWindow().getDecorView(), EditText.class)).setText("FN'42");
            AppHostTexts.button(scanner, "确定").performClick();
            host.step();
            shadowOf(screen).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(),
                    shadowOf(scanner).getResultIntent());
            pageCall(screen, expected[i]);
        }
    }

    @Test
    public void scanningWithoutCameraPermissionTellsThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        for (int i = 0; i < 2; i++) {
            Activity screen = open(i);
            js(screen, "scanning");
            // The denial is delivered by hand with request code 10101; the screen then calls
            // scanningCallback with '0' and a message, and never opens the scanner.
            screen.onRequestPermissionsResult(10101, new String[]{Manifest.permission.CAMERA},
                    new int[]{PackageManager.PERMISSION_DENIED});
            pageCall(screen, "scanningCallback('0','未获得相机权限请授权')");
            assertFalse(host.top() instanceof CaptureActivity);
        }
    }

    @Test
    public void payTellsThePageUnpaidAndAsksForWeChat() throws Exception {
        for (int i = 0; i < 2; i++) {
            Activity screen = open(i);
            // With no payment app to finish it, the first payment comes back through plugBack with
            // code "0" and a failure message.
            js(screen, "zfbPay", "app_id=2019&biz_content=%7B%7D");
            pageCall(screen, "plugBack('ALIPAY','{\"code\":\"0\",\"msg\":\"支付失败\"}')");

            // The second payment method finds its app missing and shows a tip dialog, which the
            // sure button closes.
            js(screen, "wxPay", "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"package\":\"Sign=WXPay\","
                    + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
            Dialog tip = latestDialog();
            assertTrue(AppHostTexts.of(tip.getWindow().getDecorView()).contains("您的手机尚未安装微信"));
            tip.getWindow().findViewById(R.id.sure).performClick();
            assertFalse(tip.isShowing());
        }
    }

    @Test
    public void jumpAppOffersTheDownloadOfTheMissingApp() throws Exception {
        for (int i = 0; i < 2; i++) {
            Activity screen = open(i);
            // With the target app missing, a download offer is shown; sure starts an ACTION_VIEW
            // intent for the APK address and closes the dialog.
            js(screen, "jumpApp", "jumpRcsApp");
            Dialog offer = latestDialog();
            assertTrue(AppHostTexts.of(offer.getWindow().getDecorView()).contains("您的手机尚未安装河长制app，是否立即下载？"));
            offer.getWindow().findViewById(R.id.sure).performClick();
            Intent download = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://rcs.example:280/apps/rcs/assets/apk/app_2.0.1.apk", download.getDataString());
            assertFalse(offer.isShowing());
        }
    }

    @Test
    public void voiceRecordingIsHandedToThePageAsBase64() throws Exception {
        // Bytes that play the part of a recording, so the expected Base64 can be computed here.
        byte[] amr = "#!AMR\n recorded words".getBytes("UTF-8");
        for (int i = 0; i < 2; i++) {
            Activity screen = open(i);
            js(screen, "recordVoice");
            // the microphone's part: the recorder writes the AMR file while recording
            new File(AudioRecordUtil.getAmrFilePath()).getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(AudioRecordUtil.getAmrFilePath()))) {
                out.write(amr);
            }
            // stopVoice reads the file at getAmrFilePath and passes it to voiceResult as Base64;
            // NO_WRAP keeps the text free of line breaks so it fits in one JavaScript string.
            js(screen, "stopVoice");
            pageCall(screen, "javascript:voiceResult('" + Base64.encodeToString(amr, Base64.NO_WRAP) + "')");
        }
    }

    @Test
    public void shareOpensTheBoardAndWarnsOfTheMissingApp() throws Exception {
        for (int i = 0; i < 2; i++) {
            Activity screen = open(i);
            js(screen, "shareMessage", "{\"title\":\"村务公开\",\"iconImage\":\"http://img.example/t.png\","
                    + "\"content\":\"本月财务\",\"shareUrl\":\"http://fn.example/a\"}");
            host.step();
            AlertDialog board = (AlertDialog) latestDialog();
            assertTrue(AppHostTexts.of(board.getWindow().getDecorView()).contains("分享到"));
            ListView items = board.getListView();
            // Clicks the third share target, position 2; its app is missing, so a toast says so.
            items.performItemClick(items.getChildAt(2), 2, 2);
            assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void bridgeOpensTheMapAndVideoScreensAndGivesTheH5Version() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 2; i++) {
            Activity screen = open(i);
            js(screen, "bdMapUtil", "卫生院");
            // Each started intent is taken from the queue in order, so the map intent has to be
            // read before playVideo starts the next one.
            Intent map = shadowOf(screen).getNextStartedActivity();
            assertEquals(BaiduMapMainActivity.class.getName(), map.getComponent().getClassName());
            assertEquals("卫生院", map.getStringExtra("searchKey"));
            js(screen, "playVideo", "http://v.example/b.mp4");
            Intent video = shadowOf(screen).getNextStartedActivity();
            assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
            assertEquals("http://v.example/b.mp4", video.getStringExtra("url"));

            app.getSharedPreferences("versionInfo", 0).edit().clear().commit();
            assertEquals("1.5.9.01", js(screen, "getH5version"));
            app.getSharedPreferences("versionInfo", 0).edit().putString("version", "0.9.2.03").commit();
            assertEquals("1.0.0.01", js(screen, "getH5version"));
        }
    }

    @Test
    public void webView3KeepsValuesAndGivesThePosition() throws Exception {
        MyWebViewActivity3 web = openWebView3();
        // Runs the host for 300 ms so the screen is settled before the bridge is read.
        host.run(300);
        js(web, "saveNativeValue", "village", "大李庄");
        assertEquals("大李庄", js(web, "getNativeValue", "village"));
        // An unknown key gives an empty string, not null.
        assertEquals("", js(web, "getNativeValue", "unknown"));
        JSONObject pos = new JSONObject((String) js(web, "getPosition"));
        assertEquals(com.ai.wisdomfn.main.global.GlobalStore.getLatitude(), pos.getString("latitude"));
        // The position JSON carries the stored latitude and a nearbyList that is not empty.
        assertTrue(pos.getJSONArray("nearbyList").length() > 0);
    }

    @Test
    public void webView3NavigatesToTheGivenPoint() throws Exception {
        MyWebViewActivity3 web = openWebView3();
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registers a package with this name so the navigation popup has an app whose button can
        // be clicked.
        shadowOf(web.getPackageManager()).installPackage(baidu);
        js(web, "navMap", "32.63", "115.59", "王家坝闸");
        host.step();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.bd_btn).performClick();
        Intent nav = shadowOf(web).getNextStartedActivity();
        // The coordinates arrive in the order passed, latitude first.
        assertTrue(nav.getDataString(), nav.getDataString().contains("latlng:32.63,115.59"));
    }
}
