/*
 * Builds STLanguageViewModel instances for Dagger in two stages. First comes constructor injection
 * of the support handler, the support repository, and the request-log and language repositories.
 * Then the notification, support-issue and label repositories are set as fields through
 * STBaseViewModel_MembersInjector. Seven providers are kept from construction, and one of them
 * feeds two constructor parameters. Every get() call builds a new view model and reads each
 * provider again.
 */
package com.fenvitix.single.ui.activity.lang;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STLanguageRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.STSupportRepository;
import com.fenvitix.single.handler.STSupportHubspotTixHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STLanguageViewModel_Factory implements Factory<STLanguageViewModel> {
  private final Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider;

  /**
   * This single STSupportRepository provider serves both STSupportRepository parameters of the
   * view model's constructor.
   */
  private final Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider;

  private final Provider<STRequestLogRepository> logRepositoryProvider;

  private final Provider<STLanguageRepository> languageRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STLanguageViewModel_Factory(
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STLanguageRepository> languageRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.hubspotTixHandlerProvider = hubspotTixHandlerProvider;
    this.jiraRepositoryAndSupportRepositoryProvider = jiraRepositoryAndSupportRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STLanguageViewModel get() {
    // The support-repository provider is called twice, once for each parameter, so whether both
    // arguments are the same object depends on how STSupportRepository is bound. The argument
    // order matches newInstance: the handler, the two support repositories, the log repository,
    // then the language repository.
    STLanguageViewModel instance = newInstance(hubspotTixHandlerProvider.get(), jiraRepositoryAndSupportRepositoryProvider.get(), jiraRepositoryAndSupportRepositoryProvider.get(), logRepositoryProvider.get(), languageRepositoryProvider.get());
    // The base-class repositories are set only after construction, so STLanguageViewModel's
    // constructor cannot rely on them.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the seven providers in the same order as the constructor and only wraps them in a new
   * factory.
   */
  public static STLanguageViewModel_Factory create(
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STLanguageRepository> languageRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STLanguageViewModel_Factory(hubspotTixHandlerProvider, jiraRepositoryAndSupportRepositoryProvider, logRepositoryProvider, languageRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Takes the two STSupportRepository arguments separately, so a direct caller may pass distinct
   * objects, unlike get(), which draws both from one provider.
   */
  public static STLanguageViewModel newInstance(STSupportHubspotTixHandler hubspotTixHandler,
      STSupportRepository jiraRepository, STSupportRepository supportRepository,
      STRequestLogRepository logRepository, STLanguageRepository languageRepository) {
    return new STLanguageViewModel(hubspotTixHandler, jiraRepository, supportRepository, logRepository, languageRepository);
  }
}
