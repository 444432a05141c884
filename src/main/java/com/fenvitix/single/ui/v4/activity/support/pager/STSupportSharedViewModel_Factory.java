/*
 * Builds STSupportSharedViewModel instances in two stages. get() first calls the constructor with
 * a support repository and a STSupportHubspotTixHandler, then sets the notification, issue and
 * label repositories through STBaseViewModel_MembersInjector. The five providers are fixed when
 * the factory is built, and create() and the public constructor produce the same result. Each
 * get() call queries all five providers once and returns a new view model, so two calls yield two
 * distinct instances.
 */
package com.fenvitix.single.ui.v4.activity.support.pager;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.STSupportRepository;
import com.fenvitix.single.handler.STSupportHubspotTixHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSupportSharedViewModel_Factory implements Factory<STSupportSharedViewModel> {
  /**
   * Supplies the support repository, the first constructor argument of the view model.
   */
  private final Provider<STSupportRepository> repositoryProvider;

  /**
   * Supplies the handler passed as the second constructor argument.
   */
  private final Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSupportSharedViewModel_Factory(Provider<STSupportRepository> repositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.hubspotTixHandlerProvider = hubspotTixHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSupportSharedViewModel get() {
    // The two constructor dependencies must be fetched before the object exists, while the three
    // base repositories can only be set afterwards. Java evaluates arguments left to right, so the
    // providers are queried in the order support repository, handler, notification, issue, label.
    STSupportSharedViewModel instance = newInstance(repositoryProvider.get(), hubspotTixHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSupportSharedViewModel_Factory create(Provider<STSupportRepository> repositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSupportSharedViewModel_Factory(repositoryProvider, hubspotTixHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Takes resolved values rather than providers, so it does no lookups itself and leaves the three
   * base repositories unset.
   */
  public static STSupportSharedViewModel newInstance(STSupportRepository repository,
      STSupportHubspotTixHandler hubspotTixHandler) {
    return new STSupportSharedViewModel(repository, hubspotTixHandler);
  }
}
