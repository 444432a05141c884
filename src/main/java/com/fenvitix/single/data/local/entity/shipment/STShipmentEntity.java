/*
 * Holds one shipment as a Room row in the st_shipment table, with nested objects stored through
 * the two listed type converters, and also passes it between Android components as a Parcelable.
 * Most logic works out a state on each call instead of storing it: getShipmentStatus reads the
 * actual pickup and delivery dates, and getActions, getCurrentStop and getSlidableAction choose
 * the step to act on from the pre-pickup and pre-delivery action lists and the stops array.
 * getConfig, getCompConf, getNotifyEvent, getPinType and getPickupOrDeliveryObject combine that
 * step with the user's role from STUserPreference to choose configs, events and addresses.
 * Sorting, line-item totals, project summaries and geofence event checks build on the same fields.
 */
package com.fenvitix.single.data.local.entity.shipment;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.converter.shipment.STEventDateConverter;
import com.fenvitix.single.data.local.converter.shipment.STShipmentConverter;
import com.fenvitix.single.data.model.alert.STAlertInfo;
import com.fenvitix.single.data.model.consignee.STShipmentLocationEventInfo;
import com.fenvitix.single.data.model.date.STEventDate;
import com.fenvitix.single.data.model.shipment.gf.STShipmentEventLogDesc;
import com.fenvitix.single.data.model.shipment.gf.STShipmentStopGeoFenceEventDesc;
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentAction;
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress;
import com.fenvitix.single.data.model.shipment.info.STShipmentCompanyInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentElement;
import com.fenvitix.single.data.model.shipment.info.STShipmentEventLog;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemProject;
import com.fenvitix.single.data.model.shipment.info.STShipmentLocationDriverInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentOsd;
import com.fenvitix.single.data.model.shipment.info.STShipmentPin;
import com.fenvitix.single.data.model.shipment.info.STShipmentReceipt;
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation;
import com.fenvitix.single.data.model.shipment.info.STShipmentReference;
import com.fenvitix.single.data.model.shipment.info.STShipmentSensorAlertInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentSensorInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentSliderConfig;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.shipment.milkrun.key.STAddressGroupingKey;
import com.fenvitix.single.data.model.shipment.milkrun.key.STPreEventGroupingKey;
import com.fenvitix.single.data.model.shipment.milkrun.key.STStopGroupingKey;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy;
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.model.sss.config.STAppConfig;
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig;
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STLoaderUtils;
import com.fenvitix.single.utils.STUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Identity is _id alone: equals and hashCode use nothing else, so two copies with different
 * contents count as one entry in sets and maps. compareTo instead orders by a key chosen from
 * preferences, and it can return 0 for shipments with different ids, for example two shipments
 * with the same sequence number.
 */
@Entity(tableName = "st_shipment")
@TypeConverters({STShipmentConverter.class, STEventDateConverter.class})
public class STShipmentEntity implements Parcelable, Comparable<STShipmentEntity>{
    // Log tag for the date-parsing and quantity-parsing errors logged below.
    public static final String TAG = "STShipmentEntity";

    // Tab names. Within this class the tab field is only stored, parceled and returned, and it is
    // never compared with these values.
    public static final String TAB_COMPLETE = "complete";
    public static final String TAB_ACTIVE = "active";
    public static final String TAB_DISPATCH = "dispatch";
    // Starting value of driverSeqNbr. Under manual sorting, compareTo uses Integer.compare on
    // driverSeqNbr, so a shipment still at 999 sorts after any shipment given a lower manual
    // number, for example 3 before 999.
    public static final int DRIVER_SEQ_NBR_DEFAULT = 999;

    // Codes returned by checkActionType to say which action list holds an action. An action found
    // in neither list gives the empty string instead.
    public static final String ACTION_TYPE_PRE_PICKUP = "PP";
    public static final String ACTION_TYPE_PRE_DELIVERY = "PD";

    // getShipmentStatus returns only Created, Picked Up or Delivered. TENDER is not one of its
    // results.
    public static final String SHIPMENT_STATUS_CREATED = "Created";
    public static final String SHIPMENT_STATUS_TENDER = "TENDER";
    public static final String SHIPMENT_STATUS_PICKED_UP = "Picked Up";
    public static final String SHIPMENT_STATUS_DELIVERED = "Delivered";

    // The two labels getPinType can return.
    public static final String PIN_TYPE_PICKUP = "Pickup";
    public static final String PIN_TYPE_DELIVERY = "Delivery";

    // Returned by stopNonStopGroupingKey: Stop when getCurrentStop finds a stop with an action,
    // NoStop otherwise.
    public static final String STOP_NON_STOP_GROUPING_KEY_STOP = "Stop";
    public static final String STOP_NON_STOP_GROUPING_KEY_NO_STOP = "NoStop";

    // Values for mode. getMode reports delivery for a null mode, and most methods that read the
    // raw field treat null as delivery too. getPinType is the exception: it treats null as pickup.
    // getNotifyEvent can return the null as it is.
    public static final String MODE_PICKUP = "pickup";
    public static final String MODE_DELIVERY = "delivery";

    public static final String STAGER_SHIPMENT_ID_DEFAULT = "IKT13201114";

    // Primary key. It starts as "0" rather than null because hashCode and equals call methods on
    // _id directly.
    @PrimaryKey
    @NonNull
    private String _id = "0";
    private String houseRefNbr;
    private String trackingNbr;
    private String vol;
    private String wt;
    private String qty;
    // Flat date strings as stored. compareTo does not sort on these; it sorts on the start dates
    // nested in the pickup and delivery addresses.
    private String deliveryEndDt;
    private String deliveryStartDt;
    private String deliveryEnd;
    private String deliveryStart;
    private String pickupEndDt;
    private String pickupStartDt;
    private String pickupEnd;
    private String pickupStart;
    private String productDescription;
    private String commodity;
    private String customerReference;
    private String shipmentNbr;
    private String updated;
    private STEventDate created;
    private String loadType;
    private String status;
    private String company;
    private STShipmentAddress pickup;
    private STShipmentAddress delivery;
    // Top-level copies. getShipmentStatus reads the actual dates from the pickup and delivery
    // addresses instead, so these fields do not affect status.
    private String actualPickupDt;
    private String actualDeliveryDt;
    // Shipment-wide config. getConfig, isNoPickup, getShipmentCompanyConfig and the last branch of
    // getShipmentStatus call methods on it without a null check, so it has to be set before they
    // run, as provideShipment does. A stop or an action can carry its own config that takes its
    // place.
    private STSssCompanyConfig companyConfig;
    // Ordered route. The current stop is the first one whose action is non-empty, and the index
    // helpers find positions with equals.
    private STShipmentStop[] stops;
    private String profile;
    private String sensor;
    private STAlertInfo[] alerts;
    private String pin = "";
    private String equipmentNbr = "";
    private String equipmentIsoCode;
    private String cnseComment;
    private String originComment;
    private boolean milkrunGrouped;
    private String deliveryInstruction;
    private String pickupInstruction;
    // A plain string kept apart from the companyConfig object. No method here parses it.
    private String sssCompanyConfig;
    private String mode;

    private STShipmentPin pinReq;
    // Starts empty, but the Parcel constructor replaces it, and the result can be null if a null
    // list was written.
    private List<STShipmentLocationEventInfo> events = new ArrayList<>();
    private STShipmentLocationDriverInfo driverInfo;
    private STShipmentSensorInfo sensorInfo;

    // Sort key when ordering by sequence.
    private int seqNbr;
    private String location;
    private boolean complete;
    private String cfgId;
    private String tab;
    private List<STShipmentReference> references;
    private boolean isShipmentPending = false;
    private List<STShipmentElement> elements;
    private boolean isReceived = false;
    private String freightType;
    private STShipmentReceipt receipt;
    private STShipmentOsd osd;
    private boolean allowToEdit = true;
    private String contrIsoCode;
    private int pingFreq;
    private String wtUom;
    private String volUom;
    private STShipmentSliderConfig sliderCfg;
    private STShipmentSensorAlertInfo alertInfo;

    // Action lists that are checked before any stop. getActions prefers prePickup while it still
    // holds an action whose status is non-null and not done, and only then falls back to
    // preDelivery.
    private List<STShipmentAction> prePickup;
    private List<STShipmentAction> preDelivery;

    // Receiver locations. freightLocationsForFreightMode narrows them for outbound freight.
    private List<STShipmentReceiverLocation> locs;
    private String selectedLocId;

    private STShipmentCompanyInfo companyInfo;
    private String bolUrl;
    private String bolEsUrl;
    private String bolUrlUpdateDt;

    // Line items. The quantity totals count only items whose isRemoved is exactly FALSE, while the
    // project helpers look at every item.
    private List<STShipmentLineItem> items;

    private int unplugged;

    private int driverSeqNbr = DRIVER_SEQ_NBR_DEFAULT;

