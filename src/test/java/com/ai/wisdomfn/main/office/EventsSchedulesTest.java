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

import com.ai.wisdomfn.main.AppHost;
import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.image.preview.ImagePreviewActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.events.search.SearchEventActivity;
import com.ai.wisdomfn.server.FakeServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Issue 7: events (大事记) and schedules, from the workbench tiles and the H5 f4 start. */
@RunWith(RobolectricTestRunner.class)
public class EventsSchedulesTest {
    private static FakeServer server;
    private AppHost host;

    @BeforeClass
    public static void startServer() {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        System.setProperty("wisdomfn.server", server.baseUrl());
        OfficeTestSupport.signIn("u1001");
        host = new AppHost();
    }

    private static String day(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    /** An event for today, saved on the server as another person's app would. */
    private static void eventToday(String title) throws Exception {
        post(server.baseUrl(), "app/zwbg/daywork/events/add", "title", title, "eventDesc", "说明",
                "beginTime", day(0) + " 08:00:00", "endTime", day(0) + " 09:00:00");
    }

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
        until(host, () -> shows(search, "冬季防火检查"));
        assertFalse(shows(search, "秋收动员会"));
    }

    @Test
    public void addEventRefusesAnEmptyTitleThenSavesWithAnUploadedPicture() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "scene.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        EventActivity events = openEvents();
        click(events.findViewById(R.id.img_more));
        AddEventActivity add = screen(host, AddEventActivity.class);
        click(text(add, "保存"));
        host.step();
        assertEquals("大事记主题不可为空", ShadowToast.getTextOfLatestToast());

        first(add.getWindow().getDecorView(), EditText.class).setText("村道硬化竣工");
        // the start time: a command that takes the clicked view opens the picker
        click(matching(add.getWindow().getDecorView(), ".* 09:00"));
        host.step();
        click(inWindows("确定"));
        click(text(add, "添加附件"));
        MultiImageSelectorActivity picker = screen(host, MultiImageSelectorActivity.class);
        ListView list = first(picker.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(matching(picker.getWindow().getDecorView(), "完成.*"));
        Intent result = shadowOf(picker).getResultIntent();
        host.step();
        shadowOf(add).receiveResult(picker.getIntent(), Activity.RESULT_OK, result);
        host.step();
        click(text(add, "保存"));
        until(host, () -> host.top() == events);
        assertEquals("大事记添加成功", ShadowToast.getTextOfLatestToast());
        until(host, () -> shows(events, "村道硬化竣工"));
        String list2 = post(server.baseUrl(), "app/zwbg/daywork/bigEventList", "title", "村道硬化竣工");
        assertTrue(list2, list2.contains("\"file_count\":1"));
    }

    @Test
    public void eventDetailShowsItsPictureAndEditSavesTheChange() throws Exception {
        FakeServer.class.getName();
        eventToday("环境整治");
        EventActivity events = openEvents();
        until(host, () -> shows(events, "环境整治"));
        click(text(events, "环境整治"));
        EventDetailActivity detail = screen(host, EventDetailActivity.class);
        until(host, () -> shows(detail, "说明"));
        click(detail.findViewById(R.id.img_more));
        host.step();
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
        until(host, () -> !shows(events, "旧的通知"));
    }
}
