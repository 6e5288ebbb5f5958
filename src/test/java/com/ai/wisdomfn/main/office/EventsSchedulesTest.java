/*
 * Drives the events and schedule screens end to end under Robolectric. Each test first seeds data
 * by posting straight to the FakeServer as another client would, then opens a screen through the
 * H5 start or the office workbench, taps through it with the OfficeTestSupport helpers, and checks
 * the screen's texts, its toasts or what the server holds afterwards. The @Before step fetches the
 * server and signs in u1001 before a new AppHost is built. The day, eventToday and
 * scheduleTomorrow helpers compute dates from the current clock, so seeded items land on today's
 * or tomorrow's page.
 */
package com.ai.wisdomfn.main.office;

import static com.ai.wisdomfn.main.office.OfficeTestSupport.click;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.first;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.inWindows;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.matching;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.openFromH5;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.post;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.screen;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.shows;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.text;
import static com.ai.wisdomfn.main.office.OfficeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.view.View;

import com.ai.wisdomfn.main.AppHost;
import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.ImageItem;
import com.ai.wisdomfn.main.image.preview.ImagePreviewActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.events.search.SearchEventActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.InvitContactsActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.search.SearchScheduleActivity;
import com.ai.wisdomfn.server.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Events (大事记) and schedules, from the workbench tiles and the H5 f4 start. */
/* a tall screen, so the lists lay out every row the tests look for */
@Config(qualifiers = "w400dp-h1400dp")
@RunWith(RobolectricTestRunner.class)
public class EventsSchedulesTest {
    /**
     * Static so that the static seeding helpers below can post to it; it is reassigned before
     * every test from OfficeTestSupport.server().
     */
    private static FakeServer server;
    private AppHost host;

    /**
     * Runs before each test. The host is built only after u1001 is signed in, so the screens it
     * starts see that user.
     */
    @Before
    public void signIn() {
        server = OfficeTestSupport.server();
        OfficeTestSupport.signIn("u1001");
        host = new AppHost();
    }

