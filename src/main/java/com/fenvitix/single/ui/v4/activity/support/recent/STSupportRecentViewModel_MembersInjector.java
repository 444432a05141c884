/*
 * Sets the notification, issue and label repositories on an existing STSupportRecentViewModel by
 * handing each provider's value to STBaseViewModel_MembersInjector. The support repository the
 * view model takes in its constructor is not part of this injector, so a caller must build the
 * instance first and then call injectMembers. The three providers are stored at construction, and
 * each is queried again every time injectMembers runs.
 */
package com.fenvitix.single.ui.v4.activity.support.recent;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STSupportRecentViewModel_MembersInjector implements MembersInjector<STSupportRecentViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSupportRecentViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Static alternative to the constructor that exposes the result only through the MembersInjector
   * interface.
   */
  public static MembersInjector<STSupportRecentViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSupportRecentViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STSupportRecentViewModel instance) {
    // Notification, issue, then label: the same order as the factory in this package.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
