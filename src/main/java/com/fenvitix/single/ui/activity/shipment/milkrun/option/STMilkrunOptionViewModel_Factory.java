/*
 * Builds STMilkrunOptionViewModel objects for Dagger. get() first constructs the view model from a
 * shipment repository and a queue handler, then passes notification, support issue and label
 * repositories to STBaseViewModel_MembersInjector for that object. All five providers are set once
 * in the constructor and read again on each get(), so no instance is kept between calls.
 */
package com.fenvitix.single.ui.activity.shipment.milkrun.option;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STMilkrunOptionViewModel_Factory implements Factory<STMilkrunOptionViewModel> {
    /**
     * The first three providers serve base-class injection; the shipment repository and queue
     * handler providers serve the constructor.
     */
    private final Provider<STLabelRepository> labelRepositoryProvider;
    private final Provider<STSupportIssueRepository> issueRepositoryProvider;
    private final Provider<STNotificationRepository> notificationRepositoryProvider;
    private final Provider<STQueueHandler> queueHandlerProvider;
    private final Provider<STShipmentRepository> shipmentRepositoryProvider;

    /**
     * Parameter order is shipment, queue, notification, issue, label; nothing is resolved yet.
     */
    public STMilkrunOptionViewModel_Factory(Provider<STShipmentRepository> shipmentRepositoryProvider, Provider<STQueueHandler> queueHandlerProvider, Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        this.shipmentRepositoryProvider = shipmentRepositoryProvider;
        this.queueHandlerProvider = queueHandlerProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public STMilkrunOptionViewModel get() {
        // Construction must come before injection because the injector methods need the object, so
        // the view model's constructor runs without the three base repositories.
        STMilkrunOptionViewModel newInstance = newInstance(this.shipmentRepositoryProvider.get(), this.queueHandlerProvider.get());
        STBaseViewModel_MembersInjector.injectNotificationRepository(newInstance, this.notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(newInstance, this.issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(newInstance, this.labelRepositoryProvider.get());
        // A new view model per call; sharing of the objects inside it follows the providers'
        // bindings.
        return newInstance;
    }

    /**
     * Static wrapper around the constructor, taking the providers in the same order.
     */
    public static STMilkrunOptionViewModel_Factory create(Provider<STShipmentRepository> shipmentRepositoryProvider, Provider<STQueueHandler> queueHandlerProvider, Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        return new STMilkrunOptionViewModel_Factory(shipmentRepositoryProvider, queueHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    /**
     * Gives back an object with only its constructor dependencies; the three base-class
     * repositories are not passed in on this path.
     */
    public static STMilkrunOptionViewModel newInstance(STShipmentRepository shipmentRepository, STQueueHandler queueHandler) {
        return new STMilkrunOptionViewModel(shipmentRepository, queueHandler);
    }
}
