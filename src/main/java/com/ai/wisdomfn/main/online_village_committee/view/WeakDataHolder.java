/*
 * A process-wide singleton that maps string keys to weakly held objects, so stored values can
 * still be garbage-collected; MultipleImageContentWidget saves loaded drawables here keyed by URL.
 */
package com.ai.wisdomfn.main.online_village_committee.view;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakDataHolder {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WeakDataHolder sInstance;

    private Map<String, WeakReference<Object>> map;

    private WeakDataHolder() {
        map = new HashMap<>();
    }

    public static WeakDataHolder getInstance() {
        if (sInstance == null) {
            synchronized (WeakDataHolder.class) {
                if (sInstance == null) {
                    sInstance = new WeakDataHolder();
                }
            }
        }
        return sInstance;
    }

    public void saveData(String key, Object data) {
        // A later save under the same key replaces the earlier entry; entries are never removed,
        // even after their object is collected.
        map.put(key, new WeakReference<>(data));
    }

    public Object getData(String key) {
        WeakReference<Object> weakReference = map.get(key);
        if (weakReference == null) {
            return null;
        }
        // May return null after the object was collected even though the key is still present.
        return weakReference.get();
    }
}
