/*
 * Drives the office screens that the H5 plugin opens, end to end against one fake server shared by
 * the run. Each test signs in as u1001 and opens a page by name through
 * OfficeTestSupport.openFromH5. It then steps the app with until while it waits for texts, clicks
 * through, and picks up each new top screen with screen. Some tests first have u1002 save a
 * schedule inviting u1001 through a direct POST, so the server has a message and a schedule for
 * the app to fetch. Results are checked on screen (texts, badge counts, toasts, dial intents) and
 * sometimes by asking the server again.
 */
package com.ai.wisdomfn.main.office;

import static com.ai.wisdomfn.main.office.OfficeTestSupport.click;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.first;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.openFromH5;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.post;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.rowOf;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.screen;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.shows;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.text;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.wisdomfn.main.AppHost;
import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsActivity;
import com.ai.wisdomfn.main.office.fragments.message.SearchMsgActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.InvitContactsActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailActivity;
import com.ai.wisdomfn.server.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The office home (workbench, contacts, messages) as the H5 plugin opens it. */
/* a tall screen, so the lists lay out every row the tests look for */
@Config(qualifiers = "w400dp-h1400dp")
@RunWith(RobolectricTestRunner.class)
public class OfficeHomeTest {
    /**
     * Holds the instance that OfficeTestSupport.server() starts on its first call and returns on
     * each later call; here it only supplies the base URL for direct posts.
     */
    private static FakeServer server;
    private AppHost host;

    /**
     * Runs before each test: server() sets the wisdomfn.server property again on every call, and
     * signIn writes u1001 into the preferences the screens read, both before this test's AppHost
     * is made.
     */
    @Before
    public void signIn() {
        server = OfficeTestSupport.server();
        OfficeTestSupport.signIn("u1001");
        host = new AppHost();
    }

    /** Another user (u1002) saves a schedule inviting u1001: the server messages u1001. */
    private static void inviteMe(String title, int isPublic) throws Exception {
        // Dates the schedule one day ahead (now plus 86400000 ms), formatted yyyy-MM-dd, and pairs
        // it with fixed 09:00 and 10:00 times.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        // Posts straight to the server as u1002, passing isPublic through as text; the workbench
        // test sends 1 and then finds the schedule under 公开日程.
        post(server.baseUrl(), "app/zwbg/daywork/save", "userId", "u1002", "title", title, "workDesc", "议程", "grade", "1",
                "beginTime", day + " 09:00:00", "endTime", day + " 10:00:00", "address", "三楼",
                "invitation", "u1001", "isPublic", String.valueOf(isPublic));
    }

    private static TextView messageBadge(Activity office) {
        // a tab holds its icon with the badge, then its title
        ViewGroup tab = (ViewGroup) text(office.findViewById(R.id.navigationBar), "消息").getParent();
        // Takes the tab's first child as the icon holder and that holder's second child as the
        // badge; a change to the tab layout breaks this index path.
        return (TextView) ((ViewGroup) tab.getChildAt(0)).getChildAt(1);
    }

