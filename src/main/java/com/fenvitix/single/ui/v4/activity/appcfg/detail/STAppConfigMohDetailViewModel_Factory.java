/*
 * Builds ready-to-use detail view models: get() constructs one through the no-argument
 * newInstance, then passes a notification, an issue and a label repository to the base view
 * model's injector helpers. The three providers are stored unchanged and queried only inside
 * get(), once each per call. The static create and newInstance methods let callers get the factory
 * or a bare instance without calling a constructor.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAppConfigMohDetailViewModel_Factory implements Factory<STAppConfigMohDetailViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAppConfigMohDetailViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAppConfigMohDetailViewModel get() {
    // Construction comes first, so the constructor body runs before any repository is passed in
    // and cannot use them.
    STAppConfigMohDetailViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAppConfigMohDetailViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAppConfigMohDetailViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns an instance without any injected repositories. Callers that need them must use get()
   * or the members injector.
   */
  public static STAppConfigMohDetailViewModel newInstance() {
    return new STAppConfigMohDetailViewModel();
  }
}
