/*
 * Builds STNotifyViaViewModel objects for Dagger in two stages. get() first makes a bare view
 * model through the no-argument newInstance. It then sets the three repository members that the
 * base view model declares, by passing each provider's value to STBaseViewModel_MembersInjector.
 * The constructor or the static create method only stores the providers. Nothing is fetched until
 * get() runs, so each get() call reads every provider again and returns a new view model.
 */
package com.fenvitix.single.ui.v4.activity.notify.via;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STNotifyViaViewModel_Factory implements Factory<STNotifyViaViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STNotifyViaViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STNotifyViaViewModel get() {
    STNotifyViaViewModel instance = newInstance();
    // The repositories are set only after construction, so the view model's constructor cannot see
    // them yet. They are applied in a fixed order: notification, then issue, then label.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STNotifyViaViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STNotifyViaViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STNotifyViaViewModel newInstance() {
    return new STNotifyViaViewModel();
  }
}
