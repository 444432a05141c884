/*
 * Builds STSupportIntelliSenseViewModel objects in two stages. Four provider values go into the
 * constructor, then three more are passed to the STBaseViewModel_MembersInjector helpers. The six
 * providers are stored by the constructor or by create() and are resolved only inside get().
 * issueRepositoryProvider serves both stages, so it is read twice per get() call.
 */
package com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.STSupportRepository;
import com.fenvitix.single.handler.STSupportHubspotTixHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSupportIntelliSenseViewModel_Factory implements Factory<STSupportIntelliSenseViewModel> {
  /**
   * Used twice per get(): once as the first constructor argument and once for the base injection
   * step.
   */
  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STRequestLogRepository> logRepositoryProvider;

  private final Provider<STSupportRepository> jiraRepositoryProvider;

  private final Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSupportIntelliSenseViewModel_Factory(
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.jiraRepositoryProvider = jiraRepositoryProvider;
    this.hubspotTixHandlerProvider = hubspotTixHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSupportIntelliSenseViewModel get() {
    // Java evaluates arguments left to right, so the issue, log, support and handler providers are
    // read in that order before the object exists. The base fields are set only after the
    // constructor returns.
    STSupportIntelliSenseViewModel instance = newInstance(issueRepositoryProvider.get(), logRepositoryProvider.get(), jiraRepositoryProvider.get(), hubspotTixHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    // This is a second get() on the same provider. The value set here is the same object as the
    // constructor's issueRepository only if that provider returns one shared instance; otherwise
    // the view model holds two distinct issue repositories.
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSupportIntelliSenseViewModel_Factory create(
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSupportIntelliSenseViewModel_Factory(issueRepositoryProvider, logRepositoryProvider, jiraRepositoryProvider, hubspotTixHandlerProvider, notificationRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Takes only the four constructor dependencies. An object made directly here has no
   * notification, issue or label repository passed to the base helpers.
   */
  public static STSupportIntelliSenseViewModel newInstance(STSupportIssueRepository issueRepository,
      STRequestLogRepository logRepository, STSupportRepository jiraRepository,
      STSupportHubspotTixHandler hubspotTixHandler) {
    return new STSupportIntelliSenseViewModel(issueRepository, logRepository, jiraRepository, hubspotTixHandler);
  }
}
