/*
 * Produces STNotificationViewModel objects for Dagger: newInstance runs the no-argument
 * constructor, then get sets the notification, support-issue and label repositories using
 * STBaseViewModel_MembersInjector. The factory holds only the three providers, which are set by
 * its constructor or by create. It asks them for values only when get runs, one lookup each per
 * call, so every call returns a separate view model.
 */
package com.fenvitix.single.ui.v4.activity.notification;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STNotificationViewModel_Factory implements Factory<STNotificationViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STNotificationViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STNotificationViewModel get() {
    // No repository is available to the constructor, because all three are assigned only after it
    // returns.
    STNotificationViewModel newInstance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(newInstance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(newInstance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(newInstance, labelRepositoryProvider.get());
    return newInstance;
  }

  public static STNotificationViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STNotificationViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * This method skips injection, so an object created here alone has none of the three
   * repositories that get would set.
   */
  public static STNotificationViewModel newInstance() {
    return new STNotificationViewModel();
  }
}
