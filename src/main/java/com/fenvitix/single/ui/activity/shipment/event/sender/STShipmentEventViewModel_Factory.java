/*
 * Creates STShipmentEventViewModel objects. Six dependencies go through the constructor: the
 * shipment, event and photo repositories, an event payload, a STPodUploadHandler and a
 * STQueueHandler. The notification, support-issue and label repositories are then set through the
 * base-class injector. Nine providers are captured when the factory is constructed. Each get()
 * queries every one of them exactly once, constructor arguments first and member injections after.
 * The factory keeps no other state, so concurrent get() calls interact only through whatever the
 * providers themselves share.
 */
package com.fenvitix.single.ui.activity.shipment.event.sender;

import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentEventRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STPodUploadHandler;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentEventViewModel_Factory implements Factory<STShipmentEventViewModel> {
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STShipmentEventRepository> eventRepositoryProvider;

  private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;

  /**
   * The payload is obtained through a provider, like the repositories, so each view model gets
   * whatever the provider returns during that get() call. Whether two view models share one
   * payload depends on how that binding is scoped.
   */
  private final Provider<STShipmentEventPayload> eventPayloadProvider;

  private final Provider<STPodUploadHandler> podUploadHandlerProvider;

  private final Provider<STQueueHandler> queueHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * The parameters follow the field order: the first six are the view model's constructor
   * arguments and the last three feed the base-class injection. create takes them in exactly the
   * same order.
   */
  public STShipmentEventViewModel_Factory(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STShipmentEventPayload> eventPayloadProvider,
      Provider<STPodUploadHandler> podUploadHandlerProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.eventPayloadProvider = eventPayloadProvider;
    this.podUploadHandlerProvider = podUploadHandlerProvider;
    this.queueHandlerProvider = queueHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentEventViewModel get() {
    // Arguments are passed by position, so their order must match newInstance and the view model's
    // constructor. For example, the photo repository is third and the queue handler is sixth. The
    // three base-class repositories have not been injected yet while that constructor runs.
    STShipmentEventViewModel instance = newInstance(shipmentRepositoryProvider.get(), eventRepositoryProvider.get(), photoRepositoryProvider.get(), eventPayloadProvider.get(), podUploadHandlerProvider.get(), queueHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STShipmentEventViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STShipmentEventPayload> eventPayloadProvider,
      Provider<STPodUploadHandler> podUploadHandlerProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentEventViewModel_Factory(shipmentRepositoryProvider, eventRepositoryProvider, photoRepositoryProvider, eventPayloadProvider, podUploadHandlerProvider, queueHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Forwards the six arguments unchanged to the constructor and does no member injection. A view
   * model created only here has not had its base-class repositories injected.
   */
  public static STShipmentEventViewModel newInstance(
      STShipmentRepository shipmentRepository, STShipmentEventRepository eventRepository,
      STShipmentPhotoRepository photoRepository, STShipmentEventPayload eventPayload,
      STPodUploadHandler podUploadHandler, STQueueHandler queueHandler) {
    return new STShipmentEventViewModel(shipmentRepository, eventRepository, photoRepository, eventPayload, podUploadHandler, queueHandler);
  }
}
