/*
 * Exercises further plugin actions through a CordovaPage on MainActivity's bridge:
 * SystemUtilPlugin, ThirdPartyLoginPlugin, AiPayPlugin, WebViewPugin and CamaraPlugin. Each test
 * sets up the device state it needs through Robolectric shadows (permissions, installed packages,
 * intent resolvers, telephony, cache files) before calling exec. It then checks the decoded reply,
 * the dialog shown, the started intent or the activity on top. As in PluginsTest, one server is
 * shared by the class and each test gets a fresh AppHost, MainActivity and page, with waits capped
 * at five seconds of real time.
 */
package org.apache.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;

import com.ai.wisdomfn.main.AppHost;
import com.ai.wisdomfn.main.BaiduMapMainActivity;
import com.ai.wisdomfn.main.MainActivity;
import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.server.FakeServer;
import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.iflytek.uaac.HTMLAddress;
import com.iflytek.uaac.activity.PersonalActivity;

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
import java.util.List;

/**
 * SystemUtilPlugin's share, voice, other-app, system-info, map, cache and silent-update actions,
 * WeChat sign-in, WeChat pay and Alipay verification, person info and home doctor, and the
 * video picker, each called as the H5 page calls it through MainActivity's bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemPluginsTest {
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
        // One step runs before CordovaPage is built, because its constructor at once asks the web
        // view's chrome client for the bridge secret.
        host = new AppHost();
        main = host.startMainPastGuide();
        host.step();
        page = new CordovaPage(main);
    }

    private CordovaPage.Reply reply(String id) {
        // Returns the first reply for the id, or fails the test after five seconds of stepping.
        return page.awaitReply(host, id);
    }

    /**
     * Steps the host until cls is on top or five seconds pass, then asserts it and names the
     * actual top activity on failure.
     */
    private <T extends Activity> T waitFor(Class<T> cls) {
        long end = System.currentTimeMillis() + 5000;
        while (!cls.isInstance(host.top()) && System.currentTimeMillis() < end) host.step();
        assertTrue("expected " + cls.getSimpleName() + " but was " + host.top(), cls.isInstance(host.top()));
        return cls.cast(host.top());
    }

    private static Dialog latestDialog() {
        // Fails at once when no dialog exists or the latest one is not showing, so callers may
        // cast the result and click it directly.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d;
    }

    private static String dialogTexts(Dialog d) {
        // Joins every text under the dialog's decor view, so a check can match a fragment of the
        // message.
        return AppHostTexts.of(d.getWindow().getDecorView()).toString();
    }

    @Test
    public void shareRepliesTheFailedPlatformOrTheCancel() throws Exception {
        // The share payload carries title, thumbImg, description and webUrl.
        String args = "[{\"title\":\"村务公开\",\"thumbImg\":\"http://img.example/t.png\","
                + "\"description\":\"本月财务\",\"webUrl\":\"http://fn.example/a\"}]";
        String id = page.exec("SystemUtilPlugin", "share", args);
        AlertDialog board = (AlertDialog) latestDialog();
        assertTrue(dialogTexts(board).contains("分享到"));
        ListView items = board.getListView();
        // Choosing the first platform on the share board fails because its app is not installed,
        // and the reply carries that message as a failure.
        items.performItemClick(items.getChildAt(0), 0, 0);
        CordovaPage.Reply failed = reply(id);
        assertFalse(failed.success);
        assertEquals("未安装微信", failed.payload);

        // A second share is cancelled through the board's negative button. That reply is a JSON
        // object with status "0" and the cancel message.
        String again = page.exec("SystemUtilPlugin", "share", args);
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.step();
        JSONObject cancelled = new JSONObject(reply(again).payload);
        assertEquals("0", cancelled.getString("status"));
        assertEquals("取消分享", cancelled.getString("msg"));
    }

    @Test
    public void voiceToTextRepliesTheRecognisedWords() {
        // Microphone permission is granted first so voiceToText opens the recognition dialog at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String id = page.exec("SystemUtilPlugin", "voiceToText", "[]");
        Activity dialog = waitFor(BaiduASRDigitalDialog.class);
        ((EditText) AppHostTexts.find(dialog.getWindow().getDecorView(), EditText.class)).setText("查询低保政策");
        AppHostTexts.button(dialog, "说完了").performClick();
        CordovaPage.Reply r = reply(id);
        assertTrue(r.success);
        assertEquals("查询低保政策", r.payload);
    }

    @Test
    public void voiceToTextWithoutMicrophonePermissionRepliesAnError() {
        // With the microphone denied, the test delivers a denied permission result itself, and the
        // reply is a failure with the recording-permission message.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        String id = page.exec("SystemUtilPlugin", "voiceToText", "[]");
        main.onRequestPermissionsResult(10103, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        CordovaPage.Reply r = reply(id);
        assertFalse(r.success);
        assertEquals("未获得录音权限无法使用语音识别", r.payload);
    }

    @Test
    public void jumpAppOffersTheDownloadThenOpensTheInstalledApp() {
        // With the app not installed, jumpCunliAPP shows an offer dialog. Its sure button starts
        // an ACTION_VIEW download intent and dismisses the dialog.
        page.exec("SystemUtilPlugin", "jumpCunliAPP", "[]");
        Dialog offer = latestDialog();
        assertTrue(dialogTexts(offer).contains("您的手机尚未安装村里app，是否立即下载？"));
        offer.getWindow().findViewById(R.id.sure).performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://download.app-one.example/android/cunli.apk", download.getDataString());
        assertFalse(offer.isShowing());

        // Installs the package and registers a MAIN/LAUNCHER activity for it, so the package
        // manager can resolve a launch intent on the second call.
        PackageInfo cunli = new PackageInfo();
        cunli.packageName = "com.zhanyaa.cunli";
        shadowOf(main.getPackageManager()).installPackage(cunli);
        ComponentName launcher = new ComponentName("com.zhanyaa.cunli", "com.zhanyaa.cunli.Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        page.exec("SystemUtilPlugin", "jumpCunliAPP", "[]");
        Intent open = shadowOf(main).getNextStartedActivity();
        // The launch intent targets the installed package and carries the cunliPath extra "zhcl".
        assertEquals("com.zhanyaa.cunli", open.getComponent().getPackageName());
        assertEquals("zhcl", open.getStringExtra("cunliPath"));
    }

    @Test
    public void systemInfoGivesTheImeiOnlyWithPhonePermission() throws Exception {
        // Without READ_PHONE_STATE, getSystemInfo fails with the unauthorised message.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        CordovaPage.Reply refused = reply(page.exec("SystemUtilPlugin", "getSystemInfo", "[]"));
        assertFalse(refused.success);
        assertEquals("未授权", refused.payload);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        // After the grant, the device id set on the shadow TelephonyManager must come back as
        // "imei". "phoneNo" is empty, and the "mac" key only needs to be present.
        shadowOf(tm).setDeviceId("868331011992179");
        CordovaPage.Reply info = reply(page.exec("SystemUtilPlugin", "getSystemInfo", "[]"));
        assertTrue(info.success);
        JSONObject json = new JSONObject(info.payload);
        assertEquals("868331011992179", json.getString("imei"));
        assertEquals("", json.getString("phoneNo"));
        assertTrue(json.has("mac"));
    }

    @Test
    public void bdMapUtilStartsTheMapWithItsSearchKey() {
        // The first argument becomes the single "searchKey" extra, no other extra is added, and no
        // reply is sent.
        String id = page.exec("SystemUtilPlugin", "bdMapUtil", "[\"便民服务中心\"]");
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(BaiduMapMainActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("便民服务中心", map.getStringExtra("searchKey"));
        assertEquals(1, map.getExtras().size());
        assertTrue(page.replies(id).isEmpty());
    }

    @Test
    public void cacheSizeCountsTheCachedFiles() throws Exception {
        // Clearing first leaves only the file written next in the cache folder. 3 * 1024 = 3072
        // bytes, and 3072 / 1024 gives 3.00, so the reported size is "3.00KB".
        assertEquals("1", reply(page.exec("SystemUtilPlugin", "clearCaches", "[]")).payload);
        main.getCacheDir().mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "page.cache"))) {
            out.write(new byte[3 * 1024]);
        }
        assertEquals("3.00KB", reply(page.exec("SystemUtilPlugin", "getCacheSize", "[]")).payload);
    }

    @Test
    public void silenceUpdateChecksTheNetworkWithoutReply() {
        // silenceUpdate sends no reply, and after running the host MainActivity must still be on
        // top.
        String id = page.exec("SystemUtilPlugin", "silenceUpdate", "[]");
        host.run(200);
        assertTrue(page.replies(id).isEmpty());
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void wxLoginReportsTheUnreachableSignInAndDelAuthReplies() {
        // wxLogin fails with the cannot-connect message, while delAuth replies with success.
        CordovaPage.Reply r = reply(page.exec("ThirdPartyLoginPlugin", "wxLogin", "[]"));
        assertFalse(r.success);
        assertEquals("无法连接微信登录服务", r.payload);

        assertTrue(reply(page.exec("ThirdPartyLoginPlugin", "delAuth", "[]")).success);
    }

    @Test
    public void wxPayWithoutWeChatPaysNothingAndNeverReplies() {
        // wxPay sends no reply and starts no activity within the run.
        String id = page.exec("AiPayPlugin", "wxPay", "[{\"prepayid\":\"wx2019\"}]");
        host.run(200);
        assertTrue(page.replies(id).isEmpty());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void doVerifyOffersAlipayThenOpensItWithTheEncodedUrl() {
        // With no handler for the payment app's scheme, doVerify offers a download dialog. Its
        // positive button leads to a started intent for the download page.
        page.exec("AiPayPlugin", "doVerify", "[\"https://auth.example/v?a=1&b=2\"]");
        AlertDialog offer = (AlertDialog) latestDialog();
        assertTrue(dialogTexts(offer).contains("是否下载并安装支付宝完成认证?"));
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the button click before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://m.alipay.com", shadowOf(main).getNextStartedActivity().getDataString());

        // Registering a ResolveInfo for the scheme intent makes the payment app appear installed,
        // so the next doVerify opens it directly without a dialog.
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(alipay, info);
        page.exec("AiPayPlugin", "doVerify", "[\"https://auth.example/v?a=1&b=2\"]");
        Intent open = shadowOf(main).getNextStartedActivity();
        // The verify URL is form-encoded into the url parameter, for example ":" becomes %3A, "/"
        // becomes %2F, "?" becomes %3F, "=" becomes %3D and "&" becomes %26.
        assertEquals("alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fauth.example%2Fv%3Fa%3D1%26b%3D2",
                open.getDataString());
    }

    @Test
    public void openPersonInfoHandsTheTokenToThePersonScreen() {
        // The first argument is passed on as the "token" extra and the second as "type". The
        // shared HTMLAddress urlInside is checked, and the call sends no reply.
        String id = page.exec("WebViewPugin", "openPersonInfo", "[\"TK-9\",\"1\"]");
        Activity person = waitFor(PersonalActivity.class);
        assertEquals("TK-9", person.getIntent().getStringExtra("token"));
        assertEquals("1", person.getIntent().getStringExtra("type"));
        assertEquals("https://sso.ahzwfw.gov.cn/", HTMLAddress.getInstance().urlInside);
        assertTrue(AppHost.visibleTexts(person).toString().contains("个人信息"));
        assertTrue(page.replies(id).isEmpty());
    }

    @Test
    public void openPersonInfoWithoutTypeRepliesAnError() {
        // With only the token given, openPersonInfo replies with a failure and starts no screen.
        CordovaPage.Reply r = reply(page.exec("WebViewPugin", "openPersonInfo", "[\"TK-9\"]"));
        assertFalse(r.success);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void openHomeDoctorRepliesAtOnce() {
        // openHomeDoctor replies OK before its screen is checked. The web screen is awaited only
        // after the reply has arrived.
        String id = page.exec("WebViewPugin", "openHomeDoctor",
                "[{\"url\":\"" + server.baseUrl() + "/fnHtml/\",\"title\":\"家庭医生\"}]");
        CordovaPage.Reply r = reply(id);
        assertTrue(r.success);
        assertEquals(CordovaPage.OK, r.status);
        waitFor(com.ai.wisdomfn.main.MyWebViewActivity2.class);
    }

    @Test
    public void getVideoOpensThePickerAndBackingOutLeavesThePageWaiting() {
        String id = page.exec("CamaraPlugin", "get_video", "[]");
        Activity picker = waitFor(me.nereo.multi_image_selector.MultiImageSelectorActivity.class);
        // Backing out of the picker returns no selection. Its result is still delivered to
        // MainActivity, and no reply must follow.
        picker.onBackPressed();
        host.step();
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.run(200);
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(page.replies(id).isEmpty());
    }
}
