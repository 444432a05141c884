/*
 * Turns one shipment entity into the display values for a list row: status backgrounds and colors,
 * ETA text, slider labels and visibilities, date and time strings, quantity, location and sequence
 * labels. Most getters first branch on the user's role from STUserPreference (driver, receiver or
 * another role), then on the shipment status string ("Created", "Picked Up") or its mode
 * ("pickup", "delivery"). ETA output follows one chain: an end date string goes through
 * getIntervalFromEndDt to a signed count of seconds, and shared helpers map that count to a
 * drawable, a color or text using the same thresholds. Slider visibility combines the slidable
 * action, the role, the status and a geofence check against the optional current location through
 * STShipmentViewModelUtils. Nothing is cached, so each getter recomputes from the entity and the
 * preferences every time it is called.
 */
package com.fenvitix.single.viewmodel;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.shipment.info.STShipmentAction;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo;
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.base.STBaseRecycleViewModel;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STShipmentUtils;
import com.fenvitix.single.utils.STUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * Subclass of STBaseRecycleViewModel that overrides the quantity, weight and volume title getters
 * and adds the other row getters that read the shipment.
 */
public class STShipmentRecyclerViewModel extends STBaseRecycleViewModel {

    private static final String TAG = "STShipmentRecyclerViewM";

    /**
     * Set once in the constructor; getters read it live, so changes made to the entity later (such
     * as its selected flag) appear on the next call.
     */
    private final STShipmentEntity shipmentInfo;
    private final STShipmentViewModelUtils shipmentViewModelUtils;
    /**
     * Only stored and returned by the accessors; no method in this class reads it.
     */
    private STElementsViewModel elementsViewModel;
    /**
     * Stays null when the one-argument constructor is used, and is passed unchanged to
     * isInsideGeoFenceRadius in getSlidersVisibility.
     */
    private Location currentLocation;

    /**
     * Leaves currentLocation null; use the two-argument form when geofence-based slider choices
     * need a position.
     */
    public STShipmentRecyclerViewModel(STShipmentEntity shipmentInfo) {
        this.shipmentInfo = shipmentInfo;
        this.shipmentViewModelUtils = new STShipmentViewModelUtils();
    }

    public STShipmentRecyclerViewModel(STShipmentEntity shipmentInfo, Location currentLocation) {
        this.shipmentInfo = shipmentInfo;
        this.currentLocation = currentLocation;
        this.shipmentViewModelUtils = new STShipmentViewModelUtils();
    }

    public STElementsViewModel getElementsViewModel() {
        return elementsViewModel;
    }

    public void setElementsViewModel(STElementsViewModel elementsViewModel) {
        this.elementsViewModel = elementsViewModel;
    }

    public STShipmentViewModelUtils getShipmentViewModelUtils() {
        return shipmentViewModelUtils;
    }

