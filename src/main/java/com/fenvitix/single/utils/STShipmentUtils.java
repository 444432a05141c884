/*
 * Static helpers for the shipment screens. They store and reload the shipment manifest as JSON in
 * shared preferences, and build localized labels, alert texts and toasts through STLabelProvider.
 * They choose proof-of-delivery photo categories, codes and file names from the user's role and
 * the shipment state, and run geofence and distance checks against pickup, delivery, stop and
 * receiver coordinates. The class keeps no state of its own; shared state lives in
 * STMainApplication, STUserPreference and shared preferences. Helpers feed each other:
 * createUpdateShipmentInfo calls isInsideGeoFenceRadius, createPodFileName calls
 * getPodCategoryCode, and the label helpers combine quantity, weight and volume totals from line
 * items.
 */
package com.fenvitix.single.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.date.STEventDate;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentLocalSequenceEntity;
import com.fenvitix.single.data.model.sensor.STScanAlertInfo;
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentAction;
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress;
import com.fenvitix.single.data.model.shipment.info.STShipmentAssignmentStatus;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation;
import com.fenvitix.single.data.model.shipment.info.STShipmentSensorAlertInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo;
import com.fenvitix.single.data.model.shipment.order.STShipmentFilterBy;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType;
import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.model.sss.config.STAppConfig;
import com.fenvitix.single.data.model.sss.config.STGeoFenceDistanceUom;
import com.fenvitix.single.data.model.sss.config.STLineItemConfig;
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig;
import com.fenvitix.single.data.model.user.STUserConfig;
import com.fenvitix.single.data.model.v4.pod.STPodCategory;
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType;
import com.fenvitix.single.data.model.v4.step.STPhotoType;
import com.fenvitix.single.data.model.v4.step.STStepItemType;
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionValidation;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo;
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo;
import com.fenvitix.single.data.remote.model.response.STShipmentManifestData;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.handler.STSupportSelfHelpHandler;
import com.fenvitix.single.pref.STShareDataUtils;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.ShipmentPortAppointmentItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentPortAppointmentStopItemBinding;
import com.fenvitix.single.viewmodel.STShipmentActiveAckSliderViewModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Every member is static and there are no instance fields, so each helper depends only on its
 * arguments and on the singletons and preferences it reads.
 */
@SuppressWarnings("SpellCheckingInspection")
public class STShipmentUtils {
    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "STShipmentUtils";
    /**
     * Photo-type keys matched by the string switch in getPodCategory(String, STShipmentEntity); a
     * string outside this set maps to driverOther there.
     */
    public static final String POD_DOCUMENT = "Document";
    public static final String POD_SEAL = "Seal";
    public static final String POD_CHASSIS = "Chassis";
    public static final String POD_CARGO = "Cargo";
    public static final String POD_OTHER = "Other";
    public static final String POD_SL = "ServiceLocation";
    public static final String POD_LINE_ITEM = "LineItem";
    public static final String POD_POR = "ProofOfReceive";

    /**
     * Serializes the manifest with its own getJson and writes it under the fixed file name and key
     * that getStoredShipmentManifestData reads back, replacing any earlier value; smd must be
     * non-null.
     */
    public static void storeShipmentManifestData(STShipmentManifestData smd) {
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", "STShipmentManifestData", smd.getJson());
    }

    /**
     * Reads the JSON written by storeShipmentManifestData and rebuilds the object with Gson.
     */
    public static STShipmentManifestData getStoredShipmentManifestData() {
        String json = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", "STShipmentManifestData");
        // An absent or empty stored string yields a fresh manifest instead of null: empty strings,
        // an empty list, a new STUserConfig and the default returned config from STLoaderUtils.
        // Callers can therefore use the result before anything has been stored.
        if (json != null && !json.isEmpty())
            return new Gson().fromJson(json, STShipmentManifestData.class);
        return new STShipmentManifestData("", new ArrayList<>(), new STUserConfig(),
                STLoaderUtils.provideReturnedDefaultConfig(), "");
    }

    /**
     * Builds a new list on each call, so a caller may add or remove entries without affecting
     * later calls. Each event uses the same text for both constructor arguments, in a fixed
     * display order that ends with "Other".
     */
    public static List<STAccessorialEvent> returnedReasons() {
        List<STAccessorialEvent> reasons = new ArrayList<>();
        reasons.add(new STAccessorialEvent("Order Cancelled", "Order Cancelled"));
        reasons.add(new STAccessorialEvent("Order Refused - Damage",
                "Order Refused - Damage"));
        reasons.add(new STAccessorialEvent("Order Refused - Other",
                "Order Refused - Other"));
        reasons.add(new STAccessorialEvent("Contact Info Problem",
                "Contact Info Problem"));
        reasons.add(new STAccessorialEvent("Terminal Request",
                "Terminal Request"));
        reasons.add(new STAccessorialEvent("Other", "Other"));
        return reasons;
    }

    /**
     * Same pattern as returnedReasons: a fresh list of six service location types, each with
     * identical first and second constructor values.
     */
    public static List<STAccessorialEvent> serviceLocations() {
        List<STAccessorialEvent> locations = new ArrayList<>();
        locations.add(new STAccessorialEvent("Commercial", "Commercial"));
        locations.add(new STAccessorialEvent("Residential", "Residential"));
        locations.add(new STAccessorialEvent("Military Base", "Military Base"));
        locations.add(new STAccessorialEvent("Hotel", "Hotel"));
        locations.add(new STAccessorialEvent("Hospital", "Hospital"));
        locations.add(new STAccessorialEvent("Mall", "Mall"));
        return locations;
    }

    /**
     * Returns a new mutable list of four undeliverable status texts in a fixed order; callers may
     * change it freely.
     */
    public static List<String> undeliverableStatusList() {
        List<String> listOfStatus = new ArrayList<>();
        listOfStatus.add("Attempted Delivery");
        listOfStatus.add("Undeliverable - Address Issue");
        listOfStatus.add("Consignee Not at Home for Appointment");
        listOfStatus.add("Driver Missed Appointment Window");
        return listOfStatus;
    }

    /**
     * Turns a duration into "<n> <unit>[ ago]" by picking the largest unit the value reaches and
     * using integer division, so the number is always rounded down. seconds must be non-null
     * because it is unboxed in the comparisons. Example: 7200 gives 2 with the plural hours label,
     * and 90000 gives 90000/24/3600 = 1 with the singular day label.
     */
    public static String getEtaText(Long seconds, boolean isFutureDate) {
        // When seconds is zero or negative no branch matches, so time stays 0 with the minutes
        // label and the result reads "0 <minutes>".
        long time = 0;
        STLabelProvider lp = STLabelProvider.getInstance();
        String textMinutes = lp.getStringValue("text_minutes");
        // A month counts as 30 days, 2592000 seconds; 5184000 seconds gives 2 with the plural
        // months label, and 2591999 falls through to days.
        if (seconds >= 30 * 24 * 60 * 60) {
            time = seconds / 30 / 24 / 3600;
            textMinutes = time > 1 ? lp.getStringValue("text_months") :
                    lp.getStringValue("text_month");
        } else if (seconds >= 24 * 60 * 60) {
            time = seconds / 24 / 3600;
            textMinutes = time > 1 ? lp.getStringValue("text_days") :
                    lp.getStringValue("text_day");
        } else if (seconds >= 60 * 60) {
            time = seconds / 3600;
            textMinutes = time > 1 ? lp.getStringValue("text_hours") :
                    lp.getStringValue("text_hour");
        } else if (seconds >= 60) {
            time = seconds / 60;
            textMinutes = time > 1 ? lp.getStringValue("text_minutes") :
                    lp.getStringValue("text_minute");
        } else if (seconds > 0) {
            time = seconds;
            textMinutes = time > 1 ? lp.getStringValue("text_seconds") :
                    lp.getStringValue("text_second");
        }

        // Future dates get no suffix; past ones get a literal English " ago", which is not looked
        // up in the label provider.
        String timeSuffix = isFutureDate ? "" : " ago";
        // time is a long and is formatted with %s, so no locale digit grouping is applied.
        return String.format("%s %s%s", time, textMinutes, timeSuffix);
    }

    /**
     * Picks the end date string for a stop by trying sources in a fixed priority, and returns null
     * when none applies.
     */
    public static String getEndDateTimeStr(STShipmentStop stop) {

        String endDtStr = null;

        // First priority is a non-empty actual delivery date. The action then decides: Pickup uses
        // the requested pickup end, Delivery uses the requested delivery end, and anything else
        // uses the actual delivery date itself.
        if (stop.getActualDeliveryDt() != null &&
                stop.getActualDeliveryDt().getDate() != null &&
                !stop.getActualDeliveryDt().getDate().isEmpty()) {
            // If the action is null or empty the result stays null; the lower branches are not
            // tried because this else-if chain has already matched.
            if (stop.getAction() != null && !stop.getAction().isEmpty()) {
                if (stop.getAction().equals("Pickup") &&
                        stop.getPickupRqstEnd() != null) {
                    endDtStr = stop.getPickupRqstEnd().getDate();
                } else if (stop.getAction().equals("Delivery") &&
                        stop.getDeliveryRqstEnd() != null) {
                    endDtStr = stop.getDeliveryRqstEnd().getDate();
                } else {
                    // actual completed event available? that means action is completed!
                    endDtStr = stop.getActualDeliveryDt().getDate();
                }
            }
        } else if (stop.getActualPickupDt() != null &&
                stop.getActualPickupDt().getDate() != null &&
                !stop.getActualPickupDt().getDate().isEmpty()) {
            if (stop.getAction() != null && !stop.getAction().isEmpty()) {
                if (stop.getAction().equals("Pickup") &&
                        stop.getPickupRqstEnd() != null) {
                    endDtStr = stop.getPickupRqstEnd().getDate();
                } else if (stop.getAction().equals("Delivery") &&
                        stop.getDeliveryRqstEnd() != null) {
                    endDtStr = stop.getDeliveryRqstEnd().getDate();
                } else {
                    // actual completed event available? that means action is completed!
                    endDtStr = stop.getActualPickupDt().getDate();
                }
            }
        } else if (stop.getStartDt() != null &&
                stop.getStartDt().getDate() != null &&
                !stop.getStartDt().getDate().isEmpty() &&
                stop.getEndDt() != null &&
                stop.getEndDt().getDate() != null &&
                !stop.getEndDt().getDate().isEmpty()) {
            endDtStr = stop.getEndDt().getDate();
        } else if (stop.getDeliveryStartDt() != null &&
                stop.getDeliveryStartDt().getDate() != null &&
                !stop.getDeliveryStartDt().getDate().isEmpty() &&
                stop.getDeliveryRqstEnd() != null &&
                !stop.getDeliveryRqstEnd().getDate().isEmpty()) {
            endDtStr = stop.getDeliveryRqstEnd().getDate();
        } else if (stop.getPickupStartDt() != null &&
                stop.getPickupStartDt().getDate() != null &&
                !stop.getPickupStartDt().getDate().isEmpty() &&
                stop.getPickupRqstEnd() != null &&
                !stop.getPickupRqstEnd().getDate().isEmpty()) {
            endDtStr = stop.getPickupRqstEnd().getDate();
        } else if (stop.getCreated() != null &&
                stop.getCreated().getDate() != null &&
                !stop.getCreated().getDate().isEmpty() &&
                stop.getEndDt() != null &&
                stop.getEndDt().getDate() != null &&
                !stop.getEndDt().getDate().isEmpty()) {
            endDtStr = stop.getEndDt().getDate();
        }

        return endDtStr;
    }

    /**
     * The selector is needed only when the freight mode offers more than one receiver location; a
     * null list or a single location leaves nothing to choose.
     */
    public static boolean shouldDisplayReceiverLocationSelection(STShipmentEntity entity, STFreightSelectionType selectionType) {
        List<STShipmentReceiverLocation> locations = entity.freightLocationsForFreightMode(selectionType);
        return locations != null && locations.size() > 1;
    }

