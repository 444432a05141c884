package com.fenvitix.single.utils;

import android.content.Context;
import android.location.Location;

/**
 * Process-wide location holder of the sensor service; its listener type receives new locations.
 * destoryLocationManager drops the instance.
 */
public class STLocationManager {
    private static STLocationManager instance;

    public interface OPLocationUpdateListener {
        void onNewLocationUpdate(Location newLocation);
    }

    private STLocationManager(Context context) {
    }

    public static synchronized STLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new STLocationManager(context);
        }
        return instance;
    }

    public void destoryLocationManager() {
        instance = null;
    }
}
