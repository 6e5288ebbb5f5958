/*
 * Holds the most recent location values in static fields, so any part of the process can read them
 * without holding the location listener. Every field starts null and stays null until its setter
 * runs. Each setter replaces one value on its own, so nothing in this class ties the fields
 * together as one fix.
 */
package com.ai.wisdomfn.main.global;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;

import java.util.List;

/**
 * Last location fix, written by MainActivity's location listener and read by the plugins and web
 * screens.
 */
public class GlobalStore {
    /**
     * Points of interest near the fix, as the Baidu location result supplied them; only the list
     * reference is stored here.
     */
    private static List<Poi> poiList;
    /**
     * The whole location result, kept alongside the separate text fields below.
     */
    private static BDLocation mLocation;
    /**
     * Coordinates are kept as text, so a reader that needs arithmetic has to parse them first.
     */
    private static String latitude;
    private static String longitude;
    private static String cityName;
    private static String cityCode;
    private static String addrStr;

    public static List<Poi> getPoiList() {
        return poiList;
    }

    public static void setPoiList(List<Poi> poiList) {
        GlobalStore.poiList = poiList;
    }

    public static BDLocation getmLocation() {
        return mLocation;
    }

    public static void setmLocation(BDLocation mLocation) {
        GlobalStore.mLocation = mLocation;
    }

    public static String getLatitude() {
        return latitude;
    }

    public static void setLatitude(String latitude) {
        GlobalStore.latitude = latitude;
    }

    public static String getLongitude() {
        return longitude;
    }

    public static void setLongitude(String longitude) {
        GlobalStore.longitude = longitude;
    }

    public static String getCityName() {
        return cityName;
    }

    public static void setCityName(String cityName) {
        GlobalStore.cityName = cityName;
    }

    public static String getCityCode() {
        return cityCode;
    }

    public static void setCityCode(String cityCode) {
        GlobalStore.cityCode = cityCode;
    }

    public static String getAddrStr() {
        return addrStr;
    }

    public static void setAddrStr(String addrStr) {
        GlobalStore.addrStr = addrStr;
    }
}
