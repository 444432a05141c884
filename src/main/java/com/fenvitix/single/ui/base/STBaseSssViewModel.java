/*
 * Shared state and helpers for shipment-screen ViewModels. It holds injected repositories and
 * context, plus the current shipment, stop, company config, survey info and an event LiveData.
 * Call init before getLabels or initLabelProvider, because labels is only assigned there.
 * loadShipment wires the shipment LiveData so that every emission updates shipmentInfo and
 * companyConfig before observers see the value. Subclasses supply the next and back handlers and
 * the screen title.
 */
package com.fenvitix.single.ui.base;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.local.entity.lang.STLabelEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.model.sss.config.STAppConfig;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.ST;

import java.util.List;

import javax.inject.Inject;

public abstract class STBaseSssViewModel extends ViewModel {

    private static final String TAG = "STBaseViewModel";

    @Inject
    STShipmentRepository shipmentRepository;

    @Inject
    STLabelRepository labelRepository;

    @Inject
    protected Context context;

    /**
     * Stays null until init is called.
     */
    protected LiveData<List<STLabelEntity>> labels;

    @Inject
    STSssOperationHandler operationHandler;

    protected STSssInfo sssInfo;

    /**
     * Used to pick the config in loadShipment. Set it before shipment values arrive, or the config
     * is chosen with whatever stop is current at that moment.
     */
    protected STShipmentStop shipmentStop;

    protected STAppConfig companyConfig;

    protected STShipmentEntity shipmentInfo;

    protected STSingleLiveEvent<STResource<ST.SssEvent>> singleLiveEvent = new STSingleLiveEvent<>();

    protected String shipmentId;

    public void init() {
        // Each call replaces the labels LiveData with a new one from the repository, so observers
        // of the old one stop seeing updates.
        labels = labelRepository.loadLabelsLocal();
    }

    public void initLabelProvider() {
        STLabelProvider.getInstance().resetHandler();
        // Reads whatever value the LiveData holds right now. LiveData.getValue returns null if no
        // value has been set yet.
        STLabelProvider.getInstance().init(labels.getValue());
    }

    public LiveData<List<STLabelEntity>> getLabels() {
        return labels;
    }

    public abstract void onNextButtonClicked();

    public abstract void onBackButtonClicked();

    public abstract String getTitleText();

    /**
     * Records the id and returns a new MediatorLiveData on every call. MediatorLiveData observes
     * its source only while the mediator itself has an active observer, so nothing is loaded until
     * the caller observes the returned object.
     */
    public MediatorLiveData<STShipmentEntity> loadShipment(String shipmentId) {
        this.shipmentId = shipmentId;
        MediatorLiveData<STShipmentEntity> data = new MediatorLiveData<>();
        LiveData<STShipmentEntity> info = shipmentRepository.getShipmentById(shipmentId);
        data.addSource(info, shipmentInfo -> {
            if (shipmentInfo != null) {
                this.shipmentInfo = shipmentInfo;
                // The config depends on both the loaded shipment and the current shipmentStop.
                this.companyConfig = shipmentInfo.getConfig(shipmentStop);
                data.setValue(shipmentInfo);
            } else {
                // When the repository emits null, the shipment stored in user preferences is used
                // instead. If that is null too, companyConfig keeps its previous value and null is
                // emitted.
                this.shipmentInfo = STUserPreference.getCurrentShipmentInfo(context);
                if (this.shipmentInfo != null) {
                    this.companyConfig = this.shipmentInfo.getConfig(shipmentStop);
                }
                data.setValue(this.shipmentInfo);
            }
        });
        return data;
    }

    /**
     * This and every text getter below go through the shared label provider, so their results
     * depend on initLabelProvider having loaded labels.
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

    /**
     * The setters below overwrite injected or loaded values directly and trigger no reload.
     */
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

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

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

    public STSingleLiveEvent<STResource<ST.SssEvent>> getSingleLiveEvent() {
        return singleLiveEvent;
    }

    public void setSingleLiveEvent(STSingleLiveEvent<STResource<ST.SssEvent>> singleLiveEvent) {
        this.singleLiveEvent = singleLiveEvent;
    }

    public STShipmentEntity getShipmentInfo() {
        return shipmentInfo;
    }

    public void setShipmentInfo(STShipmentEntity shipmentInfo) {
        this.shipmentInfo = shipmentInfo;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        // Changing the id here does not reload anything; loadShipment also sets this field.
        this.shipmentId = shipmentId;
    }

    public STAppConfig getCompanyConfig() {
        return companyConfig;
    }

    public void setCompanyConfig(STAppConfig companyConfig) {
        // The next shipment emission from loadShipment overwrites this value.
        this.companyConfig = companyConfig;
    }
}
