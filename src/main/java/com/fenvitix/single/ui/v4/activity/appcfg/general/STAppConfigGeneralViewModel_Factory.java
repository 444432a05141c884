/*
 * Builds STAppConfigGeneralViewModel instances: get() resolves an STApiService and passes it to
 * the constructor through newInstance, then passes notification, issue and label repositories to
 * the base view model's injector helpers. The API service is therefore the only dependency
 * available during construction, and the repositories arrive afterwards. Each provider is queried
 * once per get() call, in the order API service, notification, issue, label.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general;

import com.fenvitix.single.data.remote.STApiService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAppConfigGeneralViewModel_Factory implements Factory<STAppConfigGeneralViewModel> {
  /**
   * Constructor dependency. Unlike the other three providers, it is never passed to the base class
   * helpers.
   */
  private final Provider<STApiService> apiServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAppConfigGeneralViewModel_Factory(Provider<STApiService> apiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAppConfigGeneralViewModel get() {
    // The API service is resolved first, so if its provider throws, get() stops before any
    // repository provider is queried.
    STAppConfigGeneralViewModel instance = newInstance(apiServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAppConfigGeneralViewModel_Factory create(
      Provider<STApiService> apiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAppConfigGeneralViewModel_Factory(apiServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model with only the API service. The base repositories stay unset unless get()
   * or the members injector is applied afterwards.
   */
  public static STAppConfigGeneralViewModel newInstance(STApiService apiService) {
    return new STAppConfigGeneralViewModel(apiService);
  }
}
