/*
 * Builds a ready STAppConfigMohStepViewModel. get creates it through the no-argument newInstance,
 * then sets the notification, support issue and label repositories through the base view model's
 * static injector helpers before returning it. The constructor stores the three providers, and
 * create only forwards to it. The providers are read on every get call, and each call builds a new
 * view model. newInstance on its own returns a view model whose repository fields this class has
 * not set.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.step;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAppConfigMohStepViewModel_Factory implements Factory<STAppConfigMohStepViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAppConfigMohStepViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAppConfigMohStepViewModel get() {
    // The instance must exist first because the injector helpers act on it. The caller only
    // receives it after all three repository helpers have run.
    STAppConfigMohStepViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAppConfigMohStepViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAppConfigMohStepViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STAppConfigMohStepViewModel newInstance() {
    return new STAppConfigMohStepViewModel();
  }
}
