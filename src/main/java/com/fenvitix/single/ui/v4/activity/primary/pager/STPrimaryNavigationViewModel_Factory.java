/*
 * Builds STPrimaryNavigationViewModel objects for Dagger from twelve providers that it keeps for
 * its whole life. Nine providers feed the view model's constructor through newInstance. The other
 * three fill fields declared on the base view model, which STBaseViewModel_MembersInjector sets
 * once the object exists. The static create method wraps the constructor, and newInstance lets a
 * caller that already holds the nine dependencies skip the providers. Each get call constructs a
 * new view model and draws one value from every provider.
 */
package com.fenvitix.single.ui.v4.activity.primary.pager;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.STSupportRepository;
import com.fenvitix.single.handler.STPodUploadHandler;
import com.fenvitix.single.handler.STShipmentCreateEventHandler;
import com.fenvitix.single.handler.support.STPodQueueProcessor;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STPrimaryNavigationViewModel_Factory implements Factory<STPrimaryNavigationViewModel> {
  /**
   * These are providers rather than resolved objects, so nothing is fetched until get runs. The
   * first nine feed the constructor, and the last three, from notificationRepositoryProvider on,
   * feed field injection.
   */
  private final Provider<STShipmentPhotoRepository> shipmentPhotoRepoProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STRequestLogRepository> logRepositoryProvider;

  private final Provider<STSupportRepository> jiraRepositoryProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepositoryProvider;

  private final Provider<STPodUploadHandler> podUploadHandlerProvider;

  private final Provider<STPodQueueProcessor> podQueueProcessorProvider;

  private final Provider<STShipmentCreateEventHandler> eventHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Stores each provider unchanged and calls none of them, so building the factory resolves no
   * dependency. The parameter order must match both create and the field assignments.
   */
  public STPrimaryNavigationViewModel_Factory(
      Provider<STShipmentPhotoRepository> shipmentPhotoRepoProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider,
      Provider<STPodUploadHandler> podUploadHandlerProvider,
      Provider<STPodQueueProcessor> podQueueProcessorProvider,
      Provider<STShipmentCreateEventHandler> eventHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentPhotoRepoProvider = shipmentPhotoRepoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.jiraRepositoryProvider = jiraRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.podUploadHandlerProvider = podUploadHandlerProvider;
    this.podQueueProcessorProvider = podQueueProcessorProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STPrimaryNavigationViewModel get() {
    // Resolves the nine constructor dependencies in declaration order, with one get per provider.
    // Whether a call returns a shared or a new object depends on how the binding behind that
    // provider is scoped.
    STPrimaryNavigationViewModel instance = newInstance(shipmentPhotoRepoProvider.get(), accountRepositoryProvider.get(), queueRepositoryProvider.get(), logRepositoryProvider.get(), jiraRepositoryProvider.get(), trackingRepositoryProvider.get(), podUploadHandlerProvider.get(), podQueueProcessorProvider.get(), eventHandlerProvider.get());
    // Field injection can only happen after the constructor returns. Code inside the
    // STPrimaryNavigationViewModel constructor therefore runs before this factory sets the
    // notification, issue and label repositories. These three calls mirror
    // STPrimaryNavigationViewModel_MembersInjector.injectMembers, so changing the base class's
    // injected fields means updating both places.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, taking the same twelve providers in the
   * same order.
   */
  public static STPrimaryNavigationViewModel_Factory create(
      Provider<STShipmentPhotoRepository> shipmentPhotoRepoProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider,
      Provider<STPodUploadHandler> podUploadHandlerProvider,
      Provider<STPodQueueProcessor> podQueueProcessorProvider,
      Provider<STShipmentCreateEventHandler> eventHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STPrimaryNavigationViewModel_Factory(shipmentPhotoRepoProvider, accountRepositoryProvider, queueRepositoryProvider, logRepositoryProvider, jiraRepositoryProvider, trackingRepositoryProvider, podUploadHandlerProvider, podQueueProcessorProvider, eventHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model with a direct constructor call and does no field injection. An object
   * made only here lacks the three base repositories until something runs member injection on it.
   */
  public static STPrimaryNavigationViewModel newInstance(
      STShipmentPhotoRepository shipmentPhotoRepo, STAccountRepository accountRepository,
      STQueueRepository queueRepository, STRequestLogRepository logRepository,
      STSupportRepository jiraRepository, STShipmentTrackingRepository trackingRepository,
      STPodUploadHandler podUploadHandler, STPodQueueProcessor podQueueProcessor,
      STShipmentCreateEventHandler eventHandler) {
    return new STPrimaryNavigationViewModel(shipmentPhotoRepo, accountRepository, queueRepository, logRepository, jiraRepository, trackingRepository, podUploadHandler, podQueueProcessor, eventHandler);
  }
}