    private String chassisNbr;
    private String sealNbr;
    private boolean isPrePull;
    private String bayPos;
    private String palletCnt;
    // Three-state flag, so the parcel needs a separate byte value for null.
    private Boolean topFreight;
    private String loadName;
    private STPortAppointmentInfo portAppointment;

    private String clearTrackingStatus;

    // Event history. Geofence checks search it by matching description text.
    private List<STShipmentEventLog> eventLogs;

    private boolean assignmentAccepted;
    private String assignmentAcceptEndTime;

    // UI selection flag. It is written to the parcel, so it is carried when the object is passed
    // between components.
    private boolean selected = false;

    // Room builds rows through this constructor, because every other constructor is marked
    // @Ignore.
    public STShipmentEntity() {
    }

    // Other fields keep their initializers, so companyConfig and pickup stay null.
    // getShipmentStatus and the config lookups need both set before they can run.
    @Ignore
    public STShipmentEntity(String _id, String shipmentNbr, STShipmentAddress delivery) {
        this._id = _id;
        this.shipmentNbr = shipmentNbr;
        this.delivery = delivery;
    }

    // Same as the three-argument form but also sets quantity and load type. pickup and
    // companyConfig still start as null.
    @Ignore
    public STShipmentEntity(String _id, String shipmentNbr, String qty, String loadType,
                            STShipmentAddress delivery) {
        this._id = _id;
        this.shipmentNbr = shipmentNbr;
        this.qty = qty;
        this.loadType = loadType;
        this.delivery = delivery;
    }

    /**
     * Builds a minimal shipment in pickup mode with the given id, number and company config.
     */
    public static STShipmentEntity provideShipment(String shipmentId, String shipmentNbr,
                                                   STSssCompanyConfig companyConfig) {
        // Pickup mode makes the non-driver paths choose the pickup address and the pickup config.
        // The pickup and delivery addresses themselves are left null.
        STShipmentEntity shipmentEntity = new STShipmentEntity();
        shipmentEntity.setId(shipmentId);
        shipmentEntity.setShipmentNbr(shipmentNbr);
        shipmentEntity.setCompanyConfig(companyConfig);
        shipmentEntity.setMode(MODE_PICKUP);
        return shipmentEntity;
    }

    public String getId() {
        return _id;
    }

    public void setId(String id) {
        _id = id;
    }

    public String getHouseRefNbr() {
        return houseRefNbr;
    }

    public void setHouseRefNbr(String houseRefNbr) {
        this.houseRefNbr = houseRefNbr;
    }

    public String getTrackingNbr() {
        return trackingNbr;
    }

