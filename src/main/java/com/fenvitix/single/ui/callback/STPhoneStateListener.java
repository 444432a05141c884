/*
 * Logs each telephony callback at debug level under one tag and does nothing else with the values.
 * The context is used only to add the package name to the signal-strength line.
 */
package com.fenvitix.single.ui.callback;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.util.Log;

/**
 * Phone state listener of the sensor service: logs the call, service, data and signal changes.
 */
public class STPhoneStateListener extends PhoneStateListener {
    private static final String TAG = "STPhoneStateListener";

    private final Context context;

    public STPhoneStateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        Log.d(TAG, "onCallStateChanged: " + state);
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        Log.d(TAG, "onServiceStateChanged: " + serviceState.getState());
    }

    @Override
    public void onDataConnectionStateChanged(int state) {
        Log.d(TAG, "onDataConnectionStateChanged: " + state);
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        // getLevel gives a coarse level from 0 to 4, not a raw signal reading.
        Log.d(TAG, "onSignalStrengthsChanged: " + signalStrength.getLevel() + " in " + context.getPackageName());
    }
}
