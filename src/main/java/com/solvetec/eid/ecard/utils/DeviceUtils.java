/*
 * Builds a device label: manufacturer and model joined by one space.
 */
package com.solvetec.eid.ecard.utils;

import android.os.Build;

public class DeviceUtils {

    /**
     * 设备厂商及型号
     */
    public static String getModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
