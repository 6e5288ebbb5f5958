// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry serves: a place detail
// request by place uid.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {
    String uid;

    public PoiDetailSearchOption poiUid(String uid) {
        this.uid = uid;
        return this;
    }
}
