/*
 * Static helpers that decide how often and whether the device sends location pings. The ping
 * interval depends on whether STPower reports external power: a per-shipment value stored under
 * "SENSOR_TRANSPORT_SP" wins, then the user's config, then a built-in default.
 * isPingAllowedForLocation keeps a sliding window of the two previous fixes in STUserPreference
 * and allows a ping only once three fixes exist, neither stored fix is an hour old, and the speeds
 * between consecutive fixes stay under a threshold. The user mode and auto-tracking checks re-read
 * the stored user details on each call.
 */
package com.fenvitix.single.utils;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.model.ping.STPingLatLon;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.user.STUserMode;
import com.fenvitix.single.pref.STShareDataUtils;
import com.fenvitix.single.pref.STUserPreference;

import java.text.ParseException;
import java.util.Date;

public class STPingUtils {
    private static final String TAG = "STPingUtils";
    public static final boolean USE_SHIPMENT_PING = true;
    public static final String kDistanceUom = "m";

    /**
     * Minutes between pings when unplugged and neither the shipment setting nor the user config
     * gives a positive value.
     */
    private static final int kDefaultPingFreqWhileUnplugged = 15;

    public static boolean userBroadcastMode() {
        final STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        // A null mode counts as not broadcasting.
        return user.getMode() != null && user.getMode().equals(STUserMode.broadcast.getDisplayName());
    }

    public static boolean autoTracking() {
        final STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        return user.autoTracking();
    }

    public static void setShipmentPingFreq(final Context context, final int value){
        STShareDataUtils.setSharedIntData(context,
                "SENSOR_TRANSPORT_SP", "shipmentPingFreq", value);
    }

    /**
     * A stored value of 0 is treated by getUpdateInterval as "not set" and falls through to the
     * config and defaults.
     */
    public static int getShipmentPingFreq(final Context context){
        return STShareDataUtils.getSharedIntData(context,
                "SENSOR_TRANSPORT_SP", "shipmentPingFreq");
    }

    public static void setShipmentUnpluggedPingFreq(final Context context, final int value){
        STShareDataUtils.setSharedIntData(context,
                "SENSOR_TRANSPORT_SP", "shipmentUnpluggedPingFreq", value);
    }

    public static int getShipmentUnpluggedPingFreq(final Context context){
        return STShareDataUtils.getSharedIntData(context,
                "SENSOR_TRANSPORT_SP", "shipmentUnpluggedPingFreq");
    }

    /**
     * Null when no last position has been stored.
     */
    public static Location getLastLocation() {
        Location location = null;
        final STPingLatLon pingLatLon = STUserPreference.getLastLatLon(STMainApplication.getInstance());
        if(pingLatLon != null) {
            location = pingLatLon.toLocation();
        }
        return location;
    }

    /**
     * Returns seconds, not minutes. Example: unplugged, shipment value 0 and config unplugged 0
     * give 15 minutes, so 900; plugged with no shipment value, no config and a non-test package
     * gives 3 minutes, so 180.
     */
    public static int getUpdateInterval(final Context context) {
        final int updateIntervalInMinutes;
        if (!STPower.isConnected()) {
            Log.d(TAG, ("getUpdateInterval: IKT-" + "will be using unplugged ping frequency..."));
            // Precedence when unplugged: the shipment unplugged frequency if non-zero, else the
            // config's unplugged value if positive, else 15.
            updateIntervalInMinutes =(getShipmentUnpluggedPingFreq(context) == 0) ?
                    (STUserPreference.getUserDetails(context).getConfig() != null && STUserPreference.getUserDetails(context).getConfig().getUnplugged() > 0 ?
                            STUserPreference.getUserDetails(context).getConfig().getUnplugged() : kDefaultPingFreqWhileUnplugged) :
                    getShipmentUnpluggedPingFreq(context);
            return (updateIntervalInMinutes * 60);
        } else {
            Log.d(TAG, ("getUpdateInterval: IKT-" + "will be using plugged ping frequency..."));
            // Precedence when plugged: the shipment frequency if non-zero, else the config's ping
            // frequency if non-zero, else the package-based default.
            updateIntervalInMinutes = (getShipmentPingFreq(context) == 0) ?
                    (STUserPreference.getUserDetails(context).getConfig() != null && STUserPreference.getUserDetails(context).getConfig().getPingFreq() != 0 ?
                            STUserPreference.getUserDetails(context).getConfig().getPingFreq() : getUpdateIntervalDefault(context)) :
                    getShipmentPingFreq(context);
            return (updateIntervalInMinutes * 60);
        }
    }

    public static int getUpdateIntervalDefault(final Context context) {
        int updateInterval;
        // The two listed package names get 1 minute; every other package gets 3.
        if (context.getPackageName().equals("com.fenvitix.single.sensor.dmo")) {
            updateInterval = 1;
        } else if (context.getPackageName().equals("com.fenvitix.single.sensor.uat")) {
            updateInterval = 1;
        } else {
            updateInterval = 3;
        }
        return updateInterval;
    }

    /**
     * Compared against distance per hour, where distance is in whatever unit STUtils.haversine
     * returns.
     */
    public static final double MAX_REASONABLE_SPEED_BETWEEN_TOW_LOCATIONS = 200;

    public static STPingLatLon getPingLatLonFromLocation(final Location location) {
        // The timestamp is the event date at call time, not the fix's own time.
        return new STPingLatLon(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getBearing(), STDateUtils.getEventDate());
    }

