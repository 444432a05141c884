/*
 * Builds STSettingsViewModel instances in two phases: get() first calls the constructor through
 * newInstance with values from eight providers, then sets three repositories declared on the base
 * view model through STBaseViewModel_MembersInjector. The eleven providers are stored once, and
 * each get() call asks every one of them again and returns a new view model. newInstance alone
 * performs only the first phase, so a caller using it directly must apply member injection
 * separately, for example with STSettingsViewModel_MembersInjector.
 */
package com.fenvitix.single.ui.v4.activity.settings;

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

public final class STSettingsViewModel_Factory implements Factory<STSettingsViewModel> {
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STLanguageRepository> languageRepositoryProvider;

  /**
   * One provider backs two constructor parameters, supportRepository and the later
   * STSupportRepository parameter, which is why create and the constructor take eleven providers
   * while newInstance takes nine arguments.
   */
  private final Provider<STSupportRepository> jiraRepositoryAndSupportRepositoryProvider;

  private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STRequestLogRepository> logRepositoryProvider;

  /**
   * Eighth in the constructor and in create, but its value becomes the ninth and last argument of
   * newInstance, after the second STSupportRepository.
   */
  private final Provider<STSupportHubspotTixHandler> hubspotTixHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Keeps the providers without calling them, so nothing is built until get() runs.
   */
  public STSettingsViewModel_Factory(Provider<STWebService> webServiceProvider,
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

  @Override
  public STSettingsViewModel get() {
    // The STSupportRepository provider's get() is called twice, once for the third and once for
    // the eighth argument; both parameters receive the same object only if that provider returns a
    // shared instance.
    STSettingsViewModel instance = newInstance(webServiceProvider.get(), languageRepositoryProvider.get(), jiraRepositoryAndSupportRepositoryProvider.get(), photoRepositoryProvider.get(), queueRepositoryProvider.get(), accountRepositoryProvider.get(), logRepositoryProvider.get(), jiraRepositoryAndSupportRepositoryProvider.get(), hubspotTixHandlerProvider.get());
    // These base-class members are set only after the constructor has returned, so the constructor
    // body cannot depend on this factory having supplied the three repositories.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the identical parameter order, giving a factory
   * without calling new.
   */
  public static STSettingsViewModel_Factory create(Provider<STWebService> webServiceProvider,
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
    return new STSettingsViewModel_Factory(webServiceProvider, languageRepositoryProvider, jiraRepositoryAndSupportRepositoryProvider, photoRepositoryProvider, queueRepositoryProvider, accountRepositoryProvider, logRepositoryProvider, hubspotTixHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructs the view model without member injection; the argument order differs from create,
   * with the two STSupportRepository values in the third and eighth positions and the handler
   * last.
   */
  public static STSettingsViewModel newInstance(STWebService webService,
      STLanguageRepository languageRepository, STSupportRepository supportRepository,
      STShipmentPhotoRepository photoRepository, STQueueRepository queueRepository,
      STAccountRepository accountRepository, STRequestLogRepository logRepository,
      STSupportRepository jiraRepository, STSupportHubspotTixHandler hubspotTixHandler) {
    return new STSettingsViewModel(webService, languageRepository, supportRepository, photoRepository, queueRepository, accountRepository, logRepository, jiraRepository, hubspotTixHandler);
  }
}
