// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry serves: one place in a
// search answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String uid;
    public String name;
    public String address;
    public String phoneNum;
    public String area;
    public LatLng location;

    public PoiInfo() {
    }
}
