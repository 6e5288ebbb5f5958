// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves. A renderer: the map
// controller keeps the state set on it (my-location dot and its configuration, camera, overlays, marker
// click listener) and has its MapView redraw; camera changes apply at once instead of animating.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    private final MapView view;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update.bounds != null) {
            mapStatus = new MapStatus(update.bounds.getCenter(), fitZoom(update.bounds));
        } else if (update.status != null) {
            LatLng target = update.status.target != null ? update.status.target : mapStatus.target;
            float zoom = Float.isNaN(update.status.zoom) ? mapStatus.zoom
                    : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.status.zoom));
            mapStatus = new MapStatus(target, zoom);
        }
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay(this);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    /** Overlays currently on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    public void clear() {
        for (Overlay o : overlays) {
            o.markRemoved();
        }
        overlays.clear();
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** What a tap on a drawn marker does: hands it to the marker click listener. */
    public boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener == null || marker.isRemoved() || !overlays.contains(marker)) {
            return false;
        }
        return onMarkerClickListener.onMarkerClick(marker);
    }

    /** The largest zoom at which the box fits into 80% of the view; the current zoom if unmeasured. */
    private float fitZoom(LatLngBounds bounds) {
        int w = view.getWidth();
        int h = view.getHeight();
        if (w <= 0 || h <= 0) {
            return mapStatus.zoom;
        }
        double dx = MapView.worldX(bounds.northeast.longitude, 0) - MapView.worldX(bounds.southwest.longitude, 0);
        double dy = MapView.worldY(bounds.southwest.latitude, 0) - MapView.worldY(bounds.northeast.latitude, 0);
        double zoom = MAX_ZOOM;
        if (dx > 0) {
            zoom = Math.min(zoom, log2(w * 0.8 / dx));
        }
        if (dy > 0) {
            zoom = Math.min(zoom, log2(h * 0.8 / dy));
        }
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
