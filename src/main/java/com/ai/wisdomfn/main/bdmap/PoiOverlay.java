package com.ai.wisdomfn.main.bdmap;

import com.ai.wisdomfn.main.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts one marker per POI of a search result on the map and turns a marker click into
 * onPoiClick(index), index being the POI's position in getPoiResult().getAllPoi().
 * The search keyword is shown as each marker's title.
 */
public class PoiOverlay implements BaiduMap.OnMarkerClickListener {

    private BaiduMap mBaiduMap;
    private String searchKey;
    private PoiResult mPoiResult;
    private List<Marker> markers = new ArrayList<>();
    private List<Integer> markerIndexes = new ArrayList<>();

    public PoiOverlay(BaiduMap baiduMap, String searchKey) {
        this.mBaiduMap = baiduMap;
        this.searchKey = searchKey;
    }

    public void setData(PoiResult poiResult) {
        this.mPoiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /**
     * Replaces this overlay's markers with the POIs of the current result that have a location.
     */
    public void addToMap() {
        removeFromMap();
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return;
        }
        List<PoiInfo> pois = mPoiResult.getAllPoi();
        for (int i = 0; i < pois.size(); i++) {
            PoiInfo poi = pois.get(i);
            if (poi.location == null) {
                continue;
            }
            Overlay marker = mBaiduMap.addOverlay(new MarkerOptions()
                    .position(poi.location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_poi_marker))
                    .title(searchKey));
            markers.add((Marker) marker);
            markerIndexes.add(i);
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        markerIndexes.clear();
    }

    /**
     * Moves the camera so that every marker of this overlay is in view.
     */
    public void zoomToSpan() {
        if (markers.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * Called with the index of the clicked POI; subclasses show it. Returns whether it was handled.
     */
    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        int pos = markers.indexOf(marker);
        if (pos < 0) {
            return false;
        }
        return onPoiClick(markerIndexes.get(pos));
    }
}
