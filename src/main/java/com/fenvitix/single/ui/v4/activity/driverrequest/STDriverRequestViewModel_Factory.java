/*
 * Supplies STDriverRequestViewModel objects for Dagger. Each get() call constructs a fresh object
 * with the no-argument constructor, asks the three stored providers for a notification, a support
 * issue and a label repository, and sets them through STBaseViewModel_MembersInjector before
 * returning. The providers come in through the constructor or the static create method, and
 * nothing else is stored.
 */
package com.fenvitix.single.ui.v4.activity.driverrequest;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STDriverRequestViewModel_Factory implements Factory<STDriverRequestViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STDriverRequestViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * The three injections all run before the return, so callers never receive an unfilled object.
   * If a provider throws, the exception leaves get() and no object is handed out.
   */
  @Override
  public STDriverRequestViewModel get() {
    STDriverRequestViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STDriverRequestViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDriverRequestViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Performs no injection; get() uses it as its first step and fills the repositories afterwards.
   */
  public static STDriverRequestViewModel newInstance() {
    return new STDriverRequestViewModel();
  }
}
