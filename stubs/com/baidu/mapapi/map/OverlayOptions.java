// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: what to add to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay(BaiduMap map);
}
