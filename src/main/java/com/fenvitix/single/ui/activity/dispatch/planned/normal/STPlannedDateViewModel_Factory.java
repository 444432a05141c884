/*
 * Builds STPlannedDateViewModel objects for Dagger. The constructor takes no arguments, so get
 * calls newInstance and then hands the notification, support-issue and label repositories to the
 * new object through STBaseViewModel_MembersInjector. The three providers are stored once, reused
 * by every get call, and each is asked once per call.
 */
package com.fenvitix.single.ui.activity.dispatch.planned.normal;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other view-model factories alongside it, all of its providers feed member injection
 * and none reach the constructor.
 */
public final class STPlannedDateViewModel_Factory implements Factory<STPlannedDateViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STPlannedDateViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STPlannedDateViewModel get() {
    // The object must exist before the helpers below can hand it the repositories.
    STPlannedDateViewModel instance = newInstance();
    // The order is notification, issue, label, matching
    // STPlannedDateViewModel_MembersInjector.injectMembers.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STPlannedDateViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STPlannedDateViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns an object that has not received any of the three repositories; get, or
   * STPlannedDateViewModel_MembersInjector, supplies them afterwards.
   */
  public static STPlannedDateViewModel newInstance() {
    return new STPlannedDateViewModel();
  }
}
