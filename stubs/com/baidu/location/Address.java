// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the street address of a fix.
package com.baidu.location;

public class Address {
    public final String city;
    public final String street;
    public final String streetNumber;

    public Address(String city, String street, String streetNumber) {
        this.city = city;
        this.street = street;
        this.streetNumber = streetNumber;
    }
}
