/*
 * Builds the whole screen once in onCreate. The destination from the extras gets a marker, and the
 * last location from GlobalStore, if there is one, becomes the my-location dot. Both points feed
 * one bounds builder, and the camera is fitted to it after layout. The distance text is filled
 * only when a location is known. end is kept for the navigate button, which hands it to
 * NavSelectPopuWindow as strings.
 */
package com.ai.wisdomfn.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ai.wisdomfn.main.bdmap.util.MYBdUtil;
import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.view.NavSelectPopuWindow;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.text.DecimalFormat;

/**
 * 地图导航页：地图上标出当前位置和目的地（extras endLatitude / endLongitude），显示直线距离，
 * “导航”交给已安装的地图 app（NavSelectPopuWindow）
 */
public class BaiduMapNavActivity extends MyBaseActivity implements View.OnClickListener {

    private MapView mMapView;
    private LatLng end;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baidumap_nav_activity);
        Bundle bundle = getIntent().getExtras();
        // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate becomes 0.
        end = new LatLng(bundle.getDouble("endLatitude"), bundle.getDouble("endLongitude"));

        mMapView = (MapView) findViewById(R.id.bmapView);
        final BaiduMap baiduMap = mMapView.getMap();
        baiduMap.addOverlay(new MarkerOptions().position(end)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_poi_marker)));
        // With no current location the bounds hold only the destination, so the camera centres on
        // it.
        final LatLngBounds.Builder span = new LatLngBounds.Builder().include(end);

        TextView disView = (TextView) findViewById(R.id.dis_addr);
        BDLocation location = GlobalStore.getmLocation();
        if (location != null) {
            LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
            // Turning on my-location lets the map draw the dot from the data set next, with the
            // fix radius as its accuracy.
            baiduMap.setMyLocationEnabled(true);
            baiduMap.setMyLocationData(new MyLocationData.Builder().accuracy(location.getRadius())
                    .latitude(start.latitude).longitude(start.longitude).build());
            span.include(start);
            // The pattern #.00 drops the integer zero, so 0.456 formats as .46 and is patched
            // below to 0.46; 12.3 gives 12.30.
            String dis = new DecimalFormat("#.00").format(MYBdUtil.getDistance(start, end));
            if (dis.startsWith(".")) {
                dis = "0" + dis;
            }
            disView.setText(dis + "km");
        }
        // The span is fitted once the map view has its size.
        mMapView.post(new Runnable() {
            @Override
            public void run() {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(span.build()));
            }
        });

        findViewById(R.id.go_back).setOnClickListener(this);
        findViewById(R.id.navB).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.go_back) {
            finish();
        } else if (id == R.id.navB) {
            // Coordinates are passed as their decimal strings, so 30.5 becomes "30.5".
            new NavSelectPopuWindow(this, end.latitude + "", end.longitude + "",
                    getString(R.string.map_destination)).showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed, paused and destroyed together with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
