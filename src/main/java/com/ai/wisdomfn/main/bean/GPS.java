package com.ai.wisdomfn.main.bean;

/**
 * A coordinate pair in degrees, as returned by GPSConverterUtils.
 */
public class GPS {

    private double lat;
    private double lon;

    public GPS(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
