/*
 * Turns a shipment stop into the strings, drawables and view visibilities that the shipment
 * screens bind. It also answers SSS-theme and geofence questions, either by passing them to
 * STShipmentUtils or by checking the company config. The class holds no fields, so every method
 * works only from its arguments, the stop's own flags and labels from STLabelProvider. Dates go
 * through STDateUtils.getDateTimeFormatted and come back as a (date, time) pair.
 */
package com.fenvitix.single.viewmodel;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;

import androidx.core.util.Pair;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.date.STEventDate;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STShipmentUtils;
import com.fenvitix.single.utils.STUtils;

/**
 * Display and geofence helpers for one shipment stop (or the shipment itself), shared by the
 * shipment screens and list adapters.
 */
public class STShipmentViewModelUtils {

    /**
     * SSS mode comes from the stop's company config when a stop is given, else from the
     * shipment's current stop.
     */
    public boolean isSssMode(STShipmentEntity shipment, STShipmentStop stop) {
        // Without a stop, the decision is left to STShipmentUtils for the whole shipment.
        if (stop == null) return STShipmentUtils.isSssMode(shipment);
        STSssCompanyConfig compConf = shipment.getCompConf(stop);
        // The theme is compared ignoring case, so "sss" also counts; a missing config or theme
        // means not SSS.
        return compConf != null && compConf.getTheme() != null && compConf.getTheme().equalsIgnoreCase("SSS");
    }

    public boolean isGeoFenceEnabled(STShipmentEntity shipment) {
        // Passing a null stop reads the shipment-level config; geofencing counts as on whenever
        // that config has an inner radius, whatever its value.
        return hasInnerRadius(shipment.getCompConf(null));
    }

    public boolean isInsideGeoFenceRadius(STShipmentEntity shipment, Location location) {
        return STShipmentUtils.isShipmentInsideGeoFenceRadius(location, shipment);
    }

    public boolean isGeoFenceEnabledForStop(STShipmentStop stop) {
        // Uses the same rule as the shipment check, applied to the stop's own company config.
        return hasInnerRadius(stop.getCompanyConfig());
    }

    public boolean isInsideGeoFenceRadiusForStop(STShipmentStop stop, Location location) {
        return STShipmentUtils.isStopInsideGeoFenceRadius(location, stop);
    }

    private boolean hasInnerRadius(STSssCompanyConfig compConf) {
        // Each link in the chain must be non-null; a fence without an inner radius means
        // geofencing is off.
        return compConf != null && compConf.getFence() != null && compConf.getFence().getInnerRadius() != null;
    }

    /**
     * (title, (date, time)): the actual time once the stop is done, else its estimated start.
     */
    public Pair<String, Pair<String, String>> getDateTime(STShipmentStop stop) {
        // Delivered is checked before picked up, so a stop flagged as both shows its actual
        // delivery time.
        if (stop.delivered()) {
            return Pair.create(STLabelProvider.label("actual_delivery_dt"), STDateUtils.getDateTimeFormatted(stop.getActualDeliveryDt()));
        }
        if (stop.pickedUp()) {
            return Pair.create(STLabelProvider.label("actual_pickup_dt"), STDateUtils.getDateTimeFormatted(stop.getActualPickupDt()));
        }
        // A stop that is not done shows its start date, titled as an estimated pickup or an
        // estimated delivery depending on the stop type.
        String title = STLabelProvider.label(stop.pickupStop() ? "estimated_pickup" : "estimated_delivery");
        return Pair.create(title, STDateUtils.getDateTimeFormatted(stop.getStartDt()));
    }

    public Pair<String, String> getEndDateTime(STShipmentStop stop) {
        String endDate = STShipmentUtils.getEndDateTimeStr(stop);
        // With no end date it returns two empty strings, so bindings can show blanks without null
        // checks.
        if (endDate == null) return Pair.create("", "");
        // Wraps the end date string in an STEventDate so it goes through the same formatter as the
        // other dates.
        return STDateUtils.getDateTimeFormatted(new STEventDate(null, endDate, false, null));
    }

    public String getStopCommentText(STShipmentStop stop) {
        // A null comment becomes an empty string; whether the comment shows is decided by the
        // visibility method below.
        return stop.getComment() != null ? stop.getComment() : "";
    }

    public int getStopCommentVisibility(STShipmentStop stop) {
        // A comment made only of whitespace hides the view, even though the text method would
        // still return it.
        return stop.getComment() != null && !stop.getComment().trim().isEmpty() ? View.VISIBLE : View.GONE;
    }

    /**
     * "P" for the first stop, "D" for the last, and the one-based number for stops between.
     */
    public String getStopSeqLabelText(STShipmentStop stop) {
        // First is checked before last, so a stop that is both shows "P".
        if (stop.firstStop()) return "P";
        if (stop.lastStop()) return "D";
        // stopNbr is shown plus one, so stopNbr 2 shows "3"; a stop without a number shows "2".
        return String.valueOf(stop.getStopNbr() != null ? stop.getStopNbr() + 1 : 2);
    }

    /**
     * Done stops are green, the rest take the accent colour.
     */
    public Drawable getStopSeqLabelBackground(STShipmentStop stop) {
        int color = stop.delivered() || stop.pickedUp() ? R.color.green : R.color.colorAccent;
        // Tints the circle drawable through the application instance, so no view context is
        // needed.
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.circle_bg, color);
    }

    public int getStopSeqLabelVerticalLineTopVisibility(STShipmentStop stop) {
        // INVISIBLE hides the line but keeps its layout space, unlike GONE.
        return stop.firstStop() ? View.INVISIBLE : View.VISIBLE;
    }

    public int getStopSeqLabelVerticalLineBottomVisibility(STShipmentStop stop) {
        return stop.lastStop() ? View.INVISIBLE : View.VISIBLE;
    }

    public String getStopTitle(STShipmentStop stop) {
        // A null or empty name falls back to the stop's tag.
        return stop.getName() != null && !stop.getName().isEmpty() ? stop.getName() : stop.tag();
    }

    /**
     * Address, city and state, skipping the empty parts.
     */
    public String getStopSubtitle(STShipmentStop stop) {
        StringBuilder builder = new StringBuilder();
        // Parts are trimmed and joined with ", ", so address " 5 Main St ", a null city and state
        // "TX" give "5 Main St, TX".
        for (String part : new String[]{stop.getAddress(), stop.getCity(), stop.getState()}) {
            if (part == null || part.trim().isEmpty()) continue;
            if (builder.length() > 0) builder.append(", ");
            builder.append(part.trim());
        }
        // When all three parts are null or blank, the not-available label is returned instead.
        return builder.length() > 0 ? builder.toString() : STLabelProvider.label("not_available");
    }
}
