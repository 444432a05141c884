/*
 * View model for a step-by-step shipment update screen. setupShipmentUpdateInfo builds an
 * STShipmentUpdateInfo payload from the shipment, the current stop, the latest location and the
 * company config, stores it in sssInfo, and then calls setupListData. setupListData turns sssInfo
 * into a list of row objects and publishes it through mutableLiveDataList. Later edits (quantity,
 * exception, driver action, dimensions) change sssInfo and rebuild the list. Confirm validates the
 * entered values and emits one event naming the next screen. OSD photos are downloaded one after
 * another through osdPhotoDownloadCompleteLiveData, so setLatestLocation and setAlertInfoWrapper
 * must be called before the setup methods for their values to count.
 */
package com.fenvitix.single.ui.activity.sss.shipment;

import android.location.Location;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.date.STEventDate;
import com.fenvitix.single.data.model.image.STImageInfo;
import com.fenvitix.single.data.model.sensor.STScanAlertInfo;
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper;
import com.fenvitix.single.data.model.shipment.detail.STNavigationCoordinate;
import com.fenvitix.single.data.model.shipment.detail.STOsdPhotoDownloadHelper;
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailsMapsViewMode;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.data.model.shipment.info.STShipmentOsdPhoto;
import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.model.sss.STSssSignature;
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig;
import com.fenvitix.single.data.model.sss.config.TruckerEvent;
import com.fenvitix.single.data.model.sss.shipment.ButtonItem;
import com.fenvitix.single.data.model.sss.shipment.InstructionItem;
import com.fenvitix.single.data.model.sss.shipment.QuantityItem;
import com.fenvitix.single.data.model.sss.shipment.RightItem;
import com.fenvitix.single.data.model.sss.shipment.SelectionItem;
import com.fenvitix.single.data.model.sss.shipment.SwitchItem;
import com.fenvitix.single.data.model.sss.shipment.WeightAndDimensionItem;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo;
import com.fenvitix.single.data.repository.STPhotoRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.base.STBaseSssViewModel;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STShipmentUtils;
import com.fenvitix.single.utils.STSss;
import com.fenvitix.single.utils.STUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class STSssShipmentViewModel extends STBaseSssViewModel {

    public static final String TAG = "STSssShipmentViewModel";

    private STUser user;

    /**
     * Mixed row objects (QuantityItem, SwitchItem, RightItem and others) that setupListData clears
     * and refills. The same list instance is posted each time, so observers receive a reference to
     * it rather than a snapshot. setData swaps the instance that later rebuilds fill.
     */
    private List<Object> data = new ArrayList<>();
    private final MutableLiveData<List<Object>> mutableLiveDataList = new MutableLiveData<>();

    /**
     * One-shot result of onNextButtonClicked: either a success holding a coordinate, or an error
     * holding a translated message and no data.
     */
    private final STSingleLiveEvent<STResource<STNavigationCoordinate>> singleEventNavigation = new STSingleLiveEvent<>();

    /**
     * Passed into each SwitchItem so that the row itself records whether it is the
     * service-performed switch or the OSD switch.
     */
    public static final int SP_SWITCH_TAG = 114;
    public static final int OSD_SWITCH_TAG = 132;

    private boolean isOriginalSss = false;

    private boolean hideSp = true;
    /**
     * setupListData checks this before adding the exception row; nothing in this class changes it
     * from true.
     */
    private boolean allowException = true;

    /**
     * Read by setupShipmentUpdateInfo to fill lat/lon and to work out the geofence flag, so it
     * must be set before that call.
     */
    private Location latestLocation;

    /**
     * Sensor alerts for the scan. For the receiver role, a non-empty alert list takes priority
     * over every other way of deciding whether OSD is required.
     */
    private STScanAlertInfoWrapper alertInfoWrapper;

    private final STPhotoRepository photoRepository;

    /**
     * Serves two roles: each photo download source is attached to it, and it emits success(true)
     * once the whole download chain has finished.
     */
    private final MediatorLiveData<STResource<Boolean>> osdPhotoDownloadCompleteLiveData = new MediatorLiveData<>();

    /**
     * Downloaded OSD images, gathered across the chain and merged into the OSD photo list at the
     * end.
     */
    private final List<STImageInfo> osdImageList = new ArrayList<>();

    /**
     * Set to true when the download chain finishes; nothing in this class resets it.
     */
    private boolean osdPhotoDownloadCompleted = false;

    @Inject
    STSssShipmentViewModel(STUser user, STSssInfo sssInfo, STPhotoRepository photoRepository) {
        this.user = user;
        // The injected sssInfo is stored in the field inherited from the base view model, which
        // the rest of this class reads and mutates.
        this.sssInfo = sssInfo;
        this.photoRepository = photoRepository;
    }

    public LiveData<List<STShipmentEntity>> loadShipmentByIds(List<String> ids) {
        // Delegates to the shipment repository from the base class and returns its LiveData
        // unchanged.
        return getShipmentRepository().loadShipmentByIds(ids);
    }

    /**
     * Builds the update payload and the related sssInfo flags, then builds the rows. It must run
     * before anything that reads sssInfo.getUpdateShipmentInfo(), because every row builder and
     * OSD check reads quantity, weight and volume from that payload.
     */
    public void setupShipmentUpdateInfo() {
        // One timestamp feeds both the formatted date string and the event date, so the two always
        // describe the same instant.
        Date currentDate = new Date();

        sssInfo.setWithOriginalSss(false);
        sssInfo.setShipmentId(this.shipmentId);

        STShipmentUpdateInfo shipmentUpdateInfo = new STShipmentUpdateInfo();
        shipmentUpdateInfo.setName("");

        // Defaults the OSD config to "O" and replaces it with the company value only when that
        // value is non-empty. setupListData hides the OSD row for "H" and adds an "(optional)"
        // label for "O".
        sssInfo.setOsdConfig("O");
        if (companyConfig != null && companyConfig.getOsd() != null) {
            if (!companyConfig.getOsd().equals("")) {
                sssInfo.setOsdConfig(companyConfig.getOsd());
            }
        }

        // Weight, volume and line items are copied only when the weight/dimension entry is shown;
        // otherwise they are not set here.
        if (STSss.shouldShowWeightAndDimensionEntry(shipmentInfo.getConfig())) {
            shipmentUpdateInfo.setWt(shipmentInfo.getWt());
            shipmentUpdateInfo.setVol(shipmentInfo.getVol());

            sssInfo.setItems(shipmentInfo.getItems());
        }

        // A null or blank volume unit becomes "CBM"; for example "  " trims to "" and so is
        // replaced.
        String vUom = shipmentInfo.getVolUom();
        if (vUom == null) {
            vUom = "CBM";
        } else {
            if (vUom.trim().equals("")) {
                vUom = "CBM";
            }
        }
        shipmentUpdateInfo.setVolUom(vUom);

        // For the receiver role the quantity comes from the first non-empty source: receipt qty,
        // then actual delivery qty, then shipment qty. For example, a receipt qty of "" and an
        // actual delivery qty of "8" gives "8". Every other role uses the shipment qty directly.
        if (STUserPreference.isReceiverSelectedRole(context)) {
            if (shipmentInfo.getReceipt() != null && shipmentInfo.getReceipt().getQty() != null && !shipmentInfo.getReceipt().getQty().equals("")) {
                shipmentUpdateInfo.setQty(shipmentInfo.getReceipt().getQty());
            } else if (shipmentInfo.getDelivery() != null && shipmentInfo.getDelivery().getActualDeliveryQty() != null && !shipmentInfo.getDelivery().getActualDeliveryQty().equals("")) {
                shipmentUpdateInfo.setQty(shipmentInfo.getDelivery().getActualDeliveryQty());
            } else {
                shipmentUpdateInfo.setQty(shipmentInfo.getQty());
            }
        } else {
            shipmentUpdateInfo.setQty(shipmentInfo.getQty());
        }

        // The four counters start at zero for a new update.
        shipmentUpdateInfo.setDocument(0);
        shipmentUpdateInfo.setCargo(0);
        shipmentUpdateInfo.setSeal(0);
        shipmentUpdateInfo.setOther(0);
        shipmentUpdateInfo.setShipmentId(shipmentInfo.getId());

        // The formatted local time with the current UTC offset appended, so the receiving side can
        // tell which zone it was recorded in.
        String dateWithCurrentUtcString = STSss.DateFormat.operationDateFormat.format(currentDate) + STUtils.getCurrentUtcOffsetString();
        shipmentUpdateInfo.setDate(dateWithCurrentUtcString);

        STEventDate eventDate = STDateUtils.getEventDateWithDate(currentDate);
        shipmentUpdateInfo.setEventDt(eventDate);

        // The stop is re-read from preferences on every call. The stop branch below and the
        // quantity label in setupDriverSssData both depend on it.
        this.shipmentStop = STUserPreference.getCurrentShipmentStop(context);

        // Receivers always use the shipment operation as the event description. Other roles use
        // the stop's description and stop fields when a stop exists.
        if (STUserPreference.isReceiverSelectedRole(context)) {
            shipmentUpdateInfo.setEventDesc(shipmentInfo.getShipmentOperation());
        } else {
            if (shipmentStop != null) {
                Log.d(TAG, "setupShipmentUpdateInfo: IKT-this is a STOP operation, because there is a stop object");
                String stopId = shipmentStop.getStopId();
                // Falls back to the stop's _id when it has no stopId.
                if (stopId == null) {
                    stopId = shipmentStop.get_id();
                }
                shipmentUpdateInfo.setStopId(stopId);
                shipmentUpdateInfo.setStopType(shipmentStop.getStopType());
                shipmentUpdateInfo.setAction(shipmentStop.getAction());
                shipmentUpdateInfo.setEventDesc(shipmentStop.eventDesc());
                // The stop name is sent only when it is non-empty; otherwise the field is left
                // unset.
                if (shipmentStop.getName() != null) {
                    if (!shipmentStop.getName().equals("")) {
                        shipmentUpdateInfo.setStopName(shipmentStop.getName());
                    }
                }
                shipmentUpdateInfo.setStopMovement(shipmentStop.getMovement());
            } else {
                Log.d(TAG, "onCreate: IKT-this is nothing to do with stop..");
                shipmentUpdateInfo.setEventDesc(shipmentInfo.getShipmentOperation());
            }
        }

        // Coordinates are added only when a location is known; with no location the payload
        // carries no lat/lon.
        if (latestLocation != null) {
            shipmentUpdateInfo.setLat(String.valueOf(latestLocation.getLatitude()));
            shipmentUpdateInfo.setLon(String.valueOf(latestLocation.getLongitude()));
        }

        // Evaluated even when latestLocation is null; that case is left to STShipmentUtils.
        boolean insideGeofence = STShipmentUtils.isInsideGeoFenceRadius(latestLocation, shipmentInfo, shipmentStop);
        shipmentUpdateInfo.setInsideGeofence(insideGeofence);
        Log.d(TAG, "onCreate: IKT-shipmentUpdateInfo: " + shipmentUpdateInfo.toString());

        sssInfo.setUpdateShipmentInfo(shipmentUpdateInfo);

        Log.d(TAG, "setupShipmentUpdateInfo: IKT-sssInfo:" + sssInfo.toString());

        // Creates an empty photo list for each configured POD photo label, keyed by the label. If
        // two configs share a label, the later put replaces the earlier list.
        if (companyConfig != null) {
            if (companyConfig.getShptPhotos() != null) {
                if (companyConfig.getShptPhotos().size() > 0) {
                    for (STPodPhotoConfig podPhotoConfig : companyConfig.getShptPhotos()) {
                        ArrayList<String> photoList = new ArrayList<>();
                        sssInfo.getPodPhotoList().put(podPhotoConfig.getLabel(), photoList);
                    }
                }
            }
        }

        // Runs last, because the rows read the payload that was just stored.
        setupListData();
    }

    public LiveData<List<Object>> getListLiveData() {
        return mutableLiveDataList;
    }

    /**
     * Service performed is required unless the company sp setting is exactly "H". A null sp leaves
     * it required.
     */
    private void setupServicePerformed() {
        sssInfo.setServicePerformRequired(true);
        if (companyConfig.getSp() != null && companyConfig.getSp().equals("H")) {
            sssInfo.setServicePerformRequired(false);
        }
    }

    /**
     * Decides OSD for the receiver in this order. A config of "H" means not required. A non-empty
     * sensor alert list means sensor OSD. An existing shipment OSD means required, using a
     * converted copy. Otherwise the decision comes from comparing the entered values with the
     * shipment.
     */
    private void checkOsdForReceiver() {
        if (!sssInfo.getOsdConfig().equals("H")) {
            if (this.alertInfoWrapper != null && this.alertInfoWrapper.getSensorAlerts() != null) {
                if (this.alertInfoWrapper.getSensorAlerts().size() > 0) {
                    setupSensorAlertOsd();
                } else if (shipmentInfo.getOsd() != null) {
                    sssInfo.setOsdRequired(true);
                    sssInfo.setOsd(shipmentInfo.getOsd().toOsd());
                } else {
                    checkOsdForWeightAndDimension();
                }
            } else if (shipmentInfo.getOsd() != null) {
                sssInfo.setOsdRequired(true);
                sssInfo.setOsd(shipmentInfo.getOsd().toOsd());
            } else {
                checkOsdForWeightAndDimension();
            }
        } else {
            sssInfo.setOsdRequired(false);
        }
    }

    /**
     * Only the first alert's type decides the event. "dummy" selects the sensor-failed OSD and any
     * other type selects the sensor-alert OSD. The event is marked selected and OSD becomes
     * required.
     */
    private void setupSensorAlertOsd() {
        if (this.alertInfoWrapper != null && this.alertInfoWrapper.getSensorAlerts() != null) {
            if (this.alertInfoWrapper.getSensorAlerts().size() > 0) {
                STAccessorialEvent osd;
                STScanAlertInfo alertInfo = this.alertInfoWrapper.getSensorAlerts().get(0);
                if (alertInfo.getType().equals("dummy")) {
                    osd  = STAccessorialEvent.getSensorFailedOsd();
                } else {
                    osd  = STAccessorialEvent.getSensorAlertOsd();
                }

                osd.setSelected(true);

                sssInfo.setOsd(osd);
                sssInfo.setOsdRequired(true);
            }
        }
    }

    /**
     * Joins the readable text of every alert, each followed by a newline. With no alerts it
     * returns an empty string.
     */
    private String getOsdDescriptionFromAlerts() {
        StringBuilder osdDescription = new StringBuilder();

        if (this.alertInfoWrapper != null && this.alertInfoWrapper.getSensorAlerts() != null) {
            if (this.alertInfoWrapper.getSensorAlerts().size() > 0) {
                for (STScanAlertInfo alertInfo : this.alertInfoWrapper.getSensorAlerts()) {
                    osdDescription.append(STShipmentUtils.getUnderstandableSensorAlertText(alertInfo, shipmentInfo.getAlertInfo(), true));
                    osdDescription.append("\n");
                }
            }
        }

        return osdDescription.toString();
    }

    /**
     * OSD is required when the entered quantity is null or differs from the shipment quantity.
     * When the weight/dimension entry is shown, a differing weight or volume also makes it
     * required. The comparison is by string, so "10" against "10.0" counts as different. A config
     * of "H" always gives false.
     */
    private void checkOsdForWeightAndDimension() {
        boolean isOsdRequired = false;
        if (!sssInfo.getOsdConfig().equals("H")) {
            if (STSss.shouldShowWeightAndDimensionEntry(shipmentInfo.getConfig())) {
                if (sssInfo.getUpdateShipmentInfo().getQty() == null || !sssInfo.getUpdateShipmentInfo().getQty().equals(shipmentInfo.getQty())) {
                    isOsdRequired = true;
                } else if (sssInfo.getUpdateShipmentInfo().getWt() == null || !sssInfo.getUpdateShipmentInfo().getWt().equals(shipmentInfo.getWt())) {
                    isOsdRequired = true;
                } else if (sssInfo.getUpdateShipmentInfo().getVol() == null || !sssInfo.getUpdateShipmentInfo().getVol().equals(shipmentInfo.getVol())) {
                    isOsdRequired = true;
                }
            } else {
                if (sssInfo.getUpdateShipmentInfo().getQty() == null || !sssInfo.getUpdateShipmentInfo().getQty().equals(shipmentInfo.getQty())) {
                    isOsdRequired = true;
                }
            }
         }

        sssInfo.setOsdRequired(isOsdRequired);
    }

    /**
     * Rebuilds every row from scratch. The role-specific rows come first because they set the
     * signature and survey flags that the steps below read. The OSD decision is also recomputed on
     * each rebuild.
     */
    private void setupListData() {
        data.clear();

        if (STUserPreference.isDriverSelectedRole(context)) {
            setupDriverSssData();
        } else {
            setupConsigneeSssData();
        }

        // The signature flag is set by setupDriverSssData or setupConsigneeSssData just above. The
        // signer name is pre-filled from the delivery contact.
        if (sssInfo.getSignatureRequired()) {
            STSssSignature sig = new STSssSignature();
            sig.setName(shipmentInfo.getDelivery().getContactName());
            sssInfo.setSignature(sig);
        }

        // OSD
        if (STUserPreference.isReceiverSelectedRole(context)) {
            checkOsdForReceiver();
        } else {
            checkOsdForWeightAndDimension();
        }

        // No OSD row when the config is "H". Any other config gets the plain label, and "O" gets
        // the label with an "(optional)" suffix added.
        if (!sssInfo.getOsdConfig().equals("H")) {
            String osdText = getTranslation("osd_text");
            if (sssInfo.getOsdConfig().equals("O")) {
                osdText = String.format("%s (%s)", getTranslation("osd_text"), getTranslation("optional"));
            }
            String osdInstruction = getOsdConfigInstruction();
            data.add(new SwitchItem(osdText, sssInfo.getOsdRequired(), OSD_SWITCH_TAG, getTranslation("yes_text"), getTranslation("no_text"), osdInstruction));
        }

        // Receivers see a read-only weight row, showing the "na" translation when the weight is
        // null or empty, and never get the service-performed step.
        if (STUserPreference.isReceiverSelectedRole(context)) {
            String weight = getTranslation("na");
            if (shipmentInfo.getWt() != null && !shipmentInfo.getWt().equals("")) {
                weight = shipmentInfo.getWt();
            }
            data.add(new RightItem(getTranslation("weight"), weight));
            sssInfo.setServicePerformRequired(false);
        } else {
            setupServicePerformed();

            // The exception row appears only when the stop's company config lists exceptions. It
            // shows the placeholder until setupException stores a choice, and then shows that
            // choice's label.
            if (allowException) {
                if (shipmentInfo.getCompConf(shipmentStop).getSss().getExc() != null) {
                    if (shipmentInfo.getCompConf(shipmentStop).getSss().getExc().size() > 0) {
                        String exception = getTranslation("select_exception");
                        if (sssInfo.getException() != null) {
                            exception = getTranslation(sssInfo.getException().getLabelCd());
                        }
                        data.add(new SelectionItem(getTranslation("exception"), exception));
                    }
                }
            }

            String startDate = STDateUtils.getDateTimeFormattedString(shipmentInfo.getDelivery().getStartDt());
            String endDate = STDateUtils.getDateTimeFormattedString(shipmentInfo.getDelivery().getEndDt());

            data.add(new RightItem(getTranslation("deliery_start_dt"), startDate));
            data.add(new RightItem(getTranslation("delivery_end_dt"), endDate));
        }

        // The references row is added only when the shipment has at least one reference.
        if (shipmentInfo.getReferences() != null && shipmentInfo.getReferences().size() > 0) {
            data.add(new InstructionItem(getTranslation("references"), "", ""));
        }

        data.add(new InstructionItem(getTranslation("instruction"), "", ""));

        data.add(new ButtonItem(getTranslation("confirm").toUpperCase()));

        // LiveData.setValue must be called on the main thread, so every method that ends in
        // setupListData needs the same.
        mutableLiveDataList.setValue(data);
    }

    /**
     * Returns the company OSD instruction text, or null when any link in the chain is missing or
     * the text is empty.
     */
    private String getOsdConfigInstruction() {
        String osdInstruction = null;
        if (companyConfig != null) {
            if (companyConfig.getInstruction() != null) {
                if (companyConfig.getInstruction().getOsd() != null) {
                    if (!companyConfig.getInstruction().getOsd().equals("")) {
                        osdInstruction = companyConfig.getInstruction().getOsd();
                    }
                }
            }
        }

        return osdInstruction;
    }

    /**
     * Rows for non-driver roles. The signature and survey flags are only ever set to true here, so
     * a true left from an earlier rebuild stays. The quantity label depends on whether the mode is
     * "pickup".
     */
    private void setupConsigneeSssData() {
        if (companyConfig.getSignature() != null && !companyConfig.getSignature().equals("H")) {
            sssInfo.setSignatureRequired(true);
        }

        if (companyConfig.getSurvey() != null && !companyConfig.getSurvey().equals("H")) {
            sssInfo.setSurveyRequired(true);
        }

        if (shipmentInfo.getMode().equals("pickup")) {
            data.add(new QuantityItem(getTranslation("loaded_qty"), sssInfo.getUpdateShipmentInfo().getQty(), shipmentInfo.getLoadType()));
        } else {
            data.add(new QuantityItem(getTranslation("received_qty"), sssInfo.getUpdateShipmentInfo().getQty(), shipmentInfo.getLoadType()));
        }

        if (STSss.shouldShowWeightAndDimensionEntry(shipmentInfo.getConfig())) {
            Pair<Pair<String, String>, Pair<String, String>> labels = STSss.getWeightAndDimensionEntryTitle(shipmentInfo.getConfig());

            String wtVolInstruction = null;
            if (companyConfig != null) {
                if (companyConfig.getInstruction() != null) {
                    if (companyConfig.getInstruction().getWtVol() != null && !companyConfig.getInstruction().getWtVol().equals("")) {
                        wtVolInstruction = companyConfig.getInstruction().getWtVol();
                    }
                }
            }

            // A null weight unit is shown as "KGS". The weight and volume texts come from
            // String.valueOf, so an unset value is shown as the text "null".
            String wtUom = shipmentInfo.getWtUom();
            if (wtUom == null) {
                wtUom = "KGS";
            }
            WeightAndDimensionItem weightAndDimensionItem = new WeightAndDimensionItem(labels.first.first, labels.first.second, String.valueOf(sssInfo.getUpdateShipmentInfo().getWt()), wtUom.toUpperCase(), labels.second.first, labels.second.second, String.valueOf(sssInfo.getUpdateShipmentInfo().getVol()), sssInfo.getUpdateShipmentInfo().getVolUom().toUpperCase(), STSss.isWeightAndDimensionEntryMandatory(shipmentInfo.getConfig()), wtVolInstruction);
            data.add(weightAndDimensionItem);
        }
    }

    /**
     * Driver quantity label, in order of precedence. A stop with action "Pickup" gives pickup_qty,
     * and any other stop gives delivery_qty. Without a stop, sssInfo.isAction() gives the slidable
     * action label plus "quantity". Otherwise status "Created" gives received_qty when
     * pickupAsReceive is TRUE and pickup_qty if not, and any other status gives delivery_qty.
     */
    private void setupDriverSssData() {
        if (companyConfig.getSignature() != null && !companyConfig.getSignature().equals("H")) {
            sssInfo.setSignatureRequired(true);
        }

        if (companyConfig.getSurvey() != null && !companyConfig.getSurvey().equals("H")) {
            sssInfo.setSurveyRequired(true);
        }

        if (shipmentStop != null) {
            if (shipmentStop.getAction().equals("Pickup")) {
                data.add(new QuantityItem(getTranslation("pickup_qty"), sssInfo.getUpdateShipmentInfo().getQty(), shipmentInfo.getLoadType().toUpperCase()));
            } else {
                data.add(new QuantityItem(getTranslation("delivery_qty"), sssInfo.getUpdateShipmentInfo().getQty(), shipmentInfo.getLoadType().toUpperCase()));
            }
        } else {
            if (sssInfo.isAction()) {
                String title = String.format("%s %s", getTranslation(shipmentInfo.getSlidableAction().getLabelCd()), getTranslation("quantity"));
                data.add(new QuantityItem(title, sssInfo.getUpdateShipmentInfo().getQty(), shipmentInfo.getLoadType().toUpperCase()));
            } else {
                if (shipmentInfo.getShipmentStatus().equals("Created")) {
                    // Boolean.TRUE.equals treats a null pickupAsReceive as false.
                    if (Boolean.TRUE.equals(shipmentInfo.getCompConf(shipmentStop).getPickup().getPickupAsReceive())) {
                        data.add(new QuantityItem(getTranslation("received_qty"), sssInfo.getUpdateShipmentInfo().getQty(), shipmentInfo.getLoadType().toUpperCase()));
                    } else {
                        data.add(new QuantityItem(getTranslation("pickup_qty"), sssInfo.getUpdateShipmentInfo().getQty(), shipmentInfo.getLoadType().toUpperCase()));
                    }
                } else {
                    data.add(new QuantityItem(getTranslation("delivery_qty"), sssInfo.getUpdateShipmentInfo().getQty(), shipmentInfo.getLoadType().toUpperCase()));
                }
            }
        }

        if (STSss.shouldShowWeightAndDimensionEntry(shipmentInfo.getConfig())) {
            Pair<Pair<String, String>, Pair<String, String>> labels = STSss.getWeightAndDimensionEntryTitle(shipmentInfo.getConfig());

            String wtVolInstruction = null;
            if (companyConfig != null) {
                if (companyConfig.getInstruction() != null) {
                    if (companyConfig.getInstruction().getWtVol() != null && !companyConfig.getInstruction().getWtVol().equals("")) {
                        wtVolInstruction = companyConfig.getInstruction().getWtVol();
                    }
                }
            }

            WeightAndDimensionItem weightAndDimensionItem = new WeightAndDimensionItem(labels.first.first, labels.first.second, String.valueOf(sssInfo.getUpdateShipmentInfo().getWt()), (shipmentInfo.getWtUom() == null ? "KGS" : shipmentInfo.getWtUom()).toUpperCase(), labels.second.first, labels.second.second, String.valueOf(sssInfo.getUpdateShipmentInfo().getVol()), sssInfo.getUpdateShipmentInfo().getVolUom().toUpperCase(), STSss.isWeightAndDimensionEntryMandatory(shipmentInfo.getConfig()), wtVolInstruction);
            data.add(weightAndDimensionItem);
        }
    }

    /**
     * Summary rows plus a driver-action selector. Once an action is chosen, its selected child
     * (or, without a child, the action itself) sets the OSD flag. The action itself always sets
     * the service, signature, POD and survey flags. Both switches reuse the OSD instruction text.
     */
    private void setupOriginalSssData() {
        data.add(new RightItem(getTranslation("shipment_number"), shipmentInfo.getShipmentNbr()));
        data.add(new RightItem(getTranslation("num_of_peieces"), shipmentInfo.getQty()));
        data.add(new RightItem(getTranslation("total_weight"), shipmentInfo.getWt()));

        // The address parts are joined with single spaces; a null part appears as the text "null".
        String pickup = shipmentInfo.getPickup().getAddress() + " " + shipmentInfo.getPickup().getCity() + " " + shipmentInfo.getPickup().getState() + " " + shipmentInfo.getPickup().getZip();
        data.add(new RightItem(getTranslation("pickup"), pickup));

        String destination = shipmentInfo.getDelivery().getAddress() + " " + shipmentInfo.getDelivery().getCity() + " " + shipmentInfo.getDelivery().getState() + " " + shipmentInfo.getDelivery().getZip();
        data.add(new RightItem(getTranslation("destination_text"), destination));

        if (sssInfo.getDriverAction() != null) {
            if (sssInfo.getDriverAction().getSelectedChild() != null) {
                data.add(new SelectionItem(getTranslation("driver_action"), getTranslation(sssInfo.getDriverAction().getSelectedChild().getLabelCd())));
            } else {
                data.add(new SelectionItem(getTranslation("driver_action"), getTranslation(sssInfo.getDriverAction().getLabelCd())));
            }
        } else {
            data.add(new SelectionItem(getTranslation("driver_action"), getTranslation("select_action")));
        }

        if (sssInfo.getDriverAction() != null) {
            if (sssInfo.getDriverAction().getSelectedChild() != null) {
                sssInfo.setOsdRequired(sssInfo.getDriverAction().getSelectedChild().isOsd());
            } else {
                sssInfo.setOsdRequired(sssInfo.getDriverAction().isOsd());
            }

            sssInfo.setServicePerformRequired(sssInfo.getDriverAction().isSrvcRqrd());
            sssInfo.setSignatureRequired(sssInfo.getDriverAction().isSignature());
            sssInfo.setPodRequired(sssInfo.getDriverAction().isPod());
            sssInfo.setSurveyRequired(sssInfo.getDriverAction().isSurvey());

            if (sssInfo.getDriverAction().isSignature()) {
                STSssSignature sig = new STSssSignature();
                sig.setName(shipmentInfo.getDelivery().getContactName());
                sssInfo.setSignature(sig);
            }

            String osdInstruction = getOsdConfigInstruction();
            data.add(new SwitchItem(getTranslation("osd_text"), sssInfo.getOsdRequired(), OSD_SWITCH_TAG, getTranslation("yes_text"), getTranslation("no_text"), osdInstruction));
            data.add(new SwitchItem(getTranslation("sp_text"), sssInfo.getServicePerformRequired(), SP_SWITCH_TAG, getTranslation("yes_text"), getTranslation("no_text"), osdInstruction));
            data.add(new InstructionItem(getTranslation("instruction"), "", ""));

            data.add(new ButtonItem(getTranslation("confirm")));
        } else {
            data.add(new InstructionItem(getTranslation("instruction"), "", ""));
        }
    }

    /**
     * OSD becomes required when the entered quantity is null, empty, or not equal to the shipment
     * quantity. For example, an entered "9" against "10" gives true. The list is then rebuilt.
     */
    public void setupOsdRequired() {
        boolean isOsdRequired = false;

        if (sssInfo.getUpdateShipmentInfo().getQty() == null || sssInfo.getUpdateShipmentInfo().getQty().equals("")) {
            isOsdRequired = true;
        } else if (!sssInfo.getUpdateShipmentInfo().getQty().equals(shipmentInfo.getQty())) {
            isOsdRequired = true;
        }

        sssInfo.setOsdRequired(isOsdRequired);
        setupListData();
    }

    /**
     * Stores the chosen exception and rebuilds, so the exception row shows its label.
     */
    public void setupException(STAccessorialEvent exception) {
        sssInfo.setException(exception);
        setupListData();
    }

    public void setupDriverAction(TruckerEvent driverAction) {
        sssInfo.setDriverAction(driverAction);
        setupListData();
    }

    /**
     * Checks run in order and the first failure emits one toast event. Quantity must be non-null
     * and non-empty. Weight and volume are checked only when their entry is mandatory. An
     * exception without isFf turns off service, signature and survey, then goes straight to OSD or
     * to general notes.
     */
    public void onConfirmButtonTapped() {
        if (sssInfo.getUpdateShipmentInfo().getQty() == null) {
            toastInvalidQty();
        } else if (sssInfo.getUpdateShipmentInfo().getQty().equals("")) {
            toastInvalidQty();
        } else if (STSss.isWeightAndDimensionEntryMandatory(shipmentInfo.getConfig()) && sssInfo.getUpdateShipmentInfo().getWt() == null) {
            toastInvalidWeightAndDimension();
        } else if (STSss.isWeightAndDimensionEntryMandatory(shipmentInfo.getConfig()) && sssInfo.getUpdateShipmentInfo().getWt().equals("")) {
            toastInvalidWeightAndDimension();
        } else if (STSss.isWeightAndDimensionEntryMandatory(shipmentInfo.getConfig()) && sssInfo.getUpdateShipmentInfo().getVol() == null) {
            toastInvalidWeightAndDimension();
        } else if (STSss.isWeightAndDimensionEntryMandatory(shipmentInfo.getConfig()) && sssInfo.getUpdateShipmentInfo().getVol().equals("")) {
            toastInvalidWeightAndDimension();
        } else {
            if (sssInfo.getException() != null) {
                if (sssInfo.getException().isFf()) {
                    continueWithFullFlow();
                } else {
                    sssInfo.setServicePerformRequired(false);
                    sssInfo.setSignatureRequired(false);
                    sssInfo.setSurveyRequired(false);

                    if (sssInfo.getOsdRequired()) {
                        singleLiveEvent.setValue(STResource.success(ST.SssEvent.startOsdIssueActivity));
                    } else {
                        singleLiveEvent.setValue(STResource.success(ST.SssEvent.startGeneralNotesActivity));
                    }
                }
            } else {
                continueWithFullFlow();
            }
        }
    }

    /**
     * The message is a fixed English string and does not go through getTranslation.
     */
    private void toastInvalidWeightAndDimension() {
        singleLiveEvent.setValue(STResource.error("Please enter valid shipment weight and dimension", ST.SssEvent.showToast));
    }

    /**
     * The translated message is used as a format with one %s, which is filled with the label the
     * user saw. For example, a driver on a "Created" shipment gets the pickup_qty label.
     * Non-drivers get loaded_qty or received_qty depending on the mode.
     */
    private void toastInvalidQty() {
        String msg = getTranslation("enter_valid_qty");

        if (STUserPreference.isDriverSelectedRole(context)) {
            if (shipmentInfo.getShipmentStatus().equals("Created")) {
                msg = String.format(msg, getTranslation("pickup_qty"));
            } else {
                msg = String.format(msg, getTranslation("delivery_qty"));
            }
        } else {
            if (shipmentInfo.getMode().equals("pickup")) {
                msg = String.format(msg, getTranslation("loaded_qty"));
            } else {
                msg = String.format(msg, getTranslation("received_qty"));
            }
        }

        singleLiveEvent.setValue(STResource.error(msg, ST.SssEvent.showToast));
    }

    /**
     * Emits the first screen that applies, in this order: detail screen, OSD, service performed,
     * signature, survey, and general notes as the fallback.
     */
    private void continueWithFullFlow() {
        if (STSss.shouldShowDetailScreen(this.companyConfig)) {
            singleLiveEvent.setValue(STResource.success(ST.SssEvent.startDetailThemeActivity));
        } else if (sssInfo.getOsdRequired()) {
            singleLiveEvent.setValue(STResource.success(ST.SssEvent.startOsdIssueActivity));
        } else if (sssInfo.getServicePerformRequired()) {
            singleLiveEvent.setValue(STResource.success(ST.SssEvent.startServicePerformedActivity));
        } else if (sssInfo.getSignatureRequired()) {
            singleLiveEvent.setValue(STResource.success(ST.SssEvent.startSignatureActivity));
        } else if (sssInfo.getSurveyRequired()) {
            singleLiveEvent.setValue(STResource.success(ST.SssEvent.startSurveyActivity));
        } else {
            singleLiveEvent.setValue(STResource.success(ST.SssEvent.startGeneralNotesActivity));
        }
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    /**
     * A milkrun takes priority over the shipment number. The fixed fallback text is used only when
     * neither is available.
     */
    @Override
    public String getTitleText() {
        if (sssInfo.getMilkrunInfo() != null) {
            return getTranslation("milkrun_shipment");
        }

        if (shipmentInfo != null) {
            return shipmentInfo.getShipmentNbr();
        }

        return "Step-by-Step";
    }

    public STUser getUser() {
        return user;
    }

    public void setUser(STUser user) {
        this.user = user;
    }

    @Override
    public void onBackButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.SssEvent.onBackButtonClicked));
    }

    /**
     * Drivers navigate by status: "Created" goes to pickup and "Picked Up" goes to delivery. Other
     * roles navigate by mode, "pickup" or "delivery". A missing stop or missing lat/lng emits a
     * coordinate error, and any other status or mode emits navigation_not_available.
     */
    @Override
    public void onNextButtonClicked() {
        if (STUserPreference.isDriverSelectedRole(context)) {
            if (shipmentInfo.getShipmentStatus().equals("Created")) {
                // Navigate to Pickup
                if (shipmentInfo.getPickup() != null && shipmentInfo.getPickup().getLat() != null && shipmentInfo.getPickup().getLng() != null) {
                    STNavigationCoordinate navigationCoordinate = new STNavigationCoordinate(shipmentInfo.getPickup().getLat(), shipmentInfo.getPickup().getLng(), STShipmentDetailsMapsViewMode.pickup);
                    singleEventNavigation.setValue(STResource.success(navigationCoordinate));
                } else {
                    singleEventNavigation.setValue(STResource.error(getTranslation("shipment_has_no_coordinate"), null));
                }
            } else if (shipmentInfo.getShipmentStatus().equals("Picked Up")) {
                // Navigate for Delivery
                if (shipmentInfo.getDelivery() != null && shipmentInfo.getDelivery().getLat() != null && shipmentInfo.getDelivery().getLng() != null) {
                    STNavigationCoordinate navigationCoordinate = new STNavigationCoordinate(shipmentInfo.getDelivery().getLat(), shipmentInfo.getDelivery().getLng(), STShipmentDetailsMapsViewMode.delivery);
                    singleEventNavigation.setValue(STResource.success(navigationCoordinate));
                } else {
                    singleEventNavigation.setValue(STResource.error(getTranslation("shipment_has_no_coordinate"), null));
                }
            } else {
                singleEventNavigation.setValue(STResource.error(getTranslation("navigation_not_available"), null));
            }
        } else {
            if (shipmentInfo.getMode().equals("pickup")) {
                if (shipmentInfo.getPickup() != null && shipmentInfo.getPickup().getLat() != null && shipmentInfo.getPickup().getLng() != null) {
                    STNavigationCoordinate navigationCoordinate = new STNavigationCoordinate(shipmentInfo.getPickup().getLat(), shipmentInfo.getPickup().getLng(), STShipmentDetailsMapsViewMode.pickup);
                    singleEventNavigation.setValue(STResource.success(navigationCoordinate));
                } else {
                    singleEventNavigation.setValue(STResource.error(getTranslation("shipment_has_no_coordinate"), null));
                }
            } else if (shipmentInfo.getMode().equals("delivery")) {
                if (shipmentInfo.getDelivery() != null && shipmentInfo.getDelivery().getLat() != null && shipmentInfo.getDelivery().getLng() != null) {
                    STNavigationCoordinate navigationCoordinate = new STNavigationCoordinate(shipmentInfo.getDelivery().getLat(), shipmentInfo.getDelivery().getLng(), STShipmentDetailsMapsViewMode.delivery);
                    singleEventNavigation.setValue(STResource.success(navigationCoordinate));
                } else {
                    singleEventNavigation.setValue(STResource.error(getTranslation("shipment_has_no_coordinate"), null));
                }
            } else {
                singleEventNavigation.setValue(STResource.error(getTranslation("navigation_not_available"), null));
            }
        }
    }

    public STSingleLiveEvent<STResource<STNavigationCoordinate>> getSingleEventNavigation() {
        return singleEventNavigation;
    }

    public Location getLatestLocation() {
        return latestLocation;
    }

    public void setLatestLocation(Location latestLocation) {
        this.latestLocation = latestLocation;
    }

    /**
     * Must be set before setupListData for receivers, because checkOsdForReceiver reads it.
     */
    public void setAlertInfoWrapper(STScanAlertInfoWrapper alertInfoWrapper) {
        this.alertInfoWrapper = alertInfoWrapper;
    }


    /**
     * Prefers the S3 photo list when it is non-empty, then the plain list, and returns null when
     * both are empty. The caller has to make sure the shipment OSD is non-null.
     */
    private List<STShipmentOsdPhoto> getShipmentOsdPhotos() {
        List<STShipmentOsdPhoto> photos = null;

        if (shipmentInfo.getOsd().getPhotosS3() != null && shipmentInfo.getOsd().getPhotosS3().size() > 0) {
            photos = shipmentInfo.getOsd().getPhotosS3();
        } else {
            if (shipmentInfo.getOsd().getPhotos() != null) {
                if (shipmentInfo.getOsd().getPhotos().size() > 0) {
                    photos = shipmentInfo.getOsd().getPhotos();
                }
            }
        }

        return photos;
    }

    /**
     * Collects names that are non-null and not "" or "nul" (ignoring case) and starts the
     * sequential download. If every name is dropped, the chain finishes at once with
     * success(true). When the shipment has no OSD photos at all, no completion event is emitted.
     */
    public void loadOsdPhotos() {
        if (shipmentInfo != null) {
            if (shipmentInfo.getOsd() != null) {
                List<STShipmentOsdPhoto> osdPhotos = getShipmentOsdPhotos();
                if (osdPhotos != null) {
                    if (osdPhotos.size() > 0) {
                        List<STOsdPhotoDownloadHelper> osdPhotoDownloadHelperList = new ArrayList<>();
                        for (STShipmentOsdPhoto osdPhoto : osdPhotos) {
                            if (osdPhoto.getName() != null) {
                                if (!osdPhoto.getName().equalsIgnoreCase("") && !osdPhoto.getName().equalsIgnoreCase("nul")) {
                                    STOsdPhotoDownloadHelper osdPhotoDownloadHelper = new STOsdPhotoDownloadHelper(osdPhoto.getName(), false);
                                    osdPhotoDownloadHelperList.add(osdPhotoDownloadHelper);
                                }
                            }
                        }

                        proceedOsdPhotoDownload(osdPhotoDownloadHelperList);
                    }
                }
            }
        }
    }

    /**
     * Starts the first helper that is not yet downloaded and returns; that download's callback
     * calls this method again. With helpers A, B and C the order is A, then B, then C, and then
     * the completion branch runs.
     */
    private void proceedOsdPhotoDownload(List<STOsdPhotoDownloadHelper> photoDownloadHelperList) {
        boolean shouldProceed = false;

        for (STOsdPhotoDownloadHelper helper : photoDownloadHelperList) {
            if (!helper.getDownloaded()) {
                shouldProceed = true;
                downloadOsdPhoto(helper, photoDownloadHelperList);
                break;
            }
        }

        if (!shouldProceed) {
            osdPhotoDownloadCompleted = true;
            osdPhotoDownloadCompleteLiveData.setValue(STResource.success(true));
            setupOsdWithDownloadedPhoto();
        }
    }

    /**
     * Keeps existing OSD photo entries that do not contain "https" and appends the path of each
     * downloaded image. This only has an effect once sssInfo holds an OSD, for example after
     * checkOsdForReceiver has copied the shipment OSD.
     */
    private void setupOsdWithDownloadedPhoto() {
        if (osdImageList.size() > 0) {
            if (sssInfo != null) {
                if (sssInfo.getOsd() != null) {
                    List<String> photos = new ArrayList<>();
                    if (sssInfo.getOsd().getPhotos() != null) {
                        for (String photo : sssInfo.getOsd().getPhotos()) {
                            if (!photo.contains("https")) {
                                photos.add(photo);
                            }
                        }
                    }

                    for (STImageInfo imageInfo : osdImageList) {
                        photos.add(imageInfo.getPath());
                    }

                    sssInfo.getOsd().setPhotos(photos);
                }
            }
        }
    }

    /**
     * The downloaded string is wrapped in an STImageInfo only when it is non-null. The helper is
     * marked downloaded either way, so a failed photo does not stop the chain. The callback runs
     * for every value the source emits, and the first value already advances to the next helper.
     */
    private void downloadOsdPhoto(STOsdPhotoDownloadHelper photoDownloadHelper, List<STOsdPhotoDownloadHelper> photoDownloadHelperList) {
        String token = STUserPreference.getToken(context);

        LiveData<STResource<String>> photoLiveData = photoRepository.loadOsdPhoto(token, photoDownloadHelper.getName());
        osdPhotoDownloadCompleteLiveData.addSource(photoLiveData, bitmapResource -> {
            if (bitmapResource != null) {
                if (bitmapResource.getData() != null) {
                    STImageInfo imageInfo = new STImageInfo(null, bitmapResource.getData(), "OS&D Photo");
                    osdImageList.add(imageInfo);
                }
            }

            photoDownloadHelper.setDownloaded(true);
            proceedOsdPhotoDownload(photoDownloadHelperList);
        });
    }

    public MediatorLiveData<STResource<Boolean>> getOsdPhotoDownloadCompleteLiveData() {
        return osdPhotoDownloadCompleteLiveData;
    }

    public STPhotoRepository getPhotoRepository() {
        return photoRepository;
    }

    public STShipmentDimensionWrapper provideDimensionWrapper() {
        return new STShipmentDimensionWrapper(provideDimension(), true, false);
    }

    /**
     * Returns the first stored line item. With none stored, it builds one from the shipment
     * quantity and load type, "Meter", and the payload's volume unit, using "CBM" when that unit
     * is null or blank.
     */
    public STShipmentLineItem provideDimension() {
        if (getSssInfo().getItems() != null) {
            if (getSssInfo().getItems().size() > 0) {
                return getSssInfo().getItems().get(0);
            }
        }

        return new STShipmentLineItem(shipmentInfo.getQty(), shipmentInfo.getLoadType(), "Meter", sssInfo.getUpdateShipmentInfo().getVolUom() == null ? "CBM" : sssInfo.getUpdateShipmentInfo().getVolUom().trim().equals("") ? "CBM" : sssInfo.getUpdateShipmentInfo().getVolUom());
    }

    /**
     * Wraps the single edited dimension in a one-item list, so both edit paths share
     * onItemsUpdated.
     */
    public void onDimensionUpdated(STShipmentDimensionWrapper dimensionWrapper) {
        List<STShipmentLineItem> items = new ArrayList<>();
        items.add(dimensionWrapper.getDimension());
        onItemsUpdated(items);
    }

    /**
     * Items must be non-empty, because the volume unit is taken from the first item and get(0)
     * throws on an empty list. Quantity and volume become the totals across all items. The rebuild
     * then recomputes OSD against the new totals.
     */
    public void onItemsUpdated(List<STShipmentLineItem> items) {
        sssInfo.setItems(items);
        sssInfo.getUpdateShipmentInfo().setQty(String.valueOf(STShipmentUtils.getTotalQty(items)));
        sssInfo.getUpdateShipmentInfo().setVol(STShipmentUtils.getTotalVolumeString(items));
        sssInfo.getUpdateShipmentInfo().setVolUom(items.get(0).getVUom());

        setupListData();
    }
}
