/*
 * Runs one asynchronous detail search in onCreate and fills the screen when the result arrives in
 * onGetPoiDetailResult. The call and navigate buttons get their listeners from this class only on
 * a successful result, since they need its phone number or location. A failed or empty result
 * shows a toast and leaves those buttons without them. The search object lives as long as the
 * activity and is destroyed with it.
 */
package com.ai.wisdomfn.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.wisdomfn.main.bdmap.util.MYBdUtil;
import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.view.NavSelectPopuWindow;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.text.DecimalFormat;

/**
 * 地点详情页：按 extra "searchKey"（地点 uid）检索详情，显示名称、距离和地址、电话，可拨号、导航
 */
public class BaiduMapPoiDetailActivity extends MyBaseActivity implements OnGetPoiSearchResultListener {

    private PoiSearch mPoiSearch;
    private TextView name, disAddr, level;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baidumap_poi_detail_activity);
        name = (TextView) findViewById(R.id.name);
        disAddr = (TextView) findViewById(R.id.dis_addr);
        level = (TextView) findViewById(R.id.level);
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPoiSearch = PoiSearch.newInstance();
        // The listener is set before the search starts, so the result has somewhere to go.
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mPoiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(getIntent().getStringExtra("searchKey")));
    }

    @Override
    public void onGetPoiDetailResult(final PoiDetailResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, R.string.map_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        name.setText(result.name);
        String text = result.address;
        BDLocation location = GlobalStore.getmLocation();
        if (location != null) {
            LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
            // The pattern #.00 writes 0.456 as .46, so a leading zero is added below, giving 0.46.
            String dis = new DecimalFormat("#.00").format(MYBdUtil.getDistance(start, result.getLocation()));
            if (dis.startsWith(".")) {
                dis = "0" + dis;
            }
            // With a location the line reads like 1.20km  |  address; without one it is the
            // address alone.
            text = dis + "km  |  " + result.address;
        }
        disAddr.setText(text);
        level.setText(result.telephone);
        findViewById(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.telephone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        findViewById(R.id.navB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The found location goes to the picker as strings, with the place name as the
                // destination label.
                new NavSelectPopuWindow(BaiduMapPoiDetailActivity.this, result.location.latitude + "",
                        result.location.longitude + "", result.name).showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Only detail searches are started here, so the list and indoor callbacks have nothing to do.
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search object created in onCreate.
        mPoiSearch.destroy();
    }
}
