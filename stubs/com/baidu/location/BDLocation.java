// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: one location fix
// (bd09ll coordinates, accuracy radius in metres, reverse-geocoded city and address, nearby places).
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private String city;
    private String cityCode;
    private Address address;
    private List<Poi> poiList;

    public BDLocation() {
    }

    /** A copy, so each delivered fix is its own object. */
    public BDLocation(BDLocation other) {
        latitude = other.latitude;
        longitude = other.longitude;
        radius = other.radius;
        city = other.city;
        cityCode = other.cityCode;
        address = other.address;
        poiList = other.poiList == null ? null : new ArrayList<>(other.poiList);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Address getAddress() {
        return address;
    }

    /** Sets the address together with the city and its city code. */
    public void setAddress(Address address, String cityCode) {
        this.address = address;
        this.city = address == null ? null : address.city;
        this.cityCode = cityCode;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<Poi> poiList) {
        this.poiList = poiList;
    }
}
