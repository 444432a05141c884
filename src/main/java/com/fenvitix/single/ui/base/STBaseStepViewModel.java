/*
 * Shared state and helpers for step view models: injected repositories, the loaded shipment with
 * the stop and config derived from it, a single-shot event channel, and translated texts looked up
 * by label code. After injection, callers must run init() so that labels holds the local label
 * LiveData. They then run initLabelProvider() once that LiveData has a value. loadShipment(id)
 * returns a MediatorLiveData. For each shipment it sees, it first records shipmentInfo,
 * shipmentStop and appConfig through onShipmentAvailable, and only then publishes the shipment, so
 * observers can read those fields. The remaining members are plain getters and setters.
 */
package com.fenvitix.single.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.local.entity.lang.STLabelEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.model.sss.config.STAppConfig;
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig;
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType;
import com.fenvitix.single.data.model.v4.step.STStepEventType;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STLoaderUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public abstract class STBaseStepViewModel extends ViewModel {

    private static final String TAG = "STBaseViewModel";

    // Injected in this order, as the committed view model factories pass them.
    @Inject
    protected STSssOperationHandler operationHandler;
    @Inject
    protected STLabelRepository labelRepository;
    @Inject
    protected STShipmentRepository shipmentRepository;
    @Inject
    protected STAccountRepository accountRepository;
    @Inject
    protected STShipmentTrackingRepository trackingRepository;

    protected STSssInfo sssInfo;
    protected STAppConfig appConfig;
    protected STShipmentStop shipmentStop;
    protected String shipmentId;
    /**
     * Created eagerly, so it is non-null unless setSingleLiveEvent replaces it.
     */
    protected STSingleLiveEvent<STResource<STStepEventType>> singleLiveEvent = new STSingleLiveEvent<>();
    /**
     * Starts empty. Duplicates collapse according to how STIssueIdString defines equality.
     */
    protected Set<STIssueIdString> viewIssueIds = new HashSet<>();
    protected STFreightSelectionType receiverFreightMode;

    /**
     * Stays null until loadShipment sees a non-null shipment or setShipmentInfo is called.
     */
    public STShipmentEntity shipmentInfo;

    protected LiveData<List<STLabelEntity>> labels;


    public STBaseStepViewModel() {
        // With the default of received, the returned-default config is never chosen. The mode has
        // to be switched to returned before a shipment arrives for that branch to apply.
        receiverFreightMode = STFreightSelectionType.received;
    }

    public void init() {
        // labelRepository must already be injected, or this call fails with a
        // NullPointerException.
        labels = labelRepository.loadLabelsLocal();
    }

    public void initLabelProvider() {
        STLabelProvider.getInstance().resetHandler();
        // Needs init() first, or labels is null. It passes whatever value labels holds right now,
        // which is null before the LiveData has emitted. resetHandler runs before init on every
        // call.
        STLabelProvider.getInstance().init(labels.getValue());
    }

    public LiveData<List<STLabelEntity>> getLabels() {
        return labels;
    }

    /**
     * shipmentId must be non-null because equals is called on it. The id is stored before anything
     * else, so getShipmentId reflects the latest request even before data arrives.
     */
    public MediatorLiveData<STShipmentEntity> loadShipment(String shipmentId) {
        this.shipmentId = shipmentId;
        MediatorLiveData<STShipmentEntity> shipmentMediatorLiveData = new MediatorLiveData<>();
        // This one fixed id bypasses the repository. A shipment is built in memory with a pickup
        // config from STLoaderUtils and published synchronously, so the returned LiveData already
        // holds a value.
        if (shipmentId.equals("IKT13201114")) {
            STSssCompanyConfig companyConfig = new STSssCompanyConfig();
            companyConfig.setPickup(STLoaderUtils.provideStagerConfig());
            STShipmentEntity demoShipment = STShipmentEntity.provideShipment(shipmentId, shipmentId, companyConfig);
            onShipmentAvailable(demoShipment);
            shipmentMediatorLiveData.setValue(demoShipment);
        } else {
            // The repository source is observed only while the mediator has an active observer.
            // Each emission reruns this callback and refreshes the derived fields.
            shipmentMediatorLiveData.addSource(shipmentRepository.getShipmentById(shipmentId), shipment -> {
                if (shipment != null) {
                    onShipmentAvailable(shipment);
                    shipmentMediatorLiveData.setValue(shipment);
                } else {
                    // When the repository emits null, the current shipment stored in user
                    // preferences is used instead. The mediator is set even when that is also
                    // null, so observers must handle null.
                    STShipmentEntity currentLoad = STUserPreference.getCurrentShipmentInfo(STMainApplication.getInstance());
                    if (currentLoad != null) {
                        onShipmentAvailable(currentLoad);
                    }
                    shipmentMediatorLiveData.setValue(currentLoad);
                }
            });
        }
        return shipmentMediatorLiveData;
    }

    private void onShipmentAvailable(STShipmentEntity shipment) {
        this.shipmentInfo = shipment;
        // The stop is taken first because the shipment's config is looked up for that stop.
        shipmentStop = shipment.getCurrentStop();
        //special case for receiver app
        if (STUserPreference.isReceiver() && receiverFreightMode == STFreightSelectionType.returned) {
            // In the receiver app, with receiverFreightMode set to returned, a default returned
            // config replaces the shipment's own config.
            appConfig = STLoaderUtils.provideReturnedDefaultConfig();
        } else {
           appConfig = shipmentInfo.getConfig(shipmentStop);
        }
    }

    /**
     * Delegates to the shared STLabelProvider instance, so results reflect the last
     * initLabelProvider() call made by any view model.
     */
    public String getTranslation(String code) {
        return STLabelProvider.getInstance().getStringValue(code);
    }

    public String getNoConnectionText() {
        return getTranslation("toast_no_network");
    }

    public String getProblemText() {
        return getTranslation("oops_problem");
    }

    public String getCancelButtonText() {
        return getTranslation("cancel_text");
    }


    public String getSaveButtonText() {
        return getTranslation("save_text");
    }

    public String getCloseButtonText() {
        return getTranslation("close_text");
    }

    public String getLoadingText() {
        return getTranslation("loading_text");
    }

    public String getServerErrorText() {
        return getTranslation("server_error");
    }

    public String getSubmitButtonText() {
        return getTranslation("submit");
    }

    public String getOkButtonText() {
        return getTranslation("ok_button");
    }

    public String getNextButtonText() {
        return getTranslation("next_text_btn");
    }

    public STSssOperationHandler getOperationHandler() {
        return operationHandler;
    }

    public void setOperationHandler(STSssOperationHandler operationHandler) {
        this.operationHandler = operationHandler;
    }

    public STLabelRepository getLabelRepository() {
        return labelRepository;
    }

    public void setLabelRepository(STLabelRepository labelRepository) {
        this.labelRepository = labelRepository;
    }

    public STShipmentRepository getShipmentRepository() {
        return shipmentRepository;
    }

    public void setShipmentRepository(STShipmentRepository shipmentRepository) {
        this.shipmentRepository = shipmentRepository;
    }

    public STAccountRepository getAccountRepository() {
        return accountRepository;
    }

    public void setAccountRepository(STAccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    public STShipmentTrackingRepository getTrackingRepository() {
        return trackingRepository;
    }

    public void setTrackingRepository(STShipmentTrackingRepository trackingRepository) {
        this.trackingRepository = trackingRepository;
    }

    /**
     * Replaces the LiveData that initLabelProvider() reads. Calling init() afterwards overwrites
     * it again.
     */
    public void setLabels(LiveData<List<STLabelEntity>> labels) {
        this.labels = labels;
    }

    public STSssInfo getSssInfo() {
        return sssInfo;
    }

    public void setSssInfo(STSssInfo sssInfo) {
        this.sssInfo = sssInfo;
    }

    public STShipmentStop getShipmentStop() {
        return shipmentStop;
    }

    public void setShipmentStop(STShipmentStop shipmentStop) {
        this.shipmentStop = shipmentStop;
    }

    public STSingleLiveEvent<STResource<STStepEventType>> getSingleLiveEvent() {
        return singleLiveEvent;
    }

    public void setSingleLiveEvent(STSingleLiveEvent<STResource<STStepEventType>> singleLiveEvent) {
        this.singleLiveEvent = singleLiveEvent;
    }

    public STShipmentEntity getShipmentInfo() {
        return shipmentInfo;
    }

    /**
     * Unlike loadShipment, this does not recompute shipmentStop or appConfig.
     */
    public void setShipmentInfo(STShipmentEntity shipmentInfo) {
        this.shipmentInfo = shipmentInfo;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public STAppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(STAppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public Set<STIssueIdString> getViewIssueIds() {
        return viewIssueIds;
    }

    public void setViewIssueIds(Set<STIssueIdString> viewIssueIds) {
        this.viewIssueIds = viewIssueIds;
    }

    public STFreightSelectionType getReceiverFreightMode() {
        return receiverFreightMode;
    }

    /**
     * Affects only shipments handled by onShipmentAvailable after this call. The current appConfig
     * is kept.
     */
    public void setReceiverFreightMode(STFreightSelectionType receiverFreightMode) {
        this.receiverFreightMode = receiverFreightMode;
    }
}
