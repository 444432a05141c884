/*
 * Supplies event-queue view models. Six providers feed the constructor: queue, shipment photo, pod
 * queue processor, request log, support repository and the ticket handler. Three more feed the
 * base view model members that are set after construction. create and the constructor only store
 * the providers, and nothing is resolved until get runs. get then resolves all nine providers on
 * each call, in field order, and a provider that throws ends the call without returning an
 * instance.
 */
package com.fenvitix.single.ui.activity.queue;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.STSupportRepository;
import com.fenvitix.single.handler.STSupportHubspotTixHandler;
import com.fenvitix.single.handler.support.STPodQueueProcessor;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STEventQueueViewModel_Factory implements Factory<STEventQueueViewModel> {
  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;

  private final Provider<STPodQueueProcessor> podQueueProcessorProvider;

  private final Provider<STRequestLogRepository> logRepositoryProvider;

  private final Provider<STSupportRepository> jiraRepositoryProvider;

  private final Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Keeps the nine providers as given and never calls them, so building the factory does no work
   * until get.
   */
  public STEventQueueViewModel_Factory(Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STPodQueueProcessor> podQueueProcessorProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.podQueueProcessorProvider = podQueueProcessorProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.jiraRepositoryProvider = jiraRepositoryProvider;
    this.hubspotTixHandlerProvider = hubspotTixHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STEventQueueViewModel get() {
    // Argument order here must match the view model constructor's parameter order. All six types
    // are distinct, so a swapped pair would fail to compile rather than pass the wrong object.
    STEventQueueViewModel instance = newInstance(queueRepositoryProvider.get(), photoRepositoryProvider.get(), podQueueProcessorProvider.get(), logRepositoryProvider.get(), jiraRepositoryProvider.get(), hubspotTixHandlerProvider.get());
    // Members are set only after construction, so the view model constructor cannot rely on the
    // notification, issue or label repositories being present yet.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static way to obtain the factory, taking the same nine providers in the same order as the
   * constructor.
   */
  public static STEventQueueViewModel_Factory create(
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STPodQueueProcessor> podQueueProcessorProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STEventQueueViewModel_Factory(queueRepositoryProvider, photoRepositoryProvider, podQueueProcessorProvider, logRepositoryProvider, jiraRepositoryProvider, hubspotTixHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model with only its six constructor arguments. The base members stay unset
   * unless the caller runs the members injector afterwards.
   */
  public static STEventQueueViewModel newInstance(STQueueRepository queueRepository,
      STShipmentPhotoRepository photoRepository, STPodQueueProcessor podQueueProcessor,
      STRequestLogRepository logRepository, STSupportRepository jiraRepository,
      STSupportHubspotTixHandler hubspotTixHandler) {
    return new STEventQueueViewModel(queueRepository, photoRepository, podQueueProcessor, logRepository, jiraRepository, hubspotTixHandler);
  }
}
