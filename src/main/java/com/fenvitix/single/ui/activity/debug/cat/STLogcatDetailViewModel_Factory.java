/*
 * Creates STLogcatDetailViewModel objects for dagger. get calls newInstance for a bare view model
 * and then sets three repositories on it through the STBaseViewModel_MembersInjector helpers,
 * reading each from its Provider during that call. The Providers are stored once by the
 * constructor or by create, and each call to get reads all of them again.
 */
package com.fenvitix.single.ui.activity.debug.cat;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STLogcatDetailViewModel_Factory implements Factory<STLogcatDetailViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STLogcatDetailViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STLogcatDetailViewModel get() {
    // The instance exists before any repository is set. This factory assigns none of them until
    // the three calls below have run.
    STLogcatDetailViewModel instance = newInstance();
    // Notification, issue and label repositories are set in that order, the same order that
    // STLogcatDetailViewModel_MembersInjector uses.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STLogcatDetailViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STLogcatDetailViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Only constructs the view model. The repositories are not set by this method, so callers
   * needing them go through get.
   */
  public static STLogcatDetailViewModel newInstance() {
    return new STLogcatDetailViewModel();
  }
}
