/*
 * Builds STSupportResolutionViewModel objects from eight providers. Five are resolved for the
 * constructor, and the other three are passed to the STBaseViewModel_MembersInjector helpers after
 * construction. Each provider is read once per get() call. create() and the public constructor
 * only store providers, so building the factory never resolves a dependency.
 */
package com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.STSupportRepository;
import com.fenvitix.single.handler.STSupportHubspotTixHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSupportResolutionViewModel_Factory implements Factory<STSupportResolutionViewModel> {
  /**
   * The first five fields feed the constructor in their declared order; the last three feed the
   * base injection step.
   */
  private final Provider<STRequestLogRepository> logRepositoryProvider;

  private final Provider<STSupportRepository> jiraRepositoryProvider;

  private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  /**
   * The issue repository is not a constructor argument of this view model; it reaches the instance
   * only through the base injection in get().
   */
  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * All eight parameter types differ, so passing the providers here or in create() in the wrong
   * order fails to compile instead of silently swapping dependencies.
   */
  public STSupportResolutionViewModel_Factory(
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
    this.jiraRepositoryProvider = jiraRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.hubspotTixHandlerProvider = hubspotTixHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSupportResolutionViewModel get() {
    // The five constructor providers are read left to right before the instance exists, so the
    // constructor runs without the notification, issue and label repositories from this factory.
    STSupportResolutionViewModel instance = newInstance(logRepositoryProvider.get(), jiraRepositoryProvider.get(), photoRepositoryProvider.get(), queueRepositoryProvider.get(), hubspotTixHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSupportResolutionViewModel_Factory create(
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSupportResolutionViewModel_Factory(logRepositoryProvider, jiraRepositoryProvider, photoRepositoryProvider, queueRepositoryProvider, hubspotTixHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * An instance built only through this static method lacks the three base repositories until they
   * are injected, for example by STSupportResolutionViewModel_MembersInjector.injectMembers.
   */
  public static STSupportResolutionViewModel newInstance(STRequestLogRepository logRepository,
      STSupportRepository jiraRepository, STShipmentPhotoRepository photoRepository,
      STQueueRepository queueRepository, STSupportHubspotTixHandler hubspotTixHandler) {
    return new STSupportResolutionViewModel(logRepository, jiraRepository, photoRepository, queueRepository, hubspotTixHandler);
  }
}
