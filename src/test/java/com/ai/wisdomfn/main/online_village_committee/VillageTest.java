/*
 * Exercises the village committee screens end to end against a fake server that is new for each
 * test but always on the port chosen once for the class. Each test signs in by writing user JSON
 * to preferences, starts MainActivity and asks its Cordova plugin manager for a native page (f5
 * home, f10 my dynamics). It then taps through screens, waiting with until. Other users' posts and
 * comments go to the server as direct form POSTs through api, and the same helper checks what the
 * app saved. setUp resets a static view-model factory and starts the server; tearDown finishes
 * every screen and stops it.
 */
package com.ai.wisdomfn.main.online_village_committee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.wisdomfn.main.AppHost;
import com.ai.wisdomfn.main.MainActivity;
import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.activity.GroupCircleDetailActivity;
import com.ai.wisdomfn.main.online_village_committee.activity.VillageCommitteeMainActivity;
import com.ai.wisdomfn.server.FakeServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The village committee, from the H5 page's NativePagePlugin starts (f5 home, f10 my dynamics). */
@RunWith(RobolectricTestRunner.class)
public class VillageTest {
    /**
     * Set in pickPort; each test's server binds to it, because the app keeps its HTTP client and
     * with it the first base URL.
     */
    private static int port;
    private FakeServer server;
    private AppHost host;

    @BeforeClass
    public static void pickPort() {
        // one address for the whole class (the app keeps its HTTP client); a fresh server per test
        FakeServer s = FakeServer.start(0);
        // The greedy regex strips everything up to the last colon, so a base URL ending in :41234
        // gives 41234. That server is stopped at once so setUp can bind the same port.
        port = Integer.parseInt(s.baseUrl().replaceAll(".*:", ""));
        s.stop();
    }

    @Before
    public void setUp() throws Exception {
        // one process is one Application on a device: the view-model factory the library keeps
        // statically must hand this test's Application to the view models, not an earlier one's
        Field factory = android.arch.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Sets the property again so screens built during this test read this server's base URL.
        server = FakeServer.start(port);
        System.setProperty("wisdomfn.server", server.baseUrl());
        host = new AppHost();
        Context app = RuntimeEnvironment.getApplication();
        // the guide was seen on an earlier launch
        app.getSharedPreferences("wisdomFNAPP", 0).edit().putString("onece_open", "NO").commit();
        // The default user carries hometown areas that let 我的家乡 open its circle;
        // hometownCircleAsksForLoginAndHometownFirst swaps in other JSON to reach each refusal.
        signIn("{\"id\":\"u1001\",\"hometownCountyArea\":\"341225000000\",\"hometownVillageArea\":\"341225001001\"}");
    }

    @After
    public void tearDown() {
        // close the screens, as leaving the app would: their view models leave the shared RxBus
        for (int i = host.stack.size() - 1; i >= 0; i--) host.stack.get(i).get().finish();
        host.step();
        server.stop();
    }

    /**
     * Replaces userInfo outright; screens read whatever it holds when they are tapped, which lets
     * a test change users partway through.
     */
    static void signIn(String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences("wisdomFNAPP_WEB", Context.MODE_PRIVATE)
                .edit().putString("userInfo", json).commit();
    }

    /** The H5 page asks the NativePagePlugin for a native page, as cordova.exec does. */
    private Activity openFromH5(String pageName) throws Exception {
        // The host starts MainActivity, a CordovaActivity, whose private appView field holds the
        // web view and its plugin manager.
        Activity main = host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Field f = CordovaActivity.class.getDeclaredField("appView");
        f.setAccessible(true);
        CordovaWebView appView = (CordovaWebView) f.get(main);
        // Makes the call as the web page's exec would, with callback id NativePagePlugin1. The
        // args hold pageName and a userObj JSON string escaped twice, once for Java and once
        // inside the JSON.
        appView.getPluginManager().exec("NativePagePlugin", "goToNativePage", "NativePagePlugin1",
                "[{\"pageName\":\"" + pageName + "\",\"userObj\":\"{\\\"id\\\":\\\"u1001\\\"}\"}]");
        // One step lets the requested screen start; whatever is on top is returned, and callers
        // check its class themselves.
        host.step();
        return host.top();
    }

