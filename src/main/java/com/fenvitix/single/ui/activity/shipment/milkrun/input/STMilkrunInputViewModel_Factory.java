/*
 * Builds STMilkrunInputViewModel objects for Dagger. get() pulls a shipment repository and a queue
 * handler from their providers into the constructor, then hands notification, support issue and
 * label repositories from three more providers to STBaseViewModel_MembersInjector for the new
 * object. The five providers are fixed at construction and asked again on every get() call, so
 * this class caches nothing itself.
 */
package com.fenvitix.single.ui.activity.shipment.milkrun.input;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STMilkrunInputViewModel_Factory implements Factory<STMilkrunInputViewModel> {
    /**
     * Five providers in all: two feed the constructor and three feed the base-class injection in
     * get().
     */
    private final Provider<STLabelRepository> labelRepositoryProvider;
    private final Provider<STSupportIssueRepository> issueRepositoryProvider;
    private final Provider<STNotificationRepository> notificationRepositoryProvider;
    private final Provider<STQueueHandler> queueHandlerProvider;
    private final Provider<STShipmentRepository> shipmentRepositoryProvider;

    /**
     * Only stores the providers; none is called until get() runs.
     */
    public STMilkrunInputViewModel_Factory(Provider<STShipmentRepository> shipmentRepositoryProvider, Provider<STQueueHandler> queueHandlerProvider, Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        this.shipmentRepositoryProvider = shipmentRepositoryProvider;
        this.queueHandlerProvider = queueHandlerProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public STMilkrunInputViewModel get() {
        // The view model has to exist before its base-class members can be set, so construction
        // comes first; code in its constructor therefore cannot rely on the three repositories
        // injected just below.
        STMilkrunInputViewModel newInstance = newInstance(this.shipmentRepositoryProvider.get(), this.queueHandlerProvider.get());
        STBaseViewModel_MembersInjector.injectNotificationRepository(newInstance, this.notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(newInstance, this.issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(newInstance, this.labelRepositoryProvider.get());
        // Every call builds a new view model object; whether the dependencies inside it are shared
        // between calls depends on how the providers were bound.
        return newInstance;
    }

    /**
     * Static entry point that only wraps the five providers, the same as calling the constructor.
     */
    public static STMilkrunInputViewModel_Factory create(Provider<STShipmentRepository> shipmentRepositoryProvider, Provider<STQueueHandler> queueHandlerProvider, Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        return new STMilkrunInputViewModel_Factory(shipmentRepositoryProvider, queueHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    /**
     * Uses only the constructor arguments, so an object made here alone has not had the
     * notification, issue and label repositories passed in as get() does.
     */
    public static STMilkrunInputViewModel newInstance(STShipmentRepository shipmentRepository, STQueueHandler queueHandler) {
        return new STMilkrunInputViewModel(shipmentRepository, queueHandler);
    }
}