    /**
     * Finds the receiver location nearest to currentLocation. As a side effect it updates the
     * selected flag of each visited location, so only the nearest one found so far stays selected.
     */
    public static STShipmentReceiverLocation getClosestLocation(STShipmentEntity entity, Location currentLocation) {
        double minDistance = Double.MAX_VALUE;
        STShipmentReceiverLocation minDistanceLocation = null;

        try {
            // Runs only with a known position and at least two locations. With no position, or
            // with zero or one location, it returns null and changes no flags.
            if (currentLocation != null &&
                    entity.getLocs() != null &&
                    entity.getLocs().size() > 1) {
                for (STShipmentReceiverLocation receiverLocation : entity.getLocs()) {
                    // Locations without both coordinate strings are skipped and keep their earlier
                    // selected flag; getT is passed as latitude and getN as longitude.
                    if (receiverLocation.getT() != null &&
                            !receiverLocation.getT().isEmpty() &&
                            receiverLocation.getN() != null &&
                            !receiverLocation.getN().isEmpty()) {
                        double distance = STUtils.haversine(
                                Double.parseDouble(receiverLocation.getT()),
                                Double.parseDouble(receiverLocation.getN()),
                                currentLocation.getLatitude(),
                                currentLocation.getLongitude());
                        // The comparison is strict, so on a tie the earlier location stays
                        // selected. Example: distances 5, 3, 4 leave only the second location
                        // selected.
                        if (distance < minDistance) {
                            // Clears the previous best before marking the new one, which keeps at
                            // most one location selected at any time.
                            if (minDistanceLocation != null) minDistanceLocation.setSelected(false);
                            receiverLocation.setSelected(true);
                            minDistance = distance;
                            minDistanceLocation = receiverLocation;
                        } else {
                            // Locations farther than the current best are explicitly deselected,
                            // which clears flags left from an earlier call.
                            receiverLocation.setSelected(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A coordinate that fails to parse ends the loop here, and the nearest location found
            // before it is still returned with its flag set.
            Log.e(TAG,
                    "getClosestLocation: IKT-error calculating distance", e);
        }

        return minDistanceLocation;
    }

    /**
     * Builds the message shown for a sensor alert. alert supplies the type, status and dates;
     * alertsInfo supplies the thresholds, the unit and the sensor serial. alert.getType() must be
     * non-null because a switch on a null String throws.
     */
    public static String getUnderstandableSensorAlertText(
            STScanAlertInfo alert,
            STShipmentSensorAlertInfo alertsInfo,
            boolean isForOsdScreen) {
        String alertMessage;
        STLabelProvider lp = STLabelProvider.getInstance();
        switch (alert.getType()) {
            // The label's %x, %y and %z tokens are replaced with String.replace, not
            // String.format, by the threshold, the unit name and the formatted time range.
            case "a":
                // Temperature alert
                // NOTE: alertsInfo.getA().getU() determines unit, f => fahrenheit
                String dateString = getAlertFormattedDateTime(alert);
                // Any status other than "below", including null, produces the "went above" message
                // with the max threshold. The unit shows Fahrenheit only when the code equals "f";
                // any other non-null code shows Celsius.
                if ("below".equals(alert.getStatus())) {
                    alertMessage = lp.getStringValue("temp_went_below").replace(
                            "%x", String.valueOf(alertsInfo.getA().getMin())).replace(
                            "%y", !alertsInfo.getA().getU().equals("f") ? "Celsius" : "Fahrenheit").replace(
                            "%z", dateString);
                } else {
                    alertMessage = lp.getStringValue("temp_went_above").replace(
                            "%x", String.valueOf(alertsInfo.getA().getMax())).replace(
                            "%y", !alertsInfo.getA().getU().equals("f") ? "Celsius" : "Fahrenheit").replace(
                            "%z", dateString);
                }
                break;

            // Humidity uses the same token replacement, with a literal percent sign as the unit
            // and the humidity min or max as the threshold.
            case "h":
                // Humidity alert
                String dateStringH = getAlertFormattedDateTime(alert);
                if ("below".equals(alert.getStatus())) {
                    alertMessage = lp.getStringValue("hum_went_below").replace(
                            "%x", String.valueOf(alertsInfo.getH().getMin())).replace(
                            "%y", "%").replace(
                            "%z", dateStringH);
                } else {
                    alertMessage = lp.getStringValue("hum_went_above").replace(
                            "%x", String.valueOf(alertsInfo.getH().getMax())).replace(
                            "%y", "%").replace(
                            "%z", dateStringH);
                }
                break;

            // Every other type is reported as an undetected sensor. The label is a String.format
            // pattern that takes the serial number from alertsInfo.
            default:
                // SENSOR NOT DETECTED ISSUE!
                alertMessage = String.format(lp.getStringValue("sensor_not_detected"),
                        alertsInfo.getSn());
                // OSD screens get only the short message; elsewhere the "ensure_sensor_nearby"
                // hint is appended after a space.
                if (isForOsdScreen)
                    return alertMessage;

                alertMessage = String.format("%s %s", alertMessage,
                        lp.getStringValue("ensure_sensor_nearby"));
        }

        return alertMessage;
    }

    /**
     * Formats the alert start and, when a non-empty end date exists, appends the lower-cased "to"
     * label and the formatted end, giving "<start> to <end>".
     */
    private static String getAlertFormattedDateTime(STScanAlertInfo alert) {
        String result = getDateTimeFormatted(alert.getDate());
        if (alert.getEndDate() != null &&
                !alert.getEndDate().isEmpty()) {
            Log.d(TAG,
                    "getAlertFormattedDateTime: IKT-alert end time: " + alert.getEndDate());
            String endDtStr = getDateTimeFormatted(alert.getEndDate());
            result = String.format("%s %s %s", result,
                    STLabelProvider.getInstance().getStringValue("to").toLowerCase(), endDtStr);
        }
        return result;
    }

    /**
     * Rewrites a sensor timestamp into API form with getDateStringFromSensorDate, parses it into
     * an STEventDate, and joins the date and time parts from STDateUtils.getDateTimeFormatted with
     * a space.
     */
    private static String getDateTimeFormatted(String dateStr) {
        Log.d(TAG,
                "getDateTimeFormatted: IKT-date: " + dateStr);
        STEventDate dateFormatted = STDateUtils.getEventDateWithDateString(
                getDateStringFromSensorDate(dateStr, "T"));

        Pair<String, String> dateTimePair = STDateUtils.getDateTimeFormatted(dateFormatted);
        return String.format("%s %s", dateTimePair.first, dateTimePair.second);
    }

    /**
     * Rewrites "<date><sep><time>-<rest>" into "<date>T<time>.000Z". With sep "T", "abcTdef-ghi"
     * becomes "abcTdef.000Z", and a time with no hyphen is kept whole.
     */
    public static String getDateStringFromSensorDate(String dateStr, String sep) {
        // The separator is quoted because split takes a regex. The input must contain it,
        // otherwise reading the second element fails with an index error.
        String[] dateTimeStr = dateStr.split(Pattern.quote(sep));
        String timeStr = dateTimeStr[1].split(Pattern.quote("-"))[0];
        return String.format("%sT%s.%s", dateTimeStr[0], timeStr, "000Z");
    }

    /**
     * With a live activity the warning goes through the self-help handler. Otherwise
     * showStaleDataToast runs instead, which also clears the SSS state and broadcasts a refresh.
     */
    public static void showStaleDataAlert(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            showStaleDataToast();
            return;
        }

        // The handler receives the issue id and warning severity along with the localized title
        // and message, so the alert can be matched to its self-help entry.
        STSupportSelfHelpHandler.from(new STSupportSelfHelpInfo(activity,
                STIssueIdString.shipmentStaleDataError,
                STSupportAlertSeverity.warning,
                STLabelProvider.getInstance().getStringValue("stale_data"),
                STLabelProvider.getInstance().getStringValue("stale_data_msg"))).showAlert();
    }

    /**
     * Same split as showStaleDataAlert: a missing or finishing activity falls back to a long toast
     * on the application context. Unlike the stale-data path, no extra cleanup is done.
     */
    public static void showShipmentNotFoundAlert(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            Toast.makeText(STMainApplication.getInstance(),
                    STLabelProvider.getInstance().getStringValue("shipmentForNotifNotFoundMsg"),
                    Toast.LENGTH_LONG).show();
            return;
        }

        STSupportSelfHelpHandler.from(new STSupportSelfHelpInfo(activity,
                STIssueIdString.shipmentDetailsNoShipmentFound,
                STSupportAlertSeverity.warning,
                STLabelProvider.getInstance().getStringValue("shipmentNotFound"),
                STLabelProvider.getInstance().getStringValue("shipmentForNotifNotFoundMsg"))).showAlert();
    }

    /**
     * Hidden exactly when the assignment acknowledgement applies: ack is enabled, the user is a
     * driver and the assignment is not yet accepted. This is the opposite of the two ack helpers
     * below, so the two sliders are never visible together.
     */
    public static int getPickupDeliverySliderVisibility(STShipmentEntity entity) {
        return entity.isAssignmentAckEnabled() &&
                STUserPreference.isDriver() &&
                !entity.isAssignmentAccepted()
                ? View.GONE : View.VISIBLE;
    }

    /**
     * Visible under the same three conditions that hide the pickup/delivery slider.
     */
    public static int getDriverAssignmentAckSliderVisibility(STShipmentEntity entity) {
        return entity.isAssignmentAckEnabled() &&
                STUserPreference.isDriver() &&
                !entity.isAssignmentAccepted()
                ? View.VISIBLE : View.GONE;
    }

    /**
     * Same condition as getDriverAssignmentAckSliderVisibility, kept as a separate entry point for
     * the button.
     */
    public static int getDriverAssignmentAckButtonVisibility(STShipmentEntity entity) {
        return entity.isAssignmentAckEnabled() &&
                STUserPreference.isDriver() &&
                !entity.isAssignmentAccepted()
                ? View.VISIBLE : View.GONE;
    }

    public static String acceptTimeoutAlertTitle() {
        return STLabelProvider.label("no_longer_available");
    }

    /**
     * The "cannot_accept_now" label is used as a format string, with the assignment number as its
     * only argument.
     */
    public static String acceptTimeoutAlertMessage(String assignmentNbr) {
        return String.format(STLabelProvider.label("cannot_accept_now"),
                assignmentNbr);
    }

    public static String rejectAssignmentAlertTitle() {
        return STLabelProvider.label("reject_assignment");
    }

    /**
     * The confirmation label is a format string that takes the order number.
     */
    public static String rejectAssignmentAlertMessage(String orderNbr) {
        return String.format(STLabelProvider.label("are_you_sure_want_to_reject"),
                orderNbr);
    }

    /**
     * Builds the accept/reject slider model from upper-cased prompt and button texts, plus a
     * timeout message formatted with formattedTime.
     */
    public static STShipmentActiveAckSliderViewModel getShipmentActiveAckSliderViewModel(String formattedTime) {
        STLabelProvider labelProvider = STLabelProvider.getInstance();
        return new STShipmentActiveAckSliderViewModel(
                labelProvider.getStringValue("slide_to_reject").toUpperCase(),
                labelProvider.getStringValue("slide_to_accept").toUpperCase(),
                labelProvider.getStringValue("reject_text").toUpperCase(),
                labelProvider.getStringValue("accept_text").toUpperCase(),
                String.format(STLabelProvider.label("accept_before_timeout"), formattedTime)
        );
    }

    /**
     * A null or blank timeout means there is no deadline, so acceptance stays allowed.
     */
    public static boolean stillCanAcceptAssignment(String timeStr) {
        boolean canAccept = true;

        if (timeStr != null && !timeStr.trim().isEmpty()) {
            // An unparsable timeout yields false. A valid one allows acceptance only while the
            // current time is strictly before it.
            Date timeOut = STDateUtils.dateFromApiDateString(timeStr);
            canAccept = (timeOut != null) && (new Date()).before(timeOut);
        }

        return canAccept;
    }

    public static boolean allowAcceptAfterTimeout() {
        return STUserPreference.getUserDetails().allowAcceptAssignmentAfterTmeOut();
    }

    /**
     * Chooses the next event: a shipment already "Picked Up" moves to "Delivered", and every other
     * status, "Created" included, produces "Picked Up". The status must be non-null.
     */
    public static String eventDescForShipmentUpdate(STShipmentEntity selectedShipmentInfo) {
        return selectedShipmentInfo.getShipmentStatus().equals("Picked Up") ? "Delivered" : "Picked Up";
    }

    /**
     * Wraps an update payload for the next status event in a new STSssInfo flagged slide-only.
     */
    public static STSssInfo provideSssInfoForUpdateShipment(STShipmentEntity selectedShipmentInfo, Location location) {
        // SSS Info for updating shipment
        STSssInfo sssInfo = new STSssInfo();
        // The event text comes from eventDescForShipmentUpdate, so the payload always describes
        // the step after the current status.
        sssInfo.setUpdateShipmentInfo(createUpdateShipmentInfo(
                eventDescForShipmentUpdate(selectedShipmentInfo),
                selectedShipmentInfo,
                location));
        sssInfo.setSlideOnly(true);

        return sssInfo;
    }

    /**
     * Same as provideSssInfoForUpdateShipment, but the event text is the display name of the given
     * assignment status.
     */
    public static STSssInfo provideSssInfoForAssignmentUpdate(STShipmentAssignmentStatus assignmentStatus,
                                                              STShipmentEntity selectedShipmentInfo,
                                                              Location location) {
        // SSS Info for updating shipment
        STSssInfo sssInfo = new STSssInfo();
        sssInfo.setUpdateShipmentInfo(createUpdateShipmentInfo(
                assignmentStatus.getDisplayName(),
                selectedShipmentInfo,
                location
        ));
        sssInfo.setSlideOnly(true);
        return sssInfo;
    }

    /**
     * Fills an update payload for the shipment's current stop at the present moment. The text date
     * is the payload format plus the current UTC offset string, and eventDt holds the same instant
     * as an STEventDate.
     */
    public static STShipmentUpdateInfo createUpdateShipmentInfo(String eventDescription, STShipmentEntity selectedShipmentInfo, Location location) {
        // add stop id (_id) to the update shipment info
        STShipmentUpdateInfo updateShipmentInfo = new STShipmentUpdateInfo();
        updateShipmentInfo.setName("");
        updateShipmentInfo.setQty(selectedShipmentInfo.getQty());
        updateShipmentInfo.setEquipmentNbr("");
        updateShipmentInfo.setEventDesc(eventDescription);
        updateShipmentInfo.setShipmentId(selectedShipmentInfo.getId());
        // One Date is shared by both fields so the text date and the event date cannot drift apart
        // between two clock reads.
        Date now = new Date();
        updateShipmentInfo.setDate(STDateUtils.getPayloadDateFormat().format(now) +
                STUtils.getCurrentUtcOffsetString());

        updateShipmentInfo.setEventDt(STDateUtils.getEventDateWithDate(now));

        // Without a location fix both coordinates are sent as the text "NAN". The geofence flag
        // below then becomes false, because isInsideGeoFenceRadius returns false for a null
        // location.
        if (location != null) {
            updateShipmentInfo.setLat(String.valueOf(location.getLatitude()));
            updateShipmentInfo.setLon(String.valueOf(location.getLongitude()));
        } else {
            updateShipmentInfo.setLat("NAN");
            updateShipmentInfo.setLon("NAN");
        }

        STShipmentStop stop = selectedShipmentInfo.getCurrentStop();
        // Stop fields are copied only when there is a current stop. The stop id falls back to
        // get_id when getStopId is null, and an empty name is left unset.
        if (stop != null) {
            updateShipmentInfo.setStopId(stop.getStopId() == null ? stop.get_id() : stop.getStopId());
            updateShipmentInfo.setStopType(stop.getStopType());
            updateShipmentInfo.setAction(stop.getAction());
            if (stop.getName() != null &&
                    !stop.getName().isEmpty()) {
                updateShipmentInfo.setStopName(stop.getName());
            }
            updateShipmentInfo.setStopMovement(stop.getMovement());
        }
        // The four photo counters always start at zero in this payload.
        updateShipmentInfo.setDocument(0);
        updateShipmentInfo.setSeal(0);
        updateShipmentInfo.setCargo(0);
        updateShipmentInfo.setOther(0);
        // Uses the stop's own fence when a stop exists, otherwise the shipment's pickup or
        // delivery point.
        boolean insideGeoFence = isInsideGeoFenceRadius(location, selectedShipmentInfo, stop);
        updateShipmentInfo.setInsideGeofence(insideGeoFence);
        return updateShipmentInfo;
    }

    /**
     * Besides showing the toast, clears the application's SSS state and broadcasts a refresh so
     * shipment screens reload. It uses the application context and needs no activity.
     */
    public static void showStaleDataToast() {
        Toast.makeText(STMainApplication.getInstance(),
                STLabelProvider.getInstance().getStringValue("stale_data_msg"),
                Toast.LENGTH_LONG).show();
        STMainApplication.getInstance().sssClear();
        STUtils.sendRefreshShipmentBroadcast();
    }

    /**
     * SSS mode is on only when the company config for the current stop has the theme "SSS",
     * ignoring case; a missing config or theme means false.
     */
    public static boolean isSssMode(STShipmentEntity sInfo) {
        // check sss
        boolean isSSS = false;
        STSssCompanyConfig compConf = sInfo.getCompConf(sInfo.getCurrentStop());
        if (compConf != null && compConf.getTheme() != null &&
                compConf.getTheme().equalsIgnoreCase("SSS")) {
            isSSS = true;
        }
        return isSSS;
    }

    /**
     * Finds the sliding action's position by a case-insensitive name match and allows waiting time
     * at any position except 0. With no match the index ends at the list size, which is non-zero
     * for a non-empty list; a null or empty list gives 0 and so false.
     */
    private static boolean isActionApplicableForWaitingTime(STShipmentAction currentSlidingAction, STShipmentEntity shipment) {
        int currentSlidingActionIndex = 0;
        if (shipment.getActions() != null && !shipment.getActions().isEmpty()) {
            for (STShipmentAction action : shipment.getActions()) {
                // The action names of the list entries must be non-null, since equalsIgnoreCase is
                // called on them.
                if (action.getAction().equalsIgnoreCase(currentSlidingAction.getAction())) {
                    break;
                }
                currentSlidingActionIndex++;
            }
        }

        // applicable to any action other than the first one
        if (currentSlidingActionIndex != 0) {
            return true;
        }
        return false;
    }

    /**
     * Same scan as isActionApplicableForWaitingTime, but returns the index itself. The result is
     * the first case-insensitive match, the list size when nothing matches, or 0 for a null or
     * empty list.
     */
    private static int getSlidedActionIndex(STShipmentAction actionToSlide, STShipmentEntity shipment) {
        int currentSlidingActionIndex = 0;
        if (shipment.getActions() != null && !shipment.getActions().isEmpty()) {
            for (STShipmentAction action : shipment.getActions()) {
                if (action.getAction().equalsIgnoreCase(actionToSlide.getAction())) {
                    break;
                }
                currentSlidingActionIndex++;
            }
        }

        return currentSlidingActionIndex;
    }

    /**
     * Decides whether to ask for waiting time before the next slide. It compares the time elapsed
     * since the previous action's actual date with the current action's wMin and wMax, which are
     * given in minutes.
     */
    public static boolean askForWaitingTime(STShipmentEntity shipment) {
        boolean askedForWaitingTime = false;

        // what is the current action to be slided?
        STShipmentAction currentSlidingAction = shipment.getSlidableAction();

        // Each failed precondition only logs and leaves the result false, so missing data never
        // triggers the prompt.
        if (currentSlidingAction != null) {

            /*
             * Should we need to ask for waiting time?
             * Not for the first action.
             */
            if (isActionApplicableForWaitingTime(currentSlidingAction, shipment)) {
                /*
                 get the date of the previously slided action,
                 then compare it with the wMin and wMax of the current action
                 */
                int currentSlidedIndex = getSlidedActionIndex(currentSlidingAction, shipment);
                // The previous action is the one just before the current one in list order; for
                // example, index 2 is compared with index 1.
                int previousSlidedIndex = currentSlidedIndex - 1;

                Log.d(TAG, "askForWaitingTime: " +
                        "IKT-currentSlidedIndex, previousSlidedIndex: " +
                        currentSlidedIndex + ", " + previousSlidedIndex);

                // Guards the list access: the previous index must fall inside the list, which
                // rules out the -1 produced by index 0.
                if (previousSlidedIndex >= 0 &&
                        shipment.getActions() != null &&
                        !shipment.getActions().isEmpty() &&
                        previousSlidedIndex < shipment.getActions().size()) {
                    STShipmentAction previousSlidedAction = shipment.getActions().get(previousSlidedIndex);
                    if (previousSlidedAction != null &&
                            previousSlidedAction.getActualDt() != null) {
                        String previousSlidedDtStr = previousSlidedAction.getActualDt().getDate();
                        if (previousSlidedDtStr != null &&
                                !previousSlidedDtStr.equals("")) {
                            Log.d(TAG, "askForWaitingTime: " +
                                    "IKT-previousSlidedActualDt: " + previousSlidedDtStr);
                            /*
                            now let's compute the interval in seconds and
                            then compare it from the wMin and wMax if it falls within these wait times...
                             */
                            try {
                                // Parsing uses the API date format; a string in another shape
                                // raises ParseException, which is logged and leaves the result
                                // false.
                                Date previousSlidedDt =
                                        STDateUtils.getApiDateFormat().parse(previousSlidedDtStr);
                                Date now = new Date();
                                // Both instants are reduced to whole seconds before subtracting,
                                // so sub-second parts are dropped.
                                long previousSlidedDtSeconds = previousSlidedDt.getTime() / 1000;
                                long nowSeconds = now.getTime() / 1000;

                                // min and max in minutes
                                Integer waitTimeMin = currentSlidingAction.getWMin();
                                Integer waitTimeMax = currentSlidingAction.getWMax();

                                // waiting time min/max in seconds
                                long waitTimeMinInSecond = 0;
                                long waitTimeMaxInSecond = 0;

                                // A null, zero or negative limit counts as unset and stays 0,
                                // which disables that side of the comparison below.
                                if (waitTimeMin != null && waitTimeMin > 0) {
                                    waitTimeMinInSecond = waitTimeMin * 60;
                                }

                                if (waitTimeMax != null && waitTimeMax > 0) {
                                    waitTimeMaxInSecond = waitTimeMax * 60;
                                }

                                Log.d(TAG, "askForWaitingTime: " +
                                        "IKT-waitTimeMinInSecond, waitTimeMaxInSecond" +
                                        waitTimeMinInSecond + ", " + waitTimeMaxInSecond);

                                // A previous date in the future gives a negative interval, which
                                // triggers the prompt whenever a minimum is set.
                                long intervalInSeconds = nowSeconds - previousSlidedDtSeconds;
                                Log.d(TAG, "askForWaitingTime: " +
                                        "IKT-interval: " + intervalInSeconds);
                                // Asks when the interval is at or below the minimum, or at or
                                // above the maximum. Example: wMin 5 and wMax 30 give 300 and 1800
                                // seconds; an interval of 200 or 2000 asks, 900 does not. With
                                // both limits unset the result stays false.
                                if ((waitTimeMinInSecond > 0 && intervalInSeconds <= waitTimeMinInSecond) ||
                                        (waitTimeMaxInSecond > 0 && intervalInSeconds >= waitTimeMaxInSecond)) {
                                    askedForWaitingTime = true;
                                }
                            } catch (ParseException e) {
                                Log.e(TAG, "askForWaitingTime: IKT-error catsing wait time", e);
                            }
                        } else {
                            Log.d(TAG, "askForWaitingTime: IKT-previously slided actual dt is NULL!");
                        }

                    } else {
                        Log.d(TAG, "askForWaitingTime: IKT-previous action is null or previous action actual date is null");
                    }
                } else {
                    Log.d(TAG, "askForWaitingTime: IKT-previously slided index is not valid!");
                }
            } else {
                Log.d(TAG, "askForWaitingTime: IKT-action is not applicable for waiting time...");
            }
        } else {
            Log.d(TAG, "askForWaitingTime: IKT-action is null!");
        }
        return askedForWaitingTime;
    }

    /**
     * Checks the position against the shipment-level fence, taking the inner radius and unit from
     * getCompConf(null). A "Created" shipment is measured against its pickup point, any other
     * status against its delivery point. A null location returns false at once.
     */
    public static boolean isShipmentInsideGeoFenceRadius(Location location, STShipmentEntity shipmentInfo) {
        if (location == null) return false;
        boolean insideGeoFence = false;
        try {
            String radiusUom = null;
            Integer radius = null;
            // get the radius and uom
            STSssCompanyConfig compConf = shipmentInfo.getCompConf(null);
            if (compConf != null &&
                    compConf.getFence() != null) {
                radiusUom = compConf.getFence().getInnerRadiusUom();
                radius = compConf.getFence().getInnerRadius();
            }

            // The unit and radius fall back independently: a configured radius with no unit is
            // read as "km", and a missing radius becomes 0.5. The radius is an Integer, so only
            // that fallback can be fractional.
            if (radiusUom == null) {
                radiusUom = "km";
            }

            double radiusD = radius != null ? radius : 0.5;

            Log.d(TAG, "isShipmentInsideGeoFenceRadius: IKT-shipment #: " +
                    shipmentInfo.getShipmentNbr());

            // The status must be non-null. Any exception, including one from a missing pickup or
            // delivery address, is caught below and gives false.
            if (!shipmentInfo.getShipmentStatus().equals("Created")) {
                // check delivery
                String shipmentLat = shipmentInfo.getDelivery().getLat();
                String shipmentLon = shipmentInfo.getDelivery().getLng();
                // Coordinates that are null, blank or the literal text "null" in any case are
                // skipped, leaving false; the values are trimmed before parsing.
                if (shipmentLat != null && !shipmentLat.trim().isEmpty()
                        && !shipmentLat.equalsIgnoreCase("null") &&
                        shipmentLon != null && !shipmentLon.trim().isEmpty()
                        && !shipmentLon.equalsIgnoreCase("null")) {
                    double shipmentLatD = Double.parseDouble(shipmentLat.trim());
                    double shipmentLonD = Double.parseDouble(shipmentLon.trim());
                    // STUtils.distance receives the fence unit, so the result is compared with the
                    // radius in that same unit.
                    double distance = STUtils.distance(location.getLatitude(),
                            location.getLongitude(), shipmentLatD, shipmentLonD, radiusUom);

                    Log.d(TAG, "isInsideGeoFenceRadius: IKT-distance: " + distance +
                            "radius: " + radiusD + ", uom: " + radiusUom +
                            " for shipment #: " + shipmentInfo.getShipmentNbr());


                    // The boundary counts as inside: with radius 2, a distance of exactly 2
                    // returns true.
                    if (distance <= radiusD) {
                        insideGeoFence = true;
                    }
                }
            } else {
                // check for pickup
                String shipmentLat = shipmentInfo.getPickup().getLat();
                String shipmentLon = shipmentInfo.getPickup().getLng();
                if (shipmentLat != null && !shipmentLat.trim().isEmpty()
                        && !shipmentLat.equalsIgnoreCase("null") &&
                        shipmentLon != null && !shipmentLon.trim().isEmpty()
                        && !shipmentLon.equalsIgnoreCase("null")) {
                    double shipmentLatD = Double.parseDouble(shipmentLat.trim());
                    double shipmentLonD = Double.parseDouble(shipmentLon.trim());
                    double distance = STUtils.distance(location.getLatitude(),
                            location.getLongitude(), shipmentLatD, shipmentLonD, radiusUom);

                    Log.d(TAG, "isInsideGeoFenceRadius: IKT-distance: " + distance +
                            "radius: " + radiusD + ", uom: " + radiusUom +
                            " for shipment #: " + shipmentInfo.getShipmentNbr());


                    if (distance <= radiusD) {
                        insideGeoFence = true;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "isShipmentInsideGeoFenceRadius: IKT-error calculating distance", e);
        }
        return insideGeoFence;
    }

    /**
     * Fence check for one stop using its own company config, with "miles" as the default unit
     * rather than the "km" used by the shipment-level checks. A stop without a company config or
     * fence throws inside the try and so yields false.
     */
    public static boolean isStopInsideGeoFenceRadius(Location location, STShipmentStop stop) {
        if (location == null || stop == null) return false;
        try {
            STSssCompanyConfig compConf = stop.getCompanyConfig();
            // Only the unit has a null fallback here; getCompanyConfig() and getFence() are called
            // without a null check, so a missing config throws and the check returns false.
            String radiusUom = compConf.getFence().getInnerRadiusUom();
            if (radiusUom == null) {
                radiusUom = "miles";
            }

            Integer radius = compConf.getFence().getInnerRadius();
            double radiusD = radius != null ? radius : 0.5;

            String shipmentLat = stop.getLat();
            String shipmentLon = stop.getLng();
            // Coordinates are not trimmed before these tests. Double.parseDouble tolerates
            // surrounding whitespace, but a whitespace-only value passes isEmpty, fails to parse
            // and ends in false.
            if (shipmentLat != null && !shipmentLat.isEmpty()
                    && !shipmentLat.equalsIgnoreCase("null") &&
                    shipmentLon != null && !shipmentLon.isEmpty()
                    && !shipmentLon.equalsIgnoreCase("null")) {
                double shipmentLatD = Double.parseDouble(shipmentLat);
                double shipmentLonD = Double.parseDouble(shipmentLon);
                double distance = STUtils.distance(location.getLatitude(),
                        location.getLongitude(), shipmentLatD, shipmentLonD, radiusUom);

                Log.d(TAG, "isInsideGeoFenceRadius: IKT-distance: " + distance +
                        "radius: " + radiusD + ", uom: " + radiusUom +
                        " for shipment stop: " + stop.getName());


                // Inside includes the boundary, as in the other fence checks.
                if (distance <= radiusD) return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "isStopInsideGeoFenceRadius: IKT-error calculating distance", e);
        }
        return false;
    }

    /**
     * Merges the two fence checks. With a stop it behaves like isStopInsideGeoFenceRadius,
     * defaulting to "miles". Only with a null stop does it fall back to the shipment's pickup or
     * delivery point with the defaults "km" and 0.5. A null stop and a null shipment give false.
     */
    public static boolean isInsideGeoFenceRadius(Location location, STShipmentEntity shipmentInfo, STShipmentStop stop) {
        if (location == null) return false;
        boolean insideGeoFence = false;
        try {
            // The stop branch returns true early on a hit; a miss falls through to the shared
            // false result, and the shipment branch is not tried.
            if (stop != null) {
                STSssCompanyConfig compConf = stop.getCompanyConfig();
                // The default unit is "miles" in this branch, so a stop radius of 1 with no unit
                // is measured in miles.
                String radiusUom = compConf.getFence().getInnerRadiusUom();
                if (radiusUom == null) {
                    radiusUom = "miles";
                }

                Integer radius = compConf.getFence().getInnerRadius();
                double radiusD = radius != null ? radius : 0.5;

                String shipmentLat = stop.getLat();
                String shipmentLon = stop.getLng();
                if (shipmentLat != null && !shipmentLat.isEmpty()
                        && !shipmentLat.equalsIgnoreCase("null") &&
                        shipmentLon != null && !shipmentLon.isEmpty()
                        && !shipmentLon.equalsIgnoreCase("null")) {
                    double shipmentLatD = Double.parseDouble(shipmentLat);
                    double shipmentLonD = Double.parseDouble(shipmentLon);
                    double distance = STUtils.distance(location.getLatitude(),
                            location.getLongitude(), shipmentLatD, shipmentLonD, radiusUom);

                    Log.d(TAG, "isInsideGeoFenceRadius: IKT-distance: " + distance +
                            "radius: " + radiusD + ", uom: " + radiusUom +
                            " for shipment stop: " + stop.getName());


                    if (distance <= radiusD) return true;
                }
            } else if (shipmentInfo != null) {

                String radiusUom = null;
                Integer radius = null;
                // get the radius and uom
                STSssCompanyConfig compConf = shipmentInfo.getCompConf(stop);
                if (compConf != null &&
                        compConf.getFence() != null) {
                    radiusUom = compConf.getFence().getInnerRadiusUom();
                    radius = compConf.getFence().getInnerRadius();
                }

                if (radiusUom == null) {
                    radiusUom = "km";
                }

                double radiusD = radius != null ? radius : 0.5;

                // Same pickup-versus-delivery choice as isShipmentInsideGeoFenceRadius, but the
                // coordinate strings are not trimmed.
                if (!shipmentInfo.getShipmentStatus().equals("Created")) {
                    // check delivery
                    String shipmentLat = shipmentInfo.getDelivery().getLat();
                    String shipmentLon = shipmentInfo.getDelivery().getLng();
                    if (shipmentLat != null && !shipmentLat.isEmpty()
                            && !shipmentLat.equalsIgnoreCase("null") &&
                            shipmentLon != null && !shipmentLon.isEmpty()
                            && !shipmentLon.equalsIgnoreCase("null")) {
                        double shipmentLatD = Double.parseDouble(shipmentLat);
                        double shipmentLonD = Double.parseDouble(shipmentLon);
                        double distance = STUtils.distance(location.getLatitude(),
                                location.getLongitude(), shipmentLatD, shipmentLonD, radiusUom);

                        Log.d(TAG, "isInsideGeoFenceRadius: IKT-distance: " + distance +
                                "radius: " + radiusD + ", uom: " + radiusUom +
                                " for shipment #: " + shipmentInfo.getShipmentNbr());


                        // Example: with a radius of 1 km, a distance of 0.8 sets the flag and 1.2
                        // leaves it false.
                        if (distance <= radiusD) {
                            insideGeoFence = true;
                        }
                    }
                } else {
                    // check for pickup
                    String shipmentLat = shipmentInfo.getPickup().getLat();
                    String shipmentLon = shipmentInfo.getPickup().getLng();
                    if (shipmentLat != null && !shipmentLat.isEmpty()
                            && !shipmentLat.equalsIgnoreCase("null") &&
                            shipmentLon != null && !shipmentLon.isEmpty()
                            && !shipmentLon.equalsIgnoreCase("null")) {
                        double shipmentLatD = Double.parseDouble(shipmentLat);
                        double shipmentLonD = Double.parseDouble(shipmentLon);
                        double distance = STUtils.distance(location.getLatitude(),
                                location.getLongitude(), shipmentLatD, shipmentLonD, radiusUom);

                        Log.d(TAG, "isInsideGeoFenceRadius: IKT-distance: " + distance +
                                "radius: " + radiusD + ", uom: " + radiusUom +
                                " for shipment #: " + shipmentInfo.getShipmentNbr());


                        if (distance <= radiusD) {
                            insideGeoFence = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "isInsideGeoFenceRadius: IKT-error calculating distance", e);
        }
        return insideGeoFence;
    }

    /**
     * Fence check for a receiver location, using getT as latitude and getN as longitude. A null
     * config falls back to "km" and 0.5. received must be non-null; a null value throws inside the
     * try and gives false.
     */
    public static boolean isReceiverInsideGeoFenceRadius(Location location, STSssCompanyConfig compConf, STShipmentReceiverLocation received) {
        if (location != null) {
            boolean insideGeoFence = false;
            try {
                if (received.getT() != null && !received.getT().isEmpty() &&
                        received.getN() != null && !received.getN().isEmpty()) {

                    String radiusUom = null;
                    Integer radius = null;
                    // get the radius and uom
                    if (compConf != null &&
                            compConf.getFence() != null) {
                        radiusUom = compConf.getFence().getInnerRadiusUom();
                        radius = compConf.getFence().getInnerRadius();
                    }

                    if (radiusUom == null) {
                        radiusUom = "km";
                    }

                    double radiusD = radius != null ? radius : 0.5;

                    double shipmentLatD = Double.parseDouble(received.getT());
                    double shipmentLonD = Double.parseDouble(received.getN());
                    double distance = STUtils.distance(location.getLatitude(),
                            location.getLongitude(), shipmentLatD, shipmentLonD, radiusUom);

                    Log.d(TAG, "isReceiverInsideGeoFenceRadius: IKT-distance: " + distance +
                            "radius: " + radiusD + ", uom: " + radiusUom);


                    // With the default 0.5 km radius, a receiver 0.4 km away counts as inside and
                    // one 0.6 km away does not.
                    if (distance <= radiusD) {
                        insideGeoFence = true;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "isReceiverInsideGeoFenceRadius: IKT-error calculating distance", e);
            }

            return insideGeoFence;
        } else return false;
    }

    /**
     * Maps the three loading milestone codes to their estimated-date labels; any other code yields
     * an empty string. labelName must be non-null because a switch on a null String throws.
     */
    public static String getActionEstimatedDateDetailTitle(String labelName) {
        STLabelProvider labelProvider = STLabelProvider.getInstance();
        String dateTitle = "";
        switch (labelName) {
            case "ARRIVED_AT_PICKUP":
                dateTitle = labelProvider.getStringValue("estimated_arrived_at_pickup");
                break;
            case "START_LOADING":
                dateTitle = labelProvider.getStringValue("estimated_start_loading");
                break;
            case "LOADING_COMPLETED":
                dateTitle = labelProvider.getStringValue("estimated_loading_completed");
                break;
        }

        return dateTitle;
    }

    /**
     * Counterpart of getActionEstimatedDateDetailTitle for actual dates, with the same three codes
     * and the same empty-string fallback.
     */
    public static String getActionActualDateDetailTitle(String labelName) {
        STLabelProvider labelProvider = STLabelProvider.getInstance();
        String dateTitle = "";
        switch (labelName) {
            case "ARRIVED_AT_PICKUP":
                dateTitle = labelProvider.getStringValue("actual_arrived_at_pickup");
                break;
            case "START_LOADING":
                dateTitle = labelProvider.getStringValue("actual_start_loading");
                break;
            case "LOADING_COMPLETED":
                dateTitle = labelProvider.getStringValue("actual_loading_completed");
                break;
        }

        return dateTitle;
    }

    /**
     * Shows a long toast describing a tapped date cell. A value counts as present only when it is
     * non-null, not blank and does not contain "DATE". An asterisk in a shown value adds the local
     * time note from getLocalTimeText.
     */
    public static void showToastOnDateTimeClicked(Context context,
                                                  String startDateNTime,
                                                  String endDateNTime,
                                                  String dateTitle,
                                                  String localTimeAt) {
        if (dateTitle != null) {
            // Both values present: the title, then start and end on their own lines, each with its
            // label, a colon and a tab.
            if (startDateNTime != null &&
                    !startDateNTime.contains("DATE") &&
                    !startDateNTime.trim().isEmpty() &&
                    !startDateNTime.equals(" ") &&
                    endDateNTime != null &&
                    !endDateNTime.contains("DATE") &&
                    !endDateNTime.trim().isEmpty() &&
                    !endDateNTime.equals(" ")) {
                String msg = String.format("%s%s%s:%s%s%s%s:%s%s%s",
                        dateTitle,
                        "\n",
                        STLabelProvider.getInstance().getStringValue("start_text"),
                        "\t",
                        startDateNTime,
                        "\n",
                        STLabelProvider.getInstance().getStringValue("end_text"),
                        "\t",
                        endDateNTime,
                        "\n");
                // The asterisk in either value triggers the note, which is appended after one
                // extra newline because the message already ends with one.
                if (startDateNTime.contains("*") ||
                        endDateNTime.contains("*")) {
                    msg = String.format("%s%s%s", msg, "\n", getLocalTimeText(localTimeAt));
                }
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else if (startDateNTime != null &&
                    !startDateNTime.contains("DATE") &&
                    !startDateNTime.trim().isEmpty() &&
                    !startDateNTime.equals(" ")) {
                // Only the start is present: it is shown under the "actual" label, and any local
                // time note follows after a blank line.
                String msg = String.format("%s%s%s:%s%s",
                        dateTitle,
                        "\n",
                        STLabelProvider.getInstance().getStringValue("actual"),
                        "\t",
                        startDateNTime);
                if (startDateNTime.contains("*")) {
                    msg = String.format("%s%s%s", msg, "\n\n", getLocalTimeText(localTimeAt));
                }
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else if (endDateNTime != null &&
                    !endDateNTime.contains("DATE") &&
                    !endDateNTime.trim().isEmpty() &&
                    !endDateNTime.equals(" ")) {
                // Only the end is present: it is shown the same way under the "actual" label.
                String msg = String.format("%s%s%s:%s%s",
                        dateTitle,
                        "\n",
                        STLabelProvider.getInstance().getStringValue("actual"),
                        "\t",
                        endDateNTime);
                if (endDateNTime.contains("*")) {
                    msg = String.format("%s%s%s", msg, "\n\n", getLocalTimeText(localTimeAt));
                }
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else {
                // Nothing is shown when neither value qualifies.
                Log.d(TAG, "showToastOnDateTimeClicked: IKT-nothing to show...");
            }
        } else {
            // Without a title the start value is shown as given, followed by the local time note,
            // whether or not localTimeAt is set; getLocalTimeText handles the empty case itself.
            if (localTimeAt != null && !localTimeAt.isEmpty()) {
                String msg = String.format("%s%s%s", startDateNTime, "\n", getLocalTimeText(localTimeAt));
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else {
                String msg = String.format("%s%s%s", startDateNTime, "\n", getLocalTimeText(localTimeAt));
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * With a non-blank place, the "local_time_at" label is used as a format string that takes it;
     * otherwise the plain "local_time" label is returned.
     */
    public static String getLocalTimeText(String localTimeAt) {
        if (localTimeAt != null &&
                !localTimeAt.trim().isEmpty()) {
            String labeText = STLabelProvider.getInstance().getStringValue("local_time_at");
            return String.format(labeText, localTimeAt);
        }
        return STLabelProvider.getInstance().getStringValue("local_time");
    }

    /**
     * Reports whether the relevant deadline is still ahead: the delivery end date once the status
     * is "Picked Up", otherwise the pickup end date. A missing address or date gives false.
     */
    public static boolean isOperationOnTime(STShipmentEntity shipmentInfo) {
        SimpleDateFormat sdf = STDateUtils.getStandardDateTimeFormat();
        boolean onTime = false;
        String dtStr;
        if (shipmentInfo.getShipmentStatus().equals("Picked Up")) {
            if (shipmentInfo.getDelivery() != null &&
                    shipmentInfo.getDelivery().getEndDt() != null &&
                    shipmentInfo.getDelivery().getEndDt().getDate() != null) {
                // Everything from the first dot is dropped and "T" becomes a space, so
                // "<date>T<time>.000Z" turns into "<date> <time>" to match the standard format
                // used for now.
                dtStr = shipmentInfo.getDelivery().getEndDt().getDate().split(Pattern.quote("."))[0].replace("T", " ");
                Log.d(TAG, "isOperationOnTime: IKT-deliveryDt: " + dtStr);
                String now = sdf.format(new Date());
                // The result is true only when STDateUtils.getTimeDiff(now, end) is positive; zero
                // counts as not on time.
                int diff = STDateUtils.getTimeDiff(now, dtStr);
                Log.d(TAG, "isOperationOnTime: IKT-diff: " + diff);
                if (diff > 0) {
                    onTime = true;
                }
            }
        } else {
            if (shipmentInfo.getPickup() != null &&
                    shipmentInfo.getPickup().getEndDt() != null &&
                    shipmentInfo.getPickup().getEndDt().getDate() != null) {
                String dateTime = shipmentInfo.getPickup().getEndDt().getDate();
                dtStr = dateTime.split(Pattern.quote("."))[0].replace("T", " ");
                Log.d(TAG, "isOperationOnTime: IKT-pickupDt: " + dtStr);
                String now = sdf.format(new Date());
                int diff = STDateUtils.getTimeDiff(now, dtStr);
                Log.d(TAG, "isOperationOnTime: IKT-diff: " + diff);
                if (diff > 0) {
                    onTime = true;
                }
            }
        }

        return onTime;
    }

    /**
     * "Receive" and "Delivered" descriptions map to "DELIVERY_"; every other description maps to
     * "PICKUP_". The description must be non-null.
     */
    public static String getShipmentPodCategoryPrefix(STQueueEntity queueEntity) {
        String podType = queueEntity.getDescription();
        return podType.equals("Receive") || podType.equals("Delivered") ? "DELIVERY_" : "PICKUP_";
    }

    /**
     * Clears the shipment and stop kept in user preferences by writing null for both.
     */
    public static void resetCurrentShipmentAndStop() {
        Log.d(TAG, "resetCurrentShipmentAndStop: IKT-removing temporarily stored shipment and stop...");
        STMainApplication mainApplication = STMainApplication.getInstance();
        STUserPreference.setCurrentShipmentInfo(mainApplication, null);
        STUserPreference.setCurrentShipmentStop(mainApplication, null);
    }

    /**
     * A missing shipment, config or flag yields false, since Boolean.TRUE.equals accepts null.
     */
    public static boolean isDocumentRecognizerRequired(STShipmentEntity sInfo, STShipmentStop stop) {
        return sInfo != null && sInfo.getConfig(stop) != null &&
                Boolean.TRUE.equals(sInfo.getConfig(stop).getDocRecognizer());
    }

    /**
     * Maps a photo type to a category display name. Roles are checked in order: loader gets
     * pickup; warehouse loader and warehouse receiver always get proveOfLoad and proveOfReceive; a
     * driver gets pickup while "Created", else delivery; any other user follows the mode "pickup".
     * A null shipment or an unlisted type gives driverOther.
     */
    public static String getPodCategory(STPhotoType podType, STShipmentEntity sInfo) {
        if (sInfo == null) return STPodCategory.driverOther.getDisplayName();
        STMainApplication.getInstance();
        switch (podType) {
            // Document photos resolve to pickupDoc or deliveryDoc, which getPodCategoryCode codes
            // as "PD" and "DD"; each later case repeats the same role sequence.
            case doc:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupDoc.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    // For drivers only the exact status "Created" counts as pickup; any later
                    // status gives the delivery category.
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupDoc.getDisplayName();
                    return STPodCategory.deliveryDoc.getDisplayName();
                } else {
                    // For other roles the mode must be non-null, and any value other than "pickup"
                    // selects delivery.
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupDoc.getDisplayName();
                    } else {
                        return STPodCategory.deliveryDoc.getDisplayName();
                    }
                }
            // Seal photos map to pickupSeal or deliverySeal, coded "PS" and "DS".
            case seal:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupSeal.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupSeal.getDisplayName();
                    return STPodCategory.deliverySeal.getDisplayName();
                } else {
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupSeal.getDisplayName();
                    } else {
                        return STPodCategory.deliverySeal.getDisplayName();
                    }
                }
            // Chassis photos map to pickupChassis or deliveryChassis, coded "PH" and "DH".
            case chassis:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupChassis.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupChassis.getDisplayName();
                    return STPodCategory.deliveryChassis.getDisplayName();
                } else {
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupChassis.getDisplayName();
                    } else {
                        return STPodCategory.deliveryChassis.getDisplayName();
                    }
                }
            // Cargo photos map to pickupCargo or deliveryCargo, coded "PC" and "DC".
            case cargo:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupCargo.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupCargo.getDisplayName();
                    return STPodCategory.deliveryCargo.getDisplayName();
                } else {
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupCargo.getDisplayName();
                    } else {
                        return STPodCategory.deliveryCargo.getDisplayName();
                    }
                }
            // Attempt, other and event photos share the generic other categories, coded "PO" and
            // "DO".
            case attempt:
            case other:
            case event:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupOther.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupOther.getDisplayName();
                    return STPodCategory.deliveryOther.getDisplayName();
                } else {
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupOther.getDisplayName();
                    } else {
                        return STPodCategory.deliveryOther.getDisplayName();
                    }
                }
            // OSD photos map to pickupOsd or deliveryOsd, coded "OP" and "OD".
            case osd:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupOsd.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupOsd.getDisplayName();
                    return STPodCategory.deliveryOsd.getDisplayName();
                } else {
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupOsd.getDisplayName();
                    } else {
                        return STPodCategory.deliveryOsd.getDisplayName();
                    }
                }
            // Service location photos map to pickupSl or deliverySl, coded "PN" and "DN".
            case sl:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupSl.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupSl.getDisplayName();
                    return STPodCategory.deliverySl.getDisplayName();
                } else {
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupSl.getDisplayName();
                    } else {
                        return STPodCategory.deliverySl.getDisplayName();
                    }
                }
            // Proof-of-receive photos map to pickupPor or deliveryPor, coded "PR" and "DR".
            case por:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupPor.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupPor.getDisplayName();
                    return STPodCategory.deliveryPor.getDisplayName();
                } else {
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupPor.getDisplayName();
                    } else {
                        return STPodCategory.deliveryPor.getDisplayName();
                    }
                }
            // Line item photos map to pickupLineItem or deliveryLineItem, coded "PI" and "DI".
            case lineItem:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupLineItem.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupLineItem.getDisplayName();
                    return STPodCategory.deliveryLineItem.getDisplayName();
                } else {
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupLineItem.getDisplayName();
                    } else {
                        return STPodCategory.deliveryLineItem.getDisplayName();
                    }
                }
            // Single and multiple POD photos share pickupPod and deliveryPod, coded "PP" and "DL".
            case podPhoto:
            case podPhotos:
                if (STUserPreference.isLoader())
                    return STPodCategory.pickupPod.getDisplayName();
                else if (STUserPreference.isWhLoader())
                    return STPodCategory.proveOfLoad.getDisplayName();
                else if (STUserPreference.isWhReceiver())
                    return STPodCategory.proveOfReceive.getDisplayName();
                else if (STUserPreference.isDriver()) {
                    if (sInfo.getShipmentStatus().equals("Created"))
                        return STPodCategory.pickupPod.getDisplayName();
                    return STPodCategory.deliveryPod.getDisplayName();
                } else {
                    if (sInfo.getMode().equals("pickup")) {
                        return STPodCategory.pickupPod.getDisplayName();
                    } else {
                        return STPodCategory.deliveryPod.getDisplayName();
                    }
                }
            default:
                return STPodCategory.driverOther.getDisplayName();
        }
    }

    /**
     * Turns a category string into the two-letter code used in POD file names, after
     * STPodUtils.podCategory resolves the string to an enum value. Categories without a case keep
     * the initial "PD". Example: deliverySeal gives "DS", and both warehouse categories give "WR".
     */
    public static String getPodCategoryCode(String podCategory) {
        String podCode = "PD";

        switch (STPodUtils.podCategory(podCategory)) {
            case pickupDoc:
                podCode = "PD";
                break;
            case pickupSeal:
                podCode = "PS";
                break;
            case pickupChassis:
                podCode = "PH";
                break;
            case pickupCargo:
                podCode = "PC";
                break;
            case pickupOther:
                podCode = "PO";
                break;
            case deliveryDoc:
                podCode = "DD";
                break;
            case deliverySeal:
                podCode = "DS";
                break;
            case deliveryChassis:
                podCode = "DH";
                break;
            case deliveryCargo:
                podCode = "DC";
                break;
            case deliveryOther:
                podCode = "DO";
                break;
            case driverOther:
                podCode = "RO";
                break;
            case deliveryOsd:
                podCode = "OD";
                break;
            case pickupOsd:
                podCode = "OP";
                break;
            case pickupPod:
                podCode = "PP";
                break;
            case deliveryPod:
                podCode = "DL";
                break;
            case proveOfLoad:
            case proveOfReceive:
                podCode = "WR";
                break;
            case pickupSig:
                podCode = "SP";
                break;
            case deliverySig:
                podCode = "SD";
                break;
            case pickupSl:
                podCode = "PN";
                break;
            case deliverySl:
                podCode = "DN";
                break;
            case pickupPor:
                podCode = "PR";
                break;
            case deliveryPor:
                podCode = "DR";
                break;
            case pickupLineItem:
                podCode = "PI";
                break;
            case deliveryLineItem:
                podCode = "DI";
                break;
        }

        return podCode;
    }

    /**
     * Builds "<number>.<id>.<code><timestamp>", with every character of the shipment number
     * outside ASCII letters and digits replaced by "_". Example: number "AB-12/3", id "x9" and a
     * pickupDoc category give "AB_12_3.x9.PD" followed by the timestamp. The id is not sanitized
     * and no extension is added.
     */
    public static String createPodFileName(String shipmentNbr, String shipmentId, String podCategory) {
        String date = STDateUtils.getFileNameDateFormat().format(new Date());
        String format = "%s.%s.%s%s";
        String nbr = shipmentNbr.replaceAll("[^a-zA-Z0-9]", "_");
        String savedFileCategory = getPodCategoryCode(podCategory);
        return String.format(format, nbr, shipmentId, savedFileCategory, date);
    }

    /**
     * Like createPodFileName, with ".REF<reference>" inserted after the id and the reference
     * sanitized the same way. Reference "PO 7" gives "AB_12_3.x9.REFPO_7.PD" plus the timestamp.
     * poReference must be non-null.
     */
    public static String createPodFileNameWithPoRefrence(String shipmentNbr, String shipmentId, String podCategory, String poReference) {
        String date = STDateUtils.getFileNameDateFormat().format(new Date());
        String format = "%s.%s" + ".REF" + "%s.%s%s";
        String nbr = shipmentNbr.replaceAll("[^a-zA-Z0-9]", "_");
        String savedFileCategory = getPodCategoryCode(podCategory);
        return String.format(format, nbr, shipmentId, poReference.replaceAll("[^a-zA-Z0-9]", "_"), savedFileCategory, date);
    }

    /**
     * Returns the category enum for a POD_ key. Roles are checked in order: loader, warehouse
     * loader, warehouse receiver, then a receiver decided by the mode. Every other user, drivers
     * included, is decided by the current stop's action, where "Pickup" gives pickup and anything
     * else, null included, gives delivery. Unknown keys give driverOther.
     */
    public static STPodCategory getPodCategory(String podType, STShipmentEntity sInfo) {
        STPodCategory category;
        switch (podType) {
            case POD_DOCUMENT:
                // Unlike the STPhotoType overload, this checks isReceiver and lets drivers follow
                // the current stop's action rather than the shipment status.
                if (STUserPreference.isLoader())
                    category = STPodCategory.pickupDoc;
                else if (STUserPreference.isWhLoader())
                    category = STPodCategory.proveOfLoad;
                else if (STUserPreference.isWhReceiver())
                    category = STPodCategory.proveOfReceive;
                else if (STUserPreference.isReceiver()) {
                    // A receiver's choice depends only on the shipment mode, which must be
                    // non-null.
                    if (sInfo.getMode().equals("pickup")) {
                        category = STPodCategory.pickupDoc;
                    } else {
                        category = STPodCategory.deliveryDoc;
                    }
                } else {
                    // A current stop takes precedence; a stop with a null action falls to the
                    // delivery category.
                    if (sInfo.getCurrentStop() != null) {
                        if (sInfo.getCurrentStop().getAction() != null &&
                                sInfo.getCurrentStop().getAction().equals("Pickup")) {
                            category = STPodCategory.pickupDoc;
                        } else {
                            category = STPodCategory.deliveryDoc;
                        }
                    } else {
                        // With no current stop, only the status "Created" selects the pickup
                        // category.
                        if (sInfo.getShipmentStatus().equals("Created"))
                            category = STPodCategory.pickupDoc;
                        else
                            category = STPodCategory.deliveryDoc;
                    }
                }
                break;
            // Each remaining POD_ case repeats this role sequence with its own pickup and delivery
            // pair, for example pickupSeal and deliverySeal here.
            case POD_SEAL:
                if (STUserPreference.isLoader())
                    category = STPodCategory.pickupSeal;
                else if (STUserPreference.isWhLoader())
                    category = STPodCategory.proveOfLoad;
                else if (STUserPreference.isWhReceiver())
                    category = STPodCategory.proveOfReceive;
                else if (STUserPreference.isReceiver()) {
                    if (sInfo.getMode().equals("pickup")) {
                        category = STPodCategory.pickupSeal;
                    } else {
                        category = STPodCategory.deliverySeal;
                    }
                } else {
                    if (sInfo.getCurrentStop() != null) {
                        if (sInfo.getCurrentStop().getAction() != null &&
                                sInfo.getCurrentStop().getAction().equals("Pickup")) {
                            category = STPodCategory.pickupSeal;
                        } else {
                            category = STPodCategory.deliverySeal;
                        }
                    } else {
                        if (sInfo.getShipmentStatus().equals("Created"))
                            category = STPodCategory.pickupSeal;
                        else
                            category = STPodCategory.deliverySeal;
                    }
                }
                break;
            case POD_CHASSIS:
                if (STUserPreference.isLoader())
                    category = STPodCategory.pickupChassis;
                else if (STUserPreference.isWhLoader())
                    category = STPodCategory.proveOfLoad;
                else if (STUserPreference.isWhReceiver())
                    category = STPodCategory.proveOfReceive;
                else if (STUserPreference.isReceiver()) {
                    if (sInfo.getMode().equals("pickup")) {
                        category = STPodCategory.pickupChassis;
                    } else {
                        category = STPodCategory.deliveryChassis;
                    }
                } else {
                    if (sInfo.getCurrentStop() != null) {
                        if (sInfo.getCurrentStop().getAction() != null &&
                                sInfo.getCurrentStop().getAction().equals("Pickup")) {
                            category = STPodCategory.pickupChassis;
                        } else {
                            category = STPodCategory.deliveryChassis;
                        }
                    } else {
                        if (sInfo.getShipmentStatus().equals("Created"))
                            category = STPodCategory.pickupChassis;
                        else
                            category = STPodCategory.deliveryChassis;
                    }
                }
                break;
            case POD_CARGO:
                if (STUserPreference.isLoader())
                    category = STPodCategory.pickupCargo;
                else if (STUserPreference.isWhLoader())
                    category = STPodCategory.proveOfLoad;
                else if (STUserPreference.isWhReceiver())
                    category = STPodCategory.proveOfReceive;
                else if (STUserPreference.isReceiver()) {
                    if (sInfo.getMode().equals("pickup")) {
                        category = STPodCategory.pickupCargo;
                    } else {
                        category = STPodCategory.deliveryCargo;
                    }
                } else {
                    if (sInfo.getCurrentStop() != null) {
                        if (sInfo.getCurrentStop().getAction() != null &&
                                sInfo.getCurrentStop().getAction().equals("Pickup")) {
                            category = STPodCategory.pickupCargo;
                        } else {
                            category = STPodCategory.deliveryCargo;
                        }
                    } else {
                        if (sInfo.getShipmentStatus().equals("Created"))
                            category = STPodCategory.pickupCargo;
                        else
                            category = STPodCategory.deliveryCargo;
                    }
                }
                break;
            case POD_OTHER:
                if (STUserPreference.isLoader())
                    category = STPodCategory.pickupOther;
                else if (STUserPreference.isWhLoader())
                    category = STPodCategory.proveOfLoad;
                else if (STUserPreference.isWhReceiver())
                    category = STPodCategory.proveOfReceive;
                else if (STUserPreference.isReceiver()) {
                    if (sInfo.getMode().equals("pickup")) {
                        category = STPodCategory.pickupOther;
                    } else {
                        category = STPodCategory.deliveryOther;
                    }
                } else {
                    if (sInfo.getCurrentStop() != null) {
                        if (sInfo.getCurrentStop().getAction() != null &&
                                sInfo.getCurrentStop().getAction().equals("Pickup")) {
                            category = STPodCategory.pickupOther;
                        } else {
                            category = STPodCategory.deliveryOther;
                        }
                    } else {
                        if (sInfo.getShipmentStatus().equals("Created"))
                            category = STPodCategory.pickupOther;
                        else
                            category = STPodCategory.deliveryOther;
                    }
                }
                break;
            case POD_SL:
                if (STUserPreference.isLoader())
                    category = STPodCategory.pickupSl;
                else if (STUserPreference.isWhLoader())
                    category = STPodCategory.proveOfLoad;
                else if (STUserPreference.isWhReceiver())
                    category = STPodCategory.proveOfReceive;
                else if (STUserPreference.isReceiver()) {
                    if (sInfo.getMode().equals("pickup")) {
                        category = STPodCategory.pickupSl;
                    } else {
                        category = STPodCategory.deliverySl;
                    }
                } else {
                    if (sInfo.getCurrentStop() != null) {
                        if (sInfo.getCurrentStop().getAction() != null &&
                                sInfo.getCurrentStop().getAction().equals("Pickup")) {
                            category = STPodCategory.pickupSl;
                        } else {
                            category = STPodCategory.deliverySl;
                        }
                    } else {
                        if (sInfo.getShipmentStatus().equals("Created"))
                            category = STPodCategory.pickupSl;
                        else
                            category = STPodCategory.deliverySl;
                    }
                }
                break;
            case POD_POR:
                if (STUserPreference.isLoader())
                    category = STPodCategory.pickupPor;
                else if (STUserPreference.isWhLoader())
                    category = STPodCategory.proveOfLoad;
                else if (STUserPreference.isWhReceiver())
                    category = STPodCategory.proveOfReceive;
                else if (STUserPreference.isReceiver()) {
                    if (sInfo.getMode().equals("pickup")) {
                        category = STPodCategory.pickupPor;
                    } else {
                        category = STPodCategory.deliveryPor;
                    }
                } else {
                    if (sInfo.getCurrentStop() != null) {
                        if (sInfo.getCurrentStop().getAction() != null &&
                                sInfo.getCurrentStop().getAction().equals("Pickup")) {
                            category = STPodCategory.pickupPor;
                        } else {
                            category = STPodCategory.deliveryPor;
                        }
                    } else {
                        if (sInfo.getShipmentStatus().equals("Created"))
                            category = STPodCategory.pickupPor;
                        else
                            category = STPodCategory.deliveryPor;
                    }
                }
                break;
            case POD_LINE_ITEM:
                if (STUserPreference.isLoader())
                    category = STPodCategory.pickupLineItem;
                else if (STUserPreference.isWhLoader())
                    category = STPodCategory.proveOfLoad;
                else if (STUserPreference.isWhReceiver())
                    category = STPodCategory.proveOfReceive;
                else if (STUserPreference.isReceiver()) {
                    if (sInfo.getMode().equals("pickup")) {
                        category = STPodCategory.pickupLineItem;
                    } else {
                        category = STPodCategory.deliveryLineItem;
                    }
                } else {
                    if (sInfo.getCurrentStop() != null) {
                        if (sInfo.getCurrentStop().getAction() != null &&
                                sInfo.getCurrentStop().getAction().equals("Pickup")) {
                            category = STPodCategory.pickupLineItem;
                        } else {
                            category = STPodCategory.deliveryLineItem;
                        }
                    } else {
                        if (sInfo.getShipmentStatus().equals("Created"))
                            category = STPodCategory.pickupLineItem;
                        else
                            category = STPodCategory.deliveryLineItem;
                    }
                }
                break;
            default:
                category = STPodCategory.driverOther;
                break;
        }
        return category;
    }

    /**
     * Maps a sort field to its label; none and any unlisted value both use "default_text".
     */
    public static String getShipmentOrderByLabel(STShipmentOrderBy orderBy) {
        STLabelProvider lp = STLabelProvider.getInstance();
        switch (orderBy) {

            case shipmentNbr:
                return lp.getStringValue("shipment_number");
            case pickupDate:
                return lp.getStringValue("pickup_date");
            case deliveryDate:
                return lp.getStringValue("delivery_date");
            case sequence:
                return lp.getStringValue("seq_nbr");
            case none:
                return lp.getStringValue("default_text");
            case manual:
                return lp.getStringValue("manual");
        }

        return lp.getStringValue("default_text");
    }

    /**
     * Maps a filter to its label; an unlisted value falls back to the "pickup" label.
     */
    public static String getShipmentFilterByLabel(STShipmentFilterBy filterBy) {
        STLabelProvider lp = STLabelProvider.getInstance();
        switch (filterBy) {
            case prePickup:
                return lp.getStringValue("prepickup");
            case pickup:
                return lp.getStringValue("pickup");
            case preDelivery:
                return lp.getStringValue("predelivery");
            case delivery:
                return lp.getStringValue("delivery");
            case prepull:
                return lp.getStringValue("prepull");
        }

        return lp.getStringValue("pickup");
    }

    /**
     * Only dsc gives "Z-A"; every other order type gives "A-Z".
     */
    public static String getShipmentOrderTypeText(STShipmentOrderType orderType) {
        String result = "A-Z";
        switch (orderType) {
            case dsc:
                result = "Z-A";
                break;
        }

        return result;
    }

    /**
     * Converts the point to decimal strings and delegates to the string overload; latLng must be
     * non-null.
     */
    public static void openNavigationApp(Activity activity, LatLng latLng) {
        openNavigationApp(activity,
                String.valueOf(latLng.latitude),
                String.valueOf(latLng.longitude));
    }

    /**
     * Starts turn-by-turn navigation through a "google.navigation:q=lat,lon" intent bound to the
     * Google Maps package. A short "navigation_is_not_available" toast is shown instead when
     * STConfig.isChina() is true, when the activity or a coordinate is missing, or when no app
     * resolves the intent.
     */
    public static void openNavigationApp(Activity activity,
                                         String lat,
                                         String lon) {
        Log.d(TAG, "openNavigationApp: " +
                "IKT-about to open navigation for lat/lon: " +
                lat + "," + lon);
        if (STConfig.isChina()) {
            Log.d(TAG, "openNavigationApp: IKT-China app, no google maps, so no navigation!");
            Toast.makeText(activity,
                    STLabelProvider.getInstance().getStringValue("navigation_is_not_available"),
                    Toast.LENGTH_SHORT).show();
        } else if (activity != null && lat != null && !lat.isEmpty() &&
                lon != null && !lon.isEmpty()) {
            // The coordinates are inserted as given, so they must already be plain decimal
            // strings.
            Uri gmmIntentUri = Uri.parse(String.format("google.navigation:q=%s,%s", lat, lon));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Pinning the package restricts handling to the Maps app, so the resolve check below
            // tests for that app alone.
            mapIntent.setPackage("com.google.android.apps.maps");
            // resolveActivity returns null when nothing can handle the intent. Calling
            // startActivity then would throw ActivityNotFoundException, so the toast is shown
            // instead.
            if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
                // start googlemaps for navigation
                Log.d(TAG, "openNavigationApp: IKT-starting the navigation app...");
                activity.startActivity(mapIntent);
            } else {
                Log.d(TAG, "openNavigationApp: IKT-resolve activity is null!!!");
                // showToast to tell user that nav app is not available
                Toast.makeText(activity,
                        STLabelProvider.getInstance().getStringValue("navigation_is_not_available"),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d(TAG, "openNavigationApp: IKT-activity or lat.lon is null!!");
            Toast.makeText(activity,
                    STLabelProvider.getInstance().getStringValue("navigation_is_not_available"),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sums updated quantities of items whose removed flag is exactly Boolean.FALSE, so items with
     * a null flag are left out. Each value that fails to parse is logged and skipped: items 2, "x"
     * and 3 total 5.
     */
    public static int getTotalQty(List<STShipmentLineItem> items) {
        int totalQty = 0;
        if (items != null &&
                !items.isEmpty()) {
            for (STShipmentLineItem item : items) {
                if (Boolean.FALSE.equals(item.isRemoved())) {
                    try {
                        totalQty += Integer.parseInt(item.getUpdatedQty());
                    } catch (Exception e) {
                        Log.e(TAG, "getTotalQty: IKT-error casting updated qty", e);
                    }
                }
            }
        }
        return totalQty;
    }

    /**
     * Applies getTotalQty's rules to the volume string; getTotalVol differs by ignoring the
     * removed flag.
     */
    public static double getTotalVolume(List<STShipmentLineItem> items) {
        double totVolume = 0.0;
        if (items != null &&
                !items.isEmpty()) {
            for (STShipmentLineItem item : items) {
                if (Boolean.FALSE.equals(item.isRemoved())) {
                    try {
                        totVolume += Double.parseDouble(item.getV());
                    } catch (Exception e) {
                        Log.e(TAG, "getTotalVolume: IKT-error casting vol", e);
                    }
                }
            }
        }
        return totVolume;
    }

    /**
     * Uses the configured damage photo label when every link down to a non-empty label exists,
     * otherwise the "damage_photo" text.
     */
    public static String damagePhotoTitle(STLineItemConfig config) {
        if (config != null &&
                config.getDamage() != null &&
                config.getDamage().getPhoto() != null &&
                config.getDamage().getPhoto().getLabel() != null &&
                !config.getDamage().getPhoto().getLabel().isEmpty()) {
            return config.getDamage().getPhoto().getLabel();
        }
        return STLabelProvider.getInstance().getStringValue("damage_photo");
    }

    /**
     * Whole totals print without decimals and others with four, in the default locale: 3.0 gives
     * "3" and 2.5 gives "2.5000", and some locales print a comma separator.
     */
    public static String getTotalVolumeString(List<STShipmentLineItem> items) {
        String totVolumeString;
        double totalVolume = getTotalVolume(items);
        // The modulo test treats any value with no fractional part as whole, so 0.0 from an empty
        // list prints "0".
        if (totalVolume % 1 == 0) {
            totVolumeString = String.format(Locale.getDefault(), "%.0f", totalVolume);
        } else {
            totVolumeString = String.format(Locale.getDefault(), "%.4f", totalVolume);
        }
        return totVolumeString;
    }

    /**
     * Returns the sequence of the first entity whose id equals the given id, or 999 when none
     * matches. id and the list must be non-null.
     */
    public static int localSequenceForShipmentId(String id, List<STShipmentLocalSequenceEntity> sequenceEntities) {
        int sequence = 999;
        for (STShipmentLocalSequenceEntity localSequenceEntity : sequenceEntities) {
            if (id.equals(localSequenceEntity.getId())) {
                sequence = localSequenceEntity.getSequence();
                break;
            }
        }

        return sequence;
    }

    /**
     * Builds the title "<milkrun label>: <step>". The step is the label for the slidable action's
     * code when there is one; otherwise "pickup" or "delivery" from the current stop's action;
     * otherwise from the status, where only "Created" gives pickup.
     */
    public static String milkrunTitleFor(STShipmentEntity shipmentEntity) {
        STLabelProvider lp = STLabelProvider.getInstance();
        String attachText = lp.getStringValue("milkrun");
        if (shipmentEntity.hasSlidableAction() && shipmentEntity.getSlidableAction() != null) {
            // The action's label code is used as a key into the label provider, so the step text
            // is localized by that code.
            return String.format("%s: %s", attachText, lp.getStringValue(shipmentEntity.getSlidableAction().getLabelCd()));
        } else {
            if (shipmentEntity.getCurrentStop() != null) {
                // The current stop's action must be non-null here; any action other than "Pickup"
                // yields the delivery label.
                if (shipmentEntity.getCurrentStop().getAction().equals("Pickup")) {
                    return String.format("%s: %s", attachText, lp.getStringValue("pickup"));
                } else {
                    return String.format("%s: %s", attachText, lp.getStringValue("delivery"));
                }
            } else {
                if (shipmentEntity.getShipmentStatus().equals("Created")) {
                    return String.format("%s: %s", attachText, lp.getStringValue("pickup"));
                } else {
                    return String.format("%s: %s", attachText, lp.getStringValue("delivery"));
                }
            }
        }
    }

    /**
     * Makes sure the directory at STSss.Constant.EXT_STRING_DIR exists, creating parent
     * directories as needed. The File is returned even when mkdirs fails, so a later write into it
     * can still fail.
     */
    public static File createSssDir() {
        // Create an sss dir in external string directory
        File dir = new File(STSss.Constant.EXT_STRING_DIR);
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                Log.d(TAG, "getFilename: IKT-directory created!");
            } else {
                Log.e(TAG, "getFilename: IKT-cannot create directory!!!");
            }
        }
        return dir;
    }

    /**
     * Returns the full path "<dir>/<pod file name>.jpg" for a signature. A "Created" shipment uses
     * pickupSig (code "SP") and any other status deliverySig ("SD"). Calling it also creates the
     * directory.
     */
    public static String getSignatureFileName(STShipmentEntity shipmentInfo) {
        File dir = createSssDir();
        String podType = shipmentInfo.getShipmentStatus().equals("Created")
                ? STPodCategory.pickupSig.getDisplayName()
                : STPodCategory.deliverySig.getDisplayName();
        String name = createPodFileName(shipmentInfo.getShipmentNbr(),
                shipmentInfo.getId(), podType);
        return dir.getAbsolutePath() + "/" + name + ".jpg";
    }

    /**
     * A non-empty configured return type wins; a null config or a null or empty value falls back
     * to STConfig.defaultReturnTypeVisibility().
     */
    public static String returnTypeConfig(STAppConfig appConfig) {
        String returnTypeDefaultVisibilityValue = STConfig.defaultReturnTypeVisibility();
        if (appConfig == null ||
                appConfig.getReturnType() == null ||
                appConfig.getReturnType().isEmpty())
            return returnTypeDefaultVisibilityValue;

        return appConfig.getReturnType();
    }

    /**
     * Inflates and binds the port appointment layout, using the stop variant when isInStop is
     * true. It uses the application context and no parent, so the caller must attach the returned
     * view. Returns null when the shipment has no appointment.
     */
    public static View portAppointmentViewIfNeeded(STShipmentEntity shipmentEntity, boolean isInStop) {
        STPortAppointmentInfo appointmentInfo = shipmentEntity.getPortAppointment();

        if (appointmentInfo != null) {
            Context context = STMainApplication.getInstance().getApplicationContext();
            if (isInStop) {
                ShipmentPortAppointmentStopItemBinding binding =
                        DataBindingUtil.bind(LayoutInflater.from(context)
                                .inflate(R.layout.shipment_port_appointment_stop_item, null));
                binding.setItemModel(appointmentInfo);
                return binding.getRoot();
            } else {
                ShipmentPortAppointmentItemBinding binding =
                        DataBindingUtil.bind(LayoutInflater.from(context)
                                .inflate(R.layout.shipment_port_appointment_item, null));
                binding.setItemModel(appointmentInfo);
                return binding.getRoot();
            }
        }

        return null;
    }

    /**
     * Maps each dimension field to its label; both unit fields and any unlisted value share the
     * "uom" label.
     */
    public static String getDimensionTextFor(STShipmentDimensionValidation dimension) {
        STLabelProvider lp = STLabelProvider.getInstance();
        switch (dimension) {
            case length: return lp.getStringValue("length");
            case width: return lp.getStringValue("width");
            case height: return lp.getStringValue("height");
            case volume: return lp.getStringValue("volume");
            case qty: return lp.getStringValue("quantity");
            case weight: return lp.getStringValue("weight_text");
            case dimenUom:
            case qtyUom:
                return lp.getStringValue("uom");
            case serial: return lp.getStringValue("serial_number");
            default: return lp.getStringValue("uom");
        }
    }

    /**
     * Display names of every step item type, in enum declaration order.
     */
    public static List<String> provideStepOrders() {
        List<String> orders = new ArrayList<>();
        for (STStepItemType step : STStepItemType.values()) {
            orders.add(step.getDisplayName());
        }
        return orders;
    }

    /**
     * Thin pass-through to the tracking repository; the outcome arrives through the callback. The
     * other start and stop overloads below do the same for one shipment or a list.
     */
    public static void startTracking(STShipmentTrackingRepository trackingRepository, STShipmentEntity shipment, STShipmentTrackingRepository.STShipmentStartTrackingCallback callback) {
        trackingRepository.startTracking(shipment, callback);
    }

    public static void startTracking(STShipmentTrackingRepository trackingRepository, List<STShipmentEntity> shipments, STShipmentTrackingRepository.STShipmentStartTrackingCallback callback) {
        trackingRepository.startTracking(shipments, callback);
    }

    public static void stopTracking(STShipmentTrackingRepository trackingRepository, STShipmentEntity shipment, STShipmentTrackingRepository.STShipmentStopTrackingCallback callback) {
        trackingRepository.stopTracking(shipment, callback);
    }

    public static void stopTracking(STShipmentTrackingRepository trackingRepository, List<STShipmentEntity> shipments, STShipmentTrackingRepository.STShipmentStopTrackingCallback callback) {
        trackingRepository.stopTracking(shipments, callback);
    }

    public static boolean beingTracked(STShipmentEntity shipment, STShipmentTrackingRepository trackingRepository) {
        return trackingRepository.beingTracked(shipment);
    }

    /**
     * True when the repository reports at least one tracked shipment; trackedShipments() must not
     * return null.
     */
    public static boolean shipmentTracking(STShipmentTrackingRepository trackingRepository) {
        return !trackingRepository.trackedShipments().isEmpty();
    }

    /**
     * Prompts to start tracking only when auto tracking is off, the shipment has no slidable
     * action, it is not already tracked, and its status is exactly "Created". All four conditions
     * must hold.
     */
    public static boolean shouldShowStartTrackingAlert(STShipmentEntity shipment, STShipmentTrackingRepository trackingRepository) {
        boolean autoTracking = STPingUtils.autoTracking();
        boolean hasPreEvent = shipment.hasSlidableAction();
        boolean beingTracked = beingTracked(shipment, trackingRepository);
        String shipmentStatus = shipment.getShipmentStatus();

        Log.d(TAG, "shouldShowStartTrackingAlert: " +
                "IKT-autoTracking: " + autoTracking +
                ", hasPreEvent: " + hasPreEvent +
                ", beingTracked: " + beingTracked +
                ", beingTracked" + beingTracked);

        return !autoTracking && !hasPreEvent &&
                !beingTracked && shipmentStatus.equals("Created");
    }

    /**
     * Sends the "notify_data_change" broadcast through the activity so listeners refresh after
     * tracking changes; activity must be non-null.
     */
    public static void sendBroadcastOnStartStopTracking(Activity activity) {
        Intent intent = new Intent("notify_data_change");
        activity.sendBroadcast(intent);
    }

    /**
     * Great-circle distance between two stops from STUtils.haversine, multiplied by 1000 into the
     * scale that convertDistance treats as meters. A missing or blank coordinate returns -1.0 at
     * once, and a parse failure is logged and also leaves -1.0.
     */
    public static double distanceBetweenTwoStops(STShipmentStop firstStop, STShipmentStop secondStop) {
        double dist = -1.0;

        if (firstStop.getLat() == null ||
                firstStop.getLat().trim().isEmpty() ||
                firstStop.getLng() == null ||
                firstStop.getLng().trim().isEmpty() ||
                secondStop.getLat() == null ||
                secondStop.getLat().trim().isEmpty() ||
                secondStop.getLng() == null ||
                secondStop.getLng().trim().isEmpty())
            return dist;

        try {
            dist = STUtils.haversine(
                    Double.parseDouble(firstStop.getLat().trim()),
                    Double.parseDouble(firstStop.getLng().trim()),
                    Double.parseDouble(secondStop.getLat().trim()),
                    Double.parseDouble(secondStop.getLng().trim())) * 1000;
        } catch (Exception e) {
            Log.e(TAG,
                    "distanceBetweenTwoStops: IKT-error calculating distance", e);
        }

        return dist;
    }

    /**
     * Same computation between the shipment's pickup and delivery points. Emptiness is tested
     * without trimming, so a whitespace-only coordinate reaches the parser, fails and leaves -1.0.
     */
    public static double distanceFromPickupToDelivery(STShipmentEntity shipment) {
        double dist = -1.0;

        if (shipment == null ||
                shipment.getPickup() == null ||
                shipment.getPickup().getLat() == null ||
                shipment.getPickup().getLat().isEmpty() ||
                shipment.getPickup().getLng() == null ||
                shipment.getPickup().getLng().isEmpty() ||
                shipment.getDelivery() == null ||
                shipment.getDelivery().getLat() == null ||
                shipment.getDelivery().getLat().isEmpty() ||
                shipment.getDelivery().getLng() == null ||
                shipment.getDelivery().getLng().isEmpty())
            return dist;

        try {
            dist = STUtils.haversine(
                    Double.parseDouble(shipment.getPickup().getLat().trim()),
                    Double.parseDouble(shipment.getPickup().getLng().trim()),
                    Double.parseDouble(shipment.getDelivery().getLat().trim()),
                    Double.parseDouble(shipment.getDelivery().getLng().trim())) * 1000;
        } catch (Exception e) {
            Log.e(TAG,
                    "distanceFromPickupToDelivery: IKT-error calculating distance", e);
        }

        return dist;
    }

    /**
     * Distance from the current position to the pickup address in the same meter scale, or -1.0
     * when it cannot be computed.
     */
    public static double distanceToPickup(STShipmentEntity shipment, Location location) {
        return distanceToAddress(shipment.getPickup(), location);
    }

    /**
     * Delivery-address counterpart of distanceToPickup, with the same -1.0 result when unknown.
     */
    public static double distanceToDelivery(STShipmentEntity shipment, Location location) {
        return distanceToAddress(shipment.getDelivery(), location);
    }

    /**
     * Shared by the two helpers above. Returns -1.0 for a null location, a null address, a blank
     * coordinate or a parse error, and otherwise the haversine distance times 1000.
     */
    private static double distanceToAddress(STShipmentAddress address, Location location) {
        double dist = -1.0;
        if (location == null ||
                address == null ||
                address.getLat() == null ||
                address.getLat().trim().isEmpty() ||
                address.getLng() == null ||
                address.getLng().trim().isEmpty())
            return dist;

        try {
            double shipmentLatD = Double.parseDouble(address.getLat().trim());
            double shipmentLonD = Double.parseDouble(address.getLng().trim());
            dist = STUtils.haversine(
                    location.getLatitude(),
                    location.getLongitude(),
                    shipmentLatD,
                    shipmentLonD) * 1000;
        } catch (Exception e) {
            Log.e(TAG,
                    "distanceToAddress: IKT-error calculating distance", e);
        }

        return dist;
    }

    /**
     * Converts meters to the given unit: km divides by 1000, miles divides by 1609, and feet
     * multiplies by 3.281; any other unit is left unchanged. The -1.0 marker passes through, so
     * "unknown" survives conversion. Example: 3218 becomes 3.218 km, 2.0 miles or about 10558
     * feet.
     */
    public static double convertDistance(double dist, STGeoFenceDistanceUom uom) {
        if (dist == -1.0) return dist;

        double distance = dist;
        switch (uom) {
            case km:
                distance  = dist / 1000;
                break;

            case miles:
                distance = dist / 1609;
                break;

            case feet:
                distance = dist * 3.281;
                break;
        }

        return distance;
    }

    /**
     * Inverse of convertDistance, giving meters: 2 miles becomes 3218 and 3.281 feet becomes 1.
     * The -1.0 marker passes through unchanged here too.
     */
    public static double convertDistanceToMeter(double dist, STGeoFenceDistanceUom uom) {
        if (dist == -1.0) return dist;

        double distance = dist;
        switch (uom) {
            case km:
                distance  = dist * 1000;
                break;

            case miles:
                distance = dist * 1609;
                break;

            case feet:
                distance = dist / 3.281;
                break;
        }

        return distance;
    }

    /**
     * Decides whether sliding is allowed. A slidable action or a missing slider config always
     * allows it. Otherwise the current stop's action picks the pickup or delivery flag; with no
     * usable action the status decides ("Created" for pickup, "Picked Up" for delivery). A null
     * flag or any other status allows it; with no stop, "Picked Up" and a false delivery flag, the
     * result is false.
     */
    public static boolean slidingAllowed(STShipmentEntity shipment){
        if (shipment.hasSlidableAction()) return true;
        if (shipment.getSliderCfg() == null) return true;

        STShipmentStop stop = shipment.getCurrentStop();
        // Only the exact actions "Pickup" and "Delivery" decide here; any other non-blank action
        // falls through to the status rules.
        if (stop != null && stop.getAction() != null && !stop.getAction().trim().isEmpty()) {
            if (stop.getAction().equals("Pickup")) {
                return shipment.getSliderCfg().getPickup() != null ? shipment.getSliderCfg().getPickup() : true;
            } else if (stop.getAction().equals("Delivery")) {
                return shipment.getSliderCfg().getDelivery() != null  ? shipment.getSliderCfg().getDelivery() : true;
            }
        }

        // The status must be non-null at this point, since equals is called on it.
        if (shipment.getShipmentStatus().equals("Created")) {
            return shipment.getSliderCfg().getPickup() != null ? shipment.getSliderCfg().getPickup() : true;
        } else if (shipment.getShipmentStatus().equals("Picked Up")) {
            return shipment.getSliderCfg().getDelivery() != null  ? shipment.getSliderCfg().getDelivery() : true;
        }

        return true;
    }

    /**
     * Returns the message shown when sliding is refused, choosing the code by the same
     * stop-then-status rule as slidingAllowed. A missing config or a blank code falls back to the
     * "operation_not_allowed_msg" text, and the chosen value is passed through getStringValue.
     */
    public static String slidingNotAllowedMsg(STShipmentEntity shipment) {
        String labelCode = null;

        if (shipment.getSliderCfg() != null) {
            STShipmentStop stop = shipment.getCurrentStop();
            // Once a Pickup or Delivery stop has chosen a code, decidedByStop keeps the status
            // rule from replacing it, even when that code is null.
            boolean decidedByStop = false;
            if (stop != null && stop.getAction() != null && !stop.getAction().trim().isEmpty()) {
                if (stop.getAction().equals("Pickup")) {
                    labelCode = shipment.getSliderCfg().getPMsgCd();
                    decidedByStop = true;
                } else if (stop.getAction().equals("Delivery")) {
                    labelCode = shipment.getSliderCfg().getDMsgCd();
                    decidedByStop = true;
                }
            }

            if (!decidedByStop && shipment.getShipmentStatus().equals("Created")) {
                labelCode = shipment.getSliderCfg().getPMsgCd();
            } else if (!decidedByStop && shipment.getShipmentStatus().equals("Picked Up")) {
                labelCode = shipment.getSliderCfg().getDMsgCd();
            }
        }

        String message = STLabelProvider.getInstance().getStringValue("operation_not_allowed_msg");

        return STLabelProvider.getInstance().getStringValue(
                labelCode == null || labelCode.trim().isEmpty() ? message : labelCode);
    }

    public static String slidingNotAllowedTitle() {
        return STLabelProvider.getInstance().getStringValue("operation_not_allowed");
    }

    /**
     * With line items, their total outer quantity is used even when it is 0. Otherwise the
     * shipment quantity string is parsed, and blank or unparsable text gives 0.
     */
    public static int shipmentOuterQty(STShipmentEntity shipment) {
        if (shipment.getItems() != null && !shipment.getItems().isEmpty())
            return getTotalOuterQty(shipment.getItems());
        if (shipment.getQty() != null && !shipment.getQty().trim().isEmpty()) {
            try {
                return Integer.parseInt(shipment.getQty());
            } catch (Exception e) {
                Log.e(TAG, "shipmentOuterQty: IKT-error cating qty", e);
            }
        }

        return 0;
    }

    /**
     * Adds outer quantities and skips null values; a null list gives 0, but the items themselves
     * must be non-null.
     */
    public static int getTotalOuterQty(List<STShipmentLineItem> items) {
        int qty = 0;
        if (items != null) {
            for (STShipmentLineItem item : items) {
                if (item.getOuterQty() != null)
                    qty += item.getOuterQty();
            }
        }
        return qty;
    }

    /**
     * Inner-quantity counterpart of getTotalOuterQty, with the same null handling.
     */
    public static int getTotalInnerQty(List<STShipmentLineItem> items) {
        int qty = 0;
        if (items != null) {
            for (STShipmentLineItem item : items) {
                if (item.getInnerQty() != null)
                    qty += item.getInnerQty();
            }
        }
        return qty;
    }

    /**
     * Unlike getTotalQty, this ignores the removed flag and has no catch, so a non-numeric updated
     * quantity propagates NumberFormatException to the caller. Null or blank values are skipped.
     */
    public static int getTotalUpdatedQty(List<STShipmentLineItem> items) {
        int qty = 0;
        if (items != null) {
            for (STShipmentLineItem item : items) {
                if (item.getUpdatedQty() != null &&
                        !item.getUpdatedQty().trim().isEmpty())
                    qty += Integer.parseInt(item.getUpdatedQty());
            }
        }
        return qty;
    }

    /**
     * Takes the unit from the first line item's outer unit, else the load type, else "Pallet";
     * later items are not consulted.
     */
    public static String shipmentOuterQtyUom(STShipmentEntity shipmentEntity) {
        if (shipmentEntity.getItems() != null &&
                !shipmentEntity.getItems().isEmpty() &&
                shipmentEntity.getItems().get(0).getOuterQtyUom() != null &&
                !shipmentEntity.getItems().get(0).getOuterQtyUom().trim().isEmpty()) {
            return shipmentEntity.getItems().get(0).getOuterQtyUom();
        } else if (shipmentEntity.getLoadType() != null &&
                !shipmentEntity.getLoadType().trim().isEmpty())
            return shipmentEntity.getLoadType();

        return "Pallet";
    }

    /**
     * Joins the two helpers above into "<qty> <unit>", for example "12 Pallet".
     */
    public static String qtyLabelText(STShipmentEntity entity) {
        int qty = STShipmentUtils.shipmentOuterQty(entity);
        String uom = STShipmentUtils.shipmentOuterQtyUom(entity);
        return String.format("%s %s", qty, uom);
    }

    /**
     * Adds the outer quantity of every shipment in the milk run and takes the unit from the first
     * shipment; with no shipments the result is "0 Pallet".
     */
    public static String qtyLabelText(STShipmentMilkrunInfo milkrunInfo) {
        int qty = 0;
        String uom = "Pallet";

        if (milkrunInfo.getShipments() != null &&
                !milkrunInfo.getShipments().isEmpty()) {
            for (STShipmentEntity shipmentEntity : milkrunInfo.getShipments()) {
                qty += STShipmentUtils.shipmentOuterQty(shipmentEntity);
            }
            // Only the first shipment's unit is used, even when the others differ.
            uom = STShipmentUtils.shipmentOuterQtyUom(milkrunInfo.getShipments().get(0));
        }

        return String.format("%s %s", qty, uom);
    }

    /**
     * Formats the weight to one decimal. Line items take precedence and are summed by getTotalWt;
     * otherwise the shipment weight string is parsed. A missing or unparsable weight prints "0.0",
     * with the separator of the default locale.
     */
    public static String wtLabelText(STShipmentEntity entity) {
        double wt = 0.0;
        if (entity.getItems() != null &&
                !entity.getItems().isEmpty()) {
            wt = STShipmentUtils.getTotalWt(entity.getItems());
            return String.format(Locale.getDefault(), "%.1f", wt);
        } else if (entity.getWt() != null &&
                !entity.getWt().trim().isEmpty()) {
            try {
                wt = Double.parseDouble(entity.getWt());
            } catch (Exception e) {
                Log.e(TAG,
                        "wtLabelText: IKT-error casting wt", e);
            }
        }
        return String.format(Locale.getDefault(), "%.1f", wt);
    }

    /**
     * Sums non-blank weight strings and skips null items; each value that fails to parse is logged
     * and skipped. The removed flag is not checked.
     */
    public static double getTotalWt(List<STShipmentLineItem> items) {
        double wt = 0.0;
        if (items != null) {
            for (STShipmentLineItem item : items) {
                if (item != null) {
                    try {
                        if (item.getWt() != null &&
                                !item.getWt().trim().isEmpty())
                            wt += Double.parseDouble(item.getWt());
                    } catch (Exception e) {
                        Log.e(TAG,
                                "getTotalWt: IKT-error casting wt", e);
                    }

                }
            }
        }
        return wt;
    }

    /**
     * Takes the weight unit from the first item, else from the shipment, else "KGS". The result is
     * always trimmed and upper-cased, so "kg " becomes "KG".
     */
    public static String wtUomLabelText(STShipmentEntity entity) {
        String wtUom = "KGS";
        if (entity.getItems() != null &&
                !entity.getItems().isEmpty() &&
                entity.getItems().get(0).getWtUom() != null &&
                !entity.getItems().get(0).getWtUom().trim().isEmpty())
            wtUom = entity.getItems().get(0).getWtUom();
        else if (entity.getWtUom() != null &&
                !entity.getWtUom().trim().isEmpty()) {
            wtUom = entity.getWtUom();
        }
        return wtUom.trim().toUpperCase();
    }

    /**
     * Same precedence as wtLabelText for volume. Items are summed with getTotalVol, which counts
     * removed items too, unlike getTotalVolume.
     */
    public static String volLabelText(STShipmentEntity entity) {
        double vol = 0.0;
        if (entity.getItems() != null &&
                !entity.getItems().isEmpty()) {
            vol = STShipmentUtils.getTotalVol(entity.getItems());
            return String.format(Locale.getDefault(), "%.1f", vol);
        } else if (entity.getVol() != null &&
                !entity.getVol().trim().isEmpty()) {
            try {
                vol = Double.parseDouble(entity.getVol());
            } catch (Exception e) {
                Log.e(TAG,
                        "volLabelText: IKT-error casting vol", e);
            }
        }
        return String.format(Locale.getDefault(), "%.1f", vol);
    }

    /**
     * Sums the trimmed, non-blank volume strings of non-null items; each value that fails to parse
     * is logged and skipped.
     */
    public static double getTotalVol(List<STShipmentLineItem> items) {
        double vol = 0.0;
        if (items != null) {
            for (STShipmentLineItem item : items) {
                if (item != null) {
                    try {
                        if (item.getV() != null &&
                                !item.getV().trim().isEmpty()) {
                            vol += Double.parseDouble(item.getV().trim());
                        }
                    } catch (Exception e) {
                        Log.e(TAG,
                                "getTotalVol: IKT-error casting vol", e);
                    }

                }
            }
        }
        return vol;
    }

    /**
     * Takes the volume unit from the first item, else from the shipment, else "CBM", trimmed and
     * upper-cased.
     */
    public static String volUomLabelText(STShipmentEntity entity) {
        String volUom = "CBM";
        if (entity.getItems() != null &&
                !entity.getItems().isEmpty() &&
                entity.getItems().get(0).getVUom() != null &&
                !entity.getItems().get(0).getVUom().trim().isEmpty())
            volUom = entity.getItems().get(0).getVUom();
        else if (entity.getVolUom() != null &&
                !entity.getVolUom().trim().isEmpty()) {
            volUom = entity.getVolUom();
        }
        return volUom.trim().toUpperCase();
    }
}
