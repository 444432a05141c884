/*
 * Drives the screen where a pickup, delivery, load or receive is recorded for one shipment, for
 * one stop of a shipment, or for a batch of milkrun shipments. Per-company config decides which
 * rows appear; the rows are built into the shared `data` list and published through `liveData`.
 * Typed values, chosen containers, photo counts, time and location all collect in one
 * `STShipmentUpdateInfo` payload. Photos are stored through the photo repository. When the slider
 * or continue button is used, `validateAllModels` checks the mandatory rows. The operation is then
 * sent online, queued offline or handed to the SSS steps through the shared `sssInfo`, and the
 * activity is told what to do next through one-shot events. Set the shipment, stop or milkrun
 * context and call `initiateUpdateInfo` before building rows, because most methods read
 * `shipmentUpdateInfo` without creating it.
 */
package com.fenvitix.single.ui.activity.shipment.operation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Log;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.reward.STRewardInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailButtonItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailInputItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailLabelItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailPhotoItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentSelection;
import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.model.sss.STSssSignature;
import com.fenvitix.single.data.model.sss.config.STAppConfig;
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.pod.STPodCategory;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.handler.STPodUploadHandler;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.handler.STReviewHandler;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.base.STBaseViewModel;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STContainerUtil;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STDocumentRecognizer;
import com.fenvitix.single.utils.STNetworkUtils;
import com.fenvitix.single.utils.STPodUtils;
import com.fenvitix.single.utils.STShipmentUtils;
import com.fenvitix.single.utils.STSss;
import com.fenvitix.single.utils.STUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class STShipmentOperationViewModel extends STBaseViewModel {
    public static final String TAG = "STShipmentOprViewModel";
    /**
     * Input-type keys for input rows. A row built with one of these keys as its input type is
     * routed by `updateInputItem` and `updateShipmentUpdateInfo(type, value)` to the matching
     * payload field. The equipment row is built with the literal "equipmentNbr", which equals
     * `INPUT_EQUIPMENT_NBR`, so it routes too.
     */
    private static final String INPUT_LOADER = "Loader";
    private static final String INPUT_QUANTITY = "Quantity";
    public static final String INPUT_EQUIPMENT_NBR = "equipmentNbr";
    private static final String INPUT_CONTAINER_SIZE = "containerSize";
    private static final String INPUT_CONTAINER_TYPE = "containerType";
    public static final String POD_OSD = "OSD";
    public static final String POD_TNT = "TNT";
    /**
     * Photo caps per pod type. `getMaxPodAllowed` returns `MAX_POD_DOCUMENT` (3) for "Document"
     * and `MAX_POD_OTHER` (5) for every other type.
     */
    public static final int MAX_POD_DOCUMENT = 3;
    public static final int MAX_POD_CARGO = 5;
    public static final int MAX_POD_SEAL = 5;
    public static final int MAX_POD_OTHER = 5;
    /**
     * Id remembered by `loadShipment`. It is only exposed through its getter and setter.
     */
    private String shipmentId;
    private STUser user;
    private Context context;
    /**
     * File kept for the activity through its getter and setter. Nothing else in this class reads
     * it.
     */
    private File podFile;
    private final STShipmentRepository shipmentRepository;
    private final STShipmentPhotoRepository photoRepository;
    private STRewardInfo rewardInfo;
    /**
     * The milkrun shipment being sent right now. `processShipmentMilkrunOperation` sets it,
     * `updateShipment` builds the milkrun payload from it without a stop, and the milkrun
     * photo-count branch copies its quantity into the payload.
     */
    private STShipmentEntity currentShipmentInfo;

    /**
     * The single shipment the screen works on, set by the caller. Row builders, photo setup, the
     * quantity checks and `continueWithRobSteps` read it directly, so it must be set before those
     * run outside milkrun mode.
     */
    private STShipmentEntity shipmentInfo;
    /**
     * When non-null, the screen records a stop operation. Rows come from the stop's company
     * config, and photos are filed under the operation "StopOperationPickup" or
     * "StopOperationDelivery", chosen by the stop's action.
     */
    private STShipmentStop shipmentStop;
    /**
     * Injected state shared with the SSS steps. This class writes into it the payload, the current
     * shipment, the milkrun info, the theme, a signature and the required-step flags, and it reads
     * the OSD, services and POD photos from it.
     */
    private STSssInfo sssInfo;

    private LiveData<STShipmentEntity> shipmentInfoLiveData;

    /**
     * Last known device location, set from outside. When it is null, the payload gets the latitude
     * and longitude strings "NAN", and the geofence check is handed a null location.
     */
    private Location latestLocation;
    /**
     * The single payload object for this screen. It is created by `initiateUpdateInfo`, filled by
     * input routing, container selection and photo-count callbacks, and stamped with event fields
     * by `updateShipmentUpdateInfo`. That method returns this same instance, so `sssInfo` and the
     * queue are given this object rather than a new one.
     */
    private STShipmentUpdateInfo shipmentUpdateInfo;
    /**
     * Non-null switches every branch that checks it to milkrun mode. In that mode the first listed
     * shipment supplies the config, status and number, and photos are stored under the
     * comma-joined ids of all the shipments.
     */
    private STShipmentMilkrunInfo shipmentMilkrunInfo;

    /**
     * Directory for captured photos under the app's external storage. `getFilename` creates it on
     * demand.
     */
    private String extStringDir = STUtils.getAppExternalStorage().getAbsolutePath() + "/ST/photo/";

    /**
     * Formatter for local timestamps on photo entities, the reward date and a shipment's updated
     * field. `operationDateFormat` is only exposed through its accessors.
     */
    private SimpleDateFormat simpleDateFormat = STDateUtils.getStandardDateTimeFormat();
    private SimpleDateFormat operationDateFormat = STDateUtils.getPayloadDateFormat();

    private STPodUploadHandler podUploadHandler;
    /**
     * Currently selected photo category. `proceedPhotoSetup`, `getNumOfPod` and `getMaxPodAllowed`
     * match against it, so set it with `setPodType` before a photo is taken. It defaults to
     * "Document".
     */
    private String podType = "Document";
    /**
     * Handed to `STPodUtils.updatePodPhotosBatch` for the milkrun photo upload. Within this class
     * it is only passed on and exposed through its accessors.
     */
    private List<String> eventIds = new ArrayList<>();

    /**
     * Row models shown on screen: buttons, inputs, labels, selections and photo rows. Every
     * provide method clears and rebuilds it. Photo rows are appended later from repository
     * callbacks, each of which publishes the list again.
     */
    private List<Object> data = new ArrayList<>();
    /**
     * Milkrun shipments already sent, compared by `equals` through `contains`. This class only
     * reads it; it is filled through `getProcessedShipments`.
     */
    private List<STShipmentEntity> processedShipments = new ArrayList<>();
    private MutableLiveData<List<Object>> liveData = new MutableLiveData<>();

    /**
     * One-shot events for the activity. Success resources carry navigation or alert events. Error
     * resources carry a message, or a photo file name, together with the event to raise.
     */
    private STSingleLiveEvent<STResource<ST.ShipmentOperationEvent>> singleLiveEvent = new STSingleLiveEvent<>();
    /**
     * One-shot events for the SSS step sequence. Only `continueWithNextSegue` posts to it.
     */
    protected STSingleLiveEvent<STResource<ST.SssEvent>> singleSssLiveEvent = new STSingleLiveEvent<>();

    private STSssOperationHandler operationHandler;
    private List<STShipmentContainer> containers = new ArrayList<>();

    /**
     * True when the screen runs inside the SSS flow. It then shows a NEXT button row instead of an
     * action button, leaves out the OS&D row, and flips the visibility of the back, bottom, next
     * and message controls.
     */
    private boolean isSss = false;
    /**
     * Flag held for the activity. It is only read and written through its accessors.
     */
    private boolean milkrunContainerValidated = false;
    /**
     * App config set by the caller for the single-shipment path. It feeds the quantity mismatch
     * check, the signature and survey setup in `continueWithRobSteps`, and slider versus continue
     * visibility when not in milkrun mode.
     */
    private STAppConfig companyConfig;
    /**
     * Creation time in milliseconds, fixed per view-model instance. It is stamped on every photo
     * entity and passed to `toQueueInfo`, which ties them to this screen session.
     */
    private String operationId = String.valueOf(new Date().getTime());
    private STQueueHandler queueHandler;

    /**
     * Stores the injected collaborators and sets nothing else. `shipmentUpdateInfo` therefore
     * stays null until `initiateUpdateInfo` runs.
     */
    @Inject
    STShipmentOperationViewModel(Context context, STShipmentRepository shipmentRepository,
                                 STShipmentPhotoRepository photoRepository, STUser user, STRewardInfo rewardInfo,
                                 STSssInfo sssInfo, STPodUploadHandler podUploadHandler,
                                 STSssOperationHandler operationHandler, STQueueHandler queueHandler) {
        this.context = context;
        this.shipmentRepository = shipmentRepository;
        this.photoRepository = photoRepository;
        this.user = user;
        this.rewardInfo = rewardInfo;
        this.sssInfo = sssInfo;
        this.podUploadHandler = podUploadHandler;
        this.operationHandler = operationHandler;
        this.queueHandler = queueHandler;
    }

    /**
     * Supplies the container choices. When `STConfig.useInAppContainerList()` is false, the
     * repository fetch is returned with its flag set to false. Otherwise the bundled list is
     * wrapped in a `MediatorLiveData` that already holds a success value, so an observer gets it
     * right away without any network call.
     */
    public LiveData<STResource<List<STShipmentContainer>>> provideContainerType() {
        if (!STConfig.useInAppContainerList()) {
            return shipmentRepository.fetchContainerTypes(false);
        }
        MediatorLiveData<STResource<List<STShipmentContainer>>> result = new MediatorLiveData<>();
        // `LiveData.setValue` must run on the main thread, so this method must be called from
        // there when the in-app list is used.
        result.setValue(STResource.success(STContainerUtil.createContainerList()));
        return result;
    }

    /**
     * Removes a stored photo record through the repository. The in-memory photo rows in `data` are
     * not changed here; `deletePhoto` does both.
     */
    public void deletePodPhoto(STShipmentPhotoEntity photoEntity) {
        photoRepository.deleteShipmentPhoto(photoEntity);
    }

    public LiveData<List<STShipmentEntity>> loadShipmentByIds(List<String> ids) {
        return shipmentRepository.loadShipmentByIds(ids);
    }

    /**
     * Remembers the id and keeps the returned `LiveData`, so the same stream is held while the
     * activity observes it.
     */
    public LiveData<STShipmentEntity> loadShipment(String id) {
        shipmentId = id;
        shipmentInfoLiveData = shipmentRepository.getShipmentById(id);
        return shipmentInfoLiveData;
    }

    /**
     * Replaces the payload with a fresh one, which drops any earlier input. When a single shipment
     * is set, it also seeds `sssInfo` with the shipment, copies the id and a non-empty equipment
     * number, and starts the photo-count lookups. With no shipment set, only the empty payload is
     * created.
     */
    public void initiateUpdateInfo() {
        shipmentUpdateInfo = new STShipmentUpdateInfo();
        if (shipmentInfo != null) {
            Log.d(TAG, "initiateUpdateInfo: IKT-setting up shipment info...");

            sssInfo.setShipmentInfo(shipmentInfo);

            shipmentUpdateInfo.setShipmentId(shipmentInfo.getId());
            // An empty equipment number is not copied. `addEquipmentPinAndRefNbr` then falls back
            // to the shipment's own value when it fills the row.
            if (shipmentInfo.getEquipmentNbr() != null && !shipmentInfo.getEquipmentNbr().equals("")) {
                shipmentUpdateInfo.setEquipmentNbr(shipmentInfo.getEquipmentNbr());
            }
            // Stop fields and photo counts are loaded now, so the payload already holds them
            // before any row is built or sent.
            updatePodPhotoCountInfo(shipmentInfo, shipmentStop);
        }
    }

    /**
     * Wraps the given shipments in a new milkrun holder, which turns on milkrun mode everywhere
     * that checks `shipmentMilkrunInfo`. Code that reads `get(0)` expects this list to be
     * non-empty.
     */
    public void setupMilkrunInfo(List<STShipmentEntity> shipments) {
        shipmentMilkrunInfo = new STShipmentMilkrunInfo();
        shipmentMilkrunInfo.setShipments(shipments);
    }

    /**
     * Builds a new review handler on each call and passes it the shipment whose delivery count
     * should change.
     */
    public void updateDeliveryCount(STShipmentEntity shipmentInfo) {
        STReviewHandler reviewHandler = new STReviewHandler(context);
        reviewHandler.updateDeliveryCount(shipmentInfo);
    }

    /**
     * Builds the request body and returns the repository's update stream. In milkrun mode the
     * payload is stamped from `currentShipmentInfo` with no stop; otherwise from the single
     * shipment and stop. When `sssInfo` holds OSD data or services, the body is
     * `sssInfo.toJson()`; otherwise it is Gson's JSON of the payload. The user's token is read
     * from preferences on every call.
     */
    public LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> updateShipment() {
        if (shipmentMilkrunInfo != null) {
            sssInfo.setUpdateShipmentInfo(updateShipmentUpdateInfo(currentShipmentInfo, null));
        } else {
            sssInfo.setUpdateShipmentInfo(updateShipmentUpdateInfo(shipmentInfo, shipmentStop));
        }
        Gson gson = new Gson();
        String content;
        if (sssInfo.getOsd() != null || sssInfo.getServices() != null) {
            // Makes sure `sssInfo` carries a shipment before its photos are saved and before it is
            // serialized.
            if (sssInfo.getShipmentInfo() == null) {
                sssInfo.setShipmentInfo(shipmentInfo);
            }
            // Saves the OSD and POD photos listed in `sssInfo` as local photo entities, before the
            // request is sent.
            createShipmentPodFromOsdAndSp();

            // In this branch, `sssInfo` now also carries the payload set at the top of the method,
            // so its JSON includes the event fields.
            content = sssInfo.toJson();
            Log.d(TAG, "updateShipment: IKT-update-shipment-info from sssInfo: " + content);
        } else {
            content = gson.toJson(shipmentUpdateInfo);
            Log.d(TAG, "updateShipment: IKT-update-shipment-info: " + content);
        }

        return shipmentRepository.updateShipment(STUserPreference.getToken(context), content);
    }

    /**
     * Turns the SSS photo paths into stored photo entities with the operation "SSS", status
     * created, this session's `operationId` and a fresh timestamp each. The category depends on
     * the role. For a driver, a shipment status of "Created" gives the pickup category and
     * anything else gives delivery. For other roles, a mode of "pickup" gives pickup. Example: a
     * driver with status "Picked Up" gets `deliveryOsd` for OSD photos and `deliveryPod` for POD
     * photos. It always uses the single `shipmentInfo`.
     */
    private void createShipmentPodFromOsdAndSp() {
        STShipmentPhotoEntity photoEntity;
        // Skipped when there is no OSD object, no photo list, or an empty list.
        if (sssInfo.getOsd() != null && sssInfo.getOsd().getPhotos() != null && !sssInfo.getOsd().getPhotos().isEmpty()) {
            STPodCategory category;
            if (STUserPreference.getUserSelectedRole(context).equals("driver")) {
                category = shipmentInfo.getShipmentStatus().equals("Created") ? STPodCategory.pickupOsd : STPodCategory.deliveryOsd;
            } else {
                category = shipmentInfo.getMode().equals("pickup") ? STPodCategory.pickupOsd : STPodCategory.deliveryOsd;
            }

            for (String photo : sssInfo.getOsd().getPhotos()) {
                photoEntity = new STShipmentPhotoEntity(shipmentInfo.getId(), shipmentInfo.getShipmentNbr(), "", photo,
                        "SSS", STSssOperationHandler.POD_OSD, STPodStatus.created, STSssOperationHandler.POD_OSD, STSssOperationHandler.POD_OSD,
                        simpleDateFormat.format(new Date()), "", "", category, operationId);
                photoRepository.saveShipmentPhoto(photoEntity);
            }
        }

        // Same steps for the POD photo list. These are filed under the POD type constants and the
        // POD categories.
        if (sssInfo.getPodPhotos() != null && !sssInfo.getPodPhotos().isEmpty()) {
            STPodCategory category;
            if (STUserPreference.getUserSelectedRole(context).equals("driver")) {
                category = shipmentInfo.getShipmentStatus().equals("Created") ? STPodCategory.pickupPod : STPodCategory.deliveryPod;
            } else {
                category = shipmentInfo.getMode().equals("pickup") ? STPodCategory.pickupPod : STPodCategory.deliveryPod;
            }

            for (String photo : sssInfo.getPodPhotos()) {
                photoEntity = new STShipmentPhotoEntity(shipmentInfo.getId(), shipmentInfo.getShipmentNbr(), "", photo,
                        "SSS", STSssOperationHandler.POD_POD, STPodStatus.created, STSssOperationHandler.POD_POD, STSssOperationHandler.POD_POD,
                        simpleDateFormat.format(new Date()), "", "", category, operationId);
                photoRepository.saveShipmentPhoto(photoEntity);
            }
        }
    }

    /**
     * Advances the milkrun upload by one shipment. It picks the first shipment not yet in
     * `processedShipments`, makes it `currentShipmentInfo`, and fires the milkrun update event. It
     * never adds to `processedShipments` itself, so progress depends on that list growing between
     * calls. Example: 3 shipments with 1 processed → the second becomes current and the log reads
     * "#2 of 3".
     */
    public void processShipmentMilkrunOperation() {
        for (STShipmentEntity shipmentInfo : shipmentMilkrunInfo.getShipments()) {
            if (!isShipmentProcessed(shipmentInfo)) {
                currentShipmentInfo = shipmentInfo;

                Log.d(TAG, "processShipmentMilkrunOperation: IKT-will be processing: " + currentShipmentInfo.getShipmentNbr());
                // The loop stops here, so only one update event is raised per call.
                singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onUpdateShipmentOperationMilkrun));
                break;
            } else {
                Log.d(TAG, "processShipmentMilkrunOperation: IKT-shipment: " + shipmentInfo.getShipmentNbr() + " has been processed...");
            }
        }

        // The count comparison decides completion, so the list must hold only this run's
        // shipments, each once. When every shipment is done, no update event fires; the progress
        // step advances and the batch photo upload starts instead.
        if (processedShipments.size() == shipmentMilkrunInfo.getShipments().size()) {
            Log.d(TAG, "processShipmentMilkrunOperation: IKT-milkrun upload process is DONE!!!");
            singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.updateProgressStateTwo));
            updateAndUploadPhotoItemBatch();
        } else {
            Log.d(TAG, "processShipmentMilkrunOperation: IKT-processing shipment #" + (processedShipments.size() + 1) + " of " + shipmentMilkrunInfo.getShipments().size());
        }
    }

    /**
     * Fills the injected reward from the single shipment, or else from the first milkrun shipment.
     * A status of "Picked Up" keeps type "Delivered" with 35 points; any other status gives type
     * "Picked Up" with 25 points. With neither context set, nothing changes.
     */
    public void setupRewardInfo() {
        STShipmentEntity rewardInfoShipment;
        int points = 35;
        String rewardInfoType = "Delivered";
        if (shipmentInfo != null) {
            rewardInfoShipment = shipmentInfo;

            if (!rewardInfoShipment.getShipmentStatus().equals("Picked Up")) {
                points = 25;
                rewardInfoType = "Picked Up";
            }

            proceedWithRewardSetup(rewardInfoShipment, rewardInfoType, points);
        } else if (shipmentMilkrunInfo != null) {
            rewardInfoShipment = shipmentMilkrunInfo.getShipments().get(0);

            if (!rewardInfoShipment.getShipmentStatus().equals("Picked Up")) {
                points = 25;
                rewardInfoType = "Picked Up";
            }

            proceedWithRewardSetup(rewardInfoShipment, rewardInfoType, points);
        }
    }

    /**
     * Writes type, shipment id and number, the current timestamp, the on-time result and the
     * points into the shared reward object in place. A null reward is skipped.
     */
    private void proceedWithRewardSetup(STShipmentEntity rewardInfoShipment, String rewardInfoType, int points) {
        if (rewardInfo != null) {
            rewardInfo.setType(rewardInfoType);
            rewardInfo.setShipmentId(rewardInfoShipment.getId());
            rewardInfo.setShipmentNumber(rewardInfoShipment.getShipmentNbr());
            rewardInfo.setDate(simpleDateFormat.format(new Date()));
            rewardInfo.setOnTime(STShipmentUtils.isOperationOnTime(rewardInfoShipment));
            rewardInfo.setPoint(points);
        }
    }

    /**
     * Membership uses `equals` on the entity, so a different instance of the same shipment counts
     * as processed only if the entity's `equals` says so.
     */
    private boolean isShipmentProcessed(STShipmentEntity shipmentInfo) {
        return processedShipments.contains(shipmentInfo);
    }

    /**
     * Finds the milkrun photos to upload. It queries with the first shipment's status as the
     * operation and the comma-joined id string. These are the same values `proceedPhotoSetup`
     * stores on milkrun photos, so the lookup matches them. A null result stops here.
     */
    private void updateAndUploadPhotoItemBatch() {
        String operation = shipmentMilkrunInfo.getShipments().get(0).getShipmentStatus();

        photoRepository.getShipmentPhotoByOperation(operation, getMilkrunShipmentIdsConcatenated(), photos -> {
            if (photos != null) {
                updatePodPhotoUrlBatch(photos);
            }
        });
    }

    /**
     * Hands the photos and the event id list to the batch updater. The milkrun upload-started
     * event fires only from its completion callback.
     */
    private void updatePodPhotoUrlBatch(List<STShipmentPhotoEntity> photos) {
        STPodUtils.updatePodPhotosBatch(photos, eventIds, photoRepository, () -> {
            singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.getOnUploadPodStartedMilkrun));
        });
    }

    /**
     * Finds the photos of one shipment to upload after the server replies. For a stop, the
     * operation is "StopOperationPickup" when the action is "Pickup" and "StopOperationDelivery"
     * otherwise, matching how `proceedPhotoSetup` files stop photos. Without a stop, all photos of
     * the shipment in created status are taken. The upload-started event is raised only when a
     * non-null list comes back.
     */
    public void updateAndUploadPhotoItem(STShipmentUpdateResponse response, STShipmentEntity shipmentInfo) {
        if (shipmentStop != null) {
            String operation = shipmentStop.getAction().equals("Pickup") ? "StopOperationPickup" : "StopOperationDelivery";
            photoRepository.getShipmentPhotoByOperation(operation, shipmentInfo.getId(), photos -> {
                if (photos != null) {
                    updatePodPhotoUrl(response, photos);
                    singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onUploadPodStarted));
                }
            });
        } else {
            photoRepository.getShipmentPhotoByShipmentId(shipmentInfo.getId(), STPodStatus.created, photos -> {
                if (photos != null) {
                    updatePodPhotoUrl(response, photos);
                    singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onUploadPodStarted));
                }
            });
        }
    }

    /**
     * Stamps the response's event id onto the photos through `STPodUtils`. When that finishes, the
     * counts are refreshed from the field `shipmentInfo` and `shipmentStop`, not from the shipment
     * passed to the caller.
     */
    private void updatePodPhotoUrl(STShipmentUpdateResponse response, List<STShipmentPhotoEntity> photos) {
        STPodUtils.updatePodPhotos(photos, response.getEventId(), photoRepository, () -> {
            updatePodPhotoCountInfo(shipmentInfo, shipmentStop);
        });
    }

    /**
     * Chooses which row set to build. For a driver, a stop uses its action ("Delivery" or else
     * pickup); a milkrun uses the first shipment's status ("Picked Up" means delivery); otherwise
     * the single shipment's status decides the same way. Other roles use the shipment's mode:
     * "delivery" or else pickup. Example: a non-driver with mode "pickup" gets the pickup rows
     * with a LOAD button.
     */
    public void setupOperationData() {
        if (STUserPreference.isDriverSelectedRole(context)) {
            if (shipmentStop != null) {
                if (shipmentStop.getAction().equals("Delivery")) {
                    provideShipmentStopDeliveryData();
                } else {
                    provideShipmentStopPickupData();
                }
            } else if (shipmentMilkrunInfo != null) {
                if (shipmentMilkrunInfo.getShipments().get(0).getShipmentStatus().equals("Picked Up")) {
                    provideShipmentMilkrunDeliveryData();
                } else {
                    provideShipmentMilkrunPickupData();
                }
            } else {
                if (shipmentInfo.getShipmentStatus().equals("Picked Up")) {
                    provideShipmentDeliveryData();
                } else {
                    provideShipmentPickupData();
                }
            }
        } else {
            if (shipmentInfo.getMode().equals("delivery")) {
                provideShipmentDeliveryData();
            } else {
                provideShipmentPickupData();
            }
        }

        // Publishes the rows built so far. Photo rows are added afterwards by their callbacks,
        // which publish again.
        liveData.setValue(data);
    }

    /**
     * Applies an offline operation to the local copy. An event description of "Picked Up" fills
     * the pickup name, date and quantity; anything else fills the delivery POD name, date and
     * quantity. It then stamps the updated time and saves. The close event fires from the save
     * callback, so the screen closes only after the local write is done.
     */
    private void updateShipmentLocal(STShipmentUpdateInfo updateInfo, STShipmentEntity shipmentInfo) {
        if (updateInfo.getEventDesc().equals("Picked Up")) {
            shipmentInfo.getPickup().setLoaderName(updateInfo.getName());
            shipmentInfo.getPickup().setActualPickupDt(updateInfo.getEventDt());
            shipmentInfo.getPickup().setActualPickupQty(updateInfo.getQty());
        } else {
            shipmentInfo.getDelivery().setPodName(updateInfo.getName());
            shipmentInfo.getDelivery().setActualDeliveryDt(updateInfo.getEventDt());
            shipmentInfo.getDelivery().setActualDeliveryQty(updateInfo.getQty());
        }

        shipmentInfo.setUpdated(simpleDateFormat.format(new Date()));
        shipmentRepository.updateShipmentLocal(shipmentInfo, shipment -> {
            Log.d(TAG, "onUpdateDone: IKT-shipment updated!");
            onCloseButtonClicked();
        });
    }

    /**
     * Offline path. It stamps the shared payload for this shipment and stop, adds the shipment
     * number, queues it under this session's `operationId`, and then updates the local shipment.
     * The queue entry is created before the local copy changes.
     */
    public void addShipmentOperationToQueue(STShipmentEntity shipmentInfo, STShipmentStop shipmentStop) {
        STShipmentUpdateInfo updateInfo = updateShipmentUpdateInfo(shipmentInfo, shipmentStop);
        updateInfo.setShipmentNbr(shipmentInfo.getShipmentNbr());

        queueHandler.addToStQueue(context, updateInfo.toQueueInfo(operationId));

        updateShipmentLocal(updateInfo, shipmentInfo);
    }

    /**
     * Replaces the cached container list with the loaded one, then preselects the container whose
     * code equals the shipment's ISO code. If no code matches, the payload's container is set to
     * null. `initiateUpdateInfo` must run first, since the payload is written here.
     */
    public void onContainersLoaded(List<STShipmentContainer> containers) {
        this.containers.clear();
        this.containers.addAll(containers);

        if (shipmentInfo.getContrIsoCode() != null) {
            shipmentUpdateInfo.setContainer(lookupContainerForCode(shipmentInfo.getContrIsoCode()));
        }
    }

    /**
     * Linear scan that returns the first container whose non-null code equals the given code, or
     * null. Candidates without a code are skipped.
     */
    private STShipmentContainer lookupContainerForCode(String code) {
        STShipmentContainer container = null;
        for (STShipmentContainer candidate : containers) {
            if (candidate.getCode() != null && candidate.getCode().equals(code)) {
                container = candidate;
                break;
            }
        }

        return container;
    }

    /**
     * Adds the container type and size selection rows when `STSss` says they should show for this
     * shipment and stop. Their types are "cont_type" and "cont_size"; `validateAllModels` accepts
     * a mandatory one of these with an empty value as long as the payload holds a container.
     */
    private void addContainerTypeAndSizeEntry(STShipmentEntity shipmentInfo) {
        if (STSss.shouldShowContainerSelectionEntry(shipmentInfo, shipmentStop)) {
            Pair<String, String> titles = STSss.getContainerTypeAndSizeEntryTitle(shipmentInfo, shipmentStop);

            String containerTypeValue = "";
            // The type row shows the container's description only when its code is non-empty and
            // not the literal text "null"; otherwise the row starts empty.
            if (shipmentUpdateInfo.getContainer() != null && shipmentUpdateInfo.getContainer().getCode() != null && !shipmentUpdateInfo.getContainer().getCode().equals("") && !shipmentUpdateInfo.getContainer().getCode().equalsIgnoreCase("null")) {
                containerTypeValue = shipmentUpdateInfo.getContainer().getDesc();
            }

            String containerTypeInstructionText = null;
            STAppConfig appConfig = shipmentInfo.getConfig(shipmentStop);
            if (appConfig != null && appConfig.getInstruction() != null && appConfig.getInstruction().getContainer() != null && !appConfig.getInstruction().getContainer().equals("")) {
                containerTypeInstructionText = appConfig.getInstruction().getContainer();
            }
            STShipmentSelection containerSelection = new STShipmentSelection(titles.first, containerTypeValue, R.drawable.ic_container_type, STSss.isContainerSelectionEntryMandatory(this.shipmentInfo, shipmentStop), "cont_type", containerTypeInstructionText);
            data.add(containerSelection);

            // The size row starts with the translated "na" text and shows the container's size
            // only when that is non-empty and not the literal text "null".
            String containerSizeValue = getTranslation("na");
            if (shipmentUpdateInfo.getContainer() != null && shipmentUpdateInfo.getContainer().getSize() != null && !shipmentUpdateInfo.getContainer().getSize().equals("") && !shipmentUpdateInfo.getContainer().getSize().equalsIgnoreCase("null")) {
                containerSizeValue = shipmentUpdateInfo.getContainer().getSize();
            }
            STShipmentSelection containerSizeSelection = new STShipmentSelection(titles.second, containerSizeValue, R.drawable.ic_container_size, STSss.isContainerSelectionEntryMandatory(shipmentInfo, shipmentStop), "cont_size", null);
            data.add(containerSizeSelection);
        }
    }

    /**
     * Adds the OS&D selection row, outside the SSS flow only. A config value of "H" or null leaves
     * the row out and "M" makes it mandatory. The row value is the translated label of the OSD
     * already in `sssInfo`, or empty. `appConfig` itself must be non-null, since it is read
     * without a check.
     */
    private void addOsdSelection(STAppConfig appConfig) {
        if (!isSss) {
            if (appConfig.getOsdPhoto() != null && !appConfig.getOsdPhoto().equals("H")) {
                String osdValue = "";
                if (sssInfo != null && sssInfo.getOsd() != null) {
                    osdValue = getTranslation(sssInfo.getOsd().getLabelCd());
                }

                String instructionText = null;
                if (appConfig.getInstruction() != null && appConfig.getInstruction().getContainer() != null && !appConfig.getInstruction().getContainer().equals("")) {
                    instructionText = appConfig.getInstruction().getContainer();
                }

                // The row type "osd" makes `validateAllModels` accept an empty mandatory value
                // when `sssInfo` already holds an OSD object.
                STShipmentSelection osdSelection = new STShipmentSelection("OS&D", osdValue, R.drawable.ic_osd, appConfig.getOsdPhoto().equals("M"), "osd", instructionText);
                data.add(osdSelection);
            }
        }
    }

    /**
     * Adds up to three rows: an editable equipment number input and read-only PIN and customer
     * reference labels. Each appears unless its config value is null or "H", and "M" makes the
     * equipment input mandatory. A null `appConfig` adds none of them.
     */
    private void addEquipmentPinAndRefNbr(STAppConfig appConfig, STShipmentEntity shipmentInfo) {
        if (appConfig != null && appConfig.getEquipment() != null && !appConfig.getEquipment().equals("H")) {
            String equipmentInstructionText = null;
            if (appConfig.getInstruction() != null && appConfig.getInstruction().getEquipment() != null && !appConfig.getInstruction().getEquipment().equals("")) {
                equipmentInstructionText = appConfig.getInstruction().getEquipment();
            }
            // The payload's equipment number wins, so a typed or scanned value survives a rebuild.
            // Otherwise the shipment's own number is used, or empty when it has none.
            String equipmentNbr = "";
            if (shipmentUpdateInfo.getEquipmentNbr() != null && !shipmentUpdateInfo.getEquipmentNbr().equals("")) {
                equipmentNbr = shipmentUpdateInfo.getEquipmentNbr();
            } else if (shipmentInfo.getEquipmentNbr() != null) {
                equipmentNbr = shipmentInfo.getEquipmentNbr();
            }
            STShipmentDetailInputItem equipmentNbrItem = new STShipmentDetailInputItem(R.drawable.ic_equipment_white, getTranslation("equipment_number"), getTranslation("equipment_nbr"), equipmentNbr, "", "equipmentNbr", appConfig.getEquipment().equals("M"), false, equipmentInstructionText);

            equipmentNbrItem.setEditable(!equipmentNbr.equals("") && !equipmentNbr.equals("TBD") && appConfig.isEqptReplaceable() != null ? Boolean.TRUE.equals(appConfig.isEqptReplaceable()) : true);

            data.add(equipmentNbrItem);
        }

        if (appConfig != null && appConfig.getPin() != null && !appConfig.getPin().equals("H")) {
            String pinInstructionText = null;
            if (appConfig.getInstruction() != null && appConfig.getInstruction().getPin() != null && !appConfig.getInstruction().getPin().equals("")) {
                pinInstructionText = appConfig.getInstruction().getPin();
            }
            // An empty PIN is shown as "N/A". The shipment's PIN must be non-null, since `equals`
            // is called on it.
            STShipmentDetailLabelItem pinItem = new STShipmentDetailLabelItem(R.drawable.ic_pin_white, getTranslation("pin"), shipmentInfo.getPin().equals("") ? "N/A" : shipmentInfo.getPin(), pinInstructionText);
            data.add(pinItem);
        }

        if (appConfig != null && appConfig.getCustomerRefNumber() != null && !appConfig.getCustomerRefNumber().equals("H")) {
            String refInstructionText = null;
            if (appConfig.getInstruction() != null && appConfig.getInstruction().getCustomerRefNumber() != null && !appConfig.getInstruction().getCustomerRefNumber().equals("")) {
                refInstructionText = appConfig.getInstruction().getCustomerRefNumber();
            }
            STShipmentDetailLabelItem refNbrItem = new STShipmentDetailLabelItem(R.drawable.ic_customer_ref_white, getTranslation("customer_ref_nbr"), shipmentInfo.getCustomerReference(), refInstructionText);
            data.add(refNbrItem);
        }
    }

    /**
     * Adds up to four photo rows, for Document, Cargo, Seal and Other, each unless its config
     * value is null or "H", with "M" making it mandatory. Each row is made inside a repository
     * callback that looks photos up by pod type, shipment id and the shipment status as the
     * operation. Each callback appends its row and republishes `data`, so rows land in whatever
     * order the callbacks run and only after the synchronous rows.
     */
    private void addPhotoItemEntry(STAppConfig appConfig, STShipmentEntity shipmentInfo) {
        if (appConfig != null && appConfig.getDocPhoto() != null && !appConfig.getDocPhoto().equals("H")) {
            photoRepository.getShipmentPhotoByPodType("Document", shipmentInfo.getId(), shipmentInfo.getShipmentStatus(), photos -> {
                String photoInstructionText = null;
                if (appConfig.getInstruction() != null && appConfig.getInstruction().getDocPhoto() != null && !appConfig.getInstruction().getDocPhoto().equals("")) {
                    photoInstructionText = appConfig.getInstruction().getDocPhoto();
                }
                // The photos passed to the row are the ones already stored for this type, so the
                // thumbnails, counts and mandatory checks reflect the database at build time.
                STShipmentDetailPhotoItem docPhotoItem = new STShipmentDetailPhotoItem(R.drawable.ic_camera, R.drawable.ic_plus_circled, getTranslation("add_doc_pic"), "Document", photos, appConfig.getDocPhoto().equals("M"), photoInstructionText);
                data.add(docPhotoItem);
                liveData.setValue(data);
            });
        }

        if (appConfig != null && appConfig.getCargoPhoto() != null && !appConfig.getCargoPhoto().equals("H")) {
            photoRepository.getShipmentPhotoByPodType("Cargo", shipmentInfo.getId(), shipmentInfo.getShipmentStatus(), photos -> {
                String photoInstructionText = null;
                if (appConfig.getInstruction() != null && appConfig.getInstruction().getCargoPhoto() != null && !appConfig.getInstruction().getCargoPhoto().equals("")) {
                    photoInstructionText = appConfig.getInstruction().getCargoPhoto();
                }
                STShipmentDetailPhotoItem cargoPhotoItem = new STShipmentDetailPhotoItem(R.drawable.ic_camera, R.drawable.ic_plus_circled, getTranslation("add_cargo_pic"), "Cargo", photos, appConfig.getCargoPhoto().equals("M"), photoInstructionText);
                data.add(cargoPhotoItem);
                liveData.setValue(data);
            });
        }

        if (appConfig != null && appConfig.getSealPhoto() != null && !appConfig.getSealPhoto().equals("H")) {
            photoRepository.getShipmentPhotoByPodType("Seal", shipmentInfo.getId(), shipmentInfo.getShipmentStatus(), photos -> {
                String photoInstructionText = null;
                if (appConfig.getInstruction() != null && appConfig.getInstruction().getSealPhoto() != null && !appConfig.getInstruction().getSealPhoto().equals("")) {
                    photoInstructionText = appConfig.getInstruction().getSealPhoto();
                }
                STShipmentDetailPhotoItem sealPhotoItem = new STShipmentDetailPhotoItem(R.drawable.ic_camera, R.drawable.ic_plus_circled, getTranslation("add_seal_pic"), "Seal", photos, appConfig.getSealPhoto().equals("M"), photoInstructionText);
                data.add(sealPhotoItem);
                liveData.setValue(data);
            });
        }

        if (appConfig != null && appConfig.getOtherPhoto() != null && !appConfig.getOtherPhoto().equals("H")) {
            photoRepository.getShipmentPhotoByPodType("Other", shipmentInfo.getId(), shipmentInfo.getShipmentStatus(), photos -> {
                String photoInstructionText = null;
                if (appConfig.getInstruction() != null && appConfig.getInstruction().getOtherPhoto() != null && !appConfig.getInstruction().getOtherPhoto().equals("")) {
                    photoInstructionText = appConfig.getInstruction().getOtherPhoto();
                }
                STShipmentDetailPhotoItem otherPhotoItem = new STShipmentDetailPhotoItem(R.drawable.ic_camera, R.drawable.ic_plus_circled, getTranslation("add_other_pic"), "Other", photos, appConfig.getOtherPhoto().equals("M"), photoInstructionText);
                data.add(otherPhotoItem);
                liveData.setValue(data);
            });
        }
    }

    /**
     * Builds the title "<translated action label> <translated quantity>". Example: if the action
     * label translates to "Unload" and "quantity" to "Quantity", the result is "Unload Quantity".
     */
    private String getQtyTitleForAction() {
        return String.format("%s %s", getTranslation(shipmentInfo.getSlidableAction().getLabelCd()), getTranslation("quantity"));
    }

    /**
     * Rows for a stop delivery. First comes a NEXT button (in SSS) or a DELIVERY button. Then,
     * from the delivery section of the stop's company config, come the POD name input, the
     * quantity input, the equipment, PIN and reference rows, the container rows and the photo
     * rows. There is no OS&D row for stops. A null config leaves only the button.
     */
    private void provideShipmentStopDeliveryData() {
        data.clear();

        if (isSss) {
            String nextButtonLabel = getTranslation("next_text_btn");
            // The hint is a format string that takes the translated NEXT label as its argument.
            String nextButtonText = String.format(getTranslation("tap_next_to_continue"), nextButtonLabel);
            STShipmentDetailButtonItem nextButtonItem = new STShipmentDetailButtonItem("NEXT", nextButtonText);
            data.add(nextButtonItem);
        } else {
            String deliveryText = getTranslation("delivery_hint");
            STShipmentDetailButtonItem deliveryButtonItem = new STShipmentDetailButtonItem("DELIVERY", deliveryText);
            data.add(deliveryButtonItem);
        }

        STSssCompanyConfig config = shipmentStop.getCompanyConfig();
        if (config != null) {
            if (config.getDelivery().getLoaderName() != null && !config.getDelivery().getLoaderName().equals("H")) {
                String instructionText = null;
                if (config.getDelivery().getInstruction() != null && config.getDelivery().getInstruction().getLoaderName() != null && !config.getDelivery().getInstruction().getLoaderName().equals("")) {
                    instructionText = config.getDelivery().getInstruction().getLoaderName();
                }
                // The hint is the translation with its first character upper-cased and the rest
                // kept as translated. Example: "pod name" becomes "Pod name". The value is
                // prefilled from the payload, so typed text survives every rebuild.
                STShipmentDetailInputItem podNameItem = new STShipmentDetailInputItem(R.drawable.ic_loader, getTranslation("pod_name"), getTranslation("pod_name").toLowerCase().substring(0, 1).toUpperCase() + getTranslation("pod_name").substring(1), shipmentUpdateInfo.getName() != null ? shipmentUpdateInfo.getName() : "", "", INPUT_LOADER, config.getDelivery().getLoaderName().equals("M"), false, instructionText);
                data.add(podNameItem);
            }

            if (config.getDelivery().getQty() != null && !config.getDelivery().getQty().equals("H")) {
                String instructionText = null;
                if (config.getDelivery().getInstruction() != null && config.getDelivery().getInstruction().getQty() != null && !config.getDelivery().getInstruction().getQty().equals("")) {
                    instructionText = config.getDelivery().getInstruction().getQty();
                }
                // The unit shown beside the quantity is the shipment's load type in upper case, so
                // the load type must be non-null.
                STShipmentDetailInputItem quantityItem = new STShipmentDetailInputItem(R.drawable.ic_input_qty, getTranslation("delivery_qty"), getTranslation("delivery_qty").toLowerCase().substring(0, 1).toUpperCase() + getTranslation("delivery_qty").substring(1), shipmentUpdateInfo.getQty() != null ? shipmentUpdateInfo.getQty() : "", shipmentInfo.getLoadType().toUpperCase(), INPUT_QUANTITY, config.getDelivery().getQty().equals("M"), false, instructionText);
                data.add(quantityItem);
            }

            addEquipmentPinAndRefNbr(config.getDelivery(), shipmentInfo);

            addContainerTypeAndSizeEntry(shipmentInfo);

            addPhotoItemEntry(config.getDelivery(), shipmentInfo);
        }
    }

    /**
     * Rows for a stop pickup. It mirrors the stop delivery rows, using the pickup config section,
     * a PICKUP button, and a loader name input in place of the POD name.
     */
    private void provideShipmentStopPickupData() {
        data.clear();

        if (isSss) {
            String nextButtonLabel = getTranslation("next_text_btn");
            String nextButtonText = String.format(getTranslation("tap_next_to_continue"), nextButtonLabel);
            STShipmentDetailButtonItem nextButtonItem = new STShipmentDetailButtonItem("NEXT", nextButtonText);
            data.add(nextButtonItem);
        } else {
            String pickupText = getTranslation("pickup_hint");
            STShipmentDetailButtonItem pickupButtonItem = new STShipmentDetailButtonItem("PICKUP", pickupText);
            data.add(pickupButtonItem);
        }

        STSssCompanyConfig config = shipmentStop.getCompanyConfig();
        if (config != null) {
            if (config.getPickup().getLoaderName() != null && !config.getPickup().getLoaderName().equals("H")) {
                String instructionText = null;
                if (config.getPickup().getInstruction() != null && config.getPickup().getInstruction().getLoaderName() != null && !config.getPickup().getInstruction().getLoaderName().equals("")) {
                    instructionText = config.getPickup().getInstruction().getLoaderName();
                }
                STShipmentDetailInputItem loaderNameItem = new STShipmentDetailInputItem(R.drawable.ic_loader, getTranslation("loader_name"), getTranslation("loader_name").toLowerCase().substring(0, 1).toUpperCase() + getTranslation("loader_name").substring(1), shipmentUpdateInfo.getName() != null ? shipmentUpdateInfo.getName() : "", "", INPUT_LOADER, config.getPickup().getLoaderName().equals("M"), false, instructionText);
                data.add(loaderNameItem);
            }

            if (config.getPickup().getQty() != null && !config.getPickup().getQty().equals("H")) {
                String instructionText = null;
                if (config.getPickup().getInstruction() != null && config.getPickup().getInstruction().getQty() != null && !config.getPickup().getInstruction().getQty().equals("")) {
                    instructionText = config.getPickup().getInstruction().getQty();
                }
                STShipmentDetailInputItem quantityItem = new STShipmentDetailInputItem(R.drawable.ic_input_qty, getTranslation("pickup_qty"), getTranslation("pickup_qty").toLowerCase().substring(0, 1).toUpperCase() + getTranslation("pickup_qty").substring(1), shipmentUpdateInfo.getQty() != null ? shipmentUpdateInfo.getQty() : "", shipmentInfo.getLoadType().toUpperCase(), INPUT_QUANTITY, config.getPickup().getQty().equals("M"), false, instructionText);
                data.add(quantityItem);
            }

            addEquipmentPinAndRefNbr(config.getPickup(), shipmentInfo);

            addContainerTypeAndSizeEntry(shipmentInfo);

            addPhotoItemEntry(config.getPickup(), shipmentInfo);
        }
    }

    /**
     * Rows for a milkrun delivery, taken from the first shipment's company config. After the
     * button come the POD name input, the equipment, PIN and reference rows, the container rows
     * and the photo rows. There is no quantity input and no OS&D row, since quantities differ per
     * shipment.
     */
    private void provideShipmentMilkrunDeliveryData() {
        data.clear();

        STShipmentEntity milkrunShipment = shipmentMilkrunInfo.getShipments().get(0);

        // The config is read before the button is chosen, for symmetry with the milkrun pickup
        // builder. In this builder it only guards the rows.
        STSssCompanyConfig config = milkrunShipment.getCompConf(null);
        if (isSss) {
            String nextButtonLabel = getTranslation("next_text_btn");
            String nextButtonText = String.format(getTranslation("tap_next_to_continue"), nextButtonLabel);
            STShipmentDetailButtonItem nextButtonItem = new STShipmentDetailButtonItem("NEXT", nextButtonText);
            data.add(nextButtonItem);
        } else {
            String deliveryText = getTranslation("delivery_hint");
            STShipmentDetailButtonItem deliveryButtonItem = new STShipmentDetailButtonItem("DELIVERY", deliveryText);
            data.add(deliveryButtonItem);
        }

        if (config != null) {
            if (config.getDelivery().getLoaderName() != null && !config.getDelivery().getLoaderName().equals("H")) {
                String instructionText = null;
                if (config.getDelivery().getInstruction() != null && config.getDelivery().getInstruction().getLoaderName() != null && !config.getDelivery().getInstruction().getLoaderName().equals("")) {
                    instructionText = config.getDelivery().getInstruction().getLoaderName();
                }
                STShipmentDetailInputItem podNameItem = new STShipmentDetailInputItem(R.drawable.ic_loader, getTranslation("pod_name"), getTranslation("pod_name").toLowerCase().substring(0, 1).toUpperCase() + getTranslation("pod_name").substring(1), shipmentUpdateInfo.getName() != null ? shipmentUpdateInfo.getName() : "", "", INPUT_LOADER, config.getDelivery().getLoaderName().equals("M"), false, instructionText);
                data.add(podNameItem);
            }

            addEquipmentPinAndRefNbr(config.getDelivery(), milkrunShipment);

            addContainerTypeAndSizeEntry(milkrunShipment);

            addPhotoItemEntry(config.getDelivery(), milkrunShipment);
        }
    }

    /**
     * Rows for a milkrun pickup, taken from the first shipment's config. Outside SSS, the button
     * is RECEIVE when `pickupAsReceive` is exactly TRUE; null or false gives PICKUP. The loader
     * name, equipment, PIN and reference, container and photo rows follow, with no quantity input.
     */
    private void provideShipmentMilkrunPickupData() {
        data.clear();

        STShipmentEntity milkrunShipment = shipmentMilkrunInfo.getShipments().get(0);

        STSssCompanyConfig config = milkrunShipment.getCompConf(null);
        if (isSss) {
            String nextButtonLabel = getTranslation("next_text_btn");
            String nextButtonText = String.format(getTranslation("tap_next_to_continue"), nextButtonLabel);
            STShipmentDetailButtonItem nextButtonItem = new STShipmentDetailButtonItem("NEXT", nextButtonText);
            data.add(nextButtonItem);
        } else {
            if (config != null && Boolean.TRUE.equals(config.getPickup().getPickupAsReceive())) {
                String receiveText = getTranslation("receive_hint");
                STShipmentDetailButtonItem receiveButtonItem = new STShipmentDetailButtonItem("RECEIVE", receiveText);
                data.add(receiveButtonItem);
            } else {
                String deliveryText = getTranslation("pickup_hint");
                STShipmentDetailButtonItem deliveryButtonItem = new STShipmentDetailButtonItem("PICKUP", deliveryText);
                data.add(deliveryButtonItem);
            }
        }

        if (config != null) {
            if (config.getPickup().getLoaderName() != null && !config.getPickup().getLoaderName().equals("H")) {
                String instructionText = null;
                if (config.getPickup().getLoaderName() != null && config.getPickup().getInstruction() != null && config.getPickup().getInstruction().getLoaderName() != null && !config.getPickup().getInstruction().getLoaderName().equals("")) {
                    instructionText = config.getPickup().getInstruction().getLoaderName();
                }
                STShipmentDetailInputItem loaderNameItem = new STShipmentDetailInputItem(R.drawable.ic_loader, getTranslation("loader_name"), getTranslation("loader_name").toLowerCase().substring(0, 1).toUpperCase() + getTranslation("loader_name").substring(1), shipmentUpdateInfo.getName() != null ? shipmentUpdateInfo.getName() : "", "", INPUT_LOADER, config.getPickup().getLoaderName().equals("M"), false, instructionText);
                data.add(loaderNameItem);
            }

            addEquipmentPinAndRefNbr(config.getPickup(), milkrunShipment);

            addContainerTypeAndSizeEntry(milkrunShipment);

            addPhotoItemEntry(config.getPickup(), milkrunShipment);
        }
    }

    /**
     * Rows for a single-shipment delivery. Outside SSS, drivers get DELIVERY and other roles
     * RECEIVE. The config is the shipment's own company config, not the stop's. This builder also
     * adds the OS&D row after the container rows.
     */
    private void provideShipmentDeliveryData() {
        data.clear();

        if (isSss) {
            String nextButtonLabel = getTranslation("next_text_btn");
            String nextButtonText = String.format(getTranslation("tap_next_to_continue"), nextButtonLabel);
            STShipmentDetailButtonItem nextButtonItem = new STShipmentDetailButtonItem("NEXT", nextButtonText);
            data.add(nextButtonItem);
        } else {
            if (STUserPreference.isDriverSelectedRole(context)) {
                String deliveryText = getTranslation("delivery_hint");
                STShipmentDetailButtonItem deliveryButtonItem = new STShipmentDetailButtonItem("DELIVERY", deliveryText);
                data.add(deliveryButtonItem);
            } else {
                String deliveryText = getTranslation("receive_hint");
                STShipmentDetailButtonItem deliveryButtonItem = new STShipmentDetailButtonItem("RECEIVE", deliveryText);
                data.add(deliveryButtonItem);
            }
        }

        STSssCompanyConfig config = shipmentInfo.getCompConf(null);
        if (config != null) {
            if (config.getDelivery().getLoaderName() != null && !config.getDelivery().getLoaderName().equals("H")) {
                String instructionText = null;
                if (config.getDelivery().getLoaderName() != null && config.getDelivery().getInstruction() != null && config.getDelivery().getInstruction().getLoaderName() != null && !config.getDelivery().getInstruction().getLoaderName().equals("")) {
                    instructionText = config.getDelivery().getInstruction().getLoaderName();
                }
                STShipmentDetailInputItem podNameItem = new STShipmentDetailInputItem(R.drawable.ic_loader, getTranslation("pod_name"), getTranslation("pod_name").toLowerCase().substring(0, 1).toUpperCase() + getTranslation("pod_name").substring(1), shipmentUpdateInfo.getName() != null ? shipmentUpdateInfo.getName() : "", "", INPUT_LOADER, config.getDelivery().getLoaderName().equals("M"), false, instructionText);
                data.add(podNameItem);
            }

            // Drivers see "delivery_qty" and other roles "received_qty" as the quantity title.
            // When `sssInfo` marks an action, both use the action title from
            // `getQtyTitleForAction`.
            if (STUserPreference.isDriverSelectedRole(context)) {
                if (config.getDelivery().getQty() != null && !config.getDelivery().getQty().equals("H")) {
                    String instructionText = null;
                    if (config.getDelivery().getQty() != null && config.getDelivery().getInstruction() != null && config.getDelivery().getInstruction().getQty() != null && !config.getDelivery().getInstruction().getQty().equals("")) {
                        instructionText = config.getDelivery().getInstruction().getQty();
                    }

                    String deliveryQtyTitle = getTranslation("delivery_qty");
                    if (sssInfo != null && sssInfo.isAction()) {
                        deliveryQtyTitle = getQtyTitleForAction();
                    }

                    STShipmentDetailInputItem quantityItem = new STShipmentDetailInputItem(R.drawable.ic_input_qty, deliveryQtyTitle, deliveryQtyTitle.toLowerCase().substring(0, 1).toUpperCase() + deliveryQtyTitle.substring(1), shipmentUpdateInfo.getQty() != null ? shipmentUpdateInfo.getQty() : "", shipmentInfo.getLoadType().toUpperCase(), INPUT_QUANTITY, config.getDelivery().getQty().equals("M"), false, instructionText);
                    data.add(quantityItem);
                }
            } else {
                if (config.getDelivery().getQty() != null && !config.getDelivery().getQty().equals("H")) {
                    String instructionText = null;
                    if (config.getDelivery().getQty() != null && config.getDelivery().getInstruction() != null && config.getDelivery().getInstruction().getQty() != null && !config.getDelivery().getInstruction().getQty().equals("")) {
                        instructionText = config.getDelivery().getInstruction().getQty();
                    }

                    String deliveryQtyTitle = getTranslation("received_qty");
                    if (sssInfo != null && sssInfo.isAction()) {
                        deliveryQtyTitle = getQtyTitleForAction();
                    }

                    STShipmentDetailInputItem quantityItem = new STShipmentDetailInputItem(R.drawable.ic_input_qty, deliveryQtyTitle, deliveryQtyTitle.toLowerCase().substring(0, 1).toUpperCase() + deliveryQtyTitle.substring(1), shipmentUpdateInfo.getQty() != null ? shipmentUpdateInfo.getQty() : "", shipmentInfo.getLoadType().toUpperCase(), INPUT_QUANTITY, config.getDelivery().getQty().equals("M"), false, instructionText);
                    data.add(quantityItem);
                }
            }

            addEquipmentPinAndRefNbr(config.getDelivery(), shipmentInfo);

            addContainerTypeAndSizeEntry(shipmentInfo);

            addOsdSelection(config.getDelivery());

            addPhotoItemEntry(config.getDelivery(), shipmentInfo);
        }
    }

    /**
     * Rows for a single-shipment pickup. Outside SSS, the button is chosen in this order: RECEIVE
     * when `pickupAsReceive` is TRUE, PICKUP for drivers, otherwise LOAD. The quantity title is
     * "pickup_qty" for drivers and "loaded_qty" for others, unless an action title applies. The
     * OS&D row is included.
     */
    private void provideShipmentPickupData() {
        data.clear();

        if (isSss) {
            String nextButtonLabel = getTranslation("next_text_btn");
            String nextButtonText = String.format(getTranslation("tap_next_to_continue"), nextButtonLabel);
            STShipmentDetailButtonItem nextButtonItem = new STShipmentDetailButtonItem("NEXT", nextButtonText);
            data.add(nextButtonItem);
        } else {
            STShipmentEntity container = shipmentInfo;
            STSssCompanyConfig shipmentConfig = container.getCompConf(null);

            if (shipmentConfig != null && Boolean.TRUE.equals(shipmentConfig.getPickup().getPickupAsReceive())) {
                String receiveText = getTranslation("receive_hint");
                STShipmentDetailButtonItem receiveButtonItem = new STShipmentDetailButtonItem("RECEIVE", receiveText);
                data.add(receiveButtonItem);
            } else if (STUserPreference.isDriverSelectedRole(context)) {
                String deliveryText = getTranslation("pickup_hint");
                STShipmentDetailButtonItem deliveryButtonItem = new STShipmentDetailButtonItem("PICKUP", deliveryText);
                data.add(deliveryButtonItem);
            } else {
                String deliveryText = getTranslation("load_hint");
                STShipmentDetailButtonItem deliveryButtonItem = new STShipmentDetailButtonItem("LOAD", deliveryText);
                data.add(deliveryButtonItem);
            }
        }

        // Despite the local name, this is the single shipment; its own company config supplies the
        // rows.
        STShipmentEntity milkrunShipment = shipmentInfo;
        STSssCompanyConfig config = milkrunShipment.getCompConf(null);
        if (config != null) {
            if (config.getPickup().getLoaderName() != null && !config.getPickup().getLoaderName().equals("H")) {
                String instructionText = null;
                if (config.getPickup().getLoaderName() != null && config.getPickup().getInstruction() != null && config.getPickup().getInstruction().getLoaderName() != null && !config.getPickup().getInstruction().getLoaderName().equals("")) {
                    instructionText = config.getPickup().getInstruction().getLoaderName();
                }
                STShipmentDetailInputItem loaderNameItem = new STShipmentDetailInputItem(R.drawable.ic_loader, getTranslation("loader_name"), getTranslation("loader_name").toLowerCase().substring(0, 1).toUpperCase() + getTranslation("loader_name").substring(1), shipmentUpdateInfo.getName() != null ? shipmentUpdateInfo.getName() : "", "", INPUT_LOADER, config.getPickup().getLoaderName().equals("M"), false, instructionText);
                data.add(loaderNameItem);
            }

            if (STUserPreference.isDriverSelectedRole(context)) {
                if (config.getPickup().getQty() != null && !config.getPickup().getQty().equals("H")) {
                    String pickupQtyTitle = getTranslation("pickup_qty");

                    if (sssInfo != null && sssInfo.isAction()) {
                        pickupQtyTitle = getQtyTitleForAction();
                    }

                    String instructionText = null;
                    if (config.getPickup().getQty() != null && config.getPickup().getInstruction() != null && config.getPickup().getInstruction().getQty() != null && !config.getPickup().getInstruction().getQty().equals("")) {
                        instructionText = config.getPickup().getInstruction().getQty();
                    }
                    STShipmentDetailInputItem quantityItem = new STShipmentDetailInputItem(R.drawable.ic_input_qty, pickupQtyTitle, pickupQtyTitle.toLowerCase().substring(0, 1).toUpperCase() + pickupQtyTitle.substring(1), shipmentUpdateInfo.getQty() != null ? shipmentUpdateInfo.getQty() : "", shipmentInfo.getLoadType().toUpperCase(), INPUT_QUANTITY, config.getPickup().getQty().equals("M"), false, instructionText);
                    data.add(quantityItem);
                }
            } else {
                if (config.getPickup().getQty() != null && !config.getPickup().getQty().equals("H")) {
                    String pickupQtyTitle = getTranslation("loaded_qty");

                    if (sssInfo != null && sssInfo.isAction()) {
                        pickupQtyTitle = getQtyTitleForAction();
                    }
                    String instructionText = null;
                    if (config.getPickup().getQty() != null && config.getPickup().getInstruction() != null && config.getPickup().getInstruction().getQty() != null && !config.getPickup().getInstruction().getQty().equals("")) {
                        instructionText = config.getPickup().getInstruction().getQty();
                    }
                    STShipmentDetailInputItem quantityItem = new STShipmentDetailInputItem(R.drawable.ic_input_qty, pickupQtyTitle, pickupQtyTitle.toLowerCase().substring(0, 1).toUpperCase() + pickupQtyTitle.substring(1), shipmentUpdateInfo.getQty() != null ? shipmentUpdateInfo.getQty() : "", shipmentInfo.getLoadType().toUpperCase(), INPUT_QUANTITY, config.getPickup().getQty().equals("M"), false, instructionText);
                    data.add(quantityItem);
                }
            }

            addEquipmentPinAndRefNbr(config.getPickup(), shipmentInfo);

            addContainerTypeAndSizeEntry(shipmentInfo);

            addOsdSelection(config.getPickup());

            addPhotoItemEntry(config.getPickup(), shipmentInfo);
        }
    }

    /**
     * Runs when the slider completes. Invalid rows reset the slider. Online, a milkrun advances to
     * its next shipment; a single shipment either raises the quantity-mismatch alert or asks the
     * activity to send the update. Offline, each milkrun shipment is queued, while a single
     * shipment gets the mismatch check first and is then queued. The mismatch check is skipped for
     * milkruns.
     */
    public void onSlided() {
        // Logs the payload before validation, so the log shows what the user entered even if
        // validation fails.
        Log.d(TAG, "onSlided: IKT-payload: " + shipmentUpdateInfo.toJson());
        if (validateAllModels()) {
            if (STNetworkUtils.isNetworkConnected(context)) {
                if (shipmentMilkrunInfo != null) {
                    processShipmentMilkrunOperation();
                } else {
                    if (isQuantityMismatch()) {
                        singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onQtyMismatchAlert));
                        return;
                    }
                    singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onUpdateShipmentOperation));
                }
            } else {
                if (shipmentMilkrunInfo != null) {
                    // Every shipment in the batch is queued with the same stop and the same shared
                    // payload object, which is re-stamped per shipment.
                    for (STShipmentEntity shipmentInfo : shipmentMilkrunInfo.getShipments()) {
                        addShipmentOperationToQueue(shipmentInfo, shipmentStop);
                    }
                } else {
                    if (isQuantityMismatch()) {
                        singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onQtyMismatchAlert));
                        return;
                    }
                    addShipmentOperationToQueue(shipmentInfo, shipmentStop);
                }
            }
        } else {
            // Raised after `validateAllModels` has already posted its own error event for the
            // first bad row.
            singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onSliderReset));
        }
    }

    /**
     * Stamps the shared payload with this shipment's id, the current time, location and stop
     * details, then returns the same instance. The date is the payload format plus the current UTC
     * offset text. A stop's id falls back to `get_id()` when it is null or empty. Without a stop,
     * the event description is the shipment's operation. The geofence flag is computed from the
     * location (possibly null), the shipment and the stop.
     */
    private STShipmentUpdateInfo updateShipmentUpdateInfo(STShipmentEntity shipmentInfo, STShipmentStop shipmentStop) {
        shipmentUpdateInfo.setShipmentId(shipmentInfo.getId());

        Date currentDate = new Date();

        shipmentUpdateInfo.setDate(STDateUtils.getPayloadDateFormat().format(currentDate) + STUtils.getCurrentUtcOffsetString());
        shipmentUpdateInfo.setEventDt(STDateUtils.getEventDateWithDate(currentDate));

        if (latestLocation != null) {
            shipmentUpdateInfo.setLat(String.valueOf(latestLocation.getLatitude()));
            shipmentUpdateInfo.setLon(String.valueOf(latestLocation.getLongitude()));
        } else {
            shipmentUpdateInfo.setLat("NAN");
            shipmentUpdateInfo.setLon("NAN");
        }

        if (shipmentStop != null) {
            shipmentUpdateInfo.setStopId(shipmentStop.getStopId() != null && !shipmentStop.getStopId().equals("") ? shipmentStop.getStopId() : shipmentStop.get_id());
            shipmentUpdateInfo.setStopType(shipmentStop.getStopType());
            shipmentUpdateInfo.setAction(shipmentStop.getAction());
            shipmentUpdateInfo.setEventDesc(shipmentStop.eventDesc());

            if (shipmentStop.getName() != null && !shipmentStop.getName().equals("")) {
                shipmentUpdateInfo.setStopName(shipmentStop.getName());
            }
            shipmentUpdateInfo.setStopMovement(shipmentStop.getMovement());
        } else {
            shipmentUpdateInfo.setEventDesc(shipmentInfo.getShipmentOperation());
        }
        shipmentUpdateInfo.setInsideGeofence(STShipmentUtils.isInsideGeoFenceRadius(latestLocation, shipmentInfo, shipmentStop));
        Log.d(TAG, "updateShipmentUpdateInfo: IKT-just before returning...!!!");
        return shipmentUpdateInfo;
    }

    /**
     * Refreshes the stop fields and the four photo counts in the payload. Each count is written
     * from inside its repository callback. A null result counts as 0. For a stop, photos are
     * looked up by the stop operation name. A milkrun uses the joined ids with the first
     * shipment's status. A single shipment uses its id and status.
     */
    private void updatePodPhotoCountInfo(STShipmentEntity shipmentInfo, STShipmentStop shipmentStop) {
        if (shipmentStop != null) {
            String stopId;
            stopId = shipmentStop.getStopId();
            // Here a null stop id falls back to `get_id()`, while an empty one is kept as it is.
            shipmentUpdateInfo.setStopId(stopId != null ? stopId : shipmentStop.get_id());
            shipmentUpdateInfo.setStopType(shipmentStop.getStopType());
            shipmentUpdateInfo.setAction(shipmentStop.getAction());

            if (shipmentStop.getName() != null && !shipmentStop.getName().equals("")) {
                shipmentUpdateInfo.setStopName(shipmentStop.getName());
            }
            shipmentUpdateInfo.setStopMovement(shipmentStop.getMovement());

            photoRepository.getShipmentPhotoByPodType("Document", shipmentInfo.getId(), shipmentStop.getAction().equals("Pickup") ? "StopOperationPickup" : "StopOperationDelivery", photos -> {
                shipmentUpdateInfo.setDocument(photos != null ? photos.size() : 0);
            });

            photoRepository.getShipmentPhotoByPodType("Seal", shipmentInfo.getId(), shipmentStop.getAction().equals("Pickup") ? "StopOperationPickup" : "StopOperationDelivery", photos -> {
                shipmentUpdateInfo.setSeal(photos != null ? photos.size() : 0);
            });

            Log.d(TAG, "updateShipmentUpdateInfo: IKT-will be updating cargo photo count!");
            photoRepository.getShipmentPhotoByPodType("Cargo", shipmentInfo.getId(), shipmentStop.getAction().equals("Pickup") ? "StopOperationPickup" : "StopOperationDelivery", photos -> {
                if (photos != null) {
                    Log.d(TAG, "updateShipmentUpdateInfo: IKT-photoEntities.count: " + photos.size());
                    shipmentUpdateInfo.setCargo(photos.size());
                } else {
                    Log.d(TAG, "updateShipmentUpdateInfo: IKT-photoEntities.count: 0!!!");
                    shipmentUpdateInfo.setCargo(0);
                }
            });

            photoRepository.getShipmentPhotoByPodType("Other", shipmentInfo.getId(), shipmentStop.getAction().equals("Pickup") ? "StopOperationPickup" : "StopOperationDelivery", photos -> {
                shipmentUpdateInfo.setOther(photos != null ? photos.size() : 0);
            });
        } else {
            // Reached only without a stop, and only for a non-empty milkrun, so `get(0)` is safe
            // here. The `shipmentInfo` parameter is not used in this branch.
            if (shipmentMilkrunInfo != null && shipmentMilkrunInfo.getShipments().size() > 0) {
                photoRepository.getShipmentPhotoByPodType("Document", getMilkrunShipmentIdsConcatenated(), shipmentMilkrunInfo.getShipments().get(0).getShipmentStatus(), photos -> {
                    shipmentUpdateInfo.setDocument(photos != null ? photos.size() : 0);
                });

                photoRepository.getShipmentPhotoByPodType("Seal", getMilkrunShipmentIdsConcatenated(), shipmentMilkrunInfo.getShipments().get(0).getShipmentStatus(), photos -> {
                    shipmentUpdateInfo.setSeal(photos != null ? photos.size() : 0);
                });

                Log.d(TAG, "updateShipmentUpdateInfo: IKT-will be updating cargo photo count!!");
                photoRepository.getShipmentPhotoByPodType("Cargo", getMilkrunShipmentIdsConcatenated(), shipmentMilkrunInfo.getShipments().get(0).getShipmentStatus(), photos -> {
                    shipmentUpdateInfo.setCargo(photos != null ? photos.size() : 0);
                });

                photoRepository.getShipmentPhotoByPodType("Other", getMilkrunShipmentIdsConcatenated(), shipmentMilkrunInfo.getShipments().get(0).getShipmentStatus(), photos -> {
                    shipmentUpdateInfo.setOther(photos != null ? photos.size() : 0);
                });

                // Copies the current milkrun shipment's expected quantity into the payload, so
                // `currentShipmentInfo` must already be set when this branch runs.
                shipmentUpdateInfo.setQty(currentShipmentInfo.getQty());
            } else {
                photoRepository.getShipmentPhotoByPodType("Document", shipmentInfo.getId(), shipmentInfo.getShipmentStatus(), photos -> {
                    shipmentUpdateInfo.setDocument(photos != null ? photos.size() : 0);
                });

                photoRepository.getShipmentPhotoByPodType("Seal", shipmentInfo.getId(), shipmentInfo.getShipmentStatus(), photos -> {
                    shipmentUpdateInfo.setSeal(photos != null ? photos.size() : 0);
                });

                Log.d(TAG, "updateShipmentUpdateInfo: IKT-will be updating cargo photo count!!!");
                photoRepository.getShipmentPhotoByPodType("Cargo", shipmentInfo.getId(), shipmentInfo.getShipmentStatus(), photos -> {
                    shipmentUpdateInfo.setCargo(photos != null ? photos.size() : 0);
                });

                photoRepository.getShipmentPhotoByPodType("Other", shipmentInfo.getId(), shipmentInfo.getShipmentStatus(), photos -> {
                    shipmentUpdateInfo.setOther(photos != null ? photos.size() : 0);
                });
            }
        }
    }

    /**
     * Routes a typed value into the payload by input-type key. Null becomes an empty string, and
     * an unknown key is ignored. It only updates the payload; `updateInputItem` updates the row
     * itself, so an edit needs both calls to survive validation and rebuilds.
     */
    public void updateShipmentUpdateInfo(String type, String value) {
        switch (type) {
            case INPUT_LOADER:
                shipmentUpdateInfo.setName(value == null ? "" : value);
                break;
            case INPUT_QUANTITY:
                shipmentUpdateInfo.setQty(value == null ? "" : value);
                break;
            case INPUT_EQUIPMENT_NBR:
                shipmentUpdateInfo.setEquipmentNbr(value == null ? "" : value);
        }
    }

    /**
     * Stores the chosen container in the payload. The selection rows show it after the next
     * `setupOperationData`, and passing null clears the choice.
     */
    public void onContainerTypeSelected(STShipmentContainer container) {
        shipmentUpdateInfo.setContainer(container);
    }

    /**
     * Applies a scan. The number always replaces the equipment number, with null becoming empty. A
     * non-empty size code is resolved through `STContainerUtil`, and an unknown code sets the
     * container to null. A null or empty size leaves the current container untouched.
     */
    public void onContainerNumberScanned(String containerNbr, String containerSize) {
        shipmentUpdateInfo.setEquipmentNbr(containerNbr == null ? "" : containerNbr);

        if (containerSize != null && !containerSize.equals("")) {
            STShipmentContainer container = findContainerByCode(containerSize);
            shipmentUpdateInfo.setContainer(container);
        }
    }

    /**
     * Walks the rows in screen order and stops at the first mandatory row that is not satisfied,
     * posting an error made of a translated prefix and the row's hint or title in lower case.
     * Inputs need a non-empty value in the row itself. Photo rows need at least one photo.
     * Selection rows with an empty value pass when their backing object exists, looked up by row
     * type. Rows that are not mandatory are never checked.
     */
    private boolean validateAllModels() {
        boolean isValid = true;
        for (int i = 0; i < data.size(); i++) {
            Object object = data.get(i);
            if (object instanceof STShipmentDetailInputItem) {
                STShipmentDetailInputItem inputItem = (STShipmentDetailInputItem) object;

                if (inputItem.getMandatory()) {
                    if (inputItem.getValue() == null || inputItem.getValue().equals("")) {
                        isValid = false;
                        singleLiveEvent.setValue(STResource.error(String.format("%s %s", getTranslation("please_enter"), inputItem.getHint().toLowerCase()), ST.ShipmentOperationEvent.onSliderReset));
                        break;
                    }
                }
            } else if (object instanceof STShipmentDetailPhotoItem) {
                STShipmentDetailPhotoItem inputItem = (STShipmentDetailPhotoItem) object;

                if (inputItem.getMandatory()) {
                    if (inputItem.getPhotos() == null || inputItem.getPhotos().size() == 0) {
                        isValid = false;
                        singleLiveEvent.setValue(STResource.error(String.format("%s %s", getTranslation("please"), inputItem.getTitle().toLowerCase()), ST.ShipmentOperationEvent.onSliderReset));
                        break;
                    }
                }
            } else if (object instanceof STShipmentSelection) {
                STShipmentSelection inputItem = (STShipmentSelection) object;
                if (inputItem.getMandatory()) {
                    if (inputItem.getValue() == null || inputItem.getValue().equals("")) {
                        if (inputItem.getType().equals("cont_type")) {
                            // Example: a mandatory "cont_type" row whose shown value is "" but
                            // whose payload holds a container is valid; with no container it fails
                            // with "please select" followed by the title.
                            isValid = shipmentUpdateInfo.getContainer() != null;
                        } else if (inputItem.getType().equals("cont_size")) {
                            isValid = shipmentUpdateInfo.getContainer() != null;
                        } else if (inputItem.getType().equals("osd")) {
                            // An empty mandatory selection of any type not listed here keeps
                            // `isValid` true.
                            isValid = sssInfo.getOsd() != null;
                        } else if (inputItem.getType().equals("sp")) {
                            isValid = sssInfo.getServices() != null;
                        }

                        if (!isValid) {
                            singleLiveEvent.setValue(STResource.error(String.format("%s %s", getTranslation("please_select"), inputItem.getTitle().toLowerCase()), ST.ShipmentOperationEvent.onSliderReset));

                            break;
                        }
                    }
                }
            }
        }

        return isValid;
    }

    /**
     * Reports a mismatch only when a single shipment and `companyConfig` are set, the config's
     * quantity setting is present and not "H", the expected quantity is non-empty, and the entered
     * quantity is non-null. The comparison is exact string equality. Example: expected "10" with
     * "10.0" entered is a mismatch; with nothing entered (null) it is not.
     */
    private boolean isQuantityMismatch() {
        boolean isMismatch = false;
        if (shipmentInfo != null && companyConfig != null) {
            if (companyConfig.getQty() != null && !companyConfig.getQty().equals("H")) {
                if (shipmentInfo.getQty() != null && !shipmentInfo.getQty().equals("")) {
                    isMismatch = shipmentUpdateInfo.getQty() != null && !shipmentUpdateInfo.getQty().equals(shipmentInfo.getQty());
                }
            }
        }

        return isMismatch;
    }

    /**
     * Joins all milkrun shipment ids with commas. Example: ids A, B and C give "A,B,C"; one id
     * gives just that id; an empty list gives "". This string serves as the shipment id of milkrun
     * photos and of their lookups.
     */
    public String getMilkrunShipmentIdsConcatenated() {
        StringBuilder shipmentIds = new StringBuilder();
        for (int i = 0; i < shipmentMilkrunInfo.getShipments().size(); i++) {
            shipmentIds.append(shipmentMilkrunInfo.getShipments().get(i).getId());
            if (i != shipmentMilkrunInfo.getShipments().size() - 1) {
                shipmentIds.append(",");
            }
        }
        Log.d(TAG, "getMilkrunShipmentIdsConcatenated: IKT-shipmentIds: " + shipmentIds.toString());
        return shipmentIds.toString();
    }

    /**
     * Adds a photo after an optional document check. When the config's real-doc setting is null or
     * "H", or there is no config, the photo is added directly. Otherwise the image is run through
     * the document recognizer. A recognised document is added. If it is not recognised, an error
     * event carrying the file name is raised: the mandatory alert when the setting is "M",
     * otherwise the optional alert. `getConfig(shipmentStop)` is called on the single shipment, so
     * it must be set.
     */
    public void setupPhotoItem(String fileName) {
        STAppConfig appConfig = shipmentInfo.getConfig(shipmentStop);
        if (appConfig != null && appConfig.isRealDoc() != null && !appConfig.isRealDoc().equalsIgnoreCase("H")) {
            STDocumentRecognizer recognizer = new STDocumentRecognizer.Builder().withContext(context).imagePath(fileName).build();

            recognizer.isDocument(isDocument -> {
                if (isDocument) {
                    proceedPhotoSetup(fileName);
                } else {
                    if (appConfig.isRealDoc() != null && appConfig.isRealDoc().equalsIgnoreCase("M")) {
                        singleLiveEvent.setValue(STResource.error(fileName, ST.ShipmentOperationEvent.showMandatoryDocPhotoCheckAlert));
                    } else {
                        singleLiveEvent.setValue(STResource.error(fileName, ST.ShipmentOperationEvent.showOptionalDocPhotoCheckAlert));
                    }
                }
            });
        } else {
            proceedPhotoSetup(fileName);
        }
    }

    /**
     * Attaches a new photo to the first photo row whose type equals `podType`. The entity is filed
     * by mode: a stop uses the stop operation name and the shipment id; a milkrun uses the joined
     * ids with the first shipment's number and status; a single shipment uses its own status. Each
     * branch adds the entity to the row, saves it, and refreshes the counts once the save
     * completes. Afterwards the whole screen is rebuilt, so the row is reloaded from storage.
     */
    public void proceedPhotoSetup(String fileName) {
        for (int i = 0; i < data.size(); i++) {
            Object object = data.get(i);
            if (object instanceof STShipmentDetailPhotoItem) {
                Log.d(TAG, "proceedPhotoSetup: IKT-item is instance of STShipmentDetailPhotoItem");
                STShipmentDetailPhotoItem item = (STShipmentDetailPhotoItem) object;

                Log.d(TAG, "proceedPhotoSetup: IKT-podType: " + podType);
                // No matching row means no photo is stored at all, yet the rebuild below still
                // runs.
                if (item.getPodType().equals(podType)) {
                    Log.d(TAG, "proceedPhotoSetup: IKT-getPodType equals to podType");
                    if (item.getPhotos() != null) {
                        if (shipmentStop != null) {
                            Log.d(TAG, "proceedPhotoSetup: IKT-Rayi di sini...");
                            STShipmentPhotoEntity photo = new STShipmentPhotoEntity(shipmentInfo.getId(), shipmentInfo.getShipmentNbr(), "", fileName, shipmentStop.getAction().equals("Pickup") ? "StopOperationPickup" : "StopOperationDelivery", podType, STPodStatus.created, podType, podType, simpleDateFormat.format(new Date()), "", "", STShipmentUtils.getPodCategory(podType, shipmentInfo), operationId);

                            item.getPhotos().add(photo);

                            photoRepository.saveShipmentPhoto(photo, () -> {
                                updatePodPhotoCountInfo(shipmentInfo, shipmentStop);
                            });
                        } else if (shipmentMilkrunInfo != null) {
                            Log.d(TAG, "proceedPhotoSetup: IKT-Rayi di sana...");
                            STShipmentPhotoEntity photo = new STShipmentPhotoEntity(getMilkrunShipmentIdsConcatenated(), shipmentMilkrunInfo.getShipments().get(0).getShipmentNbr(), "", fileName, shipmentMilkrunInfo.getShipments().get(0).getShipmentStatus(), podType, STPodStatus.created, podType, podType, simpleDateFormat.format(new Date()), "", "", STShipmentUtils.getPodCategory(podType, shipmentMilkrunInfo.getShipments().get(0)), operationId);

                            item.getPhotos().add(photo);

                            photoRepository.saveShipmentPhoto(photo, () -> {
                                updatePodPhotoCountInfo(shipmentInfo, shipmentStop);
                            });
                        } else {
                            Log.d(TAG, "proceedPhotoSetup: IKT-Rayi neng kono...");
                            STShipmentPhotoEntity photo = new STShipmentPhotoEntity(shipmentInfo.getId(), shipmentInfo.getShipmentNbr(), "", fileName, shipmentInfo.getShipmentStatus(), podType, STPodStatus.created, podType, podType, simpleDateFormat.format(new Date()), "", "", STShipmentUtils.getPodCategory(podType, shipmentInfo), operationId);

                            item.getPhotos().add(photo);

                            photoRepository.saveShipmentPhoto(photo, () -> {
                                updatePodPhotoCountInfo(shipmentInfo, shipmentStop);
                            });
                        }
                    } else {
                        // The row had no list yet, so a new one holding only this photo is
                        // created. Entity fields match the branches above.
                        if (shipmentStop != null) {
                            Log.d(TAG, "proceedPhotoSetup: IKT-apakah disini?");
                            List<STShipmentPhotoEntity> photoEntities = new ArrayList<>();
                            STShipmentPhotoEntity photo = new STShipmentPhotoEntity(shipmentInfo.getId(), shipmentInfo.getShipmentNbr(), "", fileName, shipmentStop.getAction().equals("Pickup") ? "StopOperationPickup" : "StopOperationDelivery", podType, STPodStatus.created, podType, podType, simpleDateFormat.format(new Date()), "", "", STShipmentUtils.getPodCategory(podType, shipmentInfo), operationId);

                            photoEntities.add(photo);
                            item.setPhotos(photoEntities);

                            photoRepository.saveShipmentPhoto(photo, () -> {
                                updatePodPhotoCountInfo(shipmentInfo, shipmentStop);
                            });
                        } else {
                            if (shipmentMilkrunInfo != null) {
                                Log.d(TAG, "proceedPhotoSetup: IKT-will adding new photo: " + fileName);
                                List<STShipmentPhotoEntity> photoEntities = new ArrayList<>();
                                STShipmentPhotoEntity photo = new STShipmentPhotoEntity(getMilkrunShipmentIdsConcatenated(), shipmentMilkrunInfo.getShipments().get(0).getShipmentNbr(), "", fileName, shipmentMilkrunInfo.getShipments().get(0).getShipmentStatus(), podType, STPodStatus.created, podType, podType, simpleDateFormat.format(new Date()), "", "", STShipmentUtils.getPodCategory(podType, shipmentMilkrunInfo.getShipments().get(0)), operationId);

                                photoEntities.add(photo);
                                item.setPhotos(photoEntities);

                                photoRepository.saveShipmentPhoto(photo, () -> {
                                    updatePodPhotoCountInfo(shipmentInfo, shipmentStop);
                                });
                            } else {
                                Log.d(TAG, "proceedPhotoSetup: IKT-ataukah dinikah?");
                                List<STShipmentPhotoEntity> photoEntities = new ArrayList<>();
                                STShipmentPhotoEntity photo = new STShipmentPhotoEntity(shipmentInfo.getId(), shipmentInfo.getShipmentNbr(), "", fileName, shipmentInfo.getShipmentStatus(), podType, STPodStatus.created, podType, podType, simpleDateFormat.format(new Date()), "", "", STShipmentUtils.getPodCategory(podType, shipmentInfo), operationId);

                                photoEntities.add(photo);
                                item.setPhotos(photoEntities);

                                photoRepository.saveShipmentPhoto(photo, () -> {
                                    updatePodPhotoCountInfo(shipmentInfo, shipmentStop);
                                });
                            }
                        }
                    }

                    // Only the first matching row gets the photo.
                    break;
                } else {
                    Log.d(TAG, "proceedPhotoSetup: IKT-getPodType NOT equals to podType");
                }
            } else {
                Log.d(TAG, "proceedPhotoSetup: IKT-item is NOT instance of STShipmentDetailPhotoItem");
            }
        }

        // Rebuilding clears `data` and fetches the photo rows again from the repository. With no
        // shipment context at all, an invalid-shipment dialog is requested instead.
        if (shipmentInfo != null || shipmentMilkrunInfo != null) {
            setupOperationData();
        } else {
            singleLiveEvent.setValue(STResource.error(getTranslation("something_went_wrong"), ST.ShipmentOperationEvent.showInvalidShipmentDialog));
        }
    }

    /**
     * Example: `podType` "Cargo" returns 5 and "Document" returns 3.
     */
    public int getMaxPodAllowed() {
        switch (podType) {
            case "Document":
                return MAX_POD_DOCUMENT;
            default:
                return MAX_POD_OTHER;
        }
    }

    /**
     * Returns a new file path named after the current time in milliseconds, such as
     * "<dir>/<millis>.jpg". The directory is created if it is missing. If creation fails, this is
     * only logged and the path is still returned. Two calls within the same millisecond yield the
     * same name.
     */
    public String getFilename() {
        File dir = new File(extStringDir);
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                Log.d(TAG, "openCamera: IKT-directory created!");
            } else {
                Log.d(TAG, "openCamera: IKT-failed to create directory!!");
            }
        }

        return dir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Counts the photos in the first row of the selected `podType`. It returns 0 when there is no
     * such row or the row has no list. Together with `getMaxPodAllowed`, it gives the used and
     * allowed counts for that type.
     */
    public int getNumOfPod() {
        int result = 0;
        for (int i = 0; i < data.size(); i++) {
            Object object = data.get(i);
            if (object instanceof STShipmentDetailPhotoItem) {
                STShipmentDetailPhotoItem item = (STShipmentDetailPhotoItem) object;
                if (item.getPodType().equals(podType)) {
                    if (item.getPhotos() != null) {
                        result = item.getPhotos().size();
                    }
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Removes a photo from the row of the given type (not the selected `podType`), matching by
     * `equals`, and deletes its record. It does nothing to either when the row has no list. The
     * screen is then rebuilt, which reloads the photo rows from storage.
     */
    public void deletePhoto(String pod, STShipmentPhotoEntity photoEntity) {
        for (int i = 0; i < data.size(); i++) {
            Object object = data.get(i);
            if (object instanceof STShipmentDetailPhotoItem) {
                Log.d(TAG, "deletePhoto: IKT-item is instance of STShipmentDetailPhotoItem");
                STShipmentDetailPhotoItem item = (STShipmentDetailPhotoItem) object;

                Log.d(TAG, "deletePhoto: IKT-podType: " + podType);
                if (item.getPodType().equals(pod)) {
                    Log.d(TAG, "deletePhoto: IKT-getPodType equals to podType");
                    if (item.getPhotos() != null) {
                        item.getPhotos().remove(photoEntity);
                        photoRepository.deleteShipmentPhoto(photoEntity);
                    }
                    break;
                } else {
                    Log.d(TAG, "deletePhoto: IKT-getPodType NOT equals to podType");
                }
            } else {
                Log.d(TAG, "deletePhoto: IKT-item is NOT instance of STShipmentDetailPhotoItem");
            }
        }

        setupOperationData();
    }

    /**
     * Stores a value in the matching input row and gives it focus; every other input row loses
     * focus. It neither touches the payload nor republishes `data`.
     */
    public void updateInputItem(String inputType, String value) {
        for (int i = 0; i < data.size(); i++) {
            Object object = data.get(i);
            if (object instanceof STShipmentDetailInputItem) {
                Log.d(TAG, "updateInputItem: IKT-item is instance of STShipmentDetailInputItem");
                STShipmentDetailInputItem item = (STShipmentDetailInputItem) object;

                Log.d(TAG, "updateInputItem: IKT-inputType: " + inputType);
                if (item.getInputType().equals(inputType)) {
                    Log.d(TAG, "updateInputItem: IKT-getInputType equals to inputType");
                    item.setValue(value);
                    item.setFocused(true);
                } else {
                    Log.d(TAG, "updateInputItem: IKT-getPodType NOT equals to podType");
                    item.setFocused(false);
                }
            } else {
                Log.d(TAG, "updateInputItem: IKT-item is NOT instance of STShipmentDetailInputItem");
            }
        }
    }

    /**
     * Milkrun titles read "Milkrun <translated pickup or delivery>", with pickup when the first
     * shipment's status is "Created". A single shipment shows its number. With neither context, a
     * translated generic title is shown.
     */
    public String getTitleText() {
        if (shipmentMilkrunInfo != null && shipmentMilkrunInfo.getShipments().size() > 0) {
            String title = shipmentMilkrunInfo.getShipments().get(0).getShipmentStatus().equals("Created") ? getTranslation("pickup") : getTranslation("delivery");
            title = String.format("Milkrun %s", title);
            return title;
        } else if (shipmentInfo != null) {
            return shipmentInfo.getShipmentNbr();
        } else {
            return getTranslation("shipment_detail");
        }
    }

    public String getNextButtonText() {
        return getTranslation("next_btn_text");
    }

    /**
     * Inside SSS the back control is a white back arrow; elsewhere it is a white close icon.
     */
    public Drawable getBackButtonBackground() {
        if (isSss) {
            return STUtils.changeDrawableColor(context, R.drawable.ic_arrow_back_white, R.color.white);
        } else {
            return STUtils.changeDrawableColor(context, R.drawable.ic_button_close, R.color.white);
        }
    }

    /**
     * Hidden in the SSS flow, where the NEXT button row and next button move the user on instead.
     */
    public int getBottomLayoutVisibility() {
        if (isSss) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * The opposite of the bottom layout: shown only inside SSS.
     */
    public int getNextButtonVisibility() {
        if (isSss) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public int getMessageButtonVisibility() {
        if (isSss) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Translated continue label in upper case.
     */
    @Override
    public String getContinueButtonText() {
        return getTranslation("continue_text").toUpperCase();
    }

    /**
     * Labels for the three progress steps, in order: event, POD, done.
     */
    public String[] getProgressStateDescriptions() {
        String eventText = getTranslation("event");
        String podText = getTranslation("pod");
        String doneText = getTranslation("done_btn_text");

        String[] descriptions = {eventText, podText, doneText};
        return descriptions;
    }

    /**
     * Picks the alert title and message by role. Drivers go by status ("Created" means pickup,
     * otherwise delivery) and other roles by mode ("pickup" means load, otherwise receive). The
     * message is formatted with the entered quantity and then the expected one. Example: a driver,
     * status "Created", entered "8", expected "10" → the pickup mismatch message formatted with
     * "8" and "10".
     */
    public String[] getQtyMismatchAlertTitleAndMessage() {
        String title;
        String message;
        if (STUserPreference.isDriverSelectedRole(context)) {
            if (shipmentInfo.getShipmentStatus().equals("Created")) {
                title = getTranslation("pickup_qty_mismatch");
                message = String.format(getTranslation("pickup_qty_mismatch_msg"), shipmentUpdateInfo.getQty(), shipmentInfo.getQty());
            } else {
                title = getTranslation("delivery_qty_mismatch");
                message = String.format(getTranslation("delivery_qty_mismatch_msg"), shipmentUpdateInfo.getQty(), shipmentInfo.getQty());
            }
        } else {
            if (shipmentInfo.getMode().equals("pickup")) {
                title = getTranslation("load_qty_mismatch");
                message = String.format(getTranslation("load_qty_mismatch_msg"), shipmentUpdateInfo.getQty(), shipmentInfo.getQty());
            } else {
                title = getTranslation("receive_qty_mismatch");
                message = String.format(getTranslation("receive_qty_mismatch_msg"), shipmentUpdateInfo.getQty(), shipmentInfo.getQty());
            }
        }
        return new String[]{title, message};
    }

    /**
     * Recomputes both visibilities on each call and returns the slider's.
     */
    public int getSliderButtonVisibility() {
        int[] visibilities = getButtonAndSliderVisibilities();
        return visibilities[0];
    }

    /**
     * Recomputes both visibilities on each call and returns the continue button's.
     */
    public int getContinueButtonVisibility() {
        int[] visibilities = getButtonAndSliderVisibilities();
        return visibilities[1];
    }

    /**
     * A milkrun takes the first shipment's config, held in a local that hides the `companyConfig`
     * field. Otherwise the field set by the caller is used.
     */
    private int[] getButtonAndSliderVisibilities() {
        int[] visibilities = new int[2];
        if (shipmentMilkrunInfo != null && shipmentMilkrunInfo.getShipments().size() > 0) {
            STAppConfig companyConfig = shipmentMilkrunInfo.getShipments().get(0).getConfig(null);
            setVisibilityForCompanyConfig(visibilities, companyConfig);
        } else {
            setVisibilityForCompanyConfig(visibilities, companyConfig);
        }

        return visibilities;
    }

    // visibilities[0] is the slider, visibilities[1] the continue button
    private void setVisibilityForCompanyConfig(int[] visibilities, STAppConfig appConfig) {
        // A signature or survey setting that is present and not "H" routes the user through the
        // continue button instead of the slider. A null config, or both settings hidden, keeps the
        // slider.
        if (appConfig != null && appConfig.getSignature() != null && !appConfig.getSignature().equals("H")) {
            visibilities[0] = View.GONE;
            visibilities[1] = View.VISIBLE;
        } else if (appConfig != null && appConfig.getSurvey() != null && !appConfig.getSurvey().equals("H")) {
            visibilities[0] = View.GONE;
            visibilities[1] = View.VISIBLE;
        } else {
            visibilities[0] = View.VISIBLE;
            visibilities[1] = View.GONE;
        }
    }

    /**
     * Prepares the SSS steps for a single shipment. It puts the stamped payload into `sssInfo`,
     * turns off service-performed and POD, sets the theme to "rob", and requires a signature
     * (prefilled with the pickup contact name) or a survey when the config shows them. It then
     * starts the first required step: signature, then survey, then general notes.
     */
    public void continueWithRobSteps() {
        sssInfo.setUpdateShipmentInfo(updateShipmentUpdateInfo(shipmentInfo, shipmentStop));
        sssInfo.setServicePerformRequired(false);
        sssInfo.setTheme("rob");

        // The signature and survey flags are only ever set to true here, so a true value already
        // in the shared `sssInfo` stays when the config hides that step.
        if (companyConfig != null && companyConfig.getSignature() != null && !companyConfig.getSignature().equals("H")) {
            sssInfo.setSignatureRequired(true);

            STSssSignature signature = new STSssSignature();
            signature.setPath("");
            signature.setEmail("");
            signature.setName(shipmentInfo.getPickup().getContactName());
            sssInfo.setSignature(signature);
        }

        if (companyConfig != null && companyConfig.getSurvey() != null && !companyConfig.getSurvey().equals("H")) {
            sssInfo.setSurveyRequired(true);
        }
        sssInfo.setPodRequired(false);


        if (sssInfo.getSignatureRequired()) {
            singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.startSignatureActivity));
        } else if (sssInfo.getSurveyRequired()) {
            singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.startSurveyActivity));
        } else {
            singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.startGeneralNotesActivity));
        }
    }

    /**
     * Entry point for the SSS NEXT button. Invalid rows stop here with the validation error
     * already posted. A quantity mismatch raises the SSS variant of the alert. Otherwise the
     * activity is told to continue the SSS sequence.
     */
    public void validateForNextSegue() {
        if (validateAllModels()) {
            if (isQuantityMismatch()) {
                singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onQtyMismatchAlertSss));
                return;
            }

            singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.continueWithSssSegue));
        }
    }

    /**
     * Copies the user's name, container, four photo counts and equipment number from the local
     * payload into the update info held by `sssInfo`, which must already be non-null. It then
     * starts the first required SSS step, in this order: OSD issue, services performed, signature,
     * survey, and general notes as the fallback.
     */
    public void continueWithNextSegue() {
        sssInfo.getUpdateShipmentInfo().setName(shipmentUpdateInfo.getName());
        sssInfo.getUpdateShipmentInfo().setContainer(shipmentUpdateInfo.getContainer());
        sssInfo.getUpdateShipmentInfo().setDocument(shipmentUpdateInfo.getDocument());
        sssInfo.getUpdateShipmentInfo().setSeal(shipmentUpdateInfo.getSeal());
        sssInfo.getUpdateShipmentInfo().setCargo(shipmentUpdateInfo.getCargo());
        sssInfo.getUpdateShipmentInfo().setOther(shipmentUpdateInfo.getOther());
        sssInfo.getUpdateShipmentInfo().setEquipmentNbr(shipmentUpdateInfo.getEquipmentNbr());

        if (sssInfo.getOsdRequired()) {
            singleSssLiveEvent.setValue(STResource.success(ST.SssEvent.startOsdIssueActivity));
        } else if (sssInfo.getServicePerformRequired()) {
            singleSssLiveEvent.setValue(STResource.success(ST.SssEvent.startServicePerformedActivity));
        } else if (sssInfo.getSignatureRequired()) {
            singleSssLiveEvent.setValue(STResource.success(ST.SssEvent.startSignatureActivity));
        } else if (sssInfo.getSurveyRequired()) {
            singleSssLiveEvent.setValue(STResource.success(ST.SssEvent.startSurveyActivity));
        } else {
            singleSssLiveEvent.setValue(STResource.success(ST.SssEvent.startGeneralNotesActivity));
        }
    }

    /**
     * The close event is also raised after an offline operation has been saved locally.
     */
    public void onCloseButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onCloseButtonClicked));
    }

    public void onMessageButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onMessageButtonClicked));
    }

    public void onNextButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onNextButtonClicked));
    }

    /**
     * Continue button handler. For a milkrun, after validation, the first shipment supplies the
     * payload, the config and the signature contact; `sssInfo` gets the milkrun info and that
     * shipment, and no quantity check runs. For a single shipment, a mismatch raises the
     * continue-path alert; otherwise `continueWithRobSteps` runs. Invalid rows stop both paths.
     */
    public void onContinueButtonClicked() {
        if (shipmentMilkrunInfo != null) {
            if (validateAllModels()) {
                sssInfo.setUpdateShipmentInfo(updateShipmentUpdateInfo(shipmentMilkrunInfo.getShipments().get(0), shipmentStop));
                sssInfo.setServicePerformRequired(false);
                sssInfo.setMilkrunInfo(shipmentMilkrunInfo);
                sssInfo.setShipmentInfo(shipmentMilkrunInfo.getShipments().get(0));
                sssInfo.setTheme("rob");

                // The first shipment's config is read into a local that hides the `companyConfig`
                // field, so the caller-set config is not used on this path.
                STAppConfig companyConfig = shipmentMilkrunInfo.getShipments().get(0).getConfig(null);

                if (companyConfig != null && companyConfig.getSignature() != null && !companyConfig.getSignature().equals("H")) {
                    sssInfo.setSignatureRequired(true);

                    STSssSignature signature = new STSssSignature();
                    signature.setPath("");
                    signature.setEmail("");
                    signature.setName(shipmentMilkrunInfo.getShipments().get(0).getPickup().getContactName());
                    sssInfo.setSignature(signature);
                }

                if (companyConfig != null && companyConfig.getSurvey() != null && !companyConfig.getSurvey().equals("H")) {
                    sssInfo.setSurveyRequired(true);
                }
                sssInfo.setPodRequired(false);


                if (sssInfo.getSignatureRequired()) {
                    singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.startSignatureActivity));
                } else if (sssInfo.getSurveyRequired()) {
                    singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.startSurveyActivity));
                } else {
                    singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.startGeneralNotesActivity));
                }
            }
        } else {
            if (validateAllModels()) {
                if (isQuantityMismatch()) {
                    singleLiveEvent.setValue(STResource.success(ST.ShipmentOperationEvent.onQtyMismatchAlertRob));
                    return;
                }

                continueWithRobSteps();
            }
        }
    }

    /**
     * Resolves the code against the bundled container list in `STContainerUtil`, not the list
     * cached by `onContainersLoaded`. Returns null when there is no match.
     */
    private STShipmentContainer findContainerByCode(String code) {
        STShipmentContainer container = STContainerUtil.getContainerByType(code);
        if (container != null) {
            Log.d(TAG, "findContainerByCode: IKT-found container: " + container.toString());
        }
        return container;
    }

    /**
     * Returns the first input row whose type is the equipment key, or null when the config hides
     * that row.
     */
    private STShipmentDetailInputItem showingEquipmentNbr() {
        STShipmentDetailInputItem equipmentNbrItem = null;
        for (int i = 0; i < data.size(); i++) {
            Object object = data.get(i);
            if (object instanceof STShipmentDetailInputItem) {
                STShipmentDetailInputItem inputItem = (STShipmentDetailInputItem) object;

                if (inputItem.getInputType().equals(INPUT_EQUIPMENT_NBR)) {
                    equipmentNbrItem = inputItem;
                    break;
                }
            }
        }

        return equipmentNbrItem;
    }

    /**
     * Checks the equipment number's format only when the row is shown and non-empty. A hidden row
     * or an empty value counts as valid, since emptiness is left to `validateAllModels`.
     */
    public boolean validateContainerNbr() {
        boolean isValid = true;
        STShipmentDetailInputItem equipmentNbrItem = showingEquipmentNbr();
        if (equipmentNbrItem != null) {
            if (equipmentNbrItem.getValue() != null && !equipmentNbrItem.getValue().equals("")) {
                isValid = STContainerUtil.isValidContainerNbr(equipmentNbrItem.getValue());
            }
        }
        return isValid;
    }

    //getter & setter
    public File getPodFile() {
        // Returns the file stored by `setPodFile`, or null when none has been set.
        return podFile;
    }

    public void setPodFile(File podFile) {
        // Only stores the file; nothing in this class reads it afterwards.
        this.podFile = podFile;
    }

    public String getExtStringDir() {
        // Photo directory path; it may not exist until `getFilename` creates it.
        return extStringDir;
    }

    public SimpleDateFormat getOperationDateFormat() {
        return operationDateFormat;
    }

    public void setOperationDateFormat(SimpleDateFormat operationDateFormat) {
        // Replaces the formatter that `getOperationDateFormat` returns. Payload dates are
        // formatted with `STDateUtils.getPayloadDateFormat()` and are not affected.
        this.operationDateFormat = operationDateFormat;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Replaces the context used for translations, preferences, the network check and the
        // queue.
        this.context = context;
    }

    public STShipmentRepository getShipmentRepository() {
        return shipmentRepository;
    }

    public STShipmentPhotoRepository getPhotoRepository() {
        return photoRepository;
    }

    public STRewardInfo getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(STRewardInfo rewardInfo) {
        // Swapping the reward object means later calls to `setupRewardInfo` fill the new instance.
        this.rewardInfo = rewardInfo;
    }

    public STUser getUser() {
        return user;
    }

    public void setUser(STUser user) {
        this.user = user;
    }

    public STPodUploadHandler getPodUploadHandler() {
        return podUploadHandler;
    }

    public void setPodUploadHandler(STPodUploadHandler podUploadHandler) {
        this.podUploadHandler = podUploadHandler;
    }

    public STSssOperationHandler getOperationHandler() {
        return operationHandler;
    }

    public void setOperationHandler(STSssOperationHandler operationHandler) {
        this.operationHandler = operationHandler;
    }

    public STQueueHandler getQueueHandler() {
        return queueHandler;
    }

    public void setQueueHandler(STQueueHandler queueHandler) {
        this.queueHandler = queueHandler;
    }

    public String getPodType() {
        return podType;
    }

    public void setPodType(String podType) {
        // Must be set before a photo is taken, since `proceedPhotoSetup` files the photo under
        // this type and `getMaxPodAllowed` caps it by this type.
        this.podType = podType;
    }

    public List<String> getEventIds() {
        return eventIds;
    }

    public void setEventIds(List<String> eventIds) {
        // The new list is the one later handed to the milkrun batch photo update.
        this.eventIds = eventIds;
    }

    public List<Object> getData() {
        // The live row list. Changes made through it show only after `liveData` is published
        // again.
        return data;
    }

    public void setData(List<Object> data) {
        // Replaces the row list. `liveData` keeps the old list until the next `setupOperationData`
        // or photo-row callback publishes, and each builder clears whichever list is current.
        this.data = data;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public STShipmentEntity getCurrentShipmentInfo() {
        return currentShipmentInfo;
    }

    public void setCurrentShipmentInfo(STShipmentEntity currentShipmentInfo) {
        this.currentShipmentInfo = currentShipmentInfo;
    }

    public STShipmentEntity getShipmentInfo() {
        return shipmentInfo;
    }

    public void setShipmentInfo(STShipmentEntity shipmentInfo) {
        // Setting this selects the single-shipment branches when neither a stop nor a milkrun is
        // set, and it is read by `initiateUpdateInfo`, so set it before that call.
        this.shipmentInfo = shipmentInfo;
    }

    public STShipmentStop getShipmentStop() {
        return shipmentStop;
    }

    public void setShipmentStop(STShipmentStop shipmentStop) {
        // A non-null stop changes the row source, the photo operation names and the payload's stop
        // fields the next time they are built.
        this.shipmentStop = shipmentStop;
    }

    public STSssInfo getSssInfo() {
        return sssInfo;
    }

    public void setSssInfo(STSssInfo sssInfo) {
        // Replaces the shared SSS state that this class reads and writes from here on.
        this.sssInfo = sssInfo;
    }

    public Location getLatestLocation() {
        return latestLocation;
    }

    public void setLatestLocation(Location latestLocation) {
        // Read each time the payload is stamped, so update it before the slider or continue button
        // is used.
        this.latestLocation = latestLocation;
    }

    public STShipmentUpdateInfo getShipmentUpdateInfo() {
        return shipmentUpdateInfo;
    }

    public void setShipmentUpdateInfo(STShipmentUpdateInfo shipmentUpdateInfo) {
        // Replaces the payload that every input, count and stamp writes to. Counts still loading
        // will land in the new instance, since the callbacks read the field.
        this.shipmentUpdateInfo = shipmentUpdateInfo;
    }

    public STShipmentMilkrunInfo getShipmentMilkrunInfo() {
        return shipmentMilkrunInfo;
    }

    public void setShipmentMilkrunInfo(STShipmentMilkrunInfo shipmentMilkrunInfo) {
        // Assigning or clearing this flips every milkrun check, including the button visibilities
        // and the title.
        this.shipmentMilkrunInfo = shipmentMilkrunInfo;
    }

    public List<STShipmentEntity> getProcessedShipments() {
        // The live list; add each sent milkrun shipment here before calling
        // `processShipmentMilkrunOperation` again.
        return processedShipments;
    }

    public MutableLiveData<List<Object>> getLiveData() {
        // The stream the row list is published on.
        return liveData;
    }

    public void setLiveData(MutableLiveData<List<Object>> liveData) {
        // Observers of the previous instance stop receiving row updates.
        this.liveData = liveData;
    }

    public STSingleLiveEvent<STResource<ST.ShipmentOperationEvent>> getSingleLiveEvent() {
        // The one-shot event stream the activity observes.
        return singleLiveEvent;
    }

    public void setSingleLiveEvent(STSingleLiveEvent<STResource<ST.ShipmentOperationEvent>> singleLiveEvent) {
        // Observers of the previous instance stop receiving events.
        this.singleLiveEvent = singleLiveEvent;
    }

    public STSingleLiveEvent<STResource<ST.SssEvent>> getSingleSssLiveEvent() {
        // The one-shot SSS step stream posted by `continueWithNextSegue`.
        return singleSssLiveEvent;
    }

    public boolean isSss() {
        // Read directly by the visibility getters and by every row builder.
        return isSss;
    }

    public void setSss(boolean sss) {
        // Visibility getters change at once, but the rows switch between the NEXT button and
        // action buttons only after the next `setupOperationData`.
        isSss = sss;
    }

    public boolean isMilkrunContainerValidated() {
        // Returns the flag held for the activity.
        return milkrunContainerValidated;
    }

    public void setMilkrunContainerValidated(boolean milkrunContainerValidated) {
        // Only stores the flag; no logic in this class reads it.
        this.milkrunContainerValidated = milkrunContainerValidated;
    }

    public STAppConfig getCompanyConfig() {
        // Returns the config set by the caller, or null when none has been set.
        return companyConfig;
    }

    public void setCompanyConfig(STAppConfig companyConfig) {
        // Affects the quantity mismatch check, the continue-path SSS setup and, outside milkrun,
        // the choice between slider and continue button.
        this.companyConfig = companyConfig;
    }

    public String getOperationId() {
        // The id stamped on photos and queue entries of this session.
        return operationId;
    }

    public void setOperationId(String operationId) {
        // Applies only to photos and queue entries created afterwards; stored entities keep their
        // old id.
        this.operationId = operationId;
    }
}