    public STShipmentEntity getShipmentInfo() {
        return shipmentInfo;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Picks the end date that drives the shipment ETA: the end of the pickup window while the
     * status is "Created", the end of the delivery window once it is "Picked Up". Any other
     * status, or a missing or empty date, leaves the empty string, which getIntervalFromEndDt
     * turns into null. equals is called on getShipmentStatus, so the status must be non-null here.
     */
    private Long getEtaInterval() {
        String endDateTime = "";

        if (shipmentInfo.getShipmentStatus().equals("Created")) {
            if(shipmentInfo.getPickup() != null && shipmentInfo.getPickup().getEndDt() != null &&
                    shipmentInfo.getPickup().getEndDt().getDate() != null && !shipmentInfo.getPickup().getEndDt().getDate().isEmpty()) {
                endDateTime = shipmentInfo.getPickup().getEndDt().getDate();
            }
        } else if (shipmentInfo.getShipmentStatus().equals("Picked Up")) {
            if(shipmentInfo.getDelivery() != null && shipmentInfo.getDelivery().getEndDt() != null &&
                    shipmentInfo.getDelivery().getEndDt().getDate() != null && !shipmentInfo.getDelivery().getEndDt().getDate().isEmpty()) {
                endDateTime = shipmentInfo.getDelivery().getEndDt().getDate();
            }
        }

        return getIntervalFromEndDt(endDateTime);
    }

    /**
     * Returns the seconds from now until the given end date, negative once it has passed, or null
     * for an empty string or a date that cannot be parsed. For example, an end 90 minutes ahead
     * gives about 5400 and one 10 minutes past gives about -600. Dividing by 1000 truncates toward
     * zero, so an end 500 ms in the past still gives 0. The argument must not be null; callers
     * pass "" instead.
     */
    public Long getIntervalFromEndDt(String endDateTime) {
        Long interval = null;

        if (!endDateTime.isEmpty()) {
            try {
                // The date is normalized first so that it matches the standard date-time format
                // used to parse it.
                endDateTime = STDateUtils.normalizeApiDate(endDateTime);
                Date endDate = STDateUtils.getStandardDateTimeFormat().parse(endDateTime);
                Date now = new Date();

                if (endDate != null) {
                    interval = (endDate.getTime() - now.getTime()) / 1000;
                }

            } catch (ParseException e) {
                // The parse failure is logged and swallowed, so interval stays null and callers
                // fall back to their neutral defaults.
                Log.e(TAG, "getIntervalFromEndDt: IKT-error parsing time", e);
            }

        }

        return interval;
    }

    /**
     * Returns a drawable resource id for the row background. Receivers see red when an OSD record
     * exists and green otherwise, whatever the time left; every other role gets the ETA-based
     * mapping.
     */
    public int getStatusColor() {
         if (STUserPreference.getUserSwitchedRole().equals("receiver")) {
            if (shipmentInfo.getOsd() != null) {
                return R.drawable.status_red_bg;
            }
            return R.drawable.status_green_bg;
        }
        return getStatusBackgroundColorFromInterval(getEtaInterval());
    }

    /**
     * Uses the same role split as getStatusColor but returns a resolved color int rather than a
     * resource id, so the two methods must be changed together.
     */
    public int getEtaLabelColor() {
        if (STUserPreference.getUserSwitchedRole().equals("receiver")) {
            if (shipmentInfo.getOsd() != null) {
                return ContextCompat.getColor(STMainApplication.getInstance(), R.color.statusRed);
            }
            return ContextCompat.getColor(STMainApplication.getInstance(), R.color.statusGreen);
        }
        return getStatusColorFromInterval(getEtaInterval());
    }

    /**
     * Hides the ETA label for receivers, whose color and text come from the OSD record rather than
     * from time.
     */
    public int getEtaLabelVisibility() {
        if (STUserPreference.getUserSwitchedRole().equals("receiver")) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * Maps seconds left to a background: 3600 or more is green, 1 to 3599 is yellow, 0 or less is
     * red, and null gives the neutral cell background. For example, 3599 is yellow, 3600 is green
     * and exactly 0 is red.
     */
    private int getStatusBackgroundColorFromInterval(Long interval) {
        int color = R.drawable.shipment_cell_item_bg;

        if (interval != null) {
            if (interval >= 3600) {
                color = R.drawable.status_green_bg;
            } else if (interval > 0) {
                color = R.drawable.status_yellow_bg;
            } else {
                color = R.drawable.status_red_bg;
            }
        }

        return color;
    }

    /**
     * Uses the same thresholds as getStatusBackgroundColorFromInterval but resolves color ints,
     * with white for null; changing a threshold in only one of them makes the label and the
     * background disagree.
     */
    private int getStatusColorFromInterval(Long interval) {
        int color = ContextCompat.getColor(STMainApplication.getInstance(), R.color.white);

        if (interval != null) {
            if (interval >= 3600) {
                color = ContextCompat.getColor(STMainApplication.getInstance(), R.color.statusGreen);
            } else if (interval > 0) {
                color = ContextCompat.getColor(STMainApplication.getInstance(), R.color.statusYellow);
            } else {
                color = ContextCompat.getColor(STMainApplication.getInstance(), R.color.statusRed);
            }
        }

        return color;
    }

    /**
     * Receivers get no notify view; every other role sees it.
     */
    public int getNotifyViewVisibility() {
        int visibility = View.VISIBLE;

        if (STUserPreference.getUserSwitchedRole().equals("receiver")) {
            visibility = View.GONE;
        }

        return visibility;
    }

    public int getStatusColorForStop() {
        return getStatusBackgroundColorFromInterval(getIntervalForStop());
    }

    public int getStopEtaLabelColor() {
        return getStatusColorFromInterval(getIntervalForStop());
    }

    /**
     * Uses the end time of the current stop, read through STShipmentUtils. With no current stop,
     * or a null result, it passes "" so that getIntervalFromEndDt still gets a non-null string and
     * returns null.
     */
    private Long getIntervalForStop() {
        String endDateTime = null;

        if (shipmentInfo.getCurrentStop() != null) {
            endDateTime = STShipmentUtils.getEndDateTimeStr(shipmentInfo.getCurrentStop());
        }

        return getIntervalFromEndDt(endDateTime != null ? endDateTime : "");
    }

    public String getEtaText() {
        return getEtaTextFromInterval(getEtaInterval());
    }

    public String getStopEtaText() {
        return getEtaTextFromInterval(getIntervalForStop());
    }

    /**
     * A null interval gives "--", zero or more seconds is formatted by STShipmentUtils.getEtaText,
     * and a negative value uses the "late" label, all uppercased. An interval of exactly 0
     * therefore shows a time here while the color helpers already show red.
     */
    private String getEtaTextFromInterval(Long interval) {
        String text = "--";

        if (interval != null) {
            if (interval >= 0) {
                text = STShipmentUtils.getEtaText(interval, true);
            } else {
                text = STLabelProvider.getInstance().getStringValue("late");
            }
        }

        return text.toUpperCase();
    }

    public String getEtaTextForStop() {
        return getEtaTextFromInterval(getIntervalForStop());
    }

    /**
     * Label priority: the receiver role comes first. With multi-scan on, the freight type decides:
     * the returned and outbound enum names give return and load, any other non-empty type gives
     * receive, and an empty type gives edit; with multi-scan off it is always edit. Next comes a
     * slidable action's own label, then the pickup or deliver label by status, and otherwise an
     * empty string.
     */
    public String getSliderText() {
        if (STUserPreference.getUserSwitchedRole().equals("receiver")) {

            if (STUserPreference.getUserDetails().getMultiScanEnabled()) {
                String freightType = shipmentInfo.getFreightType();
                if (freightType != null && !freightType.isEmpty()) {
                    if (freightType.equals(STFreightSelectionType.returned.name())) {
                        return STLabelProvider.getInstance().getStringValue("slide_to_return").toUpperCase();
                    } else if (freightType.equals(STFreightSelectionType.outbound.name())) {
                        return STLabelProvider.getInstance().getStringValue("slide_to_load").toUpperCase();
                    } else {
                        return STLabelProvider.getInstance().getStringValue("slide_to_receive").toUpperCase();
                    }
                } else {
                    return STLabelProvider.getInstance().getStringValue("slide_to_edit").toUpperCase();
                }
            } else {
                return STLabelProvider.getInstance().getStringValue("slide_to_edit").toUpperCase();
            }

        } else if (shipmentInfo.hasSlidableAction()) {
            STShipmentAction action = shipmentInfo.getSlidableAction();
            // The action's label code is used directly as the label provider key.
            return STLabelProvider.getInstance().getStringValue(action.getLabelCd()).toUpperCase();

        } else if (shipmentInfo.getShipmentStatus().equals("Created")) {
            return STLabelProvider.getInstance().getStringValue("slide_to_pickup").toUpperCase();

        } else if (shipmentInfo.getShipmentStatus().equals("Picked Up")) {
            return STLabelProvider.getInstance().getStringValue("slide_to_deliver").toUpperCase();
        }

        return "";
    }

    /**
     * A slidable action always shows the slider; otherwise it is hidden only when the config mode
     * is "NO". The object from getConfig(null) and its mode are used without null checks.
     */
    public int getSliderVisibility() {
        if (shipmentInfo.hasSlidableAction()) {
            return View.VISIBLE;
        }

        return shipmentInfo.getConfig(null).getMode().equals("NO") ? View.GONE : View.VISIBLE;
    }

    /**
     * The stop action is compared case-sensitively, and any value other than "Pickup" or
     * "Delivery" gives "". Unlike getSliderText, these labels are not uppercased.
     */
    public String getSliderTextForStop(STShipmentStop currentStop) {
        if (currentStop.getAction().equals("Pickup")) {
            return STLabelProvider.getInstance().getStringValue("slide_to_pickup");
        } else if (currentStop.getAction().equals("Delivery")) {
            return STLabelProvider.getInstance().getStringValue("slide_to_deliver");
        }
        return "";
    }

    /**
     * Visible in exactly the two cases where getSliderTextForStop returns a label, so the slider
     * never shows with empty text.
     */
    public int getSliderVisibilityForStop(STShipmentStop currentStop) {
        if (currentStop.getAction().equals("Pickup")) {
            return View.VISIBLE;
        } else if (currentStop.getAction().equals("Delivery")) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Both the bottom view and the notify text follow the entity's selected flag.
     */
    public int getBottomViewVisibility() {
        return shipmentInfo.isSelected() ? View.VISIBLE : View.GONE;
    }

    public String getQtyButtonText() {
        return STShipmentUtils.qtyLabelText(shipmentInfo);
    }

    public String getNotifyText() {
        return STLabelProvider.getInstance().getStringValue("notify").toUpperCase();
    }

    public int getNotifyTextVisibility() {
        return shipmentInfo.isSelected() ? View.VISIBLE : View.GONE;
    }

    /**
     * The notify layout for a stop is hidden once the shipment status is "Delivered".
     */
    public int getNotifyLayoutVisibilityForStop() {
        return shipmentInfo.getShipmentStatus().equals("Delivered") ? View.GONE : View.VISIBLE;
    }

    @Override
    public String getQuantityTitleText() {
        return STLabelProvider.getInstance().getStringValue("quantity").toUpperCase();
    }

    @Override
    public String getWeightTitleText() {
        return STLabelProvider.getInstance().getStringValue("weight").toUpperCase();
    }

    /**
     * Receivers see the received quantity when the receipt has one that is non-empty and not the
     * literal string "null"; otherwise the shipment quantity is used. For example, receipt
     * quantity "12" with load type "pallets" gives "12 PALLETS".
     */
    public String getQuantityText() {
        if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
            if (shipmentInfo.getReceipt() != null && shipmentInfo.getReceipt().getQty() != null
                    && !shipmentInfo.getReceipt().getQty().isEmpty()
                    && !shipmentInfo.getReceipt().getQty().equalsIgnoreCase("null")) {
                return String.format("%s %s", shipmentInfo.getReceipt().getQty(), shipmentInfo.getLoadType().toUpperCase());
            } else {
                return getDefaultQuantity();
            }
        }

        return getDefaultQuantity();
    }

    /**
     * A missing, empty or "null" quantity shows as "0", so a null quantity with load type "box"
     * gives "0 BOX". The load type must be non-null because it is uppercased.
     */
    private String getDefaultQuantity() {
        String qty = (shipmentInfo.getQty() == null || shipmentInfo.getQty().isEmpty()
                || shipmentInfo.getQty().equalsIgnoreCase("null")) ? "0" : shipmentInfo.getQty();
        return String.format("%s %s", qty, shipmentInfo.getLoadType().toUpperCase());
    }

    /**
     * Formats "name - city, state" from the pickup stop; a null field appears as the text "null".
     */
    public String getOriginText() {
        return String.format("%s - %s, %s", shipmentInfo.getPickup().getName(), shipmentInfo.getPickup().getCity(), shipmentInfo.getPickup().getState());
    }

    public String getDestinationText() {
        return String.format("%s - %s, %s", shipmentInfo.getDelivery().getName(), shipmentInfo.getDelivery().getCity(), shipmentInfo.getDelivery().getState());
    }

    /**
     * Title of the third column: receivers get the OSD issue label, a shipment with an equipment
     * ISO code gets type, and any other shipment gets volume. getVolumeText uses the same branch
     * order, so the title and value stay paired.
     */
    @Override
    public String getVolumeTitleText() {
        String title;

        if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
            title = STLabelProvider.getInstance().getStringValue("osd_issue").toUpperCase();

        } else if (shipmentInfo.getEquipmentIsoCode() != null) {
            title = STLabelProvider.getInstance().getStringValue("type").toUpperCase();

        } else {
            title = STLabelProvider.getInstance().getStringValue("volume").toUpperCase();
        }

        return title;
    }

    /**
     * Gives the value that matches getVolumeTitleText: yes or no for the OSD record, the ISO code,
     * or the raw volume, which may be null.
     */
    public String getVolumeText() {
        String value;

        if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
            value = shipmentInfo.getOsd() != null
                    ? STLabelProvider.getInstance().getStringValue("yes_text").toUpperCase()
                    : STLabelProvider.getInstance().getStringValue("no_text").toUpperCase();

        } else if (shipmentInfo.getEquipmentIsoCode() != null) {
            value = shipmentInfo.getEquipmentIsoCode();

        } else {
            value = shipmentInfo.getVol();
        }

        return value;
    }

