package com.fenvitix.single.utils;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.fenvitix.single.STMainApplication;

/**
 * Whether the phone is plugged into a charger, read from the sticky battery broadcast.
 */
public class STPower {
    public static boolean isConnected() {
        Intent battery = STMainApplication.getInstance().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }
}