    /** The number on the badge; a hidden badge means none unread. */
    private static int count(TextView badge) {
        // A hidden badge counts as 0 without reading its text; a visible one must hold a plain
        // integer, or parseInt throws.
        return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    @Test
    public void workbenchShowsOrgAndCountsAndItsTilesOpenScreens() throws Exception {
        // The public invitation exists before the screen opens, so both the tile's red dot and the
        // public list can show it.
        inviteMe("公开的座谈会", 1);
        Activity office = openFromH5(host, "f6");
        // Waits until 综合科 shows before checking the tile.
        until(host, () -> shows(office, "综合科"));
        // 日程管理 counts the new schedule: its red dot shows once the desktop info has come back
        until(host, () -> ((ViewGroup) ((ViewGroup) rowOf(text(office, "日程管理"))).getChildAt(0)).getChildAt(1)
                .getVisibility() == View.VISIBLE);
        click(text(office, "公开日程"));
        // The tile click must start ScheduleActivity; screen steps until an instance of that class
        // is on top.
        ScheduleActivity schedules = screen(host, ScheduleActivity.class);
        until(host, () -> shows(schedules, "公开的座谈会"));
        assertTrue(shows(schedules, "公开日程"));
    }

    @Test
    public void contactsTreeExpandsGroupsAndDialsAPickedNumber() throws Exception {
        Activity office = openFromH5(host, "f1");
        until(host, () -> shows(office, "县政府办公室"));
        // shows matches substrings, so this passes when any visible text contains (6).
        assertTrue(shows(office, "(6)"));
        click(text(office, "县政府办公室"));
        until(host, () -> shows(office, "信息科"));
        click(text(office, "信息科"));
        until(host, () -> shows(office, "王强"));
        assertTrue(shows(office, "信息科科长"));
        // The phone icon inside 王强's row opens a sheet; the step lets the dialog come up before
        // ShadowDialog hands back the latest one.
        rowOf(text(office, "王强")).findViewById(R.id.img_phone).performClick();
        host.step();
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(text(sheet.getWindow().getDecorView(), "13800001003"));
        host.step();
        // The host records started external intents in order, so the last entry is the one the
        // number tap produced: a dial with tel: data.
        Intent dial = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001003", dial.getDataString());
    }

    @Test
    public void searchContactsFindsByNameAndAnUntouchedSearchListsEveryone() throws Exception {
        Activity office = openFromH5(host, "f1");
        click(office.findViewById(R.id.img_search));
        SearchContactsActivity search = screen(host, SearchContactsActivity.class);
        // nothing typed: the request leaves the null name out, so the server lists all staff
        click(text(search, "搜索"));
        until(host, () -> shows(search, "赵敏") && shows(search, "张伟"));
        // The first visible EditText in the window is the search box.
        first(search.getWindow().getDecorView(), EditText.class).setText("王");
        click(text(search, "搜索"));
        // Waiting for 赵敏 to vanish as well as for 王强 to appear makes sure the filtered answer has
        // replaced the full list.
        until(host, () -> shows(search, "王强") && !shows(search, "赵敏"));
        assertFalse(shows(search, "李娜"));
    }

    @Test
    public void messagesListWithUnreadBadgeAndOpeningOneMarksItReadAndOpensItsSchedule() throws Exception {
        inviteMe("预算评审会", 0);
        Activity office = openFromH5(host, "f6");
        click(text(office, "消息"));
        until(host, () -> shows(office, "李娜邀请你参加日程：预算评审会"));
        TextView badge = messageBadge(office);
        until(host, () -> badge.getVisibility() == View.VISIBLE);
        // Reads the count once the badge shows, so the later check is relative: if it reads 3,
        // opening one message must leave 2.
        int unread = count(badge);
        click(text(office, "李娜邀请你参加日程：预算评审会"));
        ScheduleDetailActivity detail = screen(host, ScheduleDetailActivity.class);
        until(host, () -> shows(detail, "预算评审会"));
        // Steps the app further so the read mark and badge refresh can finish before the count is
        // read again.
        host.run(500);
        assertEquals(unread - 1, count(badge));
        // Confirms on the server: u1001's messages filtered by title must carry is_read 1; the
        // assertion message prints the list on failure.
        String list = post(server.baseUrl(), "app/zwbg/msg/list", "userId", "u1001", "title", "预算评审会");
        assertTrue(list, list.contains("\"is_read\":1"));
    }

    @Test
    public void searchMessagesRefusesEmptyTextAndShowsOnlyMatches() throws Exception {
        inviteMe("安全检查会", 0);
        inviteMe("消防演练", 0);
        Activity office = openFromH5(host, "f6");
        click(text(office, "消息"));
        until(host, () -> shows(office, "消防演练"));
        click(office.findViewById(R.id.img_search));
        SearchMsgActivity search = screen(host, SearchMsgActivity.class);
        // An empty search box is refused with a toast.
        click(text(search, "搜索"));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        first(search.getWindow().getDecorView(), EditText.class).setText("消防");
        click(text(search, "搜索"));
        until(host, () -> shows(search, "李娜邀请你参加日程：消防演练"));
        // Only the matching invitation shows; the 安全检查会 message is filtered out.
        assertFalse(shows(search, "安全检查会"));
    }

    @Test
    public void thePickersSearchPicksAPersonTheFormThenInvites() throws Exception {
        // f4 opens the schedule screen itself, hence the cast.
        ScheduleActivity schedules = (ScheduleActivity) openFromH5(host, "f4");
        click(schedules.findViewById(R.id.img_more));
        AddScheduleActivity add = screen(host, AddScheduleActivity.class);
        click(add.findViewById(R.id.tv_invitation));
        InvitContactsActivity picker = screen(host, InvitContactsActivity.class);
        // Waits for the picker's counter 0/4 before searching.
        until(host, () -> shows(picker, "0/4"));
        click(picker.findViewById(R.id.img_search));
        InvitSearchContactsActivity search = screen(host, InvitSearchContactsActivity.class);
        first(search.getWindow().getDecorView(), EditText.class).setText("王");
        click(text(search, "搜索"));
        until(host, () -> shows(search, "信息科科长"));
        ((CheckBox) rowOf(text(search, "信息科科长")).findViewById(R.id.check_box)).setChecked(true);
        // The search screen counts its own picks (1/1); confirming hands the pick back, so the
        // picker's counter becomes 1/4.
        until(host, () -> shows(search, "1/1"));
        click(search.findViewById(R.id.tv_sure));
        until(host, () -> host.top() == picker);
        until(host, () -> shows(picker, "1/4"));
        click(picker.findViewById(R.id.tv_sure));
        until(host, () -> host.top() == add);
        // The form sums up the chosen invitees as 邀请1人.
        until(host, () -> shows(add, "邀请1人"));
    }
}
