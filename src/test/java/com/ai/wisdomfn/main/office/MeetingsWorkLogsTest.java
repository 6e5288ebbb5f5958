/*
 * Drives the meeting and work-log screens under Robolectric against a FakeServer that is started
 * once for the class and stopped after it. Each test arranges its data by posting straight to the
 * server's daywork endpoints through api as a given user. It then signs a user in through the web
 * prefs, starts screens on its own AppHost, taps them by visible text or hint, and polls with
 * until, which steps the host until a condition holds or ten seconds pass. Results are read back
 * from the server's JSON, and after each test every screen left on the host's stack is torn down.
 */
package com.ai.wisdomfn.main.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.wisdomfn.main.AppHost;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.add.ApplyMeetingActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.MySendActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.add.AddWorkLogActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.WorkLogDetailActivity;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NewYearHeaderWithRightIconView;
import com.ai.wisdomfn.main.view.Node;
import com.ai.wisdomfn.main.view.TreeAdapter;
import com.ai.wisdomfn.main.view.TreeListView;
import com.ai.wisdomfn.server.FakeServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Meetings (apply, lists, detail, approval, answers, record, cancel, invitees) and work logs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MeetingsWorkLogsTest {
    /**
     * One hour in milliseconds, held as a long so that hour offsets multiplied by it cannot
     * overflow int.
     */
    private static final long HOUR = 3600_000L;
    private static FakeServer server;

    @BeforeClass
    public static void startServer() {
        // One server serves the whole class and is not reset between tests. Each test therefore
        // uses its own titles and reads its data back by id, or as the first entry of a list.
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * JUnit makes a new instance of this class for every test method, so each test gets a fresh
     * host and stack.
     */
    private final AppHost host = new AppHost();

    /** Closes the screens a test left open, so their bus subscriptions end with the test. */
    @After
    public void closeScreens() {
        // Walks the stack from the top down, pausing, stopping and destroying each screen in the
        // reverse of its start order. The stack is then cleared so the next test starts empty.
        for (int i = host.stack.size() - 1; i >= 0; i--) {
            host.stack.get(i).pause().stop().destroy();
        }
        host.stack.clear();
    }

    // ---- meetings ----

    /** Job 2: the apply form (H5 f3 / workbench tile) with two approvers in order and invitees. */
    @Test
    public void applyMeetingWithApproversAndInvitees() {
        signIn("u1001");
        Activity apply = host.start(new Intent(app(), ApplyMeetingActivity.class));
        type(apply, "请输入会议主题", "预算评审会");
        type(apply, "请输入会议地点", "三楼会议室");
        // Each ＋添加 tap opens the contact picker for one approver, and confirming through the 1/4
        // counter adds that person. Two rounds add two approvers in picking order.
        Activity picker = open(host, apply, "＋添加");
        pick(host, picker, "王强");
        click(picker, "1/4");
        picker = open(host, apply, "＋添加");
        pick(host, picker, "李娜");
        click(picker, "1/4");
        // 参会人员 opens the same picker, this time for invitees.
        picker = open(host, apply, "参会人员");
        pick(host, picker, "赵敏");
        click(picker, "1/4");
        host.step();
        List<String> form = AppHost.visibleTexts(apply);
        // The first approver picked must be shown before the second, and the single invitee must
        // show as 邀请1人.
        assertTrue(form.toString(), form.indexOf("王强") < form.indexOf("李娜") && form.contains("邀请1人"));
        click(apply, "提交");
        // Submitting finishes the form. Since the form was the only screen, the stack becomes
        // empty.
        until(host, () -> host.stack.isEmpty());
        // The first result of the sender's audit list for type 1 and state 1 is taken as the
        // meeting just sent.
        JsonObject m = lastMeeting("u1001", 1, 1);
        assertEquals("预算评审会", m.get("title").getAsString());
        JsonObject view = api("u1001", "meet/view", "meetId", m.get("id").getAsString());
        assertEquals("三楼会议室", view.get("address").getAsString());
        // The picked approvers come back at audit_flow entries 1 and 2, in the order they were
        // picked.
        assertEquals("王强", view.getAsJsonArray("audit_flow").get(1).getAsJsonObject().get("user_name").getAsString());
        assertEquals("李娜", view.getAsJsonArray("audit_flow").get(2).getAsJsonObject().get("user_name").getAsString());
        assertEquals("u1004", view.getAsJsonArray("invitation").get(0).getAsJsonObject().get("user_id").getAsString());
    }

    /** The form refuses an empty theme and a picker refuses oneself as approver. */
    @Test
    public void applyRefusesEmptyThemeAndSelfAsApprover() {
        signIn("u1001");
        Activity apply = host.start(new Intent(app(), ApplyMeetingActivity.class));
        click(apply, "提交");
        host.step();
        // Submitting with no theme is refused before anything is sent.
        assertEquals("请输入会议主题", ShadowToast.getTextOfLatestToast());
        Activity picker = open(host, apply, "＋添加");
        pick(host, picker, "张伟");
        click(picker, "1/4");
        host.step();
        // Picking the signed-in user as an approver is refused with a toast, and the picker stays
        // on top instead of returning to the form.
        assertEquals("会议审核人不可包含自己", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() == picker);
    }

    /** Job 2 (edit): the sender's detail "edit" opens the form filled from meet/view; saving changes it. */
    @Test
    public void editMeetingFromDetail() {
        // Arranged by u1001 two days ahead with approver u1002 and invitee u1003. The edit form
        // counts as loaded once it shows 邀请1人 for that one invitee.
        String id = meeting("u1001", "周例会", 48, 49, "u1002", "u1003");
        signIn("u1001");
        Activity detail = host.start(detailIntent(id));
        until(host, () -> text(detail, "周例会") != null);
        clickMore(host, detail, NewYearHeaderWithRightIconView.class);
        host.step();
        // 编辑 is taken from the popup that the header's more icon opened.
        popupClick("编辑");
        until(host, () -> host.top() instanceof ApplyMeetingActivity && text(host.top(), "邀请1人") != null);
        Activity form = host.top();
        assertTrue(AppHost.visibleTexts(form).contains("周例会"));
        type(form, "请输入会议主题", "周例会（改）");
        click(form, "提交");
        until(host, () -> host.stack.isEmpty());
        // The new title must reach the server's view of the same meeting id.
        assertEquals("周例会（改）", api("u1001", "meet/view", "meetId", id).get("title").getAsString());
    }

    /** Job 1: meetings by day, week and month, from the workbench tile (empty bundle). */
    @Test
    public void meetingsByDayWeekMonth() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // A meeting that spans the whole of today appears once on each of the day, week and month
        // pages, which gives the count of 3 and the 进行中 status.
        apiSave("u1001", "全天会", today + " 00:00:00", today + " 23:59:59", "", "");
        signIn("u1001");
        // An empty bundle is passed, as the workbench tile does.
        Activity list = host.start(new Intent(app(), MeetingActivity.class).putExtras(new Bundle()));
        until(host, () -> count(list, "全天会") == 3);
        assertTrue(AppHost.visibleTexts(list).contains("进行中"));
        // The test expects the count to fall to 2 after switching to the month tab and moving the
        // day back by one.
        click(list, "月");
        host.step();
        click(list, "前一天");
        until(host, () -> count(list, "全天会") == 2);
    }

    /** With nobody signed in the server refuses the list, and the screen shows its message. */
    @Test
    public void meetingListRefusedWhenNobodyIsSignedIn() {
        // Removing userInfo leaves the app with no user to send. The server's refusal is then
        // shown as the 请先登录 toast.
        signIn(null);
        host.start(new Intent(app(), MeetingActivity.class).putExtras(new Bundle()));
        until(host, () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 3: a list row opens the detail with its approval flow. */
    @Test
    public void meetingDetailShowsApprovalFlow() {
        // Tomorrow is taken as now plus 24 hours.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 24 * HOUR));
        apiSave("u1001", "流程会", tomorrow + " 09:00:00", tomorrow + " 09:30:00", "u1002,u1003", "u1004");
        signIn("u1001");
        Activity list = host.start(new Intent(app(), MeetingActivity.class).putExtras(new Bundle()));
        click(list, "后一天");
        until(host, () -> text(list, "流程会") != null);
        Activity detail = open(host, list, "流程会");
        until(host, () -> text(detail, "李娜") != null);
        List<String> t = AppHost.visibleTexts(detail);
        // The flow must list the sender first and then the approvers in order. The 09:00 to 09:30
        // slot must show as 0.5小时.
        assertTrue(t.toString(), t.indexOf("张伟") < t.indexOf("李娜") && t.indexOf("李娜") < t.indexOf("王强"));
        assertTrue(t.toString(), t.contains("邀请1人") && t.contains("0.5小时"));
    }

    /** Job 4: the waiting approver passes; the next one rejects with an opinion. */
    @Test
    public void approversPassThenReject() {
        // The approvers are u1002 then u1003. While u1002 has not decided, u1003's detail must
        // offer no 通过 button.
        String id = meeting("u1001", "审批会", 48, 49, "u1002,u1003", "");
        signIn("u1003");
        Activity early = host.start(detailIntent(id));
        until(host, () -> text(early, "审批会") != null);
        assertTrue(text(early, "通过") == null);
        // That screen is closed before the user changes, so the next detail is the only screen on
        // the stack.
        early.finish();
        host.step();

        signIn("u1002");
        Activity detail = host.start(detailIntent(id));
        until(host, () -> text(detail, "通过") != null);
        type(detail, "请输入审批意见", "同意");
        click(detail, "通过");
        until(host, () -> host.stack.isEmpty());
        // After the first approver passes, audit_state is 1. After the second rejects it becomes
        // 3, and the opinion is stored on audit_flow entry 2, the second approver's entry.
        assertEquals("1", api("u1001", "meet/view", "meetId", id).get("audit_state").getAsString());

        signIn("u1003");
        Activity second = host.start(detailIntent(id));
        until(host, () -> text(second, "不通过") != null);
        type(second, "请输入审批意见", "时间冲突");
        click(second, "不通过");
        until(host, () -> host.stack.isEmpty());
        JsonObject view = api("u1001", "meet/view", "meetId", id);
        assertEquals("3", view.get("audit_state").getAsString());
        assertEquals("时间冲突", view.getAsJsonArray("audit_flow").get(2).getAsJsonObject().get("message").getAsString());
    }

    /** Job 5: an invitee joins a passed meeting, then changes the answer. */
    @Test
    public void inviteeJoinsThenChangesAnswer() {
        // With no approvers, the invitee u1004 is offered 参加 at once, as the wait shows.
        String id = meeting("u1001", "答复会", 48, 49, "", "u1004");
        signIn("u1004");
        Activity detail = host.start(detailIntent(id));
        until(host, () -> text(detail, "参加") != null);
        click(detail, "参加");
        until(host, () -> text(detail, "修改") != null);
        // Joining stores state 1 on the invitee's entry and turns the button into 修改. Tapping 修改
        // changes the stored state to 2.
        assertEquals("1", invitation(id, "u1004"));
        click(detail, "修改");
        until(host, () -> "2".equals(invitation(id, "u1004")));
    }

    /** A refused answer (the meeting was cancelled meanwhile) shows the server's message. */
    @Test
    public void answerToCancelledMeetingShowsServerMessage() {
        String id = meeting("u1001", "被取消的会", 48, 49, "", "u1004");
        signIn("u1004");
        Activity detail = host.start(detailIntent(id));
        until(host, () -> text(detail, "参加") != null);
        // The sender cancels through the server while the detail is still open. The join is
        // therefore refused with the server's message, and no 修改 button appears.
        api("u1001", "meet/cancel", "meetId", id);
        click(detail, "参加");
        until(host, () -> "会议已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(detail, "修改") == null);
    }

    /** Job 6: the sender saves the record of a running meeting, and cancels another meeting. */
    @Test
    public void saveRecordAndCancelMeeting() {
        // The meeting began an hour ago and ends in an hour, so it is running and its sender is
        // offered the record field and 保存记录.
        String running = meeting("u1001", "进行中的会", -1, 1, "", "");
        signIn("u1001");
        Activity detail = host.start(detailIntent(running));
        until(host, () -> text(detail, "保存记录") != null);
        type(detail, "请输入会议记录", "议定三项事宜");
        click(detail, "保存记录");
        until(host, () -> host.stack.isEmpty());
        assertEquals("议定三项事宜", api("u1001", "meet/view", "meetId", running).get("note").getAsString());

        // u1001 is still signed in, so the second detail is opened without a new sign-in.
        String later = meeting("u1001", "要取消的会", 48, 49, "u1002", "");
        Activity d2 = host.start(detailIntent(later));
        until(host, () -> text(d2, "要取消的会") != null);
        clickMore(host, d2, NewYearHeaderWithRightIconView.class);
        host.step();
        popupClick("取消");
        until(host, () -> host.stack.isEmpty());
        // Cancelling from the popup sets the meeting's state to 0.
        assertEquals(0, api("u1001", "meet/view", "meetId", later).get("state").getAsInt());
    }

    /** Job 7: the detail's invitee row opens the invitees with their answers. */
    @Test
    public void inviteesOfMeeting() {
        String id = meeting("u1001", "邀请会", 48, 49, "", "u1003,u1004");
        // u1004 accepts through the server first, so the summary counts 2 invited and 1 agreed.
        api("u1004", "meet/accept", "id", id, "state", "1");
        signIn("u1001");
        Activity detail = host.start(detailIntent(id));
        until(host, () -> text(detail, "邀请2人，1人同意") != null);
        // Tapping the 参会人员： row must open InvitationActivity, where both invitees are listed.
        Activity inv = open(host, detail, "参会人员：");
        assertTrue(inv instanceof InvitationActivity);
        until(host, () -> text(inv, "赵敏") != null && text(inv, "王强") != null);
    }

    /**
     * Job 8, two users in turn: the sender's sent list, the approver's pending list; the approval
     * shows in both users' decided lists.
     */
    @Test
    public void mySentAndMyApprovalLists() {
        meeting("u1001", "待批的会", 48, 49, "u1002", "");
        signIn("u1001");
        // With isMySend true the screen lists the meetings the user sent. With false it lists
        // those waiting on the user's approval, under the 我审批的 tab.
        Bundle sent = new Bundle();
        sent.putBoolean("isMySend", true);
        Activity mine = host.start(new Intent(app(), MySendActivity.class).putExtras(sent));
        until(host, () -> text(mine, "会议主题：待批的会") != null);
        mine.finish();
        host.step();

        signIn("u1002");
        Bundle approve = new Bundle();
        approve.putBoolean("isMySend", false);
        Activity todo = host.start(new Intent(app(), MySendActivity.class).putExtras(approve));
        until(host, () -> text(todo, "会议主题：待批的会") != null);
        assertNotNull(text(todo, "我审批的"));
        // Before the decision the meeting appears once, in the pending tab.
        assertEquals(1, count(todo, "会议主题：待批的会"));
        Activity detail = open(host, todo, "会议主题：待批的会");
        until(host, () -> text(detail, "通过") != null);
        click(detail, "通过");
        // both tabs reload: the meeting leaves the pending one for the decided one
        until(host, () -> host.top() == todo && count(todo, "已通过") == 1 && count(todo, "会议主题：待批的会") == 1);
        todo.finish();
        host.step();

        signIn("u1001");
        Activity sender = host.start(new Intent(app(), MySendActivity.class).putExtras(sent));
        until(host, () -> {
            List<String> t = AppHost.visibleTexts(sender);
            int row = t.indexOf("会议主题：待批的会");
            // In the sender's list the status text sits directly before the title row, so the
            // entry just before that row must read 已通过.
            return row > 0 && "已通过".equals(t.get(row - 1)) && count(sender, "会议主题：待批的会") == 1;
        });
    }

    // ---- work logs ----

    /** Job 10: a daily log with a receiver from the picker, from the header popup. */
    @Test
    public void addDailyLogWithReceiver() {
        signIn("u1001");
        Activity logs = host.start(new Intent(app(), WorkLogActivity.class));
        clickMore(host, logs, NewYearHeaderView.class);
        host.step();
        popupClick("日报");
        until(host, () -> host.top() instanceof AddWorkLogActivity);
        Activity add = host.top();
        // The form checks the content first and the date second, each with its own toast.
        click(add, "提交");
        host.step();
        assertEquals("请输入完整内容", ShadowToast.getTextOfLatestToast());
        type(add, "请输入内容", "完成预算初稿");
        click(add, "提交");
        host.step();
        assertEquals("请选择日期时间", ShadowToast.getTextOfLatestToast());
        click(add, "日期");
        host.step();
        // The date picker opens as a dialog, and 确定 keeps its default value.
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.getWindow().getDecorView(), "确定");
        type(add, "请输入计划", "修改预算");
        Activity picker = open(host, add, "发送给");
        pick(host, picker, "李娜");
        click(picker, "1/4");
        host.step();
        assertNotNull(text(add, "邀请1人"));
        click(add, "提交");
        until(host, () -> host.top() == logs);
        until(host, () -> text(logs, "完成预算初稿") != null);
        // Asked as the receiver u1002 with isOwen 2 and type 1, the server's first result must
        // carry the plan that was typed.
        JsonObject row = api("u1002", "jobJournalList", "isOwen", "2", "type", "1")
                .getAsJsonObject("views").getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("修改预算", row.get("plan").getAsString());
    }

    /** Job 9: received logs by type, and a like that the server keeps. */
    @Test
    public void receivedLogsAndLike() {
        // u1003 writes a type-2 log addressed to u1001. Its card heading pairs the author with 周报.
        String id = log("u1003", 2, "周报内容", "u1001");
        signIn("u1001");
        Activity logs = host.start(new Intent(app(), WorkLogActivity.class));
        click(logs, "我收到的");
        until(host, () -> text(logs, "周报内容") != null);
        assertNotNull(text(logs, "王强的周报"));
        View card = text(logs, "周报内容");
        while (text(card, "点赞") == null) card = (View) card.getParent();
        click(card, "点赞");
        // An effectively final copy of card, for use inside the lambda.
        View likedCard = card;
        until(host, () -> text(likedCard, "已赞") != null);
        // The server must keep the like, so is_like reads 1 for u1001.
        until(host, () -> likeOf("u1001", id) == 1);
    }

    /** Job 11: a card opens the detail; a comment is sent and listed; an empty one is refused. */
    @Test
    public void logDetailAndComments() {
        log("u1002", 1, "巡查三个村", "u1001");
        signIn("u1001");
        Activity logs = host.start(new Intent(app(), WorkLogActivity.class));
        click(logs, "我收到的");
        until(host, () -> text(logs, "巡查三个村") != null);
        Activity detail = open(host, logs, "巡查三个村");
        until(host, () -> text(detail, "李娜的日报") != null);
        // Sending an empty comment is refused with a toast.
        click(detail, "发送");
        host.step();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        type(detail, "请输入评论", "辛苦了");
        click(detail, "发送");
        until(host, () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The input field may still hold the typed text, so EditTexts are excluded. Only a plain
        // TextView showing the text counts as the listed comment.
        until(host, () -> find(detail.getWindow().getDecorView(),
                v -> v instanceof TextView && !(v instanceof EditText) && "辛苦了".contentEquals(((TextView) v).getText())) != null);
    }

    // ---- arrangement through the server's own endpoints ----

    private static String time(int hoursFromNow) {
        // Formats now plus the given hours to the minute, with seconds set to 00. For example,
        // time(-1) is an hour ago, which is used for a running meeting.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.CHINA).format(new Date(System.currentTimeMillis() + hoursFromNow * HOUR));
    }

    /**
     * Arranges a meeting relative to now. approvers and invitees are comma-separated user ids, or
     * empty for none.
     */
    private static String meeting(String sender, String title, int beginHours, int endHours, String approvers, String invitees) {
        return apiSave(sender, title, time(beginHours), time(endHours), approvers, invitees);
    }

    private static String apiSave(String sender, String title, String begin, String end, String approvers, String invitees) {
        // Every arranged meeting has grade 2. Returns the id from the server's data.
        return api(sender, "meet/apply", "title", title, "beginTime", begin, "endTime", end, "grade", "2",
                "auditFlow", approvers, "invitation", invitees).get("id").getAsString();
    }

    private static String log(String author, int type, String done, String receivers) {
        // The log's done time is now, and receivers go under the server's field reciver as
        // spelled.
        return api(author, "joblog/save", "type", String.valueOf(type), "done", done, "doneTime", time(0), "reciver", receivers)
                .get("id").getAsString();
    }

    private static JsonObject lastMeeting(String user, int type, int state) {
        // Returns entry 0 of the audit list for that user, type and state.
        return api(user, "meet/auditList", "type", String.valueOf(type), "state", String.valueOf(state))
                .getAsJsonObject("meetings").getAsJsonArray("results").get(0).getAsJsonObject();
    }

    private static String invitation(String id, String user) {
        // Returns the invitee's state from the meeting's view as a string, or null when the user
        // is not among the invitees.
        for (com.google.gson.JsonElement e : api("u1001", "meet/view", "meetId", id).getAsJsonArray("invitation")) {
            if (user.equals(e.getAsJsonObject().get("user_id").getAsString())) return e.getAsJsonObject().get("state").getAsString();
        }
        return null;
    }

    private static int likeOf(String user, String logId) {
        // Reads is_like from the log as seen by the given user.
        return api(user, "joblog/view", "workId", logId).get("is_like").getAsInt();
    }

    /** One call to the server stand-in as the given user; returns its data. */
    private static JsonObject api(String user, String path, String... kv) {
        // Builds a form body that starts with userId, then adds kv as name and value pairs, so kv
        // must have an even length. Only the values are URL-encoded. The reply's code must equal
        // SUCCESS_CODE, and its data object is returned. An IOException is rethrown as an
        // AssertionError so that callers and lambdas need no throws clause.
        try {
            StringBuilder form = new StringBuilder("userId=" + user);
            for (int i = 0; i < kv.length; i += 2) {
                form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/fncity/app/zwbg/daywork/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(b);
            }
            JsonObject env = new JsonParser().parse(b.toString("UTF-8")).getAsJsonObject();
            assertEquals(env.toString(), FakeServer.SUCCESS_CODE, env.get("code").getAsString());
            return env.get("data").getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    // ---- driving the screens ----

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent detailIntent(String meetingId) {
        // The detail screen receives the meeting id under meetingId in its extras.
        Bundle b = new Bundle();
        b.putString("meetingId", meetingId);
        return new Intent(app(), MeetingDetailActivity.class).putExtras(b);
    }

    /**
     * Signs the user in (null: signs out) as the H5 pages do (prefs); the app sends the user with
     * each request. The view-model factory keeps the Application it was first made with in a
     * static, so a new test's Application (with its own prefs) only reaches the view models once
     * that static is dropped.
     */
    private static void signIn(String userId) {
        try {
            java.lang.reflect.Field f = android.arch.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The signed-in user is kept in the wisdomFNAPP_WEB prefs as JSON under userInfo. commit
        // writes synchronously, so the screens started next read the new user.
        android.content.SharedPreferences.Editor prefs = app().getSharedPreferences("wisdomFNAPP_WEB", Context.MODE_PRIVATE).edit();
        (userId == null ? prefs.remove("userInfo") : prefs.putString("userInfo", "{\"id\":\"" + userId + "\"}")).commit();
    }

    private static void until(AppHost host, BooleanSupplier cond) {
        // Polls for up to ten seconds of wall time and steps the host between checks. On timeout
        // the error shows the top screen's texts, the latest toast and the stack size.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + (host.top() == null ? "no screen" : AppHost.visibleTexts(host.top())) + " toast " + ShadowToast.getTextOfLatestToast() + " stack " + host.stack.size());
            }
            host.step();
        }
    }

    private static View find(View v, Predicate<View> p) {
        // Searches depth first and returns the first match in child order. A view that is not
        // VISIBLE is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), p);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static TextView text(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    private static TextView text(View root, String text) {
        // The text must match exactly; contentEquals compares the characters whatever CharSequence
        // type the view holds.
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static int count(Activity a, String text) {
        int n = 0;
        for (String t : AppHost.visibleTexts(a)) if (t.equals(text)) n++;
        return n;
    }

    private static void click(Activity a, String label) {
        // Fails with a list of the visible texts before clicking when the label is absent.
        assertNotNull("no view '" + label + "' on " + AppHost.visibleTexts(a), text(a, label));
        click(a.getWindow().getDecorView(), label);
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    private static void click(View root, String label) {
        View v = text(root, label);
        assertNotNull("no view '" + label + "'", v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Clicks the "more" icon of a screen's header. */
    private static void clickMore(AppHost host, Activity a, Class<? extends View> header) {
        // Waits for the header to be laid out, then collects every ImageView in it that has a
        // click listener. The predicate returns false so that find visits the whole header, and
        // the last icon found in depth-first order is tapped as the more icon.
        until(host, () -> find(a.getWindow().getDecorView(), header::isInstance) != null);
        View h = find(a.getWindow().getDecorView(), header::isInstance);
        assertNotNull("no header on " + AppHost.visibleTexts(a), h);
        List<View> icons = new ArrayList<>();
        find(h, v -> {
            if (v instanceof ImageView && v.hasOnClickListeners()) icons.add(v);
            return false;
        });
        icons.get(icons.size() - 1).performClick();
    }

    private static void popupClick(String label) {
        // The popup is found as the application shadow's latest PopupWindow, so this must follow
        // the tap that opens it and a step.
        click(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), label);
    }

    private static void type(Activity a, String hint, String value) {
        // Finds the field by an exact match on its hint.
        EditText e = (EditText) find(a.getWindow().getDecorView(),
                v -> v instanceof EditText && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint()));
        assertNotNull("no field '" + hint + "'", e);
        e.setText(value);
    }

    /** Clicks a label and waits for the screen it opens. */
    private static Activity open(AppHost host, Activity from, String label) {
        // Waits for the source screen to be on top first, so the tap is not made while an earlier
        // screen is still closing. Returns whichever screen replaces it.
        until(host, () -> host.top() == from);
        click(from, label);
        until(host, () -> host.top() != from);
        return host.top();
    }

    /** Ticks people in the contact picker's tree, opening the groups they are in. */
    private static void pick(AppHost host, Activity picker, String... names) {
        // The tree lists only the rows of open groups. For each name, up to five rounds run: a
        // shown row with that name is clicked and the search stops; otherwise every closed row
        // with is_org 1 is clicked, which opens one more level. A person two groups deep is
        // therefore found in the third round.
        until(host, () -> find(picker.getWindow().getDecorView(), v -> v instanceof TreeListView) != null);
        TreeListView list = (TreeListView) find(picker.getWindow().getDecorView(), v -> v instanceof TreeListView);
        TreeAdapter ta = list.getTa();
        for (String name : names) {
            boolean done = false;
            for (int round = 0; round < 5 && !done; round++) {
                for (int i = 0; i < ta.getCount() && !done; i++) {
                    Node n = ta.getItem(i);
                    if (name.equals(n.getValue().getName())) {
                        ta.getView(i, null, list).performClick();
                        done = true;
                    }
                }
                for (int i = 0; i < ta.getCount() && !done; i++) {
                    Node n = ta.getItem(i);
                    if (n.getValue().getIs_org() == 1 && !n.isExplaned()) ta.getView(i, null, list).performClick();
                }
            }
            assertTrue("no contact " + name, done);
        }
    }
}
