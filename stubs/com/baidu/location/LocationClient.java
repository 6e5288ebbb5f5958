// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. A device: after
// start() it delivers fixes of the current simulated position to every registered listener on the main
// thread, once at once and then every scanSpan ms (scanSpan below 1000 ms: one fix per start()).
// The position is set with setPosition(BDLocation); by default it is a fixed point in Hefei (bd09ll)
// with its address, city, city code and a few places around.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationClient {

    private static BDLocation position = defaultPosition();

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation fix = currentFix();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            } else {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    /** Moves the simulated device; the next fix of every client reports this position. */
    public static synchronized void setPosition(BDLocation location) {
        position = new BDLocation(location);
    }

    public static synchronized BDLocation getPosition() {
        return new BDLocation(position);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    private BDLocation currentFix() {
        BDLocation fix = getPosition();
        if (!option.isNeedAddress) {
            fix.setAddress(new Address(null, null, null), null);
        }
        if (!option.isNeedLocationPoiList) {
            fix.setPoiList(null);
        }
        return fix;
    }

    private static BDLocation defaultPosition() {
        BDLocation l = new BDLocation();
        l.setLatitude(31.826900);
        l.setLongitude(117.234000);
        l.setRadius(35.0f);
        l.setAddress(new Address("合肥市", "长江中路", "100号"), "127");
        l.setPoiList(Arrays.asList(
                new Poi("p01", "徽味小厨"),
                new Poi("p07", "农商银行(长江中路支行)"),
                new Poi("p06", "城市广场超市")));
        return l;
    }
}