    public static boolean isPingAllowedForLocation(final Location location) {
        if(location != null) {
            final STMainApplication instance = STMainApplication.getInstance();
            final STPingLatLon lastLatLon = getPingLatLonFromLocation(location);
            final STPingLatLon firstPingLatLon = STUserPreference.getFirstPingLatLon(instance);
            // First fix after a reset is only stored, so no ping is allowed for it.
            if(firstPingLatLon == null) {
                STUserPreference.setFirstPingLatLon(instance, lastLatLon);
                // we will not allow to ping for one location...
                return false;
            } else {
                final STPingLatLon secondPingLatLon = STUserPreference.getSecondPingLatLon(instance);
                // Second fix is only stored too, so the third fix is the earliest that can pass.
                if(secondPingLatLon == null) {
                    STUserPreference.setSecondPingLatLon(instance, lastLatLon);
                    //we will not allow to ping for two locations...
                    return false;
                } else {
                    try {
                        final Date currentDate = new Date();
                        final long timeInMillis = currentDate.getTime();
                        final long currentTimeStamp = timeInMillis / 1000L;

                        // first ping
                        final String firstStringDate = firstPingLatLon.getTime().getDate();
                        final Date firstDate = STDateUtils.getApiDateFormat().parse(firstStringDate);
                        final long firstTimestamp = firstDate.getTime() / 1000L;

                        // second ping
                        final String secondStringDate = secondPingLatLon.getTime().getDate();
                        final Date secondDate = STDateUtils.getApiDateFormat().parse(secondStringDate);
                        final long secondTimeStamp = secondDate.getTime() / 1000L;

                        // new ping
                        final String lastStringDate = lastLatLon.getTime().getDate();
                        final Date lastDate = STDateUtils.getApiDateFormat().parse(lastStringDate);
                        final long lastTimeStamp = lastDate.getTime() / 1000L;

                        // the first or the second stored location update is an hour old or more, let's remove them and start from scratch
                        if((currentTimeStamp - firstTimestamp >= 3600) || (currentTimeStamp - secondTimeStamp >= 3600)) {
                            Log.d(TAG, ("isPingAllowedForLocation: IKT-" + "the interval from the first or second stored location update is more than or equal 3600, so invalidating the stored location updates!"));
                            STUserPreference.setFirstPingLatLon(instance, null);
                            STUserPreference.setSecondPingLatLon(instance, null);
                            return false;
                        }

                        // lets check the speeds between the first and second and between the second and new location updates...
                        final double distanceBetweenFirstAndSecondLocationUpdate = STUtils.haversine(firstPingLatLon.getLat(), firstPingLatLon.getLon(), secondPingLatLon.getLat(), secondPingLatLon.getLon());
                        final double distanceBetweenSecondAndLastLocationUpdate = STUtils.haversine(secondPingLatLon.getLat(), secondPingLatLon.getLon(), location.getLatitude(), location.getLongitude());
                        // If two timestamps are equal, the division below gives Infinity or NaN,
                        // and both fail the "less than" test, so the ping is refused.
                        final double timeInSecondsFirstToSecondLocationUpdate = secondTimeStamp - firstTimestamp;
                        final double timeInSecondsSecondToLastLocationUpdate = lastTimeStamp - secondTimeStamp;
                        // Speed is distance divided by seconds, times 3600. Example: 1 unit in 30
                        // s gives 120 and passes; 2 units in 30 s gives 240 and is refused.
                        final double distanceInKmPerHourFirstToSecondLocationUpdate = (distanceBetweenFirstAndSecondLocationUpdate/timeInSecondsFirstToSecondLocationUpdate)*3600;
                        final double distanceInKmPerHourSecondToLastLocationUpdate = (distanceBetweenSecondAndLastLocationUpdate/timeInSecondsSecondToLastLocationUpdate)*3600;

                        // The window slides before the decision, so even a refused fix becomes the
                        // new second point that the next call measures from.
                        STUserPreference.setFirstPingLatLon(instance, secondPingLatLon);
                        STUserPreference.setSecondPingLatLon(instance, lastLatLon);

                        //if the speed between the location updates is larger than what is reasonable let's not allow for ping
                        if(distanceInKmPerHourFirstToSecondLocationUpdate < MAX_REASONABLE_SPEED_BETWEEN_TOW_LOCATIONS && distanceInKmPerHourSecondToLastLocationUpdate < MAX_REASONABLE_SPEED_BETWEEN_TOW_LOCATIONS) {
                            return true;
                        } else {
                            return false;
                        }
                    } catch (final ParseException e) {
                        // A date that fails to parse refuses the ping; this happens before the
                        // window slides, so the stored fixes stay as they were.
                        Log.e(TAG, ("isPingAllowedForLocation: IKT-" + "error calculating distance"), e);
                        return false;
                    }
                }
            }
        } else {
            return false;
        }
    }

    public static void updateLastPingDateToCurrent() {
        final Date currentDate = new Date();
        // Stored with millisecond precision using the standard date-time format.
        final String currentDateString = STDateUtils.getStandardMilliSecondDateTimeFormat().format(currentDate);
        Log.d(TAG, ("onSuccess: IKT-" + "setting last ping date to " + currentDateString));
        STUserPreference.setLastPingDate(currentDateString);
    }
}