    public void setTrackingNbr(String trackingNbr) {
        this.trackingNbr = trackingNbr;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getWt() {
        return wt;
    }

    public void setWt(String wt) {
        this.wt = wt;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getDeliveryEndDt() {
        return deliveryEndDt;
    }

    public void setDeliveryEndDt(String deliveryEndDt) {
        this.deliveryEndDt = deliveryEndDt;
    }

    public String getDeliveryStartDt() {
        return deliveryStartDt;
    }

    public void setDeliveryStartDt(String deliveryStartDt) {
        this.deliveryStartDt = deliveryStartDt;
    }

    public String getDeliveryEnd() {
        return deliveryEnd;
    }

    public void setDeliveryEnd(String deliveryEnd) {
        this.deliveryEnd = deliveryEnd;
    }

    public String getDeliveryStart() {
        return deliveryStart;
    }

    public void setDeliveryStart(String deliveryStart) {
        this.deliveryStart = deliveryStart;
    }

    public String getPickupEndDt() {
        return pickupEndDt;
    }

    public void setPickupEndDt(String pickupEndDt) {
        this.pickupEndDt = pickupEndDt;
    }

    public String getPickupStartDt() {
        return pickupStartDt;
    }

    public void setPickupStartDt(String pickupStartDt) {
        this.pickupStartDt = pickupStartDt;
    }

    public String getPickupEnd() {
        return pickupEnd;
    }

    public void setPickupEnd(String pickupEnd) {
        this.pickupEnd = pickupEnd;
    }

    public String getPickupStart() {
        return pickupStart;
    }

    public void setPickupStart(String pickupStart) {
        this.pickupStart = pickupStart;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public String getShipmentNbr() {
        return shipmentNbr;
    }

    public void setShipmentNbr(String shipmentNbr) {
        this.shipmentNbr = shipmentNbr;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getLoadType() {
        return loadType;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public STShipmentAddress getPickup() {
        return pickup;
    }

    public void setPickup(STShipmentAddress pickup) {
        this.pickup = pickup;
    }

    public STShipmentAddress getDelivery() {
        return delivery;
    }

    public void setDelivery(STShipmentAddress delivery) {
        this.delivery = delivery;
    }

    public String getActualPickupDt() {
        return actualPickupDt;
    }

    public void setActualPickupDt(String actualPickupDt) {
        this.actualPickupDt = actualPickupDt;
    }

    public String getActualDeliveryDt() {
        return actualDeliveryDt;
    }

    public void setActualDeliveryDt(String actualDeliveryDt) {
        this.actualDeliveryDt = actualDeliveryDt;
    }

    public STSssCompanyConfig getCompanyConfig() {
        return companyConfig;
    }

    public void setCompanyConfig(STSssCompanyConfig companyConfig) {
        this.companyConfig = companyConfig;
    }

    public STShipmentStop[] getStops() {
        return stops;
    }

    public void setStops(STShipmentStop[] stops) {
        this.stops = stops;
    }

    // Unboxes the config's Boolean only after both null checks pass, so a missing config or a
    // missing flag reads as false.
    public boolean isAssignmentAckEnabled() {
        return this.companyConfig != null && this.companyConfig.getAssignmentAckEnabled() != null ? this.companyConfig.getAssignmentAckEnabled() : false;
    }

    public boolean isAssignmentAccepted() {
        return assignmentAccepted;
    }

    public void setAssignmentAccepted(boolean assignmentAccepted) {
        this.assignmentAccepted = assignmentAccepted;
    }

    public String getAssignmentAcceptEndTime() {
        return assignmentAcceptEndTime;
    }

    // A null or empty end time gives the no_timeout label. Otherwise the string is turned into an
    // event date, and the two parts of the Pair from STDateUtils are joined with one space.
    public String getAcceptTimeoutFormatted() {
        if (this.assignmentAcceptEndTime == null || this.assignmentAcceptEndTime.isEmpty()) {
            return STLabelProvider.label("no_timeout");
        }

        Pair<String, String> timeout = STDateUtils.getDateTimeFormatted(STDateUtils.getEventDateWithDateString(this.assignmentAcceptEndTime));
        return String.format("%s %s", timeout.first, timeout.second);
    }

    public void setAssignmentAcceptEndTime(String assignmentAcceptEndTime) {
        this.assignmentAcceptEndTime = assignmentAcceptEndTime;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getSensor() {
        return sensor;
    }

    public void setSensor(String sensor) {
        this.sensor = sensor;
    }

    public STAlertInfo[] getAlerts() {
        return alerts;
    }

    public void setAlerts(STAlertInfo[] alerts) {
        this.alerts = alerts;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getEquipmentNbr() {
        return equipmentNbr;
    }

    public void setEquipmentNbr(String equipmentNbr) {
        this.equipmentNbr = equipmentNbr;
    }

    public String getEquipmentIsoCode() {
        return equipmentIsoCode;
    }

    public void setEquipmentIsoCode(String equipmentIsoCode) {
        this.equipmentIsoCode = equipmentIsoCode;
    }

    public String getCnseComment() {
        return cnseComment;
    }

    public void setCnseComment(String cnseComment) {
        this.cnseComment = cnseComment;
    }

    public String getOriginComment() {
        return originComment;
    }

    public void setOriginComment(String originComment) {
        this.originComment = originComment;
    }

    public boolean isMilkrunGrouped() {
        return milkrunGrouped;
    }

    public void setMilkrunGrouped(boolean milkrunGrouped) {
        this.milkrunGrouped = milkrunGrouped;
    }

    public STShipmentPin getPinReq() {
        return pinReq;
    }

    public void setPinReq(STShipmentPin pinReq) {
        this.pinReq = pinReq;
    }

    // Works out status on every call; the status field is not read. The order of the tests
    // matters. Picked Up needs an actual pickup date and no actual delivery date. Any actual
    // delivery date means Delivered, even with no pickup date. Example: both dates set fails the
    // first test and returns Delivered at the second. Needs pickup and delivery non-null, and
    // companyConfig too when the third test is reached.
    public String getShipmentStatus() {
        if (this.pickup.getActualPickupDt() != null && this.delivery.getActualDeliveryDt() == null) {
            return SHIPMENT_STATUS_PICKED_UP;
        }

        if (this.delivery.getActualDeliveryDt() != null) {
            return SHIPMENT_STATUS_DELIVERED;
        }

        // Reached only when neither actual date is set. A pickup config mode of NO makes the
        // shipment count as picked up.
        if (this.companyConfig.getPickup() != null && this.companyConfig.getPickup() != null && this.companyConfig.getPickup().getMode() != null && this.companyConfig.getPickup().getMode().equals("NO")) {
            return SHIPMENT_STATUS_PICKED_UP;
        }

        return SHIPMENT_STATUS_CREATED;
    }

    // Returns a fixed English label chosen by role, tested in the order loader, warehouse loader,
    // warehouse receiver, driver; the first role that matches wins. Drivers get Delivered once
    // status is Picked Up or pickup mode is NO, and Picked Up otherwise, so a Delivered shipment
    // without mode NO also gives Picked Up. Any other role gets Load for pickup mode and Receive
    // for any other mode, including null.
    public String getShipmentOperation() {
        if (STUserPreference.isLoader()) {
            return "Picked Up";
        } else if (STUserPreference.isWhLoader()) {
            return "Picked Up from WH";
        } else if (STUserPreference.isWhReceiver()) {
            return "Received at WH";
        } else if (STUserPreference.isDriver()) {
            if ((getShipmentStatus()).equals(SHIPMENT_STATUS_PICKED_UP)) {
                return "Delivered";
            } else if ((this.companyConfig.getPickup() != null && this.companyConfig.getPickup().getMode() != null && this.companyConfig.getPickup().getMode().equals("NO"))) {
                return "Delivered";
            } else {
                return "Picked Up";
            }
        } else {
            if (this.mode != null && this.mode.equals(MODE_PICKUP)) {
                return "Load";
            } else {
                return "Receive";
            }
        }
    }

    public String getDeliveryInstruction() {
        return deliveryInstruction;
    }

    public void setDeliveryInstruction(String deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }

    public String getPickupInstruction() {
        return pickupInstruction;
    }

    public void setPickupInstruction(String pickupInstruction) {
        this.pickupInstruction = pickupInstruction;
    }

    public String getSssCompanyConfig() {
        return sssCompanyConfig;
    }

    public void setSssCompanyConfig(String sssCompanyConfig) {
        this.sssCompanyConfig = sssCompanyConfig;
    }

    // Applies the delivery default only through this getter. Code that reads the field directly
    // sees the null.
    public String getMode() {
        return mode == null ? MODE_DELIVERY : mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public List<STShipmentLocationEventInfo> getEvents() {
        return events;
    }

    public void setEvents(List<STShipmentLocationEventInfo> events) {
        this.events = events;
    }

    public STShipmentLocationDriverInfo getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(STShipmentLocationDriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public STShipmentSensorInfo getSensorInfo() {
        return sensorInfo;
    }

    public void setSensorInfo(STShipmentSensorInfo sensorInfo) {
        this.sensorInfo = sensorInfo;
    }

    public int getSeqNbr() {
        return seqNbr;
    }

    public void setSeqNbr(int seqNbr) {
        this.seqNbr = seqNbr;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public String getCfgId() {
        return cfgId;
    }

    public void setCfgId(String cfgId) {
        this.cfgId = cfgId;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public List<STShipmentReference> getReferences() {
        return references;
    }

    public void setReferences(List<STShipmentReference> references) {
        this.references = references;
    }

    public STEventDate getCreated() {
        return created;
    }

    public void setCreated(STEventDate created) {
        this.created = created;
    }

    public boolean isShipmentPending() {
        return isShipmentPending;
    }

    public void setShipmentPending(boolean shipmentPending) {
        isShipmentPending = shipmentPending;
    }

    public List<STShipmentElement> getElements() {
        return elements;
    }

    public void setElements(List<STShipmentElement> elements) {
        this.elements = elements;
    }

    public boolean isReceived() {
        return isReceived;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public STShipmentReceipt getReceipt() {
        return receipt;
    }

    public void setReceipt(STShipmentReceipt receipt) {
        this.receipt = receipt;
    }

    public STShipmentOsd getOsd() {
        return osd;
    }

    public void setOsd(STShipmentOsd osd) {
        this.osd = osd;
    }

    public boolean isAllowToEdit() {
        return allowToEdit;
    }

    public void setAllowToEdit(boolean allowToEdit) {
        this.allowToEdit = allowToEdit;
    }

    public String getContrIsoCode() {
        return contrIsoCode;
    }

    public void setContrIsoCode(String contrIsoCode) {
        this.contrIsoCode = contrIsoCode;
    }

    public int getPingFreq() {
        return pingFreq;
    }

    public void setPingFreq(int pingFreq) {
        this.pingFreq = pingFreq;
    }

    public String getWtUom() {
        return wtUom;
    }

    public void setWtUom(String wtUom) {
        this.wtUom = wtUom;
    }

    public String getVolUom() {
        return volUom;
    }

    public void setVolUom(String volUom) {
        this.volUom = volUom;
    }

    public STShipmentSliderConfig getSliderCfg() {
        return sliderCfg;
    }

    public void setSliderCfg(STShipmentSliderConfig sliderCfg) {
        this.sliderCfg = sliderCfg;
    }

    public STShipmentSensorAlertInfo getAlertInfo() {
        return alertInfo;
    }

    public void setAlertInfo(STShipmentSensorAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
    }

    public List<STShipmentAction> getPrePickup() {
        return prePickup;
    }

    public void setPrePickup(List<STShipmentAction> prePickup) {
        this.prePickup = prePickup;
    }

    public List<STShipmentAction> getPreDelivery() {
        return preDelivery;
    }

    public void setPreDelivery(List<STShipmentAction> preDelivery) {
        this.preDelivery = preDelivery;
    }

    public List<STShipmentReceiverLocation> getLocs() {
        return locs;
    }

    public void setLocs(List<STShipmentReceiverLocation> locs) {
        this.locs = locs;
    }

    public String getSelectedLocId() {
        return selectedLocId;
    }

    public void setSelectedLocId(String selectedLocId) {
        this.selectedLocId = selectedLocId;
    }

    public STShipmentCompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(STShipmentCompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<STShipmentLineItem> getItems() {
        return items;
    }

    public void setItems(List<STShipmentLineItem> items) {
        this.items = items;
    }

    public int getUnplugged() {
        return unplugged;
    }

    public void setUnplugged(int unplugged) {
        this.unplugged = unplugged;
    }

    public int getDriverSeqNbr() {
        return driverSeqNbr;
    }

    public void setDriverSeqNbr(int driverSeqNbr) {
        this.driverSeqNbr = driverSeqNbr;
    }

    public String getChassisNbr() {
        return chassisNbr;
    }

    public void setChassisNbr(String chassisNbr) {
        this.chassisNbr = chassisNbr;
    }

    public String getSealNbr() {
        return sealNbr;
    }

    public void setSealNbr(String sealNbr) {
        this.sealNbr = sealNbr;
    }

    public boolean isPrePull() {
        return isPrePull;
    }

    public void setPrePull(boolean prePull) {
        isPrePull = prePull;
    }

    public String getBayPos() {
        return bayPos;
    }

    public void setBayPos(String bayPos) {
        this.bayPos = bayPos;
    }

    public String getPalletCnt() {
        return palletCnt;
    }

    public void setPalletCnt(String palletCnt) {
        this.palletCnt = palletCnt;
    }

    public Boolean getTopFreight() {
        return topFreight;
    }

    public void setTopFreight(Boolean topFreight) {
        this.topFreight = topFreight;
    }

    public String getLoadName() {
        return loadName;
    }

    public void setLoadName(String loadName) {
        this.loadName = loadName;
    }

    public STPortAppointmentInfo getPortAppointment() {
        return portAppointment;
    }

    public void setPortAppointment(STPortAppointmentInfo portAppointment) {
        this.portAppointment = portAppointment;
    }

    public String getClearTrackingStatus() {
        return clearTrackingStatus;
    }

    public void setClearTrackingStatus(String clearTrackingStatus) {
        this.clearTrackingStatus = clearTrackingStatus;
    }

    public List<STShipmentEventLog> getEventLogs() {
        return eventLogs;
    }

    public void setEventLogs(List<STShipmentEventLog> eventLogs) {
        this.eventLogs = eventLogs;
    }

    public String getBolUrl() {
        return bolUrl;
    }

    public void setBolUrl(String bolUrl) {
        this.bolUrl = bolUrl;
    }

    public String getBolEsUrl() {
        return bolEsUrl;
    }

    public void setBolEsUrl(String bolEsUrl) {
        this.bolEsUrl = bolEsUrl;
    }

    public String getBolUrlUpdateDt() {
        return bolUrlUpdateDt;
    }

    public void setBolUrlUpdateDt(String bolUrlUpdateDt) {
        this.bolUrlUpdateDt = bolUrlUpdateDt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Classifies the first open action of whichever list getActions picks. When there is no open
    // action, null is passed on to checkActionType.
    public String getActionType(){
        return checkActionType(getSlidableAction());
    }

    // Membership uses the lists' contains, so it depends on STShipmentAction.equals. prePickup is
    // checked first, so an action that matches entries in both lists is reported as PP.
    public String checkActionType(STShipmentAction action) {
        if (this.prePickup != null && !this.prePickup.isEmpty() && this.prePickup.contains(action)) {
            return ACTION_TYPE_PRE_PICKUP;
        } else if (this.preDelivery != null && !this.preDelivery.isEmpty() && this.preDelivery.contains(action)) {
            return ACTION_TYPE_PRE_DELIVERY;
        } else {
            return "";
        }
    }

    // Returns prePickup while it has an action whose status is non-null and not done, ignoring
    // case. Failing that, it returns preDelivery under the same test, and otherwise null. Example:
    // prePickup all done and one open action in preDelivery returns preDelivery. An action with a
    // null status never counts as open.
    public List<STShipmentAction> getActions() {
        if (this.prePickup != null && !this.prePickup.isEmpty() && hasSlidableAction(this.prePickup)) {
            return this.prePickup;
        } else if (this.preDelivery != null && !this.preDelivery.isEmpty() && hasSlidableAction(this.preDelivery)) {
            return this.preDelivery;
        } else {
            return null;
        }
    }

    // Writes to prePickup while status is Created, and to preDelivery otherwise. An existing list
    // is cleared and refilled in place, so anyone holding that list sees the change. When the
    // field is null, the argument list itself is stored, and later calls then clear and refill the
    // caller's list.
    public void setActions(List<STShipmentAction> actions) {
        if (this.getShipmentStatus().equals(SHIPMENT_STATUS_CREATED)) {
            if (this.prePickup != null) {
                this.prePickup.clear();
                this.prePickup.addAll(actions);
            } else {
                this.prePickup = actions;
            }
        } else {
            if (this.preDelivery != null) {
                this.preDelivery.clear();
                this.preDelivery.addAll(actions);
            } else {
                this.preDelivery = actions;
            }
        }
    }

    // Returns the first action, in list order, whose status is non-null and not done, from the
    // list getActions chooses. getActions runs again on each use here and scans its lists again
    // each time.
    public STShipmentAction getSlidableAction() {
        if (getActions() != null && !getActions().isEmpty()) {
            for (STShipmentAction action : getActions()) {
                // equalsIgnoreCase, so statuses such as Done or DONE also count as finished.
                if (action.getStatus() != null && !action.getStatus().equalsIgnoreCase("done")) {
                    return action;
                }
            }
        }

        return null;
    }

    // Applies the same open-action test to the given list. A null or empty list gives null.
    public STShipmentAction getSlidableAction(List<STShipmentAction> actions) {
        if (actions != null && !actions.isEmpty()) {
            for (STShipmentAction action : actions) {
                if (action.getStatus() != null && !action.getStatus().equalsIgnoreCase("done")) {
                    return action;
                }
            }
        }

        return null;
    }

    // The caller must pass a non-null list. An empty list gives false.
    private boolean hasSlidableAction(List<STShipmentAction> actions) {
        for (STShipmentAction action : actions) {
            if (action.getStatus() != null && !action.getStatus().equalsIgnoreCase("done")) {
                return true;
            }
        }
        return false;
    }

    // Passes three gates in order. First, the list getActions picks must have an open action.
    // Second, that result is cancelled in one case described below. Third, when there are stops
    // and one of them is current, that stop's number decides. Example: a driver, status Created,
    // prePickup all done, an open preDelivery action, and a pickup config mode other than NO gives
    // false.
    public boolean hasSlidableAction() {
        List<STShipmentAction> actions = getActions();
        boolean searchSlidableAction = false;
        if (actions != null && !actions.isEmpty()) {
            for (STShipmentAction action : getActions()) {
                if (action.getStatus() != null && !action.getStatus().equalsIgnoreCase("done")) {
                    searchSlidableAction = true;
                    break;
                }
            }
        }
        // Cancels a pre-delivery action while the shipment is still Created, unless the role's
        // config mode is null or NO. For a driver in Created status that config is the pickup
        // config.
        if (searchSlidableAction && getActionType().equals(ACTION_TYPE_PRE_DELIVERY) && getShipmentStatus().equals(SHIPMENT_STATUS_CREATED) &&
                getShipmentCompanyConfig() != null && getShipmentCompanyConfig().getMode() != null && !getShipmentCompanyConfig().getMode().equals("NO")) {
            searchSlidableAction = false;
        }

        if (searchSlidableAction) {
            // Stops can only narrow the result. If there are stops but none is current, the open
            // action still counts.
            if (stops != null && stops.length > 0) {
                STShipmentStop stop = getCurrentStop();
                if (stop != null) {
                    // Only stop numbers 0 and 1000 still allow a slidable action
                    searchSlidableAction = stop.getStopNbr() == 0 || stop.getStopNbr() == 1000;
                }
            }
        }

        return searchSlidableAction;
    }

    // Unlike getActions, ties the list to status: Created uses prePickup, Picked Up uses
    // preDelivery, and Delivered or a list with no open action gives null. Example: Created with
    // prePickup all done returns null even when preDelivery has an open action, although
    // getSlidableAction would return that action.
    public STShipmentAction actionByShipmentStatus() {
        if (getShipmentStatus().equals(SHIPMENT_STATUS_CREATED) && prePickup != null && !prePickup.isEmpty() && hasSlidableAction(prePickup)) {
            return getSlidableAction(prePickup);
        } else if (getShipmentStatus().equals(SHIPMENT_STATUS_PICKED_UP) && preDelivery != null && !preDelivery.isEmpty() && hasSlidableAction(preDelivery)) {
            return getSlidableAction(preDelivery);
        } else {
            return null;
        }
    }

    // Returns the first stop, in array order, whose action string is non-null and non-empty. An
    // action of only spaces counts here but not in hasActiveStop.
    public STShipmentStop getCurrentStop() {
        if (stops != null) {
            for (STShipmentStop stop : stops) {
                if (stop.getAction() != null && !stop.getAction().isEmpty()) {
                    return stop;
                }
            }
        }

        return null;
    }

    // Trims the action before testing it, so a stop whose action is only spaces is ignored here,
    // unlike in getCurrentStop.
    public boolean hasActiveStop() {
        if (stops != null && stops.length > 0) {
            return !STUtils.filter(Arrays.asList(stops), stop -> stop.getAction() != null && !stop.getAction().trim().isEmpty()).isEmpty();
        }

        return false;
    }

    // Finds the current stop's position with equals and returns the first position that matches.
    // Returns -1 when there are no stops or no stop is current.
    public int indexOfCurrentStop() {
        if (stops != null && stops.length > 0) {
            STShipmentStop currentStop = getCurrentStop();
            if (currentStop != null) {
                for (int i = 0; i < stops.length; i++) {
                    if (stops[i].equals(currentStop)) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    // Returns -1 both when there is no current stop and when the current stop is the first one, at
    // index 0.
    public int indexOfPreviousStop() {
        int index = indexOfCurrentStop();
        return index > 0 ? (index - 1) : -1;
    }

    public STShipmentStop previousStop() {
        if (stops != null && stops.length > 0) {
            int previousStopIndex = indexOfPreviousStop();
            if (previousStopIndex != -1) {
                return stops[previousStopIndex];
            }
        }

        return null;
    }

    // Linear search with equals. Returns -1 for a null stop, a null or empty array, or no match.
    public int indexOfStop(STShipmentStop stop) {
        if (stops != null && stops.length > 0 && stop != null) {
            int nextStopIndex = 0;
            for (STShipmentStop stopItem : stops) {
                if (stopItem.equals(stop)) {
                    return nextStopIndex;
                }
                nextStopIndex++;
            }
        }

        return -1;
    }

    // Adds one only when the stop is found and is not the last. A stop that is not found keeps -1,
    // and the last stop keeps its own index. Example: with three stops, the stop at index 2 gives
    // 2.
    public int indexOfNextStop(STShipmentStop stop) {
        int nextStopIndex = indexOfStop(stop);
        if (stops != null && stops.length > 0) {
            if (nextStopIndex >= 0 && nextStopIndex < (stops.length - 1)) {
                nextStopIndex = nextStopIndex + 1;
            }
        }

        return nextStopIndex;
    }

    // Returns null only when there are no stops or the stop is not in the array. For the last stop
    // it returns that same array element, not null.
    public STShipmentStop nextStopForStop(STShipmentStop stop) {
        if (stops != null && stops.length > 0) {
            int nextStopIndex = indexOfNextStop(stop);
            if (nextStopIndex != -1 && nextStopIndex < stops.length) {
                return stops[nextStopIndex];
            }
        }

        return null;
    }

    public STShipmentStop firstStop() {
        if (stops != null && stops.length > 0) {
            return stops[0];
        }

        return null;
    }

    public STShipmentStop lastStop() {
        if (stops != null && stops.length > 0) {
            return stops[stops.length - 1];
        }

        return null;
    }

    // False when there are no stops. Otherwise only the last stop's delivered state counts,
    // whatever the earlier stops say.
    public boolean hasDeliveredLastStop() {
        STShipmentStop lastStop = lastStop();
        if (lastStop != null) {
            return lastStop.delivered();
        }

        return false;
    }

    public STAppConfig getConfig() {
        return getConfig(getCurrentStop());
    }

    // Role comes first: loader, warehouse loader and warehouse receiver get their role configs
    // directly, and the stop is ignored. The two warehouse roles fall back to STLoaderUtils
    // defaults when their config is unset. Otherwise the order is: the open slidable action's own
    // config (its action part), then the stop's config or the shipment's, then the default for the
    // role and status from getShipmentCompanyConfig.
    public STAppConfig getConfig(STShipmentStop stop) {
        if (STUserPreference.isLoader()) {
            return this.companyConfig.getLoad();
        } else if (STUserPreference.isWhLoader()) {
            return this.companyConfig.getWhLoad() != null ? this.companyConfig.getWhLoad() : STLoaderUtils.provideWhLoadDefaultConfig();
        } else if (STUserPreference.isWhReceiver()) {
            return this.companyConfig.getWhReceive() != null ? this.companyConfig.getWhReceive() : STLoaderUtils.provideWhReceiveDefaultConfig();
        }

        if (hasSlidableAction()) {
            STShipmentAction action = getSlidableAction();
            if (action != null && action.getConfig() != null) {
                return action.getConfig().getAction();
            } else {
                return getShipmentCompanyConfig();
            }
        } else if (stop != null) {
            // A stop without its own company config uses the shipment's config.
            STSssCompanyConfig stopConfig = stop.getCompanyConfig() != null ? stop.getCompanyConfig() : this.companyConfig;
            // Any stop action other than exactly Delivery, including Pickup, selects the pickup
            // config. The stop's action must be non-null here.
            if (stop.getAction().equals("Delivery")) {
                return stopConfig.getDelivery();
            } else {
                return stopConfig.getPickup();
            }
        } else {
            return getShipmentCompanyConfig();
        }
    }

    // Loader gets the load config. A driver gets the pickup config while status is Created and the
    // delivery config after that. Every other role, including the warehouse roles, goes by the raw
    // mode field, so a null mode gives delivery.
    private STAppConfig getShipmentCompanyConfig() {
        if (STUserPreference.isLoader()) {
            return this.companyConfig.getLoad();
        } else if (STUserPreference.isDriver()) {
            if ((getShipmentStatus()).equals(SHIPMENT_STATUS_CREATED)) {
                return this.companyConfig.getPickup();
            } else {
                return this.companyConfig.getDelivery();
            }
        } else {
            if (this.mode != null && this.mode.equals(MODE_PICKUP)) {
                return this.companyConfig.getPickup();
            } else {
                return this.companyConfig.getDelivery();
            }
        }
    }

    // Returns a whole company config, using the same order as getConfig but without the role
    // checks: the open action's config, then the stop's, then the shipment's. Every fallback ends
    // at companyConfig, so the result is non-null whenever that field is.
    public STSssCompanyConfig getCompConf(STShipmentStop stop) {
        if (hasSlidableAction()) {
            STShipmentAction action = getSlidableAction();
            if (action != null) {
                return action.getConfig() != null ? action.getConfig() : this.companyConfig;
            } else {
                return this.companyConfig;
            }
        } else if (stop != null) {
            return stop.getCompanyConfig() != null ? stop.getCompanyConfig() : this.companyConfig;
        } else {
            return this.companyConfig;
        }
    }

    // Chooses the event name in this order: the open action's action string; else the current
    // stop's action; else, for the selected driver role, pickup while Created and delivery after;
    // else the raw mode, which may be null. The driver check here calls isDriverSelectedRole with
    // the application instance, a different call from the isDriver used in getShipmentOperation.
    public String getNotifyEvent() {
        if (hasSlidableAction()) {
            STShipmentAction action = getSlidableAction();
            if (action != null) {
                return action.getAction();
            } else {
                return MODE_PICKUP;
            }
        } else {
            STShipmentStop stop = getCurrentStop();
            if (stop != null) {
                return stop.getAction();
            } else {
                if (STUserPreference.isDriverSelectedRole(STMainApplication.getInstance())) {
                    if ((getShipmentStatus()).equals(SHIPMENT_STATUS_CREATED)) {
                        return MODE_PICKUP;
                    } else {
                        return MODE_DELIVERY;
                    }
                } else {
                    return mode;
                }
            }
        }
    }

    // Returns the address to act at. For the selected driver role, the open action's list decides
    // first (PP gives pickup, anything else delivery). Next comes the current stop's action
    // (exactly Pickup gives pickup), and last the status (Created gives pickup). Other roles use
    // mode, with null counting as delivery. Example: a driver with no open action and a current
    // stop whose action is Delivery gets the delivery address.
    public STShipmentAddress getPickupOrDeliveryObject() {
        if (STUserPreference.isDriverSelectedRole(STMainApplication.getInstance())) {
            if (hasSlidableAction() && getSlidableAction() != null) {
                if (checkActionType(getSlidableAction()).equals(ACTION_TYPE_PRE_PICKUP)) {
                    return pickup;
                } else {
                    return delivery;
                }
            } else {
                STShipmentStop stop = getCurrentStop();
                if (stop != null) {
                    if (stop.getAction().equals("Pickup")) {
                        return pickup;
                    } else {
                        return delivery;
                    }
                } else {
                    if ((getShipmentStatus()).equals(SHIPMENT_STATUS_CREATED)) {
                        return pickup;
                    } else {
                        return delivery;
                    }
                }
            }
        } else {
            if (mode != null && mode.equals(MODE_PICKUP)) {
                return pickup;
            } else {
                return delivery;
            }
        }
    }

    // Uses only _id, matching equals. For any id the result is 961 plus _id.hashCode(), because 31
    // times 31 is 961.
    @Override
    public int hashCode() {
        int hash = 31;
        hash = hash * 31 + _id.hashCode();
        return hash;
    }

    // Exact class check, so an instance of a subclass never equals a base instance with the same
    // id.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return _id.equals(((STShipmentEntity) other)._id);
    }

    // Reads the sort key from preferences on every call. The refreshed-UI setting chooses between
    // the order-info preference and the older settings enum, which offer the same five keys under
    // different names. An unmatched key gives 0. All keys sort ascending. Shipment number uses
    // String.compareTo, so A10 sorts before A9.
    @Override
    public int compareTo(STShipmentEntity shipment) {
        int comparedValue = 0;
        // One formatter per comparison, shared by the two date helpers.
        SimpleDateFormat apiDateFormat = STDateUtils.getApiDateFormat();
        if (STUserPreference.shouldUseRefreshedUi()) {
            // Reads the order preference on each comparison, so a sort reads it once for every
            // pair it compares.
            STShipmentOrderBy shipmentSortBy = STUserPreference.getShipmentOrderInfo(false).getOrderBy();
            switch (shipmentSortBy) {
                case shipmentNbr:
                    comparedValue = this.shipmentNbr.compareTo(shipment.getShipmentNbr());
                    break;
                case pickupDate:
                    comparedValue = getPickupDateComparedValue(apiDateFormat, shipment);
                    break;
                case deliveryDate:
                    comparedValue = getDeliveryDateComparedValue(apiDateFormat, shipment);
                    break;
                case sequence:
                    // Integer.compare returns -1, 0 or 1 without subtracting. For example, seqNbr
                    // 2 against 10 gives -1.
                    comparedValue = Integer.compare(this.seqNbr, shipment.seqNbr);
                    break;
                case manual:
                    comparedValue = Integer.compare(this.driverSeqNbr, shipment.driverSeqNbr);
                    break;
                default:
                    break;
            }
        } else {
            // Older settings path, read with the application instance. Its pickupStartDt and
            // deliveryStartDt keys go to the same date helpers as the refreshed path.
            ST.ShipmentSort shipmentSortBy = STSettingPreference.getShipmentSortBy(STMainApplication.getInstance());
            switch (shipmentSortBy) {
                case shipmentNbr:
                    comparedValue = this.shipmentNbr.compareTo(shipment.getShipmentNbr());
                    break;
                case pickupStartDt:
                    comparedValue = getPickupDateComparedValue(apiDateFormat, shipment);
                    break;
                case deliveryStartDt:
                    comparedValue = getDeliveryDateComparedValue(apiDateFormat, shipment);
                    break;
                case sequence:
                    comparedValue = Integer.compare(this.seqNbr, shipment.seqNbr);
                    break;
                case manual:
                    comparedValue = Integer.compare(this.driverSeqNbr, shipment.driverSeqNbr);
                    break;
                default:
                    break;
            }
        }

        return comparedValue;
    }

    // Compares the pickup start dates parsed with the API format. If either side is missing or
    // fails to parse, the pair counts as equal (0), and a parse failure is logged. Example: 09:00
    // against 11:00 on the same day gives -1. Both shipments need a non-null pickup address.
    private int getPickupDateComparedValue(SimpleDateFormat apiDateFormat, STShipmentEntity shipment) {
        int comparedValue = 0;
        if (getPickup().getStartDt() != null && getPickup().getStartDt().getDate() != null
                && shipment.getPickup().getStartDt() != null && shipment.getPickup().getStartDt().getDate() != null) {
            try {
                Date pickupDate = apiDateFormat.parse(getPickup().getStartDt().getDate());
                Date shipmentPickupDate = apiDateFormat.parse(shipment.getPickup().getStartDt().getDate());
                if (pickupDate != null && shipmentPickupDate != null) {
                    comparedValue = Long.compare(pickupDate.getTime(), shipmentPickupDate.getTime());
                }
            } catch (ParseException e) {
                Log.e(TAG, "getPickupDateComparedValue: IKT-error parsing date", e);
            }
        }
        return comparedValue;
    }

    // Same rules as the pickup version, applied to the start dates of the delivery addresses.
    private int getDeliveryDateComparedValue(SimpleDateFormat apiDateFormat, STShipmentEntity shipment) {
        int comparedValue = 0;
        if (getDelivery().getStartDt() != null && getDelivery().getStartDt().getDate() != null
                && shipment.getDelivery().getStartDt() != null && shipment.getDelivery().getStartDt().getDate() != null) {
            try {
                Date deliveryDate = apiDateFormat.parse(getDelivery().getStartDt().getDate());
                Date shipmentDeliveryDate = apiDateFormat.parse(shipment.getDelivery().getStartDt().getDate());
                if (deliveryDate != null && shipmentDeliveryDate != null) {
                    comparedValue = Long.compare(deliveryDate.getTime(), shipmentDeliveryDate.getTime());
                }
            } catch (ParseException e) {
                Log.e(TAG, "getDeliveryDateComparedValue: IKT-error parsing date", e);
            }
        }
        return comparedValue;
    }

    // Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
    // position in both methods, or every later field is read from the wrong slot. profile,
    // freightType, receipt, the three bolUrl fields and the two assignment-acceptance fields are
    // not carried, so they come back as their defaults. Field initializers run first, so values
    // read here replace them.
    @Ignore
    protected STShipmentEntity(Parcel in) {
        _id = in.readString();
        houseRefNbr = in.readString();
        trackingNbr = in.readString();
        vol = in.readString();
        wt = in.readString();
        qty = in.readString();
        deliveryEndDt = in.readString();
        deliveryStartDt = in.readString();
        deliveryEnd = in.readString();
        deliveryStart = in.readString();
        pickupEndDt = in.readString();
        pickupStartDt = in.readString();
        pickupEnd = in.readString();
        pickupStart = in.readString();
        productDescription = in.readString();
        commodity = in.readString();
        customerReference = in.readString();
        shipmentNbr = in.readString();
        updated = in.readString();
        created = in.readParcelable(STEventDate.class.getClassLoader());
        loadType = in.readString();
        status = in.readString();
        company = in.readString();
        companyConfig = in.readParcelable(STSssCompanyConfig.class.getClassLoader());
        pickup = in.readParcelable(STShipmentAddress.class.getClassLoader());
        delivery = in.readParcelable(STShipmentAddress.class.getClassLoader());
        actualPickupDt = in.readString();
        actualDeliveryDt = in.readString();
        // createTypedArray returns null when a null array was written, so stops and alerts stay
        // nullable after the round trip.
        stops = in.createTypedArray(STShipmentStop.CREATOR);
        sensor = in.readString();
        alerts = in.createTypedArray(STAlertInfo.CREATOR);
        pin = in.readString();
        equipmentNbr = in.readString();
        equipmentIsoCode = in.readString();
        cnseComment = in.readString();
        originComment = in.readString();
        // Booleans travel as one byte, and any non-zero value reads as true.
        milkrunGrouped = in.readByte() != 0;
        deliveryInstruction = in.readString();
        pickupInstruction = in.readString();
        sssCompanyConfig = in.readString();
        mode = in.readString();
        // A null list written with writeTypedList comes back as null and replaces the empty
        // initial list.
        events = in.createTypedArrayList(STShipmentLocationEventInfo.CREATOR);
        driverInfo = in.readParcelable(STShipmentLocationDriverInfo.class.getClassLoader());
        sensorInfo = in.readParcelable(STShipmentSensorInfo.class.getClassLoader());
        seqNbr = in.readInt();
        pinReq = in.readParcelable(STShipmentPin.class.getClassLoader());
        location = in.readString();
        complete = in.readByte() != 0;
        cfgId = in.readString();
        tab = in.readString();
        references = in.createTypedArrayList(STShipmentReference.CREATOR);
        prePickup = in.createTypedArrayList(STShipmentAction.CREATOR);
        preDelivery = in.createTypedArrayList(STShipmentAction.CREATOR);
        isShipmentPending = in.readByte() != 0;
        elements = in.createTypedArrayList(STShipmentElement.CREATOR);
        isReceived = in.readByte() != 0;
        osd = in.readParcelable(STShipmentOsd.class.getClassLoader());
        allowToEdit = in.readByte() != 0;
        contrIsoCode = in.readString();
        pingFreq = in.readInt();
        wtUom = in.readString();
        volUom = in.readString();
        sliderCfg = in.readParcelable(STShipmentSliderConfig.class.getClassLoader());
        alertInfo = in.readParcelable(STShipmentSensorAlertInfo.class.getClassLoader());
        locs = in.createTypedArrayList(STShipmentReceiverLocation.CREATOR);
        selectedLocId = in.readString();
        companyInfo = in.readParcelable(STShipmentCompanyInfo.class.getClassLoader());
        items = in.createTypedArrayList(STShipmentLineItem.CREATOR);
        unplugged = in.readInt();
        driverSeqNbr = in.readInt();
        chassisNbr = in.readString();
        sealNbr = in.readString();
        isPrePull = in.readByte() != 0;
        bayPos = in.readString();
        palletCnt = in.readString();
        // 0 = null, 1 = true, anything else = false
        byte tmpTopFreight = in.readByte();
        topFreight = tmpTopFreight == 0 ? null : tmpTopFreight == 1;
        loadName = in.readString();
        portAppointment = in.readParcelable(STPortAppointmentInfo.class.getClassLoader());
        clearTrackingStatus = in.readString();
        eventLogs = in.createTypedArrayList(STShipmentEventLog.CREATOR);
        selected = in.readByte() != 0;
    }

    // Mirrors the Parcel constructor field for field, so any change to the order has to be made in
    // both methods.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(houseRefNbr);
        dest.writeString(trackingNbr);
        dest.writeString(vol);
        dest.writeString(wt);
        dest.writeString(qty);
        dest.writeString(deliveryEndDt);
        dest.writeString(deliveryStartDt);
        dest.writeString(deliveryEnd);
        dest.writeString(deliveryStart);
        dest.writeString(pickupEndDt);
        dest.writeString(pickupStartDt);
        dest.writeString(pickupEnd);
        dest.writeString(pickupStart);
        dest.writeString(productDescription);
        dest.writeString(commodity);
        dest.writeString(customerReference);
        dest.writeString(shipmentNbr);
        dest.writeString(updated);
        dest.writeParcelable(created, flags);
        dest.writeString(loadType);
        dest.writeString(status);
        dest.writeString(company);
        dest.writeParcelable(companyConfig, flags);
        dest.writeParcelable(pickup, flags);
        dest.writeParcelable(delivery, flags);
        dest.writeString(actualPickupDt);
        dest.writeString(actualDeliveryDt);
        dest.writeTypedArray(stops, flags);
        dest.writeString(sensor);
        dest.writeTypedArray(alerts, flags);
        dest.writeString(pin);
        dest.writeString(equipmentNbr);
        dest.writeString(equipmentIsoCode);
        dest.writeString(cnseComment);
        dest.writeString(originComment);
        dest.writeByte((byte) (milkrunGrouped ? 1 : 0));
        dest.writeString(deliveryInstruction);
        dest.writeString(pickupInstruction);
        dest.writeString(sssCompanyConfig);
        dest.writeString(mode);
        dest.writeTypedList(events);
        dest.writeParcelable(driverInfo, flags);
        dest.writeParcelable(sensorInfo, flags);
        dest.writeInt(seqNbr);
        dest.writeParcelable(pinReq, flags);
        dest.writeString(location);
        dest.writeByte((byte) (complete ? 1 : 0));
        dest.writeString(cfgId);
        dest.writeString(tab);
        dest.writeTypedList(references);
        dest.writeTypedList(prePickup);
        dest.writeTypedList(preDelivery);
        dest.writeByte((byte) (isShipmentPending ? 1 : 0));
        dest.writeTypedList(elements);
        dest.writeByte((byte) (isReceived ? 1 : 0));
        dest.writeParcelable(osd, flags);
        dest.writeByte((byte) (allowToEdit ? 1 : 0));
        dest.writeString(contrIsoCode);
        dest.writeInt(pingFreq);
        dest.writeString(wtUom);
        dest.writeString(volUom);
        dest.writeParcelable(sliderCfg, flags);
        dest.writeParcelable(alertInfo, flags);
        dest.writeTypedList(locs);
        dest.writeString(selectedLocId);
        dest.writeParcelable(companyInfo, flags);
        dest.writeTypedList(items);
        dest.writeInt(unplugged);
        dest.writeInt(driverSeqNbr);
        dest.writeString(chassisNbr);
        dest.writeString(sealNbr);
        dest.writeByte((byte) (isPrePull ? 1 : 0));
        dest.writeString(bayPos);
        dest.writeString(palletCnt);
        // Writes 2 for false so that 0 stays free to mean null.
        dest.writeByte((byte) (this.topFreight == null ? 0 : this.topFreight ? 1 : 2));
        dest.writeString(loadName);
        dest.writeParcelable(portAppointment, flags);
        dest.writeString(clearTrackingStatus);
        dest.writeTypedList(eventLogs);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    // Nothing written here is a file descriptor, so there are no special contents to report.
    @Override
    public int describeContents() {
        return 0;
    }

    // Required by Parcelable. It builds instances through the protected Parcel constructor.
    public static final Creator<STShipmentEntity> CREATOR = new Creator<STShipmentEntity>() {
        @Override
        public STShipmentEntity createFromParcel(Parcel in) {
            return new STShipmentEntity(in);
        }

        @Override
        public STShipmentEntity[] newArray(int size) {
            return new STShipmentEntity[size];
        }
    };

    // Starts from Delivery. A current stop decides first: exactly Delivery gives Delivery, and any
    // other action gives Pickup. Without a current stop, the switched role driver goes by status,
    // where only Picked Up gives Delivery, so a Delivered shipment gives Pickup. Other roles get
    // Delivery only when mode is exactly delivery, so a null mode gives Pickup.
    public String getPinType() {
        String pinType = PIN_TYPE_DELIVERY;
        STShipmentStop stop = getCurrentStop();
        if (stop != null) {
            if (stop.getAction().equals("Delivery")) {
                return pinType;
            } else {
                return PIN_TYPE_PICKUP;
            }
        } else {
            if (STUserPreference.getUserSwitchedRole().equals("driver")) {
                if ((getShipmentStatus()).equals(SHIPMENT_STATUS_PICKED_UP)) {
                    return pinType;
                } else {
                    return PIN_TYPE_PICKUP;
                }
            } else {
                if (mode != null && mode.equals(MODE_DELIVERY)) {
                    return pinType;
                } else {
                    return PIN_TYPE_PICKUP;
                }
            }
        }
    }

    // Built from values worked out at call time, so a key taken before a status change still
    // carries the old status.
    public STPreEventGroupingKey preEventGroupingKey() {
        return new STPreEventGroupingKey(getShipmentStatus(), getPickupOrDeliveryObject(), actionByShipmentStatus(), loadName);
    }

    // Uses getCurrentStop, so a shipment whose stops all have empty actions gives NoStop.
    public String stopNonStopGroupingKey() {
        STShipmentStop stop = getCurrentStop();
        if (stop != null) {
            return STOP_NON_STOP_GROUPING_KEY_STOP;
        } else {
            return STOP_NON_STOP_GROUPING_KEY_NO_STOP;
        }
    }

    // The stop part is null when no stop has an action.
    public STStopGroupingKey stopGroupingKey() {
        return new STStopGroupingKey(getShipmentStatus(), getCurrentStop(), loadName);
    }

    // Pairs status and load name with the address from getPickupOrDeliveryObject, so for a driver
    // the address can change as actions or stops progress.
    public STAddressGroupingKey addressGroupingKey() {
        return new STAddressGroupingKey(getShipmentStatus(), getPickupOrDeliveryObject(), loadName);
    }

    // Adds up q, parsed as int, for items whose isRemoved is exactly FALSE; a null isRemoved is
    // skipped just like TRUE. A null or empty q adds nothing. At the first value that fails to
    // parse, the loop stops and returns the sum so far. Example: q values 2, 3, x and 4 give 5.
    public int totalLineItemQty() {
        int totalQty = 0;
        if (items != null && !items.isEmpty()) {
            for (STShipmentLineItem item : items) {
                if (Boolean.FALSE.equals(item.isRemoved())) {
                    try {
                        if (item.getQ() != null && !item.getQ().isEmpty()) {
                            totalQty += Integer.parseInt(item.getQ());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "totalLineItemQty: IKT-error casting qty", e);
                        break;
                    }
                }
            }
        }

        return totalQty;
    }

    // Uses the same item filter as the q total. intValue drops any fraction. An exception ends the
    // loop and returns the partial sum. With no items the result is 0.
    public int totalLineItemInnerQty() {
        if (items != null && !items.isEmpty()) {
            int totalInnerQty = 0;
            for (STShipmentLineItem item : items) {
                if (Boolean.FALSE.equals(item.isRemoved())) {
                    try {
                        if (item.getInnerQty() != null) {
                            totalInnerQty += item.getInnerQty().intValue();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "totalLineItemInnerQty: IKT-error casting inner qty", e);
                        break;
                    }
                }
            }

            return totalInnerQty;
        }

        return 0;
    }

    // Takes the unit from the first item only, even if that item is removed, and defaults to
    // PIECES when that unit is null or empty.
    public String totalLineItemInnerQtyUom() {
        if (items != null && !items.isEmpty() && items.get(0).getInnerQtyUom() != null && !Objects.equals(items.get(0).getInnerQtyUom(), "")) {
            return items.get(0).getInnerQtyUom();
        } else {
            return "PIECES";
        }
    }

    // Same rules as the inner total, applied to outer quantities.
    public int totalLineItemOuterQty() {
        if (items != null && !items.isEmpty()) {
            int totalOuterQty = 0;
            for (STShipmentLineItem item : items) {
                if (Boolean.FALSE.equals(item.isRemoved())) {
                    try {
                        if (item.getOuterQty() != null) {
                            totalOuterQty += item.getOuterQty().intValue();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "totalLineItemOuterQty: IKT-error casting outer qty", e);
                        break;
                    }
                }
            }

            return totalOuterQty;
        }

        return 0;
    }

    // Unit of the first item's outer quantity, defaulting to PALLET when it is null or empty.
    public String totalLineItemOuterQtyUom() {
        if (items != null && !items.isEmpty() && items.get(0).getOuterQtyUom() != null && !Objects.equals(items.get(0).getOuterQtyUom(), "")) {
            return items.get(0).getOuterQtyUom();
        } else {
            return "PALLET";
        }
    }

    // Removes duplicates through a HashSet, so uniqueness follows STShipmentLineItemProject's
    // equals and hashCode, and the order of the returned list is not defined. Removed items are
    // included here, unlike in the quantity totals. Items with no project are skipped.
    public List<STShipmentLineItemProject> uniqueLineItemProjects() {
        Set<STShipmentLineItemProject> projectSet = new HashSet<>();

        if (items != null && !items.isEmpty()) {
            for (STShipmentLineItem lineItem : items) {
                if (lineItem.getProject() != null) {
                    projectSet.add(lineItem.getProject());
                }
            }
        }

        return new ArrayList<>(projectSet);
    }

    // True only with two or more distinct projects.
    public boolean multipleLineItemProjects() {
        return uniqueLineItemProjects().size() > 1;
    }

    // Empty string when there are no projects. For one project, its name, or an empty string if
    // the name is null. For more than one, the multiple_projects label.
    public String projectName() {
        List<STShipmentLineItemProject> projects = uniqueLineItemProjects();
        if (!projects.isEmpty()) {
            if (projects.size() == 1) {
                return projects.get(0).getProjectName() != null ? projects.get(0).getProjectName() : "";
            } else {
                return STLabelProvider.getInstance().getStringValue("multiple_projects");
            }
        }

        return "";
    }

    // Same three cases as projectName, using the project number.
    public String projectNumber() {
        List<STShipmentLineItemProject> projects = uniqueLineItemProjects();
        if (!projects.isEmpty()) {
            if (projects.size() == 1) {
                return projects.get(0).getProjectNumber() != null ? projects.get(0).getProjectNumber() : "";
            } else {
                return STLabelProvider.getInstance().getStringValue("multiple_projects");
            }
        }

        return "";
    }

    // Same three cases as projectName, using the location type.
    public String projectDestinationType() {
        List<STShipmentLineItemProject> projects = uniqueLineItemProjects();
        if (!projects.isEmpty()) {
            if (projects.size() == 1) {
                return projects.get(0).getLocationType() != null ? projects.get(0).getLocationType() : "";
            } else {
                return STLabelProvider.getInstance().getStringValue("multiple_projects");
            }
        }

        return "";
    }

    // With several projects, FCL wins when any project has movement type fcl in any letter case,
    // and it is returned in upper case. Otherwise the type comes from whichever project the set
    // put first, so that pick is not fixed. Example: LCL and fcl give FCL.
    public String projectMovementType() {
        List<STShipmentLineItemProject> projects = uniqueLineItemProjects();
        if (projects.isEmpty()) {
            return "";
        } else if (projects.size() == 1) {
            return projects.get(0).getMovementType() != null ? projects.get(0).getMovementType() : "";
        } else {
            List<STShipmentLineItemProject> fclMovementTypeProjects = new ArrayList<>(STUtils.filter(projects, project -> project.getMovementType() != null && project.getMovementType().equalsIgnoreCase("fcl")));
            if (!fclMovementTypeProjects.isEmpty()) {
                return "FCL";
            } else {
                return projects.get(0).getMovementType() != null ? projects.get(0).getMovementType() : "";
            }
        }
    }

    // Each of these three calls works out status again. Because getShipmentStatus returns a single
    // value, at most one of them is true.
    public boolean isCreated() {
        return getShipmentStatus().equals(SHIPMENT_STATUS_CREATED);
    }

    public boolean isPickedUp() {
        return getShipmentStatus().equals(SHIPMENT_STATUS_PICKED_UP);
    }

    public boolean isDelivered() {
        return getShipmentStatus().equals(SHIPMENT_STATUS_DELIVERED);
    }

    // Exact, case-sensitive match of a log's description against the enum's display name. With no
    // logs the result is false.
    public boolean hasEvent(STShipmentEventLogDesc eventType) {
        if (eventLogs != null && !eventLogs.isEmpty()) {
            List<STShipmentEventLog> logs = new ArrayList<>(STUtils.filter(eventLogs, eventLog -> eventLog.getEventDesc() != null && eventLog.getEventDesc().equals(eventType.getDisplayName())));
            return !logs.isEmpty();
        }

        return false;
    }

    // Same exact match, against a description the caller passes in.
    public boolean hasStopGeoFenceEvent(String eventDesc) {
        if (eventLogs != null && !eventLogs.isEmpty()) {
            List<STShipmentEventLog> logs = new ArrayList<>(STUtils.filter(eventLogs, eventLog -> eventLog.getEventDesc() != null && eventLog.getEventDesc().equals(eventDesc)));
            return !logs.isEmpty();
        }

        return false;
    }

    // Logging any one of these four events makes hasInTransitTriggerEvent true.
    private static final STShipmentEventLogDesc[] kIntransitGeoFenceEventTriggers = new STShipmentEventLogDesc[]{
            STShipmentEventLogDesc.pickupDeparting,
            STShipmentEventLogDesc.pickupLeaving,
            STShipmentEventLogDesc.deliveryApproaching,
            STShipmentEventLogDesc.deliveryArriving
    };

    // Logging either pickup departure event makes approachingAndArrivingDeliveryEventsAllowed
    // true.
    public static final STShipmentEventLogDesc[] kApproachingAndArrivingDeliveryEventsCheck = new STShipmentEventLogDesc[]{
            STShipmentEventLogDesc.pickupDeparting,
            STShipmentEventLogDesc.pickupLeaving
    };

    // Stop-level display names, compared with the first word of each log description.
    public static final STShipmentStopGeoFenceEventDesc[] kIntransitGeoFenceEventTriggersForStop = new STShipmentStopGeoFenceEventDesc[]{
            STShipmentStopGeoFenceEventDesc.departing,
            STShipmentStopGeoFenceEventDesc.leaving
    };

    // Stops at the first trigger it finds. Each hasEvent call scans eventLogs again, so one call
    // can scan the logs up to four times.
    public boolean hasInTransitTriggerEvent() {
        boolean hasInTransitTriggerEvent = false;
        for (STShipmentEventLogDesc eventDesc : kIntransitGeoFenceEventTriggers) {
            if (hasEvent(eventDesc)) {
                hasInTransitTriggerEvent = true;
                break;
            }
        }
        return hasInTransitTriggerEvent;
    }

    // Builds the list of display names on each call. A log matches when the first space-separated
    // token of its description equals one of the two names, whatever follows that token.
    public boolean hasInTransitTriggerEventForStop() {
        if (eventLogs != null && !eventLogs.isEmpty()) {
            final List<String> kEvents = new ArrayList<>();
            for (STShipmentStopGeoFenceEventDesc eventDesc : kIntransitGeoFenceEventTriggersForStop) {
                kEvents.add(eventDesc.getDisplayName());
            }

            // Matches on the first word of the event description
            List<STShipmentEventLog> logs = new ArrayList<>(STUtils.filter(eventLogs, eventLog -> {
                // Splits on a literal single space after only checking that the description is not
                // blank. A description with a leading space therefore has an empty first token and
                // never matches.
                return eventLog.getEventDesc() != null && !eventLog.getEventDesc().trim().equals("") && kEvents.contains(eventLog.getEventDesc().split(Pattern.quote(" "))[0]);
            }));

            return !logs.isEmpty();
        }

        return false;
    }

    // True once either pickup departure event is logged. It uses the same scan as
    // hasInTransitTriggerEvent over a shorter list.
    public boolean approachingAndArrivingDeliveryEventsAllowed() {
        boolean approachingAndArrivingDeliveryEventsAllowed = false;
        for (STShipmentEventLogDesc eventDesc : kApproachingAndArrivingDeliveryEventsCheck) {
            if (hasEvent(eventDesc)) {
                approachingAndArrivingDeliveryEventsAllowed = true;
                break;
            }
        }
        return approachingAndArrivingDeliveryEventsAllowed;
    }

    // The same mode NO test that getShipmentStatus uses to treat a shipment as picked up.
    // companyConfig must be non-null.
    public boolean isNoPickup() {
        if (companyConfig.getPickup() != null && companyConfig.getPickup().getMode() != null
                && companyConfig.getPickup().getMode().equals("NO")) {
            return true;
        } else {
            return false;
        }
    }

    // Uses exactly one source and never merges them: the OSD list of the app config from
    // getConfig, else the sss settings OSD list of the config from getCompConf, else that config's
    // own osds. All three are fetched before the choice, so getSss() must be non-null even when
    // the first list is used. Returns a new list, which is empty when every source is empty.
    public List<STAccessorialEvent> provideOsdList() {
        List<STAccessorialEvent> events = new ArrayList<>();
        List<STAccessorialEvent> configEvents = getConfig(getCurrentStop()).getOsdList();
        List<STAccessorialEvent> sssSettingsConfigEvents = getCompConf(getCurrentStop()).getSss().getOsd();
        List<STAccessorialEvent> companyConfigEvents = getCompConf(getCurrentStop()).getOsds();

        if (configEvents != null && !configEvents.isEmpty()) {
            events.addAll(configEvents);
        } else if (sssSettingsConfigEvents != null && !sssSettingsConfigEvents.isEmpty()) {
            events.addAll(sssSettingsConfigEvents);
        } else if (companyConfigEvents != null && !companyConfigEvents.isEmpty()) {
            events.addAll(companyConfigEvents);
        }

        return events;
    }

    // Joins name and city with a comma and a space when both are present; for example, name Depot
    // and city Springfield give Depot, Springfield. A null address or blank fields give an empty
    // string.
    private String geoFenceDesc(STShipmentAddress origDest) {
        String description = "";
        if (origDest != null) {
            if (origDest.getName() != null && !origDest.getName().isEmpty()) {
                description = origDest.getName();
            }
            if (origDest.getCity() != null && !origDest.getCity().isEmpty()) {
                if (!description.isEmpty()) {
                    description = String.format("%s, %s", description, origDest.getCity());
                } else {
                    description = origDest.getCity();
                }
            }
        }

        return description;
    }

    // When the display name has several space-separated words and the last one is Pickup or
    // Delivery, only the first word is kept, followed by that address's description. Example:
    // Arriving at Delivery gives Arriving Depot, Springfield. Any other name comes back unchanged.
    // An address with an empty description leaves a trailing space.
    public String geoFenceEventDesc(STShipmentEventLogDesc eventLogDesc) {
        String[] eventLogDescParts = eventLogDesc.getDisplayName().split(" ");
        if (eventLogDescParts.length > 1) {
            if (eventLogDescParts[eventLogDescParts.length - 1].equals("Pickup")) {
                return String.format("%s %s", eventLogDescParts[0], geoFenceDesc(pickup));
            } else if (eventLogDescParts[eventLogDescParts.length - 1].equals("Delivery")) {
                return String.format("%s %s", eventLogDescParts[0], geoFenceDesc(delivery));
            }
        }

        return eventLogDesc.getDisplayName();
    }

    // Modes other than outbound return the locs list itself, not a copy. Outbound keeps only
    // locations whose id is non-null and differs from the delivery address id. If the delivery
    // address has no id, every location is dropped. delivery must be non-null for outbound.
    public List<STShipmentReceiverLocation> freightLocationsForFreightMode(STFreightSelectionType freightSelectionType) {
        List<STShipmentReceiverLocation> xlocs = locs;

        if (freightSelectionType == STFreightSelectionType.outbound) {
            xlocs = new ArrayList<>(STUtils.filter(locs, loc -> loc.getI() != null && delivery.getAddrId() != null && !loc.getI().equals(delivery.getAddrId())));
        }

        return xlocs;
    }
}
