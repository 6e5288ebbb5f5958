/*
 * Spherical law of cosines distance, in kilometres, between two coordinates.
 */
package com.ai.wisdomfn.main.bdmap.util;

import com.baidu.mapapi.model.LatLng;

public class MYBdUtil {

    private final static double PI180 = 1 * Math.PI / 180;
    private final static double EARTH_RADIUS = 6371;// 千米

    /**
     * 计算两点之间距离
     *
     * @param start 起点
     * @param end 终点
     * @return 千米
     */
    public static double getDistance(LatLng start, LatLng end) {
        double lat1 = (PI180 * start.latitude);
        double lat2 = (PI180 * end.latitude);

        double lon1 = (PI180 * start.longitude);
        double lon2 = (PI180 * end.longitude);

        // Clamping at 1 stops rounding from pushing the cosine above 1 for equal points, which
        // would make acos return NaN. Points one degree of latitude apart give 6371 × 0.01745 ≈
        // 111.2 km.
        double d = Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1)
                * Math.cos(lat2) * Math.cos(lon2 - lon1)));
        return EARTH_RADIUS * d;
    }
}