    public Drawable getTitleInfoDrawable() {
        return STUtils.getTitleInfoDrawable();
    }

    public String getReferenceNumberText() {
        return String.format("%s %s", STLabelProvider.getInstance().getStringValue("ref_num"),
                shipmentInfo.getCustomerReference());
    }

    /**
     * Selected rows show the reference number; unselected rows show the destination text in its
     * place.
     */
    public String getReferenceNumberTextRefreshedUi() {
        return shipmentInfo.isSelected()
                ? String.format("%s %s", STLabelProvider.getInstance().getStringValue("ref_num"),
                shipmentInfo.getCustomerReference())
                :getDestinationText();
    }

    /**
     * Receivers get "OSD ISSUE: YES" or "NO". Other roles get a label template whose %s is filled
     * with the ETA text: the pickup template for "Created" and the delivery template for every
     * other status. Statuses other than "Created" and "Picked Up" have a null interval, so they
     * show "--".
     */
    public String getEtaLabelText() {

        if (STUserPreference.getUserSwitchedRole().equals("receiver")) {
            return String.format("%s: %s",
                    STLabelProvider.getInstance().getStringValue("osd_issue").toUpperCase(),
                    shipmentInfo.getOsd() != null
                            ? STLabelProvider.getInstance().getStringValue("yes_text").toUpperCase()
                            : STLabelProvider.getInstance().getStringValue("no_text").toUpperCase());
        }

        if (shipmentInfo.getShipmentStatus().equals("Created")) {
            return String.format(STLabelProvider.getInstance().getStringValue("pickup_time_left"), getEtaText());
        } else {
            return String.format(STLabelProvider.getInstance().getStringValue("delivery_time_left"), getEtaText());
        }
    }

