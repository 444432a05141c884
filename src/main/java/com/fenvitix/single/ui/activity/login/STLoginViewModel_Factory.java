/*
 * Creates STLoginViewModel objects from ten stored providers. get() first builds the object
 * through the nine-argument constructor, then passes the notification, issue and label
 * repositories to the base view model's injector. One provider feeds two constructor parameters.
 * The label provider is read once for the constructor and once for injection. The notification and
 * issue repositories arrive only by injection, so they are absent while the constructor runs. The
 * constructor and create only store providers; everything is resolved per get() call.
 */
package com.fenvitix.single.ui.activity.login;

import com.fenvitix.single.data.model.login.STLoginInfo;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.STSupportRepository;
import com.fenvitix.single.handler.STSupportHubspotTixHandler;
import com.fenvitix.single.handler.support.STPodQueueProcessor;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STLoginViewModel_Factory implements Factory<STLoginViewModel> {
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider;

  /**
   * A single provider backs both the jiraRepository and supportRepository constructor parameters;
   * get() calls it twice, so the two arguments are the same object only if the provider returns a
   * shared instance.
   */
  private final Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider;

  private final Provider<STRequestLogRepository> logRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  /**
   * Read twice per get(): once for the constructor argument and once for the base-class injection.
   */
  private final Provider<STLabelRepository> labelRepositoryProvider;

  private final Provider<STPodQueueProcessor> podQueueProcessorProvider;

  private final Provider<STLoginInfo> loginInfoProvider;

  /**
   * Used only for member injection after construction, never as a constructor argument; the same
   * holds for the issue provider below.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  /**
   * Parameter order here and in create must match how callers pass the ten providers; all are the
   * same Provider kind, so a swapped pair of the same type would still compile.
   */
  public STLoginViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STPodQueueProcessor> podQueueProcessorProvider,
      Provider<STLoginInfo> loginInfoProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.hubspotTixHandlerProvider = hubspotTixHandlerProvider;
    this.jiraRepositoryAndSupportRepositoryProvider = jiraRepositoryAndSupportRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.podQueueProcessorProvider = podQueueProcessorProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
  }

  @Override
  public STLoginViewModel get() {
    // Arguments follow newInstance's order: web service, handler, the shared support provider
    // twice (jiraRepository then supportRepository), log, account, label, pod queue processor,
    // login info. That is nine values from eight providers.
    STLoginViewModel instance = newInstance(webServiceProvider.get(), hubspotTixHandlerProvider.get(), jiraRepositoryAndSupportRepositoryProvider.get(), jiraRepositoryAndSupportRepositoryProvider.get(), logRepositoryProvider.get(), accountRepositoryProvider.get(), labelRepositoryProvider.get(), podQueueProcessorProvider.get(), loginInfoProvider.get());
    // Injection runs after the constructor returns, so no constructor code can use these three
    // repositories.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    // Second get() on the label provider in this call; for an unscoped provider this may be a
    // different instance from the one given to the constructor.
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STLoginViewModel_Factory create(Provider<STWebService> webServiceProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STPodQueueProcessor> podQueueProcessorProvider,
      Provider<STLoginInfo> loginInfoProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider) {
    return new STLoginViewModel_Factory(webServiceProvider, hubspotTixHandlerProvider, jiraRepositoryAndSupportRepositoryProvider, logRepositoryProvider, accountRepositoryProvider, labelRepositoryProvider, podQueueProcessorProvider, loginInfoProvider, notificationRepositoryProvider, issueRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model from values rather than providers; it does no
   * member injection, so the notification and issue repositories stay unsupplied.
   */
  public static STLoginViewModel newInstance(STWebService webService,
      STSupportHubspotTixHandler hubspotTixHandler, STSupportRepository jiraRepository,
      STSupportRepository supportRepository, STRequestLogRepository logRepository,
      STAccountRepository accountRepository, STLabelRepository labelRepository,
      STPodQueueProcessor podQueueProcessor, STLoginInfo loginInfo) {
    return new STLoginViewModel(webService, hubspotTixHandler, jiraRepository, supportRepository, logRepository, accountRepository, labelRepository, podQueueProcessor, loginInfo);
  }
}
