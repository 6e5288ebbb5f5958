// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves. A renderer: a plain View
// holding its BaiduMap; it draws no tiles, only a plain background, the overlays' markers and the
// my-location dot at their Web-Mercator positions for the current camera (256 px world at zoom 0).
// A tap (when no touch listener consumed it) on a drawn marker goes to the marker click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFE8EEE4);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8EEE4);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180.0) / 360.0 * 256.0 * Math.pow(2, zoom);
    }

    static double worldY(double latitude, float zoom) {
        double phi = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        double y = (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
        return y * 256.0 * Math.pow(2, zoom);
    }

    /** Screen position of a point for the current camera: {x, y} in pixels. */
    public float[] toScreen(LatLng point) {
        MapStatus s = map.getMapStatus();
        float x = (float) (worldX(point.longitude, s.zoom) - worldX(s.target.longitude, s.zoom) + getWidth() / 2.0);
        float y = (float) (worldY(point.latitude, s.zoom) - worldY(s.target.latitude, s.zoom) + getHeight() / 2.0);
        return new float[]{x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker) {
                float[] p = toScreen(((Marker) o).getPosition());
                paint.setColor(Color.rgb(0xD8, 0x3B, 0x2F));
                canvas.drawCircle(p[0], p[1], 8 * density, paint);
            }
        }
        MyLocationData d = map.getLocationData();
        if (map.isMyLocationEnabled() && d != null) {
            float[] p = toScreen(new LatLng(d.latitude, d.longitude));
            paint.setColor(Color.rgb(0x1E, 0x6F, 0xE0));
            canvas.drawCircle(p[0], p[1], 7 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Marker hit = null;
            double best = 24 * getResources().getDisplayMetrics().density;
            for (Overlay o : map.getOverlays()) {
                if (o instanceof Marker) {
                    float[] p = toScreen(((Marker) o).getPosition());
                    double d = Math.hypot(p[0] - event.getX(), p[1] - event.getY());
                    if (d <= best) {
                        best = d;
                        hit = (Marker) o;
                    }
                }
            }
            if (hit != null) {
                map.performMarkerClick(hit);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