    private void until(String what, BooleanSupplier condition) {
        // Steps until the condition holds or 8 seconds pass, then tests it once more. A condition
        // met on the last step still passes, and a failure names the top screen and its visible
        // texts.
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) host.step();
        assertTrue("timed out waiting for " + what + " on " + host.top().getClass().getSimpleName()
                + " " + AppHost.visibleTexts(host.top()), condition.getAsBoolean());
    }

    private void untilText(String text) {
        // Needs a visible TextView on the top screen whose whole text equals the string; a
        // substring does not count.
        until(text, () -> find(host.top(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())) != null);
    }

    private <T extends Activity> T untilTop(Class<T> cls) {
        until(cls.getSimpleName(), () -> cls.isInstance(host.top()));
        return cls.cast(host.top());
    }

    static View find(Activity a, Predicate<View> p) {
        return find(a.getWindow().getDecorView(), p);
    }

    /**
     * Depth-first in layout order: a hidden view hides its whole subtree, and the first match
     * wins. It returns null when nothing matches, which tests use to assert that something is
     * gone.
     */
    static View find(View v, Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), p);
                if (r != null) return r;
            }
        }
        return null;
    }

    static TextView text(Activity a, String text) {
        // Returns null instead of failing, so assertEquals(null, text(...)) checks that a text is
        // absent.
        return (TextView) find(a, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Taps a view: the nearest view (itself or a parent) that listens for clicks. */
    static void tap(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static void tapText(Activity a, String text) {
        tap(text(a, text));
    }

    static ImageView icon(Activity a, int drawable) {
        // Matches an ImageView by the resource id Robolectric recorded when its drawable was
        // created, so a test can tell whether one icon (the add button) is visible.
        return (ImageView) find(a, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable);
    }

    /** A call to the server as another client would make it; answers its data. */
    private JsonElement api(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // Builds a urlencoded form from alternating name and value arguments, encoding values as
        // UTF-8.
        for (int i = 0; i < kv.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/fncity/" + path).openConnection();
        // setDoOutput makes the connection send a POST to the path under /fncity/.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bos);
        }
        JsonObject body = new JsonParser().parse(bos.toString("UTF-8")).getAsJsonObject();
        // Every answer must carry code "0"; any other code fails with the whole body, and only the
        // data member goes back to the caller.
        assertEquals(body.toString(), "0", body.get("code").getAsString());
        return body.get("data");
    }

    /** Another member posts a dynamic in a circle. */
    private String post(String userId, String hubId, String title) throws Exception {
        // The content is the title plus 内容, e.g. 村民大会 gives 村民大会内容, which detail tests look for;
        // the new id is read from data.id.
        return api("app/lldt/hub/action/save", "userId", userId, "hubId", hubId, "title", title, "content", title + "内容")
                .getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void homeShowsCircleTilesAndEmptyRow() throws Exception {
        Activity home = openFromH5("f5");
        assertEquals(VillageCommitteeMainActivity.class, home.getClass());
        untilText("我的家乡");
        assertNotNull(text(home, "村务公开"));
        // No dynamic has been posted in this test, and the feed must show an EmptyView.
        assertNotNull(find(home, v -> v instanceof me.goldze.mvvmhabit.view.EmptyView));
    }

    static View desc(Activity a, String description) {
        // Compares against String.valueOf of the description, so a view without one is compared as
        // the text "null".
        return find(a, v -> description.contentEquals(String.valueOf(v.getContentDescription())));
    }

    /** A view of the dialog on top (action sheet, confirm dialog) with this text. */
    static TextView dialogText(String text) {
        // Only the latest dialog is searched, so when one dialog opens another, the app must be
        // stepped before the next call.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return (TextView) find(d.getWindow().getDecorView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The row of a list that shows this text: its like/comment parts are found from there. */
    static View row(Activity a, String text) {
        View v = text(a, text);
        assertNotNull("no row " + text, v);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static String countText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JsonObject dynamic(String id) throws Exception {
        // Reads the dynamic from the server as u1001 sees it, for title, like_count and
        // comment_count checks.
        return api("app/lldt/hub/action/view", "userId", "u1001", "actionId", id).getAsJsonObject();
    }

    /** Opens a circle from its tile on the home screen. */
    private GroupCircleDetailActivity openCircle(String name) throws Exception {
        // Each call opens a new home through MainActivity, waits for the circle's tile and taps
        // it.
        Activity home = openFromH5("f5");
        untilText(name);
        tapText(home, name);
        return untilTop(GroupCircleDetailActivity.class);
    }

    /** On the add screen: opens the picker, checks the first n pictures, confirms; the result comes back as the system hands it. */
    private void pickPictures(Activity add, int n) throws Exception {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        // Writes n small 40x30 PNGs to the public DCIM folder so the picker has files to list;
        // each gets one pixel of a different colour (0xFF0000 + i).
        for (int i = 0; i < n; i++) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
            img.setRGB(1, 1, 0xFF0000 + i);
            javax.imageio.ImageIO.write(img, "png", new java.io.File(dir, "photo" + i + ".png"));
        }
        tap(desc(add, "添加图片"));
        me.nereo.multi_image_selector.MultiImageSelectorActivity picker = untilTop(me.nereo.multi_image_selector.MultiImageSelectorActivity.class);
        android.widget.ListView list = (android.widget.ListView) find(picker, v -> v instanceof android.widget.ListView);
        // Clicks items 0 to n-1 of the picker's list.
        for (int i = 0; i < n; i++) shadowOf(list).performItemClick(i);
        tap(find(picker, v -> v instanceof android.widget.Button));
        // Passes the picker's result code and intent to the add screen through receiveResult,
        // keyed by the picker's own starting intent.
        shadowOf(add).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.step();
        assertTrue(add == host.top());
    }

    @Test
    public void openCircleThenJoinAndLeave() throws Exception {
        GroupCircleDetailActivity circle = openCircle("村务公开");
        untilText("加入");
        assertNotNull(text(circle, "简介：村务信息公开与讨论"));
        // Before joining, the add icon is absent; it must appear with 已加入 and go again after
        // leaving.
        assertEquals(null, icon(circle, R.drawable.ic_layouts_add));
        tapText(circle, "加入");
        untilText("已加入");
        assertNotNull(icon(circle, R.drawable.ic_layouts_add));
        // Membership is also checked on the server, both after joining and after leaving.
        assertTrue(api("app/lldt/hub/members", "hubId", "h2").toString().contains("u1001"));
        tapText(circle, "已加入");
        untilText("加入");
        assertEquals(null, icon(circle, R.drawable.ic_layouts_add));
        assertTrue(!api("app/lldt/hub/members", "hubId", "h2").toString().contains("u1001"));
        circle.finish();
        // As u1003 the reopened circle shows 已加入 without a tap, so the button follows the
        // signed-in user's membership.
        signIn("{\"id\":\"u1003\"}");
        openCircle("村务公开");
        untilText("已加入");
    }

    @Test
    public void membersOfACircleAndSearchingThem() throws Exception {
        GroupCircleDetailActivity circle = openCircle("我的家乡");
        untilText("城关镇新华村");
        tapText(circle, "全部成员");
        Activity members = untilTop(com.ai.wisdomfn.main.online_village_committee.activity.AllMembersActivity.class);
        untilText("李娜");
        assertNotNull(text(members, "张伟"));
        assertNotNull(text(members, "13800001002"));
        // The search control is found by its content description.
        tap(desc(members, "搜索"));
        Activity search = untilTop(com.ai.wisdomfn.main.online_village_committee.activity.SearchAllMembersActivity.class);
        ((TextView) find(search, v -> v instanceof android.widget.EditText)).setText("李");
        tapText(search, "搜索");
        untilText("李娜");
        // text returns null for 张伟, so after filtering by 李 only matching members remain.
        assertEquals(null, text(search, "张伟"));
    }

    @Test
    public void addDynamicWithPictures() throws Exception {
        GroupCircleDetailActivity circle = openCircle("我的家乡");
        untilText("城关镇新华村");
        tap(icon(circle, R.drawable.ic_layouts_add));
        Activity add = untilTop(com.ai.wisdomfn.main.online_village_committee.activity.AddDynamicsMainActivity.class);
        pickPictures(add, 2);
        ((TextView) add.findViewById(R.id.et_title)).setText("修路通知");
        ((TextView) add.findViewById(R.id.et_content)).setText("  村口道路周六维修  ");
        tapText(add, "发布");
        // The add screen finishes after a successful publish.
        until("the add screen to close", () -> add.isFinishing());
        untilText("修路通知");
        JsonObject feed = api("app/lldt/hub/view", "hubId", "h1").getAsJsonObject();
        JsonObject saved = feed.getAsJsonObject("actions").getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("修路通知", saved.get("title").getAsString());
        // The content was typed with surrounding spaces; the saved copy must be trimmed.
        assertEquals("村口道路周六维修", saved.get("content").getAsString());
        assertEquals(2, saved.getAsJsonArray("pics").size());
    }

    @Test
    public void editMyDynamic() throws Exception {
        String id = post("u1001", "h1", "旧标题");
        Activity mine = openFromH5("f10");
        untilText("旧标题");
        // On my dynamics the row's 删除 control opens a sheet, and its 编辑 item opens the add screen
        // filled from this dynamic.
        tap(text(mine, "删除"));
        tap(dialogText("编辑"));
        Activity add = untilTop(com.ai.wisdomfn.main.online_village_committee.activity.AddDynamicsMainActivity.class);
        until("the form to fill", () -> "旧标题".equals(((TextView) add.findViewById(R.id.et_title)).getText().toString()));
        assertEquals("旧标题内容", ((TextView) add.findViewById(R.id.et_content)).getText().toString());
        ((TextView) add.findViewById(R.id.et_title)).setText("新标题");
        tapText(add, "发布");
        until("the add screen to close", () -> add.isFinishing());
        untilText("新标题");
        // Checked on the server under the same id, so the edit must change the existing dynamic.
        assertEquals("新标题", dynamic(id).get("title").getAsString());
    }

    @Test
    public void dynamicDetailWithCommentsAndCommenting() throws Exception {
        String id = post("u1002", "h1", "村民大会");
        // u1002 comments first, so the detail starts with one comment and the count is 2 after
        // ours.
        api("app/lldt/hub/action/comment/save", "userId", "u1002", "actionId", id, "comment", "周五晚上开会");
        Activity home = openFromH5("f5");
        untilText("村民大会");
        tap(row(home, "村民大会").findViewById(R.id.ll_comment));
        Activity detail = untilTop(com.ai.wisdomfn.main.online_village_committee.activity.DynamicDetailActivity.class);
        untilText("周五晚上开会");
        assertNotNull(text(detail, "村民大会内容"));
        tap(detail.findViewById(R.id.ll_comment));
        ((TextView) detail.findViewById(R.id.et_comment)).setText("我会参加");
        tapText(detail, "发送");
        // An emptied box together with the new comment in the list shows the send went through.
        until("the comment", () -> ((TextView) detail.findViewById(R.id.et_comment)).getText().length() == 0
                && text(detail, "我会参加") != null);
        assertEquals(2, dynamic(id).get("comment_count").getAsInt());
    }

    @Test
    public void likeInTheFeedAndUnlikeInTheDetail() throws Exception {
        String id = post("u1002", "h1", "丰收节");
        Activity home = openFromH5("f5");
        untilText("丰收节");
        tap(row(home, "丰收节").findViewById(R.id.ll_likes));
        // The row is looked up again on each check, as the list may rebind rows after the like.
        until("the like count", () -> "1".equals(countText(row(home, "丰收节"), R.id.tv_likes_count)));
        assertEquals(1, dynamic(id).get("like_count").getAsInt());
        tap(row(home, "丰收节").findViewById(R.id.ll_comment));
        Activity detail = untilTop(com.ai.wisdomfn.main.online_village_committee.activity.DynamicDetailActivity.class);
        untilText("丰收节内容");
        tap(detail.findViewById(R.id.ll_likes));
        // Unliking in the detail must show 0 and reach the server, undoing the like made in the
        // feed.
        until("the like count", () -> "0".equals(((TextView) detail.findViewById(R.id.tv_likes_count)).getText().toString()));
        assertEquals(0, dynamic(id).get("like_count").getAsInt());
    }

    @Test
    public void shareADynamic() throws Exception {
        post("u1002", "h1", "招工信息");
        Activity home = openFromH5("f5");
        untilText("招工信息");
        tap(row(home, "招工信息").findViewById(R.id.iv_share));
        android.app.AlertDialog board = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(board);
        // Picks the share board's first item; the app must answer with the toast 未安装微信.
        shadowOf(board).clickOnItem(0);
        host.step();
        assertTrue(ShadowToast.showedToast("未安装微信"));
    }

    @Test
    public void myDynamicsAndDeletingOne() throws Exception {
        String id = post("u1001", "h1", "寻物启事");
        Activity mine = openFromH5("f10");
        untilText("寻物启事");
        assertNotNull(text(mine, "手机：13800001001"));
        tap(text(mine, "删除"));
        // The sheet's 删除 item opens a confirm dialog; the step lets it become the latest dialog
        // before 确定 is tapped.
        tap(dialogText("删除"));
        host.step();
        tap(dialogText("确定"));
        until("the row to go", () -> text(mine, "寻物启事") == null);
        JsonObject personal = api("app/lldt/hub/personal", "userId", "u1001").getAsJsonObject();
        // u1001's personal page on the server must list no dynamics after the delete.
        assertEquals(0, personal.getAsJsonObject("actions").getAsJsonArray("results").size());
    }

    @Test
    public void previewAChosenPicture() throws Exception {
        GroupCircleDetailActivity circle = openCircle("我的家乡");
        untilText("城关镇新华村");
        tap(icon(circle, R.drawable.ic_layouts_add));
        Activity add = untilTop(com.ai.wisdomfn.main.online_village_committee.activity.AddDynamicsMainActivity.class);
        pickPictures(add, 1);
        // Tapping the chosen picture must open the preview, which must then show a drawable.
        tap(add.findViewById(R.id.iv_picture));
        Activity preview = untilTop(com.ai.wisdomfn.main.image.preview.ImagePreviewActivity.class);
        until("the picture", () -> find(preview, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null) != null);
    }

    @Test
    public void hometownCircleAsksForLoginAndHometownFirst() throws Exception {
        // Three users in turn: none signed in gets 请先登录, a hometown in other areas gets a refusal
        // toast, and one with no hometown is sent to the web page.
        signIn("");
        Activity home = openFromH5("f5");
        untilText("我的家乡");
        tapText(home, "我的家乡");
        // After a short run the home must still be on top, proving the tap did not open the
        // circle.
        host.run(300);
        assertTrue(home == host.top());
        assertTrue(ShadowToast.showedToast("请先登录"));
        signIn("{\"id\":\"u1001\",\"hometownCountyArea\":\"340100000000\",\"hometownVillageArea\":\"340100001001\"}");
        tapText(home, "我的家乡");
        host.run(300);
        assertTrue(home == host.top());
        assertTrue(ShadowToast.showedToast("您的家乡不在本地，无法加入"));
        signIn("{\"id\":\"u1001\"}");
        tapText(home, "我的家乡");
        Activity web = untilTop(com.ai.wisdomfn.main.MyWebViewActivity2.class);
        // The web page's URL is built from the server's base URL plus /fnHtml/#/myHomeTown.
        assertEquals(server.baseUrl() + "/fnHtml/#/myHomeTown", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void dynamicWithoutTitleIsRefused() throws Exception {
        GroupCircleDetailActivity circle = openCircle("我的家乡");
        untilText("城关镇新华村");
        tap(icon(circle, R.drawable.ic_layouts_add));
        Activity add = untilTop(com.ai.wisdomfn.main.online_village_committee.activity.AddDynamicsMainActivity.class);
        ((TextView) add.findViewById(R.id.et_title)).setText("   ");
        ((TextView) add.findViewById(R.id.et_content)).setText("只有内容");
        // A title of only spaces counts as none: the app shows 请输入标题, stays on the form and saves
        // nothing in h1.
        tapText(add, "发布");
        host.run(500);
        assertTrue(ShadowToast.showedToast("请输入标题"));
        assertTrue(add == host.top());
        assertEquals(0, api("app/lldt/hub/view", "hubId", "h1").getAsJsonObject().getAsJsonObject("actions").getAsJsonArray("results").size());
    }

    @Test
    public void blankCommentIsRefused() throws Exception {
        String id = post("u1002", "h1", "通知");
        Activity home = openFromH5("f5");
        untilText("通知");
        tap(row(home, "通知").findViewById(R.id.ll_comment));
        Activity detail = untilTop(com.ai.wisdomfn.main.online_village_committee.activity.DynamicDetailActivity.class);
        untilText("通知内容");
        tap(detail.findViewById(R.id.ll_comment));
        ((TextView) detail.findViewById(R.id.et_comment)).setText("   ");
        // A comment of only spaces is refused with a toast, and the server's comment count stays
        // 0.
        tapText(detail, "发送");
        host.run(500);
        assertTrue(ShadowToast.showedToast("请输入评论内容"));
        assertEquals(0, dynamic(id).get("comment_count").getAsInt());
    }

    @Test
    public void circleRowsRefuseLikesUntilJoined() throws Exception {
        // u1003 posts in h2, which u1001 has not joined in this test, so the like is refused with
        // a toast and the count stays 0.
        String id = post("u1003", "h2", "公示名单");
        GroupCircleDetailActivity circle = openCircle("村务公开");
        untilText("公示名单");
        tap(row(circle, "公示名单").findViewById(R.id.ll_likes));
        host.run(500);
        assertTrue(ShadowToast.showedToast("加入圈子后才能点赞"));
        assertEquals(0, dynamic(id).get("like_count").getAsInt());
    }

    @Test
    public void feedLoadFailureShowsItsMessage() throws Exception {
        // Stopping the server first makes the feed request fail; the home must show the network
        // toast and no 我的家乡 tile.
        server.stop();
        Activity home = openFromH5("f5");
        until("the message", () -> ShadowToast.showedToast("网络异常，请检查网络后重试！"));
        assertEquals(null, text(home, "我的家乡"));
    }
}
