/*
 * Fills in the three repositories that STNotifyViewModel takes from its base view model, on an
 * object that already exists. It stores three providers, and injectMembers reads each once per
 * call and hands the values to the base view model's injector. The constructor arguments are not
 * involved here.
 */
package com.fenvitix.single.ui.v4.activity.notify;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STNotifyViewModel_MembersInjector implements MembersInjector<STNotifyViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STNotifyViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  public static MembersInjector<STNotifyViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STNotifyViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STNotifyViewModel instance) {
    // Same order as the factory's get(): notification, support issue, label. Passing an instance
    // that get() already built repeats all three assignments with fresh values from the providers.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
