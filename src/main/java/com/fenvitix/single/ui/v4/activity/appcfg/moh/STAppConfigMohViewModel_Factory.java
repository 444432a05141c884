/*
 * Builds STAppConfigMohViewModel in two stages: the API service goes through the constructor, then
 * three repositories held by the base view model are set through the base class's static
 * injectors. get() runs these stages in order and pulls one value from each provider per call, so
 * each call returns a new view model with all four dependencies in place. The constructor and
 * create only store providers, and nothing is resolved until get() is called.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh;

import com.fenvitix.single.data.remote.STApiService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAppConfigMohViewModel_Factory implements Factory<STAppConfigMohViewModel> {
  private final Provider<STApiService> apiServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAppConfigMohViewModel_Factory(Provider<STApiService> apiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAppConfigMohViewModel get() {
    // The constructor argument must come first, because the field injectors need an existing
    // instance. An object handed out before the next three lines would still have its repository
    // fields unset.
    STAppConfigMohViewModel instance = newInstance(apiServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAppConfigMohViewModel_Factory create(Provider<STApiService> apiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAppConfigMohViewModel_Factory(apiServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model with only its constructor dependency and leaves the repository fields
   * for the caller to inject.
   */
  public static STAppConfigMohViewModel newInstance(STApiService apiService) {
    return new STAppConfigMohViewModel(apiService);
  }
}
