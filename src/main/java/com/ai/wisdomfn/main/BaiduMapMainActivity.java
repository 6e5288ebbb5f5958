/*
 * Shows a Baidu map centred on the location held in GlobalStore, runs a keyword nearby POI search
 * around that point, and presents the hits both as map markers and in a sliding list panel.
 * onCreate calls init to read the "searchKey" extra, wire the search modules and bind views; once
 * coarse-location permission is known to be granted it calls mapLocation and then startSearchPoi.
 * Search results come back asynchronously in onGetPoiResult, which redraws the markers through
 * MyPoiOverlay and refills poiListData. Tapping a marker swaps the list for the one_block detail
 * card, which offers distance, phone and navigation. poiCenter is fixed in init and is the
 * reference point for the search, the list distances and the card distances.
 */
package com.ai.wisdomfn.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.wisdomfn.main.bdmap.PoiOverlay;
import com.ai.wisdomfn.main.bdmap.adapter.PoiListAdapter;
import com.ai.wisdomfn.main.bdmap.bean.MyPoiInfo;
import com.ai.wisdomfn.main.bdmap.util.MYBdUtil;
import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.utils.CommUtils;
import com.ai.wisdomfn.main.utils.SystemUtils;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.ai.wisdomfn.main.view.NavSelectPopuWindow;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The activity is its own POI, suggestion and click listener; init registers it with PoiSearch and
 * SuggestionSearch, so their results arrive in the callbacks below.
 */
