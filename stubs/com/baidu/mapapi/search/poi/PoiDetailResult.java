// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry serves: the details of
// one place.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    public String uid;
    public String name;
    public String address;
    public String telephone;
    public LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
