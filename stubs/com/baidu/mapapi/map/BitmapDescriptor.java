// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: an icon for the map,
// held as the drawable resource it was made from.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
