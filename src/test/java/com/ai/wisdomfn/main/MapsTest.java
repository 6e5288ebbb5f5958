/*
 * Tests the map screens. A location fix is first put into GlobalStore by starting MainActivity;
 * then BaiduMapMainActivity or BaiduMapActivity is started with a searchKey extra, and the host is
 * stepped until results appear. The assertions read list rows, map overlays, the single-place
 * panel, launched external intents, popups, toasts and tip dialogs. One server is shared by the
 * whole class, started and stopped once. Each test gets a fresh host, with both location
 * permissions granted.
 */
package com.ai.wisdomfn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.server.FakeServer;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Maps: location feed, the map screen (search, list, markers, panel), navigation, older screen. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    private static FakeServer server;
    private AppHost host;
    private Application app;

    @BeforeClass
    public static void startServer() {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        host = new AppHost();
        app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before any screen starts, so the location steps
        // are not held back.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Steps until the condition holds or 5 s pass, then asserts it once more, so a timeout fails
     * with one message.
     */
    private void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) host.step();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The fix the location client of MainActivity stored, as the app keeps it. */
    private void haveFix() {
        // MainActivity is started only when GlobalStore has no fix, so a fix already stored is
        // reused.
        if (GlobalStore.getmLocation() == null) {
            host.start(new Intent(app, MainActivity.class));
            until(() -> GlobalStore.getmLocation() != null);
        }
    }

    /** The intent SystemUtilPlugin "bdMapUtil" builds. */
    private Intent mapIntent(String key) {
        return new Intent(app, BaiduMapMainActivity.class).putExtra("searchKey", key);
    }

    private static List<String> rowTexts(View row) {
        List<String> out = new ArrayList<>();
        // Reads a row's name, distance, address and level texts in that order; in these tests the
        // level view holds the phone number.
        for (int id : new int[]{R.id.name, R.id.dis, R.id.dis_addr, R.id.level}) {
            TextView t = row.findViewById(id);
            out.add(t.getText().toString());
        }
        return out;
    }

    /** Messages of the tip alerts shown (AlertUtil's alert_tip layout). */
    static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that are no longer showing, or that have no msg view, are skipped.
            TextView msg = d.isShowing() ? d.findViewById(R.id.msg) : null;
            if (msg != null) out.add(msg.getText().toString());
        }
        return out;
    }

    /** The single-place panel (list rows reuse its ids). */
    private static View panel(Activity map) {
        return map.findViewById(R.id.one_block);
    }

    private static List<Marker> markers(BaiduMap map) {
        List<Marker> out = new ArrayList<>();
        // Only Marker overlays are kept, in overlay order.
        for (Overlay o : map.getOverlays()) if (o instanceof Marker) out.add((Marker) o);
        return out;
    }

    @Test
    public void locationFixesReachGlobalStore() {
        BDLocation fix = new BDLocation();
        fix.setLatitude(31.8000);
        fix.setLongitude(117.2000);
        fix.setRadius(20f);
        fix.setAddress(new Address("合肥市", "芜湖路", "8号"), "127");
        fix.setPoiList(Arrays.asList(new Poi("x1", "芜湖路小学")));
        // The previous position and stored fix are restored afterwards, so later tests get their
        // own fix through haveFix.
        BDLocation before = LocationClient.getPosition();
        LocationClient.setPosition(fix);
        try {
            host.start(new Intent(app, MainActivity.class));
            // The latitude is stored as text, with 31.8000 becoming 31.8.
            until(() -> "31.8".equals(GlobalStore.getLatitude()));
            assertEquals("117.2", GlobalStore.getLongitude());
            assertEquals("合肥市.芜湖路8号", GlobalStore.getAddrStr());
            assertEquals("合肥市", GlobalStore.getCityName());
            assertEquals("127", GlobalStore.getCityCode());
            assertEquals("芜湖路小学", GlobalStore.getPoiList().get(0).getName());
        } finally {
            LocationClient.setPosition(before);
            GlobalStore.setmLocation(null);
        }
    }

    @Test
    public void mapScreenListsNearbyPlacesAndMarkerShowsPanel() {
        haveFix();
        Activity map = host.start(mapIntent("美食"));
        View list = map.findViewById(R.id.poi_result_block);
        until(() -> list.getVisibility() == View.VISIBLE);
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // my location from the stored fix
        assertEquals(GlobalStore.getmLocation().getLatitude(), baiduMap.getLocationData().latitude, 1e-9);
        // the food places within 15 km, nearest first
        ListView rows = map.findViewById(R.id.poi_list_view);
        host.step();
        // Three places must be listed. The first two rows are checked, and in these rows the
        // distance text ends in a space.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals(Arrays.asList("徽味小厨", "0.15km ", "长江中路108号", "0551-62001001"), rowTexts(rows.getChildAt(0)));
        assertEquals(Arrays.asList("江淮面馆", "0.37km ", "宿州路36号", "0551-62001002"), rowTexts(rows.getChildAt(1)));
        List<Marker> marks = markers(baiduMap);
        assertEquals(3, marks.size());

        // a tap on a row opens that place's detail screen
        rows.getChildAt(0).findViewById(R.id.all_block).performClick();
        host.step();
        Activity detail = host.top();
        assertEquals(BaiduMapPoiDetailActivity.class, detail.getClass());
        // Waits until the detail screen shows the place name among its visible texts.
        until(() -> AppHost.visibleTexts(detail).contains("徽味小厨"));
        // Finishing the detail screen brings the map back before the marker tap.
        detail.finish();
        host.step();

        // a tap on the second marker shows its panel
        baiduMap.performMarkerClick(marks.get(1));
        // The marker tap hides the list and shows the panel; here the distance has no trailing
        // space, unlike in the list row.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, map.findViewById(R.id.one_block).getVisibility());
        assertEquals("江淮面馆", ((TextView) panel(map).findViewById(R.id.name)).getText().toString());
        assertEquals("0.37km", ((TextView) panel(map).findViewById(R.id.dis)).getText().toString());
        assertEquals("0551-62001002", ((TextView) panel(map).findViewById(R.id.level)).getText().toString());
        panel(map).findViewById(R.id.callInfobloc).performClick();
        host.step();
        // The newest external intent must be a dial intent carrying the panel's number as a tel:
        // URI.
        Intent dial = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0551-62001002"), dial.getData());
    }

    @Test
    public void navigateOpensMapAppWithConvertedCoordinates() {
        haveFix();
        // Registering this package makes the other map app count as installed, so its button
        // launches it.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        Activity map = host.start(mapIntent("银行"));
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        until(() -> !markers(baiduMap).isEmpty());
        Marker bank = markers(baiduMap).get(0);
        baiduMap.performMarkerClick(bank);
        panel(map).findViewById(R.id.navB).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.gd_btn).performClick();
        host.step();
        Uri uri = host.external.get(host.external.size() - 1).getData();
        assertEquals("androidamap", uri.getScheme());
        assertEquals("农商银行(长江中路支行)", uri.getQueryParameter("dname"));
        // GCJ-02 taken forward to BD-09 again gives the marker's point back
        double x = Double.parseDouble(uri.getQueryParameter("dlon"));
        double y = Double.parseDouble(uri.getQueryParameter("dlat"));
        // xpi is pi times 3000 over 180. z and theta are the polar radius and angle nudged by
        // small sin and cos terms, and adding 0.006 and 0.0065 gives back the BD-09 point.
        double xpi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xpi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xpi);
        assertEquals(bank.getPosition().latitude, z * Math.sin(theta) + 0.006, 1e-5);
        assertEquals(bank.getPosition().longitude, z * Math.cos(theta) + 0.0065, 1e-5);
        // The sent latitude must differ from the marker's by more than 0.005, so an unconverted
        // point fails here.
        assertTrue(Math.abs(y - bank.getPosition().latitude) > 0.005);
        // Picking a map app must close the popup.
        assertTrue(!pop.isShowing());

        // Baidu map is not installed: the user is told so and nothing is launched
        int launched = host.external.size();
        panel(map).findViewById(R.id.navB).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.bd_btn).performClick();
        host.step();
        // No new external intent may have been added, and a tip dialog must report the missing
        // app.
        assertEquals(launched, host.external.size());
        assertTrue(dialogTexts().contains("您的手机未安装百度地图app"));
    }

    @Test
    public void olderMapScreenShowsDetailThenNavScreen() {
        haveFix();
        // The older screen takes the same searchKey extra.
        Activity map = host.start(new Intent(app, BaiduMapActivity.class).putExtra("searchKey", "医院"));
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // Two hospital markers are expected.
        until(() -> markers(baiduMap).size() == 2);
        ListView rows = map.findViewById(R.id.poi_list_view);
        host.step();
        assertEquals("社区卫生服务中心", rowTexts(rows.getChildAt(0)).get(0));
        assertEquals("市第一人民医院", rowTexts(rows.getChildAt(1)).get(0));

        // marker tap -> detail search -> panel
        baiduMap.performMarkerClick(markers(baiduMap).get(1));
        // The panel shows only after the detail lookup, so the test waits for it.
        until(() -> map.findViewById(R.id.one_block).getVisibility() == View.VISIBLE);
        assertEquals("市第一人民医院", ((TextView) panel(map).findViewById(R.id.name)).getText().toString());
        // dis_addr joins the distance and the address with a bar and padding spaces.
        assertEquals("1.61km  |  淮河路390号", ((TextView) panel(map).findViewById(R.id.dis_addr)).getText().toString());

        panel(map).findViewById(R.id.navB).performClick();
        host.step();
        Activity nav = host.top();
        assertEquals(BaiduMapNavActivity.class, nav.getClass());
        // The navigation screen shows the distance without the address.
        assertEquals("1.61km", ((TextView) nav.findViewById(R.id.dis_addr)).getText().toString());
    }

    @Test
    public void searchWithNoResultOrEmptyKeyTellsTheUser() {
        haveFix();
        Activity map = host.start(mapIntent("火星基地"));
        // A key with no results gives a toast and keeps the result list hidden.
        until(() -> "未找到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, map.findViewById(R.id.poi_result_block).getVisibility());

        EditText edit = map.findViewById(R.id.search_editText);
        edit.setText("");
        // Enter is sent as a down and up pair on an empty field, which must toast the empty-key
        // message.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        host.step();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        edit.setText("超市");
        // The search button runs a new search with the typed text, and its first row must be
        // filled.
        map.findViewById(R.id.search_btn).performClick();
        until(() -> map.findViewById(R.id.poi_result_block).getVisibility() == View.VISIBLE);
        assertNotNull(((ListView) map.findViewById(R.id.poi_list_view)).getChildAt(0));
        assertEquals("城市广场超市", rowTexts(((ListView) map.findViewById(R.id.poi_list_view)).getChildAt(0)).get(0));
    }
}
