// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: something drawn on the map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap map;
    private boolean removed;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.removeOverlay(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    void markRemoved() {
        removed = true;
    }
}
