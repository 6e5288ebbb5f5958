/*
 * Extends the map SDK's point-of-interest record with a distance from a center point and orders
 * instances by that distance, so an ascending sort puts the nearest first.
 */
package com.ai.wisdomfn.main.bdmap.bean;

import android.support.annotation.NonNull;

import com.baidu.mapapi.search.core.PoiInfo;

public  class MyPoiInfo extends PoiInfo implements Comparable<MyPoiInfo> {

    /**
     * 距离中心点的距离
     */
    private double dis;

    public double getDis() {
        return dis;
    }

    public void setDis(double dis) {
        this.dis = dis;
    }

    @Override
    public int compareTo(@NonNull MyPoiInfo another) {
        if (getDis() > another.getDis()) {
            return 1;
        } else if (getDis() == another.getDis()) {
            return 0;
        }
        return -1;
    }
}
