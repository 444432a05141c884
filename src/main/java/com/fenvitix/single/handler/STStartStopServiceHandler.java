package com.fenvitix.single.handler;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.service.STSensorService;

/**
 * Starts or stops the sensor service. A running service decides by itself whether it is still
 * allowed; a new one is not started while the user is off duty.
 */
public class STStartStopServiceHandler {

    /**
     * Returns whether the service runs and is allowed to. A service only now being started is not
     * running yet (callers then attach their listeners on its started broadcast): false.
     */
    public static boolean startSensorServiceIfAllowed() {
        STSensorService service = STSensorService.getInstance();
        if (service != null) {
            boolean allowed = service.isServiceAllowed();
            if (!allowed) service.stopSensorService();
            return allowed;
        }
        Context context = STMainApplication.getInstance();
        if (STSettingPreference.isOffDutyEnabled(context)) return false;
        ContextCompat.startForegroundService(context, new Intent(context, STSensorService.class));
        return false;
    }

    public static void stopSensorServiceIfApplicable() {
        STSensorService service = STSensorService.getInstance();
        if (service != null) service.stopServiceIfApplicable();
    }
}
