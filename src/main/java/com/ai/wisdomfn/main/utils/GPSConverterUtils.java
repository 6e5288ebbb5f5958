package com.ai.wisdomfn.main.utils;

import com.ai.wisdomfn.main.bean.GPS;

/**
 * 坐标系转换：百度坐标（BD-09）转火星坐标（GCJ-02），供高德、腾讯地图导航使用
 */
public class GPSConverterUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * BD-09 → GCJ-02: removes the fixed offset (0.0065, 0.006) and the small radius and angle
     * distortion BD-09 adds on top of GCJ-02.
     */
    public static GPS bd09_To_Gcj02(double bd_lat, double bd_lon) {
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new GPS(gg_lat, gg_lon);
    }
}
