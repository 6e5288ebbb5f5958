/*
 * Drives each Cordova plugin action through a CordovaPage bound to MainActivity's web view and
 * checks what the page or the device sees afterwards: the decoded reply, the next started intent,
 * a popup or dialog, or the activity on top. One server serves every test in the class, while each
 * test builds its own AppHost, MainActivity and page. Replies and screens are awaited by stepping
 * the host for up to five seconds of real time. When a test opens a screen that returns a result,
 * it ends that screen and hands the result back to MainActivity with deliverResult before waiting
 * for the reply.
 */
package org.apache.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ai.wisdomfn.main.AppHost;
import com.ai.wisdomfn.main.MainActivity;
import com.ai.wisdomfn.main.MyWebViewActivity2;
import com.ai.wisdomfn.main.VideoPlayActivity;
import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.office.OfficeActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.add.ApplyMeetingActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogActivity;
import com.ai.wisdomfn.main.online_village_committee.activity.MyDynamicsActivity;
import com.ai.wisdomfn.main.online_village_committee.activity.VillageCommitteeMainActivity;
import com.ai.wisdomfn.server.FakeServer;
import com.google.zxing.activity.CaptureActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** The Cordova plugins, each action called as the H5 page calls it through MainActivity's bridge. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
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
        // Order matters: the host starts MainActivity past its guide, one step runs pending work,
        // and only then does CordovaPage prompt the web view for the bridge secret and parse it as
        // an integer.
        host = new AppHost();
        main = host.startMainPastGuide();
        host.step();
        page = new CordovaPage(main);
    }

    /** Polls until the callback has a reply (real time runs for HTTP and timers). */
    private CordovaPage.Reply reply(String id) {
        // awaitReply keeps stepping the host until a reply with this id is decoded or five seconds
        // pass. It fails the test with "no reply for" and the id when none arrives, and it returns
        // only the first reply.
        return page.awaitReply(host, id);
    }

    /** Plays the system's part: hands the finished screen's result to the screen that asked. */
    private static void deliverResult(Activity asker, Activity finished) {
        // receiveResult needs the intent the finished screen was started with, plus its result
        // code and result intent as Robolectric recorded them when it finished.
        shadowOf(asker).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /**
     * Steps the host until the top activity is an instance of cls, or until five seconds pass. The
     * assertion message names the activity that is actually on top, so a wrong screen shows up in
     * the failure.
     */
    private <T extends Activity> T waitFor(Class<T> cls) {
        long end = System.currentTimeMillis() + 5000;
        while (!cls.isInstance(host.top()) && System.currentTimeMillis() < end) host.step();
        assertTrue("expected " + cls.getSimpleName() + " but was " + host.top(), cls.isInstance(host.top()));
        return cls.cast(host.top());
    }

    @Test
    public void goToNativePageOpensEachScreen() {
        // Each row holds the pageName sent, the activity expected to start, and the expected
        // "position" int extra, where null means the extra is not checked. f1 and f6 both open
        // OfficeActivity, and only the position (1 against 0) tells them apart.
        Object[][] pages = {{"f1", OfficeActivity.class, 1}, {"f2", WorkLogActivity.class, null},
                {"f3", ApplyMeetingActivity.class, null}, {"f4", ScheduleActivity.class, null},
                {"f5", VillageCommitteeMainActivity.class, null}, {"f6", OfficeActivity.class, 0},
                {"f10", MyDynamicsActivity.class, null}};
        for (Object[] p : pages) {
            String id = page.exec("NativePagePlugin", "goToNativePage",
                    "[{\"pageName\":\"" + p[0] + "\",\"userObj\":\"{}\"}]");
            // getNextStartedActivity takes intents off the queue in order, so each loop turn sees
            // the intent started by its own exec call.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) p[1]).getName(), started.getComponent().getClassName());
            // A missing extra reads as the default -1 and fails against the expected 1 or 0.
            if (p[2] != null) assertEquals(p[2], started.getIntExtra("position", -1));
            // replies polls the bridge before filtering, so a late reply to goToNativePage would
            // still make this check fail.
            assertTrue(page.replies(id).isEmpty());
        }
    }

    @Test
    public void positionPluginAnswersLocationNearbyPlacesAndNavigation() throws Exception {
        host.run(300);
        // The payload is a JSON object. Its latitude and cityName must equal the values
        // GlobalStore holds, and nearbyList must not be empty.
        CordovaPage.Reply info = reply(page.exec("PositionPlugin", "get_position_info", "[]"));
        JSONObject loc = new JSONObject(info.payload);
        assertEquals(GlobalStore.getLatitude(), loc.getString("latitude"));
        assertEquals(GlobalStore.getCityName(), loc.getString("cityName"));
        assertTrue(loc.getJSONArray("nearbyList").length() > 0);

        // An empty keyWord is sent, and the first POI's "dis" field must still end in "km".
        CordovaPage.Reply pois = reply(page.exec("PositionPlugin", "getFoodPoi", "[{\"keyWord\":\"\"}]"));
        assertTrue(pois.success);
        JSONObject first = new JSONArray(pois.payload).getJSONObject(0);
        assertTrue(first.getString("dis").endsWith("km"));

        // navMap sends no reply here; the test instead checks that the application's latest popup
        // window exists and is showing.
        page.exec("PositionPlugin", "navMap", "[{\"latitude\":\"31.82\",\"longitude\":\"117.22\",\"name\":\"会场\"}]");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
    }

    @Test
    public void appVersionAnswersAndValidateOffersTheNewerApp() throws Exception {
        // The versionName read from the package manager is the value getVersionNumber must return.
        String name = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        assertEquals(name, reply(page.exec("CDVAppVersion", "getVersionNumber", "[]")).payload);
        assertEquals(main.getPackageName(), reply(page.exec("CDVAppVersion", "getPackageName", "[]")).payload);
        JSONObject app = new JSONObject(reply(page.exec("CDVAppVersion", "getAppVersion", "[]")).payload);
        // appName must match the label resolved from the application's labelRes.
        assertEquals(main.getString(main.getApplicationInfo().labelRes), app.getString("appName"));

        // The server now advertises version 9.9.9, so validateVersion is expected to show a dialog
        // rather than send a reply.
        server.setAppVersion("9.9.9", "1.0.0", "修复问题");
        page.exec("CDVAppVersion", "validateVersion", "[]");
        // The version check runs over HTTP in real time, so the test steps the host until any
        // dialog appears, for at most five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) host.step();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(AppHostTexts.of(d.getWindow().getDecorView()).toString().contains("发现新版本 9.9.9"));
    }

    @Test
    public void getPhotoUploadsThePickedPictureAndRepliesItsUrl() throws Exception {
        // Writes one small file into the public pictures folder so the image picker has an entry
        // at position 0. Its text bytes are read back later from the uploaded URL.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File picture = new File(dir, "gate.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write("JPEG bytes of the gate".getBytes("UTF-8"));
        }
        String id = page.exec("CamaraPlugin", "get_photo", "[\"photo\"]");
        Activity picker = waitFor(me.nereo.multi_image_selector.MultiImageSelectorActivity.class);
        ListView list = (ListView) AppHostTexts.find(picker.getWindow().getDecorView(), ListView.class);
        // Clicking item 0 selects gate.jpg, and the confirm button then finishes the picker with
        // that selection.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppHostTexts.button(picker, "完成").performClick();
        // One step lets the picker finish before its result is passed back to MainActivity, where
        // the plugin waits for it.
        host.step();
        deliverResult(main, picker);
        CordovaPage.Reply r = reply(id);
        assertTrue(r.success);
        // The payload is a JSON array of attachments. Fetching the first attachment's url must
        // return the exact bytes written above, which shows the upload reached the server.
        JSONObject att = new JSONArray(r.payload).getJSONObject(0);
        assertEquals("gate.jpg", att.getString("name"));
        try (InputStream in = new URL(att.getString("url")).openStream()) {
            assertEquals("JPEG bytes of the gate", new String(in.readAllBytes(), "UTF-8"));
        }
    }

    @Test
    public void selectFileIsAcceptedWithoutReplyAndUnknownActionIsInvalid() {
        // select_file is accepted but sends no reply. An unknown action such as "pick" replies
        // with the INVALID_ACTION status ordinal.
        assertTrue(page.replies(page.exec("FileSelectPlugin", "select_file", "[]")).isEmpty());
        assertEquals(CordovaPage.INVALID_ACTION, reply(page.exec("FileSelectPlugin", "pick", "[]")).status);
    }

    @Test
    public void systemUtilSavesValuesClearsCacheAndOpensScreens() throws Exception {
        // saveNativeValue sends no reply that is checked. The stored value is read back through
        // getNativeValue, and a key never saved yields an empty payload.
        page.exec("SystemUtilPlugin", "saveNativeValue", "[{\"key\":\"area\",\"value\":\"城关\"}]");
        assertEquals("城关", reply(page.exec("SystemUtilPlugin", "getNativeValue", "[{\"key\":\"area\"}]")).payload);
        assertEquals("", reply(page.exec("SystemUtilPlugin", "getNativeValue", "[{\"key\":\"none\"}]")).payload);
        // clearCaches replies "1", and getH5Version returns the app's versionName.
        assertEquals("1", reply(page.exec("SystemUtilPlugin", "clearCaches", "[]")).payload);
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        assertEquals(version, reply(page.exec("SystemUtilPlugin", "getH5Version", "[]")).payload);

        // playVideo starts VideoPlayActivity with the url passed on unchanged as the "url" extra.
        page.exec("SystemUtilPlugin", "playVideo", "[{\"url\":\"http://v.example/a.mp4\"}]");
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://v.example/a.mp4", video.getStringExtra("url"));
        // jumpWXProgram called with an empty args array replies with its empty-parameter message.
        assertEquals("参数为空", reply(page.exec("SystemUtilPlugin", "jumpWXProgram", "[]")).payload);
    }

    @Test
    public void scanningRepliesTheScannedText() {
        // Camera permission is granted before exec, so scanning opens CaptureActivity straight
        // away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String id = page.exec("SystemUtilPlugin", "scanning", "[]");
        Activity scanner = waitFor(CaptureActivity.class);
        ((EditText) AppHostTexts.find(scanner.getWindow().getDecorView(), EditText.class)).setText("FN-0042");
        AppHostTexts.button(scanner, "确定").performClick();
        host.step();
        deliverResult(main, scanner);
        CordovaPage.Reply r = reply(id);
        assertTrue(r.success);
        assertEquals("FN-0042", r.payload);
    }

    @Test
    public void scanningWithoutCameraPermissionRepliesAnError() {
        // With the camera denied, the test calls onRequestPermissionsResult itself with a denied
        // grant, as the system would after its prompt. The reply must then be a failure carrying
        // the permission message.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        String id = page.exec("SystemUtilPlugin", "scanning", "[]");
        main.onRequestPermissionsResult(10101, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        CordovaPage.Reply r = reply(id);
        assertFalse(r.success);
        assertEquals("未获得相机权限无法使用扫一扫", r.payload);
    }

    @Test
    public void qqLoginReportsTheUnreachableSignIn() {
        // qqLogin replies with a failure whose status is the ERROR ordinal.
        CordovaPage.Reply r = reply(page.exec("ThirdPartyLoginPlugin", "qqLogin", "[]"));
        assertFalse(r.success);
        assertEquals(CordovaPage.ERROR, r.status);
    }

    @Test
    public void alipayAnswersUnpaid() {
        // zfbPay with an order string replies a failure carrying the payment-failed text.
        CordovaPage.Reply r = reply(page.exec("AiPayPlugin", "zfbPay", "[\"order=1&total=0.01\"]"));
        assertFalse(r.success);
        assertEquals("支付失败", r.payload);
    }

    @Test
    public void openNewWebViewRepliesWhenTheScreenCloses() {
        // The url points at the server's /fnHtml/ page, and the title sent must appear among the
        // screen's visible texts.
        String id = page.exec("WebViewPugin", "openNewWebView",
                "[{\"url\":\"" + server.baseUrl() + "/fnHtml/\",\"title\":\"办事指南\"}]");
        MyWebViewActivity2 web = waitFor(MyWebViewActivity2.class);
        // The screen is opened with isShowNav set to "1".
        assertEquals("1", web.getIntent().getStringExtra("isShowNav"));
        assertTrue(AppHost.visibleTexts(web).contains("办事指南"));
        // Pressing close_web ends the screen. The pending callback then gets a success reply "1",
        // and MainActivity is on top again.
        web.findViewById(com.ai.wisdomfn.main.R.id.close_web).performClick();
        host.step();
        CordovaPage.Reply r = reply(id);
        assertTrue(r.success);
        assertEquals("1", r.payload);
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
