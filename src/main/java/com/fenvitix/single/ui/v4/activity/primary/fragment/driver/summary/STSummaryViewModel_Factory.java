/*
 * Builds STSummaryViewModel instances in two phases. First, newInstance runs the constructor with
 * eight dependencies. Then the base view model's injector sets three repository fields that the
 * base class declares. get() drives both phases from the ten providers stored at construction.
 * create() and newInstance() are static entry points: one for wiring code, one for callers that
 * already hold the dependencies. Every get() call asks each provider again, so whether two view
 * models share a repository depends on the providers, not on this class.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings raised by the generic Provider and Factory types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STSummaryViewModel_Factory implements Factory<STSummaryViewModel> {
  // Providers are stored unresolved, and nothing is fetched until get(), so building the factory
  // instantiates no repository.
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;

  // This provider feeds both the constructor argument and the inherited issue-repository field,
  // each through its own get() call.
  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepositoryProvider;

  private final Provider<STQueueHandler> queueHandlerProvider;

  private final Provider<STSssOperationHandler> operationHandlerProvider;

  // This provider and labelRepositoryProvider are used only for field injection after
  // construction, never as constructor arguments.
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSummaryViewModel_Factory(Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.queueHandlerProvider = queueHandlerProvider;
    this.operationHandlerProvider = operationHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSummaryViewModel get() {
    // The constructor runs to completion before any of the three base fields below is assigned, so
    // code in the constructor sees those fields at their initial values.
    STSummaryViewModel instance = newInstance(shipmentRepositoryProvider.get(), accountRepositoryProvider.get(), queueRepositoryProvider.get(), photoRepositoryProvider.get(), issueRepositoryProvider.get(), trackingRepositoryProvider.get(), queueHandlerProvider.get(), operationHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    // issueRepositoryProvider.get() is called a second time here. The field is the same object as
    // the constructor argument only if the provider returns the same instance on both calls.
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  // Accepts the same ten providers, in the same order as the constructor, and only forwards them
  // to it.
  public static STSummaryViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSummaryViewModel_Factory(shipmentRepositoryProvider, accountRepositoryProvider, queueRepositoryProvider, photoRepositoryProvider, issueRepositoryProvider, trackingRepositoryProvider, queueHandlerProvider, operationHandlerProvider, notificationRepositoryProvider, labelRepositoryProvider);
  }

  // Builds a view model from dependencies that are already resolved, with no field injection. The
  // three base repositories stay unset unless the caller injects them afterwards, for example
  // through STSummaryViewModel_MembersInjector.
  public static STSummaryViewModel newInstance(STShipmentRepository shipmentRepository,
      STAccountRepository accountRepository, STQueueRepository queueRepository,
      STShipmentPhotoRepository photoRepository, STSupportIssueRepository issueRepository,
      STShipmentTrackingRepository trackingRepository, STQueueHandler queueHandler,
      STSssOperationHandler operationHandler) {
    return new STSummaryViewModel(shipmentRepository, accountRepository, queueRepository, photoRepository, issueRepository, trackingRepository, queueHandler, operationHandler);
  }
}
