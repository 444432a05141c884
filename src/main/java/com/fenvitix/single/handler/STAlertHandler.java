/*
 * Raises local notifications for active shipments that are late for pickup or delivery.
 * checkAlertForLateShipment loads the active shipments through the repository callback and filters
 * each alert by its daily time window and the shipment status. It hands matching alerts to
 * checkForAlert, which compares the stop's end date with the alert threshold. A notification is
 * shown only when the overdue time exceeds the threshold and the shipment's last alert is at least
 * NOTIFICATION_INTERVAL seconds old; the send time is then stored in STUserPreference per entity
 * id. The instance holds no fields of its own, so all shared state lives in preferences.
 */
package com.fenvitix.single.handler;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.alert.STAlertInfo;
import com.fenvitix.single.data.model.alert.STLateAlertUom;
import com.fenvitix.single.data.model.date.STEventDate;
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.login.STLoginActivity;
import com.fenvitix.single.utils.STDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class STAlertHandler {

    private static final String TAG = STAlertHandler.class.getSimpleName();
    private static STAlertHandler instance = null;
    private static final String LATE_ALERT_NOTIFICATION_CHANNEL_ID = "13201114";
    public static final String NOTIFICATION_CHANNEL_NAME = "ShipmentAlert";
    public static final String NOTIFICATION_CHANNEL_DESC = "Shipment alert";
    /**
     * Minimum gap in seconds, used both for the global last-check time and for each shipment's
     * last alert time.
     */
    public static final long NOTIFICATION_INTERVAL = 300; //in sec

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each build their own.
     */
    public static synchronized STAlertHandler getInstance() {
        if (instance == null) {
            instance = new STAlertHandler();
        }
        return instance;
    }

    private STAlertHandler() {

    }

    /**
     * Returns true when no check time is stored or the stored time is at least 300 seconds old.
     * For example, 10:00:00 stored and 10:05:00 now gives 300 s and true, while 10:04:59 gives 299
     * s and false. A parse failure or a stored time in the future returns false.
     */
    @SuppressLint("LogNotTimber")
    public boolean checkLastAlert() {
        String lastShipmentCheck = STUserPreference.getLastShipmentAlertCheck();
        if (lastShipmentCheck == null || lastShipmentCheck.isEmpty()) {
            return true;
        }

        SimpleDateFormat sdf = STDateUtils.getStandardDateTimeFormat();
        Date oldDate = null;
        try {
            oldDate = sdf.parse(lastShipmentCheck);
            if (oldDate != null) {
                Date currDate = new Date();
                long diff = currDate.getTime() - oldDate.getTime();
                long sec = diff / 1000;
                if (sec >= NOTIFICATION_INTERVAL) {
                    return true;
                }
            }
        } catch (ParseException e) {
            Log.e(TAG, "checkLastAlert: IKT-error parsing date", e);
        }
        return false;
    }

    /**
     * All work runs inside the callback given to the repository, so nothing is checked until it
     * delivers the active shipments.
     */
    public void checkAlertForLateShipment(STShipmentRepository shipmentRepository) {

        shipmentRepository.getShipmentForTabWithCallback("active", (shipments) -> {

            if (shipments == null || (shipments.isEmpty())) {
                return;
            }
            Date currDate = new Date();
            // Notification id for the current shipment; it advances once per shipment, including
            // shipments without alerts, so the n-th shipment uses the base value plus n-1 and all
            // alerts of one shipment share that id.
            int count = 13201114;
            for (STShipmentEntity shipment : shipments) {
                STAlertInfo[] alertInfos = shipment.getAlerts();
                if (alertInfos == null) {
                    count++;
                    continue;
                }

                for (STAlertInfo alertInfo : alertInfos) {
                    String startTimeS = alertInfo.getStartTime();
                    String endTimeS = alertInfo.getEndTime();

                    // Missing window bounds default to 08:00–17:00, so an alert without times is
                    // only checked during that part of the day.
                    if (startTimeS == null || startTimeS.isEmpty()) {
                        startTimeS = "08:00";
                    }
                    if (endTimeS == null || endTimeS.isEmpty()) {
                        endTimeS = "17:00";
                    }

                    // Alerts with no type, or checked outside their daily window, are skipped
                    // without advancing the notification id.
                    if (alertInfo.getType() == null || !validAlertTime(startTimeS, endTimeS)) {
                        Log.d(TAG, "checkAlertForLateShipment: IKT-not a valid alert time window!!");
                        continue;
                    }
                    // LatePickup applies only while the status is Created and is measured against
                    // the pickup end date; LateDelivery applies only while the status is Picked Up
                    // and is measured against the delivery end date; any other type or status does
                    // nothing.
                    if (alertInfo.getType().equals("LatePickup")) {
                        if (shipment.getShipmentStatus().equals("Created")) {
                            checkForAlert(shipment.getShipmentNbr(), alertInfo, shipment.getPickup(), shipment.getId(), currDate, count, "late_pickup_alert_title", "late_pickup_alert_body");
                        }
                    } else if (alertInfo.getType().equals("LateDelivery")) {
                        if (shipment.getShipmentStatus().equals("Picked Up")) {
                            checkForAlert(shipment.getShipmentNbr(), alertInfo, shipment.getDelivery(), shipment.getId(), currDate, count, "late_delivery_alert_title", "late_delivery_alert_body");
                        }
                    }
                }
                count++;
            }

        });

    }

    /**
     * The shipment parameter is the pickup or delivery address whose end date is the deadline;
     * entityId keys the per-shipment last-alert time.
     */
    private void checkForAlert(String shipmentNbr, STAlertInfo alertInfo, STShipmentAddress shipment, String entityId, Date currDate, int count, String title, String body) {
        SimpleDateFormat sdf = STDateUtils.getStandardDateTimeFormat();
        // Returns quietly when the stop, its end date or the date string is missing.
        if (shipment == null) {
            return;
        }
        STEventDate evDate = shipment.getEndDt();
        if (evDate == null) {
            return;
        }
        String endDate = evDate.getDate();
        if (endDate == null) {
            return;
        }
        if (shouldSendLastAlert(entityId, currDate)) {
            // Drops everything from the first '.' and turns 'T' into a space, so an ISO-style
            // 'dateThh:mm:ss.fff' value becomes 'date hh:mm:ss' for the standard format.
            String[] splitDate = endDate.split(Pattern.quote("."));
            String strFormattedDate = splitDate[0].replace("T", " ");
            try {
                Date endDateD = sdf.parse(strFormattedDate);
                if (endDateD != null) {
                    // Positive seconds mean the deadline has passed; a future deadline gives a
                    // negative value and never alerts.
                    long diff = currDate.getTime() - endDateD.getTime();
                    long sec = diff / 1000;
                    String valueUom = alertInfo.getValueUom();//"Minutes"
                    if (valueUom == null || valueUom.isEmpty()) {
                        valueUom = "Minutes";
                    }
                    // Lowercasing maps a value such as Minutes onto the enum constant minutes.
                    STLateAlertUom uom = STLateAlertUom.valueOf(valueUom.toLowerCase());
                    float maxValue = alertInfo.getMaxValue();
                    float maxVal = getLateAlertThresholdValue(maxValue, uom);
                    Log.d(TAG, "checkAlertForLateShipment: IKT-maxValue: " + maxVal);
                    // Example: maxValue 15 in minutes gives 900 s, so an end date 901 s ago alerts
                    // while exactly 900 s does not; storing the send time afterwards blocks
                    // repeats for this entity for 300 s.
                    if (sec > maxVal) {
                        createNotification(shipmentNbr, title, body, count);
                        STUserPreference.setLastShipmentAlert(STMainApplication.getInstance(), entityId, sdf.format(currDate));
                    } else {   //no alert needed
                        Log.d(TAG, "checkAlertForLateShipment: IKT-no alert needed!!");
                    }
                } else {
                    Log.d(TAG, "checkForAlert: IKT-endDate is null..damn!!");
                }
            } catch (ParseException e) {
                Log.e(TAG, "checkForAlert: IKT-error parsing date", e);
            }

        } else {
            Log.d(TAG, "checkAlertForLateShipment: IKT-alert was sent moment ago...");
        }
    }

    /**
     * Compares only the time of day: the current time is formatted and reparsed with the same
     * hour-minute format, so all three values share that format's default date. Both bounds are
     * inclusive, so 17:00 is still inside 08:00–17:00. Any parse failure returns false.
     */
    public boolean validAlertTime(String startTimeS, String endTimeS) {
        SimpleDateFormat sdf = STDateUtils.getStandardTimeFormatNoSecond();
        String currTime = sdf.format(new Date());
        Date startTime, currTimeD, endTimeD;
        try {
            startTime = sdf.parse(startTimeS);
            endTimeD = sdf.parse(endTimeS);
            currTimeD = sdf.parse(currTime);
            if (startTime != null && currTimeD != null && endTimeD != null) {
                return currTimeD.getTime() >= startTime.getTime() && currTimeD.getTime() <= endTimeD.getTime();
            }
        } catch (ParseException e) {
            Log.e(TAG, "validAlertTime: IKT-error parsing date", e);
        }
        return false;
    }

    /**
     * True when this entity has no stored alert time or its last alert is at least 300 s old; a
     * stored time that cannot be parsed returns false.
     */
    public boolean shouldSendLastAlert(String entityId, Date currDate) {
        String lastSentAlert = STUserPreference.getLastShipmentAlert(STMainApplication.getInstance(), entityId);
        if (lastSentAlert == null || lastSentAlert.isEmpty()) {
            return true;
        } else {
            SimpleDateFormat sdf = STDateUtils.getStandardDateTimeFormat();
            Date lastDate;
            try {
                lastDate = sdf.parse(lastSentAlert);
                if (lastDate != null) {
                    // Both times are truncated to whole seconds before subtracting, so a last
                    // alert at 10:00:00.900 and now at 10:05:00.100 are 299.2 s apart yet give 300
                    // and true.
                    long diff = currDate.getTime()/1000 - lastDate.getTime()/1000;
                    Log.d(TAG, "shouldSendLastAlert: IKT-different: " + diff);
                    return diff < NOTIFICATION_INTERVAL ? false : true;
                }
            } catch (ParseException e) {
                Log.e(TAG, "shouldSendLastAlert: IKT-error parsing date", e);
                return false;
            }
        }
        return false;
    }


    /**
     * Converts a threshold to seconds, counting a month as 30 days and a year as 365; for example,
     * 2 hours gives 7200. Any other unit returns the raw value unchanged.
     */
    public float getLateAlertThresholdValue(float rawValue, STLateAlertUom uom) {
        switch (uom) {
            case years:
              return rawValue * 60 * 60 * 24 * 365; //in sec
            case months:
              return rawValue * 60 * 60 * 24 * 30; //in sec
            case days:
               return rawValue * 60 * 60 * 24; //in sec
            case hours:
               return rawValue * 60 * 60; //in sec
            case minutes:
                 return rawValue * 60; //in sec
            default:
                    return rawValue;
        }
    }

    /**
     * Posts a high-priority notification whose tap opens STLoginActivity in a new, cleared task;
     * count is the notification id, so a later call with the same count replaces the shown
     * notification.
     */
    public void createNotification(String shipmentNbr, String theTitle, String theBody, int count) {
        String channelId = LATE_ALERT_NOTIFICATION_CHANNEL_ID;
        Context context = STMainApplication.getInstance();
        // Create an explicit intent for an Activity in your app
        Intent intent = new Intent(context, STLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so older devices use FLAG_UPDATE_CURRENT alone;
        // request code 0 with the same intent means every alert reuses one PendingIntent,
        // refreshed by FLAG_UPDATE_CURRENT.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Title and body are label keys resolved through STLabelProvider; the body text is a
        // format string that receives the shipment number.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(STLabelProvider.getInstance().getStringValue(theTitle))
                .setContentText(String.format(STLabelProvider.getInstance().getStringValue(theBody), shipmentNbr))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // notificationId is a unique int for each notification that you must define
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels are required from API 26; creating one with an existing id keeps a
        // single channel, so this runs on every call.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(NOTIFICATION_CHANNEL_DESC);
            notificationManager.createNotificationChannel(channel);
        }
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationManager.notify(count, builder.build());
    }


}
