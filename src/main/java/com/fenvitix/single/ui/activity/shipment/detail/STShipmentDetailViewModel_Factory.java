/*
 * Creates STShipmentDetailViewModel instances from fifteen providers. Twelve supply constructor
 * arguments: a web service, several shipment-related repositories, a queue handler, an operation
 * handler, an STUser and an STRewardInfo. The last three supply the base-class notification,
 * support-issue and label repositories, which STBaseViewModel_MembersInjector sets after
 * construction. Each get() resolves the twelve constructor providers, builds the view model, then
 * performs the three member writes. The static create and newInstance helpers expose the provider
 * wiring and the bare construction step separately.
 */
package com.fenvitix.single.ui.activity.shipment.detail;

import com.fenvitix.single.data.model.reward.STRewardInfo;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STDispatcherRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPhotoRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STShipmentEventRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentDetailViewModel_Factory implements Factory<STShipmentDetailViewModel> {
  /**
   * Providers stay unresolved until get(), so building this factory does not create any
   * repository, handler or service.
   */
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STPingRepository> pingRepositoryProvider;

  private final Provider<STShipmentEventRepository> eventRepositoryProvider;

  private final Provider<STPhotoRepository> photoRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STDispatcherRepository> dispatcherRepositoryProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepoProvider;

  private final Provider<STQueueHandler> queueHandlerProvider;

  /**
   * STUser and STRewardInfo come from providers of plain model objects. Each get() takes whatever
   * user and reward values those providers return at that moment. A view model built earlier keeps
   * the values it was given then.
   */
  private final Provider<STUser> userProvider;

  private final Provider<STRewardInfo> rewardInfoProvider;

  private final Provider<STSssOperationHandler> operationHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * The twelve constructor providers come first, then the three base-class ones. All fifteen types
   * differ, so a swap fails to compile, but any edit must keep this order aligned with create and
   * newInstance.
   */
  public STShipmentDetailViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STPhotoRepository> photoRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STDispatcherRepository> dispatcherRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepoProvider,
      Provider<STQueueHandler> queueHandlerProvider, Provider<STUser> userProvider,
      Provider<STRewardInfo> rewardInfoProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dispatcherRepositoryProvider = dispatcherRepositoryProvider;
    this.trackingRepoProvider = trackingRepoProvider;
    this.queueHandlerProvider = queueHandlerProvider;
    this.userProvider = userProvider;
    this.rewardInfoProvider = rewardInfoProvider;
    this.operationHandlerProvider = operationHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Construction and member injection happen in one call, so callers always receive an instance
   * with all fifteen dependencies supplied.
   */
  @Override
  public STShipmentDetailViewModel get() {
    // Java evaluates these twelve arguments left to right, so providers that create objects do so
    // in the listed order, web service first and operation handler last. If any of them throws,
    // the view model is never constructed.
    STShipmentDetailViewModel instance = newInstance(webServiceProvider.get(), shipmentRepositoryProvider.get(), pingRepositoryProvider.get(), eventRepositoryProvider.get(), photoRepositoryProvider.get(), accountRepositoryProvider.get(), dispatcherRepositoryProvider.get(), trackingRepoProvider.get(), queueHandlerProvider.get(), userProvider.get(), rewardInfoProvider.get(), operationHandlerProvider.get());
    // The base-class repositories are written only after the constructor returns. Code in the
    // STShipmentDetailViewModel constructor cannot rely on this factory having set them.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Forwards the fifteen providers unchanged and performs no lookups, so nothing is resolved until
   * get() is called on the returned factory.
   */
  public static STShipmentDetailViewModel_Factory create(Provider<STWebService> webServiceProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STPhotoRepository> photoRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STDispatcherRepository> dispatcherRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepoProvider,
      Provider<STQueueHandler> queueHandlerProvider, Provider<STUser> userProvider,
      Provider<STRewardInfo> rewardInfoProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentDetailViewModel_Factory(webServiceProvider, shipmentRepositoryProvider, pingRepositoryProvider, eventRepositoryProvider, photoRepositoryProvider, accountRepositoryProvider, dispatcherRepositoryProvider, trackingRepoProvider, queueHandlerProvider, userProvider, rewardInfoProvider, operationHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved values for its twelve constructor dependencies.
   * The returned object still needs members injection before its base-class repositories are set,
   * for example through STShipmentDetailViewModel_MembersInjector.
   */
  public static STShipmentDetailViewModel newInstance(STWebService webService,
      STShipmentRepository shipmentRepository, STPingRepository pingRepository,
      STShipmentEventRepository eventRepository, STPhotoRepository photoRepository,
      STAccountRepository accountRepository, STDispatcherRepository dispatcherRepository,
      STShipmentTrackingRepository trackingRepo, STQueueHandler queueHandler, STUser user,
      STRewardInfo rewardInfo, STSssOperationHandler operationHandler) {
    return new STShipmentDetailViewModel(webService, shipmentRepository, pingRepository, eventRepository, photoRepository, accountRepository, dispatcherRepository, trackingRepo, queueHandler, user, rewardInfo, operationHandler);
  }
}