public class BaiduMapMainActivity extends MyBaseActivity implements OnGetPoiSearchResultListener, OnGetSuggestionResultListener
        , View.OnClickListener {

    private Context mContext;
    private MapView mMapView = null;
    private BaiduMap mBaiduMap;

    private BitmapDescriptor mCurrentMarker;

    private PoiSearch mPoiSearch = null;
    private SuggestionSearch mSuggestionSearch = null;

    private ImageView goBack;
    private LinearLayout poiResultBlock;
    private EditText searchEditTextview;
    private String searchKey;
    private Button searchBtn;

    /**
     * Set once in init from the stored location and never moved afterwards, so every search and
     * distance is measured from where the user was when the screen opened.
     */
    private LatLng poiCenter = null;
    /**
     * Radius handed to every nearby search, in meters (15000 is 15 km).
     */
    private int poiRadius = 15000;
    /**
     * Stays 0 in this class, so only the first page of results is ever requested.
     */
    private int poiPageNum = 0;

    private ListView poiListView;
    private LinearLayout poiNullBlock;
    private TextView poiResultS;
    private PoiListAdapter poiListAdapter;
    /**
     * The same list instance is given to poiListAdapter, so onGetPoiResult refills it in place and
     * only needs notifyDataSetChanged to refresh the list.
     */
    private List<MyPoiInfo> poiListData = new ArrayList<>();//listView的数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baidumap_main_activity);
        SystemUtils.navBarState(this, R.color.white, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        init();
        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, a missing permission defers the first map fix and search to
            // onRequestPermissionsResult; when it is already granted they run immediately.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ACCESS_COARSE_LOCATION);
            } else {
                mapLocation();
                startSearchPoi(searchKey);
            }
        } else {
            //这个版本不用动态授权
            mapLocation();
            startSearchPoi(searchKey);
        }
    }

    private LinearLayout call_phone;
    private LinearLayout navB;
    private TextView name;
    private TextView level;
    private LinearLayout one_block;
    private LinearLayout callInfobloc;
    private TextView dis_addr, dis;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;

    private void init() {
        mContext = this;

        // The activity must be started with extras; with no extras bundle this call throws. The
        // key may still be absent, which leaves searchKey null.
        searchKey = getIntent().getExtras().getString("searchKey");
        //地图相关的
        mMapView = (MapView) findViewById(R.id.bmapView);
        // Any touch on the map slides the result panel away if it is showing. Returning true
        // consumes the event, so the MapView does not receive the touch.
        mMapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (poiResultBlock.getVisibility() == View.VISIBLE) {
                    poiResultBlock.setAnimation(mHiddenAction);
                    poiResultBlock.setVisibility(View.GONE);
                }
                return true;
            }
        });
        mBaiduMap = mMapView.getMap();
        //获取定位的结果
        location = GlobalStore.getmLocation();
        poiCenter = new LatLng(location.getLatitude(), location.getLongitude());
        // 初始化搜索模块，注册事件监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        goBack = (ImageView) findViewById(R.id.go_back);
        goBack.setOnClickListener(this);
        searchEditTextview = (EditText) findViewById(R.id.search_editText);
        searchEditTextview.setText(searchKey);
        // Reacts only to ENTER on key-up, so one press starts one search instead of two. It clears
        // old markers, hides the keyboard and searches the typed text; empty text only shows a
        // toast. Returning false lets the EditText handle the key as usual.
        searchEditTextview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // 事件处理
                    mBaiduMap.clear();
                    String keyword = searchEditTextview.getText().toString();
                    if (keyword != null && !"".equals(keyword)) {
                        CommUtils.closeInoutDecorView(BaiduMapMainActivity.this);
                        startSearchPoi(keyword);
                    } else {
                        ToastUtil.show("请输入搜索内容");
                    }
                }
                return false;
            }
        });
        searchBtn = (Button) findViewById(R.id.search_btn);
        searchBtn.setOnClickListener(this);
        poiResultBlock = (LinearLayout) findViewById(R.id.poi_result_block);
        poiListView = (ListView) findViewById(R.id.poi_list_view);
        poiNullBlock = (LinearLayout) findViewById(R.id.poi_null_block);
        poiNullBlock.setOnClickListener(this);
        poiResultS = (TextView) findViewById(R.id.poi_result_s);
        poiResultS.setOnClickListener(this);
        // The adapter receives poiCenter, presumably so each row can be measured from the same
        // point as the search.
        poiListAdapter = new PoiListAdapter(mContext, poiListData,poiCenter);
        poiListView.setAdapter(poiListAdapter);

        name = (TextView) findViewById(R.id.name);
        dis_addr = (TextView) findViewById(R.id.dis_addr);
        level = (TextView) findViewById(R.id.level);
        call_phone = (LinearLayout) findViewById(R.id.call_phone);
        navB = (LinearLayout) findViewById(R.id.navB);
        one_block = (LinearLayout) findViewById(R.id.one_block);
        one_block.setVisibility(View.GONE);
        // The show animation slides the panel from one full own-height below its place up to half
        // its height; the hide animation runs from half to a full height down. Each takes 500 ms.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mShowAction.setDuration(500);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 1f);
        mHiddenAction.setDuration(500);
        callInfobloc = (LinearLayout) findViewById(R.id.callInfobloc);
        dis = (TextView) findViewById(R.id.dis);
    }

    private BDLocation location;

    /**
     * Draws the my-location layer from the stored fix: accuracy comes from its radius and
     * direction is fixed at 100 degrees. It then animates the camera to that point at zoom 18.
     */
    private void mapLocation() {
        mBaiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);
        // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.go_back);
        // NORMAL mode with a null custom icon, so the SDK's default location marker is used.
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null);
        mBaiduMap.setMyLocationConfiguration(config);

        // 定义地图状态
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Starts an asynchronous nearby search around poiCenter within poiRadius, page 0, up to 30
     * hits, nearest first. The result arrives in onGetPoiResult, not as a return value.
     */
    private void startSearchPoi(String keyword) {
        PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption().keyword(keyword)
                .location(poiCenter).radius(poiRadius).pageNum(poiPageNum)
                .sortType(PoiSortType.distance_from_near_to_far);
        poiNearbySearchOption.sortType = PoiSortType.distance_from_near_to_far;
        poiNearbySearchOption.pageCapacity(30);
        mPoiSearch.searchNearby(poiNearbySearchOption);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view and both search objects are released here so the native map and search
        // resources do not outlive the activity.
        mMapView.onDestroy();
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
        // The MobclickAgent onResume/onPause pair is kept in step with the activity lifecycle for
        // session statistics.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result or RESULT_NOT_FOUND shows a toast and hides the list. Any other error code
        // falls past both branches and leaves the screen unchanged.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(mContext, "未找到结果", Toast.LENGTH_LONG).show();
            poiResultBlock.setVisibility(View.GONE);
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // The overlay doubles as the marker-click listener, so marker taps reach
            // MyPoiOverlay.onPoiClick. zoomToSpan then fits the camera to all new markers.
            mBaiduMap.clear();
            PoiOverlay overlay = new MyPoiOverlay(mBaiduMap, searchEditTextview.getText().toString());
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();

            MapStatus.Builder builder2 = new MapStatus.Builder();
            builder2.target(poiCenter).build();

            //将结果填充到list中
            poiListData.clear();
            MyPoiInfo psInfo;
            List<PoiInfo> allPols = result.getAllPoi();
            if (allPols != null && allPols.size() > 0) {
                // Each SDK PoiInfo is copied into a MyPoiInfo together with its distance from
                // poiCenter, the same reference point the detail card uses.
                for (PoiInfo pi : allPols) {
                    psInfo = new MyPoiInfo();
                    psInfo.uid = pi.uid;
                    psInfo.name = pi.name;
                    psInfo.phoneNum = pi.phoneNum;
                    psInfo.location = pi.location;
                    psInfo.address = pi.address;
                    psInfo.area = pi.area;
                    double dis = MYBdUtil.getDistance(poiCenter, pi.location);
                    psInfo.setDis(dis);
                    poiListData.add(psInfo);
                }
            }
            // Ordered by MyPoiInfo's own natural ordering, after the service's near-to-far order.
            Collections.sort(poiListData);
            // Shows the list panel with the slide-in animation and hides any open detail card. It
            // then refreshes the adapter and scrolls back to the first row.
            poiResultBlock.setAnimation(mShowAction);
            poiResultBlock.setVisibility(View.VISIBLE);
            one_block.setVisibility(View.GONE);
            poiListAdapter.notifyDataSetChanged();
            poiListView.setSelection(0);
        }
    }

    /**
     * Marker overlay whose click handler fills the one_block detail card for the tapped POI. The
     * index refers to the result set passed to setData.
     */
    private class MyPoiOverlay extends PoiOverlay {

        public MyPoiOverlay(BaiduMap baiduMap, String partName2) {
            super(baiduMap, partName2);
        }

        @Override
        public boolean onPoiClick(int index) {
            super.onPoiClick(index);
            final PoiInfo poi = getPoiResult().getAllPoi().get(index);

            poiResultBlock.setVisibility(View.GONE);
            one_block.setVisibility(View.VISIBLE);

            name.setText(poi.name);

            // The pattern "#.00" prints no leading zero, so a value such as 0.456 formats as
            // ".46". The check below turns that into "0.46", which then becomes "0.46km".
            DecimalFormat fnum = new DecimalFormat("#.00");
            String dis = fnum.format(MYBdUtil.getDistance(poiCenter, poi.location));
            if (dis.startsWith(".")) {
                dis = "0" + dis;
            }
            dis += "km";
            dis_addr.setText(dis);
            // The same distance text goes to both dis_addr and dis.
            BaiduMapMainActivity.this.dis.setText(dis);

            // The phone row is shown only for a non-empty number; otherwise it is hidden.
            if (poi.phoneNum != null && !"".equals(poi.phoneNum)) {
                callInfobloc.setVisibility(View.VISIBLE);
                level.setText(poi.phoneNum);
            } else {
                callInfobloc.setVisibility(View.GONE);
            }
            // INVISIBLE keeps call_phone's space in the layout. In this path dialing goes through
            // callInfobloc instead.
            call_phone.setVisibility(View.INVISIBLE);
            // Listeners are replaced on every tap and capture the final poi, so they always act on
            // the most recently tapped marker. ACTION_DIAL opens the dialer with the number filled
            // in but does not place the call.
            callInfobloc.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // ---------------------点击拨打该电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                            .parse("tel:" + poi.phoneNum));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });

            navB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Coordinates are passed as strings built by concatenating the doubles with
                    // "".
                    NavSelectPopuWindow navSelectPopuWindow = new NavSelectPopuWindow(mContext, poi.location.latitude + "", poi.location.longitude + "", poi.name);
                    navSelectPopuWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            });
            // Returning true marks the marker click as handled.
            return true;
        }
    }

    /**
     * Fills the same detail card from a detail result, adding the address to the distance text.
     * Here call_phone dials the detail's telephone and navB opens BaiduMapNavActivity with the
     * destination coordinates.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        } else {
            poiResultBlock.setVisibility(View.GONE);
            one_block.setVisibility(View.VISIBLE);

            name.setText(poiDetailResult.name);

            DecimalFormat fnum = new DecimalFormat("#.00");
            String dis = fnum.format(MYBdUtil.getDistance(poiCenter, poiDetailResult.getLocation()));
            if (dis.startsWith(".")) {
                dis = "0" + dis;
            }
            // For example, this gives "1.25km  |  " followed by the address.
            dis += "km  |  " + poiDetailResult.address;
            dis_addr.setText(dis);

            call_phone.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // ---------------------点击拨打该电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                            .parse("tel:" + poiDetailResult.telephone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });

            navB.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BaiduMapNavActivity.class);
                    Bundle bunlde = new Bundle();
                    // 目的地的经纬度
                    bunlde.putDouble("endLatitude", poiDetailResult.location.latitude);
                    bunlde.putDouble("endLongitude", poiDetailResult.location.longitude);

                    intent.putExtras(bunlde);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

    }

    /**
     * Created in init and shared by the map touch handler, the poi_null_block click and
     * onGetPoiResult.
     */
    TranslateAnimation mShowAction;
    TranslateAnimation mHiddenAction;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
            // Tapping the empty area at the bottom of the panel slides the list away, the same as
            // touching the map.
            case R.id.poi_null_block://处理点击最底部的view
                poiResultBlock.setAnimation(mHiddenAction);
                poiResultBlock.setVisibility(View.GONE);
                break;
            case R.id.search_btn:
                // A failure while hiding the keyboard is only printed, so the search still runs.
                // Unlike the ENTER handler, this path searches the text as is, without the
                // empty-text check.
                try {
                    InputMethodManager inputManager =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startSearchPoi(searchEditTextview.getText().toString());

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 如果请求被取消，效果数组就会空
            case REQUEST_CODE_ACCESS_COARSE_LOCATION:
                // A cancelled request arrives with an empty grantResults, and the length check
                // treats it as a denial. On a grant, the deferred map fix and first search run
                // here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("User granted permission");
                    mapLocation();
                    startSearchPoi(searchKey);
                } else {
                    System.out.println("User didn't grante permission");
                    // builder stays non-null after the first dialog, so the explanation dialog is
                    // shown at most once per activity instance.
                    if (null == builder) {
                        showPermissionDialog();
                    }

                }
                break;
        }
    }

    AlertDialog.Builder builder;

    /**
     * The dialog cannot be cancelled, so the user must choose: "退出" finishes the activity and "设置"
     * opens this app's system settings page.
     */
    private void showPermissionDialog() {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少定位权限。" +
                "\n\n请点击\"设置\"-\"权限\"-打开定位权限。");
        // 拒绝, 退出应用
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    //启动应用的设置
    private void startAppSettings() {
        // The "package:" URI points ACTION_APPLICATION_DETAILS_SETTINGS at this app's own details
        // screen, where its permissions can be changed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