    /**
     * Uses the same templates as getEtaLabelText, but fills them from the current stop's ETA.
     */
    public String getStopEtaLabelText() {
        if (shipmentInfo.getShipmentStatus().equals("Created")) {
            return String.format(STLabelProvider.getInstance().getStringValue("pickup_time_left"), getStopEtaText());
        } else {
            return String.format(STLabelProvider.getInstance().getStringValue("delivery_time_left"), getStopEtaText());
        }
    }

    /**
     * The icon is tinted colorAccent, or colorText when the refreshed UI is on. Drivers get the
     * status icon and receivers a fixed receiver icon. Other roles with a mode get the pickup icon
     * for "pickup" and the in-transit icon for any other mode; without a mode they fall back to
     * the status icon.
     */
    public Drawable getStatusDrawable() {
        int colorId = R.color.colorAccent;
        if(STUserPreference.shouldUseRefreshedUi()) colorId = R.color.colorText;
        if (STUserPreference.getUserSwitchedRole().equals("driver")) {
            return getDrawableByStatus();

        } else if (STUserPreference.getUserSwitchedRole().equals("receiver")) {
            return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                    R.drawable.tab_receiver_john, colorId);
        } else if (shipmentInfo.getMode() != null) {  // non-driver

            if (shipmentInfo.getMode().equals("pickup")) {
                return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                        R.drawable.ic_pickup, colorId);
            } else {
                return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                        R.drawable.ic_intransit, colorId);
            }

        } else {
            return getDrawableByStatus();
        }
    }

    /**
     * "Created" gives the pickup icon and "Picked Up" the in-transit icon; any other status,
     * including null, gives the delivered icon.
     */
    private Drawable getDrawableByStatus() {
        int colorId = R.color.colorAccent;
        if(STUserPreference.shouldUseRefreshedUi()) colorId = R.color.colorText;
        if (shipmentInfo.getShipmentStatus() != null &&
                shipmentInfo.getShipmentStatus().equals("Created")) {
            return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                    R.drawable.ic_pickup, colorId);

        } else if (shipmentInfo.getShipmentStatus() != null &&
                shipmentInfo.getShipmentStatus().equals("Picked Up")) {
            return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                    R.drawable.ic_intransit, colorId);
        }

        return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                R.drawable.ic_delivered, colorId);
    }

    public int getStatusImageVisibility() {
        return View.VISIBLE;
    }

    /**
     * Visible when the company info has a non-empty S3 logo or, failing that, a non-empty plain
     * logo; with no company info or neither logo it is gone.
     */
    public int getStatusLayoutVisibility() {
        int visibility = View.GONE;
        if(shipmentInfo != null && shipmentInfo.getCompanyInfo() != null) {
            if(shipmentInfo.getCompanyInfo().getLogoS3() != null && !shipmentInfo.getCompanyInfo().getLogoS3().isEmpty()) {
                visibility = View.VISIBLE;
            } else if(shipmentInfo.getCompanyInfo().getLogo() != null && !shipmentInfo.getCompanyInfo().getLogo().isEmpty()) {
                visibility = View.VISIBLE;
            }
        }
        return visibility;
    }

    /**
     * A sequence number of 0 means the shipment has no sequence, so the label is hidden.
     */
    public int getSeqNbrLabelVisibility() {
        int visibility = View.VISIBLE;

        if (shipmentInfo.getSeqNbr() == 0) {
            visibility = View.GONE;
        }

        return visibility;
    }

    public String getSequenceNumberText() {
        return String.valueOf(shipmentInfo.getSeqNbr());
    }

    /**
     * getDateText and getTimeText each call getDateTime again and read the inner pair: first is
     * the date, second is the time. The outer title is not used here, and a null inner pair gives
     * "".
     */
    public String getDateText() {
        String text;
        Pair<String, Pair<String, String>> dateTime = getDateTime();
        if(dateTime.second != null) {
            text = dateTime.second.first;
        } else {
            text = "";
        }
        return text;
    }

    public String getTimeText() {
        String text;
        Pair<String, Pair<String, String>> dateTime = getDateTime();
        if(dateTime.second != null) {
            text = dateTime.second.second;
        } else {
            text = "";
        }

        return text;
    }

    /**
     * Returns (title label, (date, time)). The driver role gets the driver strings and the
     * receiver role the receipt or delivery strings; other roles get the consignee strings when a
     * mode is set, and the driver strings otherwise. The role is tested with isDriverSelectedRole
     * and isReceiverSelectedRole here, unlike the getUserSwitchedRole string comparisons
     * elsewhere.
     */
    public Pair<String, Pair<String, String>> getDateTime() {
        if (STUserPreference.isDriverSelectedRole(STMainApplication.getInstance().getApplicationContext())) {
            return getDriverDateTimeStrings();
        } else if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
            return getReceiverDateTimeStrings();
        } else {  // non-driver
            if (shipmentInfo.getMode() != null) {
                return getConsigneeDateTimeStrings();
            } else {
                return getDriverDateTimeStrings();
            }
        }
    }

    /**
     * Routes by role as getDateTime does, but for the end of the window; receivers always get two
     * empty strings.
     */
    public Pair<String, String> getEndDateTime() {
        if (STUserPreference.isDriverSelectedRole(STMainApplication.getInstance().getApplicationContext())) {
            return getDriverEndDateTimeStrings();
        } else if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
            return Pair.create("","");
        } else {  // non-driver
            if (shipmentInfo.getMode() != null) {
                return getConsigneeEndDateTimeStrings();
            } else {
                return getDriverEndDateTimeStrings();
            }
        }
    }


    /**
     * Once the receipt has an event date it shows the actual received time; before that it shows
     * the estimated delivery from the start of the delivery window.
     */
    private Pair<String, Pair<String, String>> getReceiverDateTimeStrings() {
        Pair<String, Pair<String, String>> titleDateTime;

        if (shipmentInfo.getReceipt() != null && shipmentInfo.getReceipt().getEventDt() != null) {
            String titleLbl = STLabelProvider.getInstance().getStringValue("actual_received");
            titleDateTime = Pair.create(titleLbl, STDateUtils.getDateTimeFormatted(shipmentInfo.getReceipt().getEventDt()));

        } else {
            String titleLbl = STLabelProvider.getInstance().getStringValue("estimated_delivery");
            titleDateTime = Pair.create(titleLbl, STDateUtils.getDateTimeFormatted(shipmentInfo.getDelivery().getStartDt()));
        }

        return titleDateTime;
    }

    /**
     * Mode "pickup" uses the pickup start and "delivery" uses the delivery start; any other mode
     * shows the actual delivery date.
     */
    private Pair<String, Pair<String, String>> getConsigneeDateTimeStrings() {
        Pair<String, Pair<String, String>> titleDateTime;

        if (shipmentInfo.getMode().equals("pickup")) {
            String titleLbl = STLabelProvider.getInstance().getStringValue("estimated_pickup");
            titleDateTime = Pair.create(titleLbl, STDateUtils.getDateTimeFormatted(shipmentInfo.getPickup().getStartDt()));

        } else if (shipmentInfo.getMode().equals("delivery")) {
            String titleLbl = STLabelProvider.getInstance().getStringValue("estimated_delivery");
            titleDateTime = Pair.create(titleLbl, STDateUtils.getDateTimeFormatted(shipmentInfo.getDelivery().getStartDt()));

        } else {
            String titleLbl = STLabelProvider.getInstance().getStringValue("actual_delivery");
            titleDateTime = Pair.create(titleLbl, STDateUtils.getDateTimeFormatted(shipmentInfo.getDelivery().getActualDeliveryDt()));
        }

        return titleDateTime;
    }

    /**
     * Unlike getConsigneeDateTimeStrings, an unknown mode gives an empty date and time instead of
     * the actual delivery date.
     */
    private Pair<String, String> getConsigneeEndDateTimeStrings() {
        Pair<String, String> dateTime;

        if (shipmentInfo.getMode().equals("pickup")) {
            dateTime = STDateUtils.getDateTimeFormatted(shipmentInfo.getPickup().getEndDt());
        } else if (shipmentInfo.getMode().equals("delivery")) {
            dateTime = STDateUtils.getDateTimeFormatted(shipmentInfo.getDelivery().getEndDt());
        } else {
            dateTime = Pair.create("", "");
        }

        return dateTime;
    }

    /**
     * When the action list is non-empty and has a slidable action, the title comes from that
     * action's label code, and the date comes from the pickup start when checkActionType returns
     * "PP" and from the delivery start otherwise. Without one, the status picks estimated pickup,
     * estimated delivery or actual delivery.
     */
    private Pair<String, Pair<String, String>> getDriverDateTimeStrings() {
        Pair<String, Pair<String, String>> titleDateTime;

        if (shipmentInfo.getActions() != null && !shipmentInfo.getActions().isEmpty() && shipmentInfo.hasSlidableAction()) {
            STShipmentAction currentAction = shipmentInfo.getSlidableAction();
            if (shipmentInfo.checkActionType(currentAction).equals("PP")) {
                String label = STShipmentUtils.getActionEstimatedDateDetailTitle(currentAction.getLabelCd());
                titleDateTime = Pair.create(label, STDateUtils.getDateTimeFormatted(shipmentInfo.getPickup().getStartDt()));

            } else {
                String label = STShipmentUtils.getActionEstimatedDateDetailTitle(currentAction.getLabelCd());
                titleDateTime = Pair.create(label, STDateUtils.getDateTimeFormatted(shipmentInfo.getDelivery().getStartDt()));
            }
        } else {
            if (shipmentInfo.getShipmentStatus().equals("Created")) {
                String titleLbl = STLabelProvider.getInstance().getStringValue("estimated_pickup");
                titleDateTime = Pair.create(titleLbl, STDateUtils.getDateTimeFormatted(shipmentInfo.getPickup().getStartDt()));

            } else if (shipmentInfo.getShipmentStatus().equals("Picked Up")) {
                String titleLbl = STLabelProvider.getInstance().getStringValue("estimated_delivery");
                titleDateTime = Pair.create(titleLbl, STDateUtils.getDateTimeFormatted(shipmentInfo.getDelivery().getStartDt()));

            } else {
                String titleLbl = STLabelProvider.getInstance().getStringValue("actual_delivery");
                titleDateTime = Pair.create(titleLbl, STDateUtils.getDateTimeFormatted(shipmentInfo.getDelivery().getActualDeliveryDt()));
            }
        }
        return titleDateTime;
    }

    /**
     * Differs from getDriverDateTimeStrings: a non-empty action list without a slidable action
     * gives empty strings instead of falling back to the status, and a slidable action uses its
     * own end date rather than a stop window.
     */
    private Pair<String, String> getDriverEndDateTimeStrings() {
        Pair<String, String> dateTime;

        if (shipmentInfo.getActions() != null && !shipmentInfo.getActions().isEmpty()) {
            if (shipmentInfo.hasSlidableAction()) {
                STShipmentAction currentAction = shipmentInfo.getSlidableAction();
                dateTime = STDateUtils.getDateTimeFormatted(currentAction.getEndDt());
            } else {
                dateTime = Pair.create("","");
            }
        } else {
            if (shipmentInfo.getShipmentStatus().equals("Created")) {
                dateTime = STDateUtils.getDateTimeFormatted(shipmentInfo.getPickup().getEndDt());

            } else if (shipmentInfo.getShipmentStatus().equals("Picked Up")) {
                dateTime = STDateUtils.getDateTimeFormatted(shipmentInfo.getDelivery().getEndDt());
            } else {
                dateTime = Pair.create("", "");
            }
        }
        return dateTime;
    }

    /**
     * There is no receiver branch, so receivers take the non-driver path, which depends on whether
     * the mode is set.
     */
    public String getLocalLocationName() {
        if (STUserPreference.isDriverSelectedRole(STMainApplication.getInstance().getApplicationContext())) {
            return getLocalLocationNameForDriver();
        } else {  // non-driver
            if (shipmentInfo.getMode() != null) {
                return getLocalLocationNameForConsignee();
            } else {
                return getLocalLocationNameForDriver();
            }
        }
    }

    /**
     * Mode "pickup" uses the pickup name; every other mode uses the delivery name.
     */
    private String getLocalLocationNameForConsignee() {

        String name;

        if (shipmentInfo.getMode().equals("pickup")) {
            name = shipmentInfo.getPickup().getName();
        } else if(shipmentInfo.getMode().equals("delivery")){
            name = shipmentInfo.getDelivery().getName();
        }else{
            name = shipmentInfo.getDelivery().getName();
        }
        return name;
    }

    /**
     * "Created" uses the pickup name; every other status uses the delivery name.
     */
    private String getLocalLocationNameForDriver() {
        String name;
        if (shipmentInfo.getShipmentStatus().equals("Created")) {
            name = shipmentInfo.getPickup().getName();
        } else if (shipmentInfo.getShipmentStatus().equals("Picked Up")) {
            name = shipmentInfo.getDelivery().getName();
        } else {
            name = shipmentInfo.getDelivery().getName();
        }
        return name;
    }

    /**
     * For the "Sense" solution it shows "SN" joined directly to the serial number, or the
     * no-sensor label. For "SenseTrack" it shows "SN: x | DRV: y", with not_assigned and pending
     * as placeholders; for example, serial "123" and no driver give "SN: 123 | DRV: " plus the
     * pending label. A null or any other solution gives the slide_to_load label. getCompanyConfig
     * itself is not null-checked.
     */
    public String getDestinationLabelText() {
        if (shipmentInfo.getCompanyConfig().getSolution() != null) {
            if (shipmentInfo.getCompanyConfig().getSolution().equals("Sense")) {
                if (shipmentInfo.getSensorInfo() != null && shipmentInfo.getSensorInfo().getSn() != null &&
                        !shipmentInfo.getSensorInfo().getSn().isEmpty()) {
                    return String.format("SN%s", shipmentInfo.getSensorInfo().getSn());
                } else {
                    return STLabelProvider.getInstance().getStringValue("no_sensor");
                }
            } else if (shipmentInfo.getCompanyConfig().getSolution().equals("SenseTrack")) {
                String snPart = (shipmentInfo.getSensorInfo() != null && shipmentInfo.getSensorInfo().getSn() != null &&
                        !shipmentInfo.getSensorInfo().getSn().isEmpty()) ?
                        String.format("SN: %s", shipmentInfo.getSensorInfo().getSn()) :
                        String.format("SN: %s", STLabelProvider.getInstance().getStringValue("not_assigned"));

                String drvPart = (shipmentInfo.getDriverInfo() != null && shipmentInfo.getDriverInfo().getName() != null &&
                        !shipmentInfo.getDriverInfo().getName().isEmpty()) ?
                        String.format("DRV: %s", shipmentInfo.getDriverInfo().getName()) :
                        String.format("DRV: %s", STLabelProvider.getInstance().getStringValue("pending"));

                return String.format("%s | %s", snPart, drvPart);
            }
        }

        return STLabelProvider.getInstance().getStringValue("slide_to_load");
    }

    public int getPickupDeliverySliderVisibility() {
        return  STShipmentUtils.getPickupDeliverySliderVisibility(shipmentInfo);
    }

    /**
     * The user's assignment-ack setting shows at most one control: with it on, the slider follows
     * STShipmentUtils and the button is GONE; with it off, the reverse.
     */
    public int getDriverAssignmentAckSliderVisibility() {
        return STUserPreference.getUserDetails().useAssignmentAckSlider() ?
                STShipmentUtils.getDriverAssignmentAckSliderVisibility(shipmentInfo) : View.GONE;
    }

    public int getDriverAssignmentAckButtonVisibility() {
        return STUserPreference.getUserDetails().useAssignmentAckSlider() ? View.GONE :
                STShipmentUtils.getDriverAssignmentAckButtonVisibility(shipmentInfo);
    }

    public STShipmentActiveAckSliderViewModel getShipmentActiveAckSliderViewModel() {
        return STShipmentUtils.getShipmentActiveAckSliderViewModel(shipmentInfo.getAcceptTimeoutFormatted());
    }

    /**
     * Sense shows reassign when a sensor serial is present and assign otherwise, and SenseTrack
     * shows the for-action label; these are uppercased, but the slide_to_load fallback is not.
     */
    public String getLoadSliderText() {
        if (shipmentInfo.getCompanyConfig().getSolution() != null) {
            if (shipmentInfo.getCompanyConfig().getSolution().equals("Sense")) {
                if (shipmentInfo.getSensorInfo() != null && shipmentInfo.getSensorInfo().getSn() != null &&
                        !shipmentInfo.getSensorInfo().getSn().isEmpty()) {
                    return STLabelProvider.getInstance().getStringValue("slide_to_reassign").toUpperCase();
                } else {
                    return STLabelProvider.getInstance().getStringValue("slide_to_assign").toUpperCase();
                }
            } else if (shipmentInfo.getCompanyConfig().getSolution().equals("SenseTrack")) {
                return STLabelProvider.getInstance().getStringValue("slide_for_action").toUpperCase();
            }
        }

        return STLabelProvider.getInstance().getStringValue("slide_to_load");
    }

    public String getReceiveSliderText() {
        return STLabelProvider.getInstance().getStringValue("slide_to_receive");
    }

    /**
     * Load and receive sliders follow the mode, "pickup" and "delivery" respectively; a null mode
     * hides both.
     */
    public int getLoadSliderVisibility(){
        return shipmentInfo.getMode() != null && shipmentInfo.getMode().equals("pickup") ? View.VISIBLE : View.GONE;
    }

    public int getReceiveSliderVisibility() {
        return shipmentInfo.getMode() != null && shipmentInfo.getMode().equals("delivery") ? View.VISIBLE : View.GONE;
    }

    /**
     * Priority: a slidable action's own label, then edit for receivers, then receive when the
     * company's pickup config sets pickupAsReceive, and otherwise pickup. Boolean.TRUE.equals
     * treats a null flag as false. The last two labels are not uppercased.
     */
    public String getPickupSliderText() {
        if (shipmentInfo.hasSlidableAction()) {
            STShipmentAction action = shipmentInfo.getSlidableAction();
            return STLabelProvider.getInstance().getStringValue(action.getLabelCd()).toUpperCase();
        }

        if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
            return STLabelProvider.getInstance().getStringValue("slide_to_edit").toUpperCase();
        }

        if (Boolean.TRUE.equals(shipmentInfo.getCompanyConfig().getPickup().getPickupAsReceive())) {
            return STLabelProvider.getInstance().getStringValue("slide_to_receive");
        }

        return STLabelProvider.getInstance().getStringValue("slide_to_pickup");
    }

    public String getDeliverySliderText() {
        return STLabelProvider.getInstance().getStringValue("slide_to_deliver");
    }

    /**
     * A slidable action forces the inside-pickup slider visible and hides the other three,
     * overriding the geofence result.
     */
    public int getInsideGeoFencePickupSliderVisibility() {
        if(shipmentInfo.hasSlidableAction()){
            return View.VISIBLE;
        }
        return getSlidersVisibility()[0];
    }

    public int getOutsideGeoFencePickupSliderVisibility() {
        if(shipmentInfo.hasSlidableAction()){
            return View.GONE;
        }
        return getSlidersVisibility()[2];
    }

    public int getInsideGeoFenceDeliverySliderVisibility() {
        if(shipmentInfo.hasSlidableAction()){
            return View.GONE;
        }
        return getSlidersVisibility()[1];
    }

    public int getOutsideGeoFenceDeliverySliderVisibility() {
        if(shipmentInfo.hasSlidableAction()){
            return View.GONE;
        }

        return getSlidersVisibility()[3];
    }

    // Order: inside pickup, inside delivery, outside pickup, outside delivery
    private int[] getSlidersVisibility() {
        // Every branch leaves exactly one of the four slots VISIBLE. Receivers always get inside
        // pickup. "Picked Up" gets inside delivery when the geofence is off or the location is
        // within radius, and outside delivery otherwise. "Created", and any other status including
        // null, get inside pickup or outside pickup the same way. The array is rebuilt on every
        // call, so each of the four getters runs the geofence check again.
        int[] visibilities = new int[4];

        if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
            visibilities[0] = View.VISIBLE;
            visibilities[1] = View.GONE;
            visibilities[2] = View.GONE;
            visibilities[3] = View.GONE;

        } else if (shipmentInfo.getShipmentStatus() != null &&
                shipmentInfo.getShipmentStatus().equals("Created")) {
            if(shipmentViewModelUtils.isGeoFenceEnabled(shipmentInfo)) {
                if (shipmentViewModelUtils.isInsideGeoFenceRadius(shipmentInfo, currentLocation)) {
                    visibilities[0] = View.VISIBLE;
                    visibilities[1] = View.GONE;
                    visibilities[2] = View.GONE;
                    visibilities[3] = View.GONE;
                } else {
                    visibilities[0] = View.GONE;
                    visibilities[1] = View.GONE;
                    visibilities[2] = View.VISIBLE;
                    visibilities[3] = View.GONE;
                }
            } else {
                visibilities[0] = View.VISIBLE;
                visibilities[1] = View.GONE;
                visibilities[2] = View.GONE;
                visibilities[3] = View.GONE;
            }

        } else if (shipmentInfo.getShipmentStatus() != null &&
                shipmentInfo.getShipmentStatus().equals("Picked Up")) {
            if(shipmentViewModelUtils.isGeoFenceEnabled(shipmentInfo)) {
                if (shipmentViewModelUtils.isInsideGeoFenceRadius(shipmentInfo, currentLocation)) {
                    visibilities[0] = View.GONE;
                    visibilities[1] = View.VISIBLE;
                    visibilities[2] = View.GONE;
                    visibilities[3] = View.GONE;
                } else {
                    visibilities[0] = View.GONE;
                    visibilities[1] = View.GONE;
                    visibilities[2] = View.GONE;
                    visibilities[3] = View.VISIBLE;
                }
            } else {
                visibilities[0] = View.GONE;
                visibilities[1] = View.VISIBLE;
                visibilities[2] = View.GONE;
                visibilities[3] = View.GONE;
            }
        } else {

            if(shipmentViewModelUtils.isGeoFenceEnabled(shipmentInfo)) {
                if (shipmentViewModelUtils.isInsideGeoFenceRadius(shipmentInfo, currentLocation)) {
                    visibilities[0] = View.VISIBLE;
                    visibilities[1] = View.GONE;
                    visibilities[2] = View.GONE;
                    visibilities[3] = View.GONE;
                } else {
                    visibilities[0] = View.GONE;
                    visibilities[1] = View.GONE;
                    visibilities[2] = View.VISIBLE;
                    visibilities[3] = View.GONE;
                }
            } else {
                visibilities[0] = View.VISIBLE;
                visibilities[1] = View.GONE;
                visibilities[2] = View.GONE;
                visibilities[3] = View.GONE;
            }
        }

        return visibilities;
    }

    /**
     * On the "active" tab, manual ordering with a driver sequence other than 0 and 999 gives
     * "driverSeq - number"; failing that, a non-zero sequence gives "seq - number", and otherwise
     * the bare shipment number. For example, driver sequence 3 and number "S100" give "3 - S100".
     * Other tabs always show the bare number.
     */
    public String getShipmentNbrWithSeq() {
        String value;
        // The order info is read even for tabs other than active, but it is used only on the
        // active tab, where it must be non-null.
        STShipmentOrderInfo orderInfo = STUserPreference.getShipmentOrderInfo(false);

        if(shipmentInfo.getTab() != null && shipmentInfo.getTab().equals("active")){

            if(orderInfo.getOrderBy() == STShipmentOrderBy.manual
                            && shipmentInfo.getDriverSeqNbr() != 0 && shipmentInfo.getDriverSeqNbr() != 999){
                value = String.format("%s - %s", shipmentInfo.getDriverSeqNbr(), shipmentInfo.getShipmentNbr());
            }else if(shipmentInfo.getSeqNbr() != 0) {
                value = String.format("%s - %s", shipmentInfo.getSeqNbr(), shipmentInfo.getShipmentNbr());
            } else {
                value = shipmentInfo.getShipmentNbr();
            }
        } else {
            value = shipmentInfo.getShipmentNbr();
        }

        return value;
    }

}
