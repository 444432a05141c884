/*
 * Builds STSssOperationHandler for Dagger from nine dependency providers: six repositories plus
 * STPodUploadHandler, STQueueHandler and STChangeLogOperationHandler. The constructor only stores
 * the providers, and nothing is resolved until get() runs. get() then fetches each dependency and
 * hands them to newInstance in constructor order. create is the static entry that wraps the same
 * nine providers.
 */
package com.fenvitix.single.handler;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STProjectRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSssOperationHandler_Factory implements Factory<STSssOperationHandler> {
  /**
   * One provider field per constructor parameter of STSssOperationHandler.
   */
  private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;

  private final Provider<STPodUploadHandler> podUploadHandlerProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STProjectRepository> projectRepositoryProvider;

  private final Provider<STQueueHandler> queueHandlerProvider;

  private final Provider<STChangeLogOperationHandler> changeLogOperationHandlerProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepositoryProvider;

  /**
   * Providers are kept unresolved, so a dependency is only created or looked up when get() runs.
   */
  public STSssOperationHandler_Factory(Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STPodUploadHandler> podUploadHandlerProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STProjectRepository> projectRepositoryProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STChangeLogOperationHandler> changeLogOperationHandlerProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.podUploadHandlerProvider = podUploadHandlerProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.queueHandlerProvider = queueHandlerProvider;
    this.changeLogOperationHandlerProvider = changeLogOperationHandlerProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public STSssOperationHandler get() {
    // Each call resolves all nine providers in the listed order and constructs a fresh handler. If
    // queueHandlerProvider returns a new STQueueHandler, that constructor rewires the
    // STPingResponseHandler singleton and requests the multiple-upload cleanup again.
    return newInstance(photoRepositoryProvider.get(), podUploadHandlerProvider.get(), shipmentRepositoryProvider.get(), accountRepositoryProvider.get(), issueRepositoryProvider.get(), projectRepositoryProvider.get(), queueHandlerProvider.get(), changeLogOperationHandlerProvider.get(), trackingRepositoryProvider.get());
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and adds no
   * checks or caching.
   */
  public static STSssOperationHandler_Factory create(
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STPodUploadHandler> podUploadHandlerProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STProjectRepository> projectRepositoryProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STChangeLogOperationHandler> changeLogOperationHandlerProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider) {
    return new STSssOperationHandler_Factory(photoRepositoryProvider, podUploadHandlerProvider, shipmentRepositoryProvider, accountRepositoryProvider, issueRepositoryProvider, projectRepositoryProvider, queueHandlerProvider, changeLogOperationHandlerProvider, trackingRepositoryProvider);
  }

  /**
   * Passes the arguments positionally in the constructor's order, with no null checks.
   */
  public static STSssOperationHandler newInstance(
      STShipmentPhotoRepository photoRepository, STPodUploadHandler podUploadHandler,
      STShipmentRepository shipmentRepository, STAccountRepository accountRepository,
      STSupportIssueRepository issueRepository, STProjectRepository projectRepository,
      STQueueHandler queueHandler, STChangeLogOperationHandler changeLogOperationHandler,
      STShipmentTrackingRepository trackingRepository) {
    return new STSssOperationHandler(photoRepository, podUploadHandler, shipmentRepository, accountRepository, issueRepository, projectRepository, queueHandler, changeLogOperationHandler, trackingRepository);
  }
}
