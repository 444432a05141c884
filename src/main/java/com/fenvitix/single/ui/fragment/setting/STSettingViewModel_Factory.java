/*
 * Builds STSettingViewModel objects from eleven providers: eight feed the nine constructor
 * arguments, and three fill repository fields inherited from the base view model. get first
 * fetches the constructor values and calls newInstance. It then passes the notification,
 * support-issue and label repositories to the STBaseViewModel_MembersInjector setters, so an
 * instance is complete only after get returns. create and the constructor only store providers;
 * nothing is fetched before get, and each get call builds a new view model.
 */
package com.fenvitix.single.ui.fragment.setting;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STLanguageRepository;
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

public final class STSettingViewModel_Factory implements Factory<STSettingViewModel> {
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STLanguageRepository> languageRepositoryProvider;

  /**
   * One provider serves both STSupportRepository parameters of the constructor, supportRepository
   * and jiraRepository; there is no separate provider for the second.
   */
  private final Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider;

  private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STRequestLogRepository> logRepositoryProvider;

  private final Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider;

  /**
   * These last three providers are not constructor arguments and are used only for the field
   * injection after construction.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * The parameter order here differs from newInstance: each provider is listed once, while
   * newInstance takes the support repository twice, as its third and eighth arguments.
   */
  public STSettingViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STLanguageRepository> languageRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.jiraRepositoryAndSupportRepositoryProvider = jiraRepositoryAndSupportRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.hubspotTixHandlerProvider = hubspotTixHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Building in two phases makes the constructor dependencies available inside the constructor,
   * while the three base-class repositories are not set until after it returns.
   */
  @Override
  public STSettingViewModel get() {
    // Calls get on the support-repository provider twice, for the third and eighth arguments, so
    // the two are the same object only if that provider returns the same object on each call.
    // Every other provider here is called once, in argument order.
    STSettingViewModel instance = newInstance(webServiceProvider.get(), languageRepositoryProvider.get(), jiraRepositoryAndSupportRepositoryProvider.get(), photoRepositoryProvider.get(), queueRepositoryProvider.get(), accountRepositoryProvider.get(), logRepositoryProvider.get(), jiraRepositoryAndSupportRepositoryProvider.get(), hubspotTixHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the constructor's order and stores them without fetching anything.
   */
  public static STSettingViewModel_Factory create(Provider<STWebService> webServiceProvider,
      Provider<STLanguageRepository> languageRepositoryProvider,
      Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STRequestLogRepository> logRepositoryProvider,
      Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSettingViewModel_Factory(webServiceProvider, languageRepositoryProvider, jiraRepositoryAndSupportRepositoryProvider, photoRepositoryProvider, queueRepositoryProvider, accountRepositoryProvider, logRepositoryProvider, hubspotTixHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Calls the nine-argument constructor with no field injection. An object obtained here alone
   * lacks the notification, support-issue and label repositories until
   * STSettingViewModel_MembersInjector or the same setters run on it.
   */
  public static STSettingViewModel newInstance(STWebService webService,
      STLanguageRepository languageRepository, STSupportRepository supportRepository,
      STShipmentPhotoRepository photoRepository, STQueueRepository queueRepository,
      STAccountRepository accountRepository, STRequestLogRepository logRepository,
      STSupportRepository jiraRepository, STSupportHubspotTixHandler hubspotTixHandler) {
    return new STSettingViewModel(webService, languageRepository, supportRepository, photoRepository, queueRepository, accountRepository, logRepository, jiraRepository, hubspotTixHandler);
  }
}