    /**
     * Formats now plus the given number of whole days as yyyy-MM-dd, the form the pages show and
     * the server's time fields begin with. The offset is multiplied by a long so the product
     * cannot overflow int; day(1) adds 86400000 ms, one day, to the current time.
     */
    private static String day(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    /** An event for today, saved on the server as another person's app would. */
    private static void eventToday(String title) throws Exception {
        // Seeds an event as u1001 from 08:00 to 09:00 today. The description 说明 is the text the
        // detail tests wait for to know the detail has loaded.
        post(server.baseUrl(), "app/zwbg/daywork/events/add", "userId", "u1001", "title", title, "eventDesc", "说明",
                "beginTime", day(0) + " 08:00:00", "endTime", day(0) + " 09:00:00");
    }

    /**
     * Opens the office page through the H5 f6 start and waits until it shows the 大事记 tile before
     * looking the tile up and tapping it. The EventActivity that comes to the top is returned.
     */
    private EventActivity openEvents() throws Exception {
        Activity office = openFromH5(host, "f6");
        until(host, () -> shows(office, "大事记"));
        click(text(office, "大事记"));
        return screen(host, EventActivity.class);
    }

    @Test
    public void eventsShowByDayWeekAndMonthAndTheDayMoves() throws Exception {
        eventToday("汛期值班安排");
        EventActivity events = openEvents();
        // the day, week and month pages each list today's event
        until(host, () -> AppHost.visibleTexts(events).stream().filter("汛期值班安排"::equals).count() == 3);
        assertTrue(shows(events, day(0)));
        click(text(events, "后一天"));
        // After the day page moves on by one, the test expects the header to show tomorrow's date
        // and the event to stay on just two of the three pages, so the count drops from 3 to 2.
        until(host, () -> shows(events, day(1)) && AppHost.visibleTexts(events).stream().filter("汛期值班安排"::equals).count() == 2);
    }

    @Test
    public void searchEventsShowsOnlyMatchingTitles() throws Exception {
        eventToday("秋收动员会");
        eventToday("冬季防火检查");
        EventActivity events = openEvents();
        click(events.findViewById(R.id.img_search));
        SearchEventActivity search = screen(host, SearchEventActivity.class);
        first(search.getWindow().getDecorView(), EditText.class).setText("防火");
        click(text(search, "搜索"));
        // Waiting for the match before checking that the other title is absent means the results
        // have loaded, so the assertFalse cannot pass on a list that is still empty.
        until(host, () -> shows(search, "冬季防火检查"));
        assertFalse(shows(search, "秋收动员会"));
    }

    @Test
    public void addEventRefusesAnEmptyTitleThenSavesWithAnUploadedPicture() throws Exception {
        // Writes a small scene.png into the public pictures folder so that the multi-image picker
        // has a picture to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "scene.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        EventActivity events = openEvents();
        click(events.findViewById(R.id.img_more));
        AddEventActivity add = screen(host, AddEventActivity.class);
        // Saving before a title is typed must be refused with a toast. host.step() lets the screen
        // post it before the latest toast is read.
        click(text(add, "保存"));
        host.step();
        assertEquals("大事记主题不可为空", ShadowToast.getTextOfLatestToast());

        first(add.getWindow().getDecorView(), EditText.class).setText("村道硬化竣工");
        // the start time: a command that takes the clicked view opens the picker
        click(matching(add.getWindow().getDecorView(), ".* \\d\\d:00"));
        host.step();
        // Confirms the time picker with the value it opened on.
        click(inWindows("确定"));
        click(text(add, "添加附件"));
        MultiImageSelectorActivity picker = screen(host, MultiImageSelectorActivity.class);
        ListView list = first(picker.getWindow().getDecorView(), ListView.class);
        // Selects the first row of the picker's list.
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(matching(picker.getWindow().getDecorView(), "完成.*"));
        // The picker's result intent is read from its shadow and handed back to the add screen by
        // hand, with the picker's own intent as the request. This is how the add screen receives
        // the chosen picture as an activity result.
        Intent result = shadowOf(picker).getResultIntent();
        host.step();
        shadowOf(add).receiveResult(picker.getIntent(), Activity.RESULT_OK, result);
        host.step();
        click(text(add, "保存"));
        // A successful save closes the add screen. The test waits until the events list is back on
        // top before it reads the success toast.
        until(host, () -> host.top() == events);
        assertEquals("大事记添加成功", ShadowToast.getTextOfLatestToast());
        until(host, () -> shows(events, "村道硬化竣工"));
        // The server's event list for this title must report file_count 1, which shows the picture
        // was uploaded and linked to the event.
        String list2 = post(server.baseUrl(), "app/zwbg/daywork/bigEventList", "title", "村道硬化竣工");
        assertTrue(list2, list2.contains("\"file_count\":1"));
    }

    @Test
    public void eventDetailOpensAndEditSavesTheChange() throws Exception {
        eventToday("环境整治");
        EventActivity events = openEvents();
        until(host, () -> shows(events, "环境整治"));
        click(text(events, "环境整治"));
        EventDetailActivity detail = screen(host, EventDetailActivity.class);
        // The description appearing shows the detail has loaded from the server before the
        // header's more icon is tapped.
        until(host, () -> shows(detail, "说明"));
        click(detail.findViewById(R.id.img_more));
        host.step();
        // The more icon opens a popup. 编辑 reopens AddEventActivity filled with the event, which
        // the wait for the old title checks.
        click(inWindows("编辑"));
        AddEventActivity edit = screen(host, AddEventActivity.class);
        until(host, () -> shows(edit, "环境整治"));
        EditText title = first(edit.getWindow().getDecorView(), EditText.class);
        title.setText("环境整治验收");
        click(text(edit, "保存"));
        until(host, () -> host.top() == events);
        assertEquals("大事记保存成功", ShadowToast.getTextOfLatestToast());
        until(host, () -> shows(events, "环境整治验收"));
    }

    @Test
    public void deleteEventRemovesItFromTheList() throws Exception {
        eventToday("旧的通知");
        EventActivity events = openEvents();
        until(host, () -> shows(events, "旧的通知"));
        click(text(events, "旧的通知"));
        EventDetailActivity detail = screen(host, EventDetailActivity.class);
        until(host, () -> shows(detail, "说明"));
        click(detail.findViewById(R.id.img_more));
        host.step();
        click(inWindows("删除"));
        until(host, () -> host.top() == events);
        // The list reloads after the delete, so the test polls until the title is gone instead of
        // checking once.
        until(host, () -> !shows(events, "旧的通知"));
    }

    @Test
    public void eventDetailShowsItsPictureAndTappingItOpensThePreview() throws Exception {
        // another person's app uploads a picture, then saves today's event with it
        String upload = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/fncity/sys/file/upload")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("orderNo", "0")
                        .addFormDataPart("saveType", "1").addFormDataPart("file", "site.png",
                                RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}))
                        .build()).build()).execute().body().string();
        // Pulls the numeric id of the uploaded file out of the JSON reply. It is passed as the
        // event's attachment, and at the end it must reappear in the download URL the preview
        // receives.
        Matcher id = Pattern.compile("\"id\":\"(\\d+)\"").matcher(upload);
        assertTrue(upload, id.find());
        post(server.baseUrl(), "app/zwbg/daywork/events/add", "userId", "u1001", "title", "工地照片", "eventDesc", "说明",
                "beginTime", day(0) + " 08:00:00", "endTime", day(0) + " 09:00:00", "attachment", id.group(1));
        EventActivity events = openEvents();
        until(host, () -> shows(events, "工地照片"));
        click(text(events, "工地照片"));
        EventDetailActivity detail = screen(host, EventDetailActivity.class);
        // The detail shows the attachment count as 1个附件, and tapping that text opens
        // ImagePreviewActivity.
        until(host, () -> shows(detail, "1个附件"));
        click(text(detail, "1个附件"));
        ImagePreviewActivity preview = screen(host, ImagePreviewActivity.class);
        // The preview receives its images as a parcelable list under EXTRA_IMAGE_ITEMS. The first
        // item's original URL must be the server's download path for the uploaded id.
        ImageItem item = preview.getIntent().<ImageItem>getParcelableArrayListExtra("EXTRA_IMAGE_ITEMS").get(0);
        assertEquals(server.baseUrl() + "/fncity/sys/file/download?id=" + id.group(1), item.getImageOri());
    }

    /** A schedule tomorrow morning saved by user "by" (inviting "invited"); returns its id. */
    private static String scheduleTomorrow(String by, String title, String invited) throws Exception {
        // Saves through daywork/save from 09:00 to 10:00 tomorrow with grade 2, not public.
        // invited is a comma-separated list of user ids, or empty for none. If the reply holds no
        // id, the test fails with the reply text.
        String json = post(server.baseUrl(), "app/zwbg/daywork/save", "userId", by, "title", title, "workDesc", "议程说明", "grade", "2",
                "beginTime", day(1) + " 09:00:00", "endTime", day(1) + " 10:00:00", "address", "会议室",
                "invitation", invited, "isPublic", "0");
        Matcher m = Pattern.compile("\"id\":\"(\\d+)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    private static String scheduleView(String id) throws Exception {
        // Reads one schedule as u1001. Callers search the raw JSON text for fields such as
        // accept_state and state rather than parsing it.
        return post(server.baseUrl(), "app/zwbg/daywork/view", "userId", "u1001", "id", id);
    }

    /** The schedules (H5 f4), with the day page moved on to tomorrow. */
    private ScheduleActivity openSchedulesTomorrow() throws Exception {
        // The cast relies on the H5 f4 start opening ScheduleActivity directly. Moving the day
        // page on by one brings up the schedules seeded for tomorrow.
        ScheduleActivity schedules = (ScheduleActivity) openFromH5(host, "f4");
        click(text(schedules, "后一天"));
        return schedules;
    }

    private ScheduleDetailActivity openScheduleDetail(String title) throws Exception {
        ScheduleActivity schedules = openSchedulesTomorrow();
        until(host, () -> shows(schedules, title));
        click(text(schedules, title));
        ScheduleDetailActivity detail = screen(host, ScheduleDetailActivity.class);
        // Waits for the description that scheduleTomorrow seeds, which shows the detail has
        // loaded.
        until(host, () -> shows(detail, "议程说明"));
        return detail;
    }

    /** Moves the picker a year on, then confirms. */
    private static void pickNextYear() throws Exception {
        // Reaches the open picker's window through its 确定 button. The first NumberPicker in that
        // window is taken as the year, so raising it by one moves the chosen date a year on.
        View root = inWindows("确定").getRootView();
        NumberPicker year = first(root, NumberPicker.class);
        year.setValue(year.getValue() + 1);
        click(inWindows("确定"));
    }

    @Test
    public void mySchedulesListAndSearchFindsThem() throws Exception {
        // One schedule belongs to u1001 and one to u1002 with u1001 invited. Tomorrow's page must
        // list both of them.
        scheduleTomorrow("u1001", "党建学习", "");
        scheduleTomorrow("u1002", "季度总结", "u1001");
        ScheduleActivity schedules = openSchedulesTomorrow();
        until(host, () -> shows(schedules, "党建学习") && shows(schedules, "季度总结"));
        assertTrue(shows(schedules, "日程管理"));
        click(schedules.findViewById(R.id.img_search));
        SearchScheduleActivity search = screen(host, SearchScheduleActivity.class);
        first(search.getWindow().getDecorView(), EditText.class).setText("季度");
        click(text(search, "搜索"));
        until(host, () -> shows(search, "季度总结"));
        assertFalse(shows(search, "党建学习"));
    }

    @Test
    public void addScheduleWithLevelTimesAddressAndAPickedInvitee() throws Exception {
        ScheduleActivity schedules = (ScheduleActivity) openFromH5(host, "f4");
        click(schedules.findViewById(R.id.img_more));
        AddScheduleActivity add = screen(host, AddScheduleActivity.class);
        View form = add.getWindow().getDecorView();
        first(form, EditText.class).setText("年度述职");
        // Saving with only a title filled in is refused with 请输入描述.
        click(text(add, "保存"));
        host.step();
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());
        ((EditText) text(add, "请输入日程内容")).setText("各科室述职");
        ((EditText) text(add, "请输入地点")).setText("大会议室");
        // The level row opens its choices in a separate window. 重要 must come back from the server
        // as grade 1, as the final check shows.
        click(add.findViewById(R.id.tv_level));
        host.step();
        click(inWindows("重要"));
        // the end a year on (the picker refuses past times; the start keeps its default)
        click(((android.view.ViewGroup) text(add, "结束时间").getParent()).getChildAt(1));
        host.step();
        pickNextYear();
        click(add.findViewById(R.id.tv_invitation));
        InvitContactsActivity picker = screen(host, InvitContactsActivity.class);
        until(host, () -> shows(picker, "县政府办公室"));
        // a tree row takes taps through its own click listener
        ((View) text(picker, "县政府办公室").getParent()).callOnClick();
        until(host, () -> shows(picker, "信息科"));
        ((View) text(picker, "信息科").getParent()).callOnClick();
        until(host, () -> shows(picker, "王强"));
        ((View) text(picker, "王强").getParent()).callOnClick();
        // The counter reading 1/4 shows the tick has registered before the choice is confirmed.
        until(host, () -> shows(picker, "1/4"));
        click(picker.findViewById(R.id.tv_sure));
        until(host, () -> host.top() == add);
        until(host, () -> shows(add, "邀请1人"));
        click(text(add, "保存"));
        // Saving returns to the schedules list. The server is then queried by title for the new
        // id, and that schedule's view must hold the picked invitee, grade 1 and the address.
        until(host, () -> host.top() == schedules);
        assertEquals("日程添加成功", ShadowToast.getTextOfLatestToast());
        String found = post(server.baseUrl(), "app/zwbg/daywork/qryAgendaList", "userId", "u1001", "title", "年度述职");
        Matcher m = Pattern.compile("\"id\":\"(\\d+)\"").matcher(found);
        assertTrue(found, m.find());
        String view = scheduleView(m.group(1));
        assertTrue(view, view.contains("\"user_name\":\"王强\"") && view.contains("\"grade\":1") && view.contains("大会议室"));
    }

    @Test
    public void anInviteeAcceptsAScheduleFromItsDetail() throws Exception {
        String id = scheduleTomorrow("u1002", "接待来访", "u1001");
        ScheduleDetailActivity detail = openScheduleDetail("接待来访");
        click(detail.findViewById(R.id.btn_accept));
        // BooleanSupplier cannot throw checked exceptions, so the server call's exception is
        // wrapped in an unchecked one. The loop keeps stepping until the server records
        // accept_state 1.
        until(host, () -> {
            try {
                return scheduleView(id).contains("\"accept_state\":1");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void theOwnerCancelsAScheduleFromItsDetail() throws Exception {
        // The schedule is owned by u1001, so its detail's more menu offers 取消. Afterwards the
        // server must report state 0.
        String id = scheduleTomorrow("u1001", "取消的例会", "");
        ScheduleDetailActivity detail = openScheduleDetail("取消的例会");
        click(detail.findViewById(R.id.img_more));
        host.step();
        click(inWindows("取消"));
        until(host, () -> {
            try {
                return scheduleView(id).contains("\"state\":0");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The texts on the page the pager shows now. */
    private static boolean onShownPage(Activity a, String text) {
        // A ViewPager keeps neighbouring pages laid out as children, so a plain search would also
        // find texts on pages off screen. The page whose left edge equals the pager's scroll
        // offset is the one shown. An AssertionError from text() is taken as no match.
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                try {
                    return text(page, text) != null;
                } catch (AssertionError none) {
                    return false;
                }
            }
        }
        return false;
    }

    @Test
    public void theInviteesOfAScheduleShowByTheirAnswer() throws Exception {
        String id = scheduleTomorrow("u1002", "防汛会商", "u1001,u1003");
        // u1003 accepts through the server before the detail opens, so with two invitees the
        // summary reads 2 invited, 1 accepted and 0 refused.
        post(server.baseUrl(), "app/zwbg/daywork/agenda/accept", "id", id, "acceptState", "1", "userId", "u1003");
        ScheduleDetailActivity detail = openScheduleDetail("防汛会商");
        until(host, () -> shows(detail, "邀请2人，1人接受，0人拒绝"));
        click(text(detail, "邀请2人，1人接受，0人拒绝"));
        InvitationActivity invitees = screen(host, InvitationActivity.class);
        // the first tab lists who has not answered yet, the second who accepted
        until(host, () -> onShownPage(invitees, "张伟"));
        assertFalse(onShownPage(invitees, "王强"));
        // Switching to the 已接受 tab must show the accepted invitee and hide the one who has not
        // answered.
        click(text(invitees, "已接受"));
        until(host, () -> onShownPage(invitees, "王强") && !onShownPage(invitees, "张伟"));
    }
}
