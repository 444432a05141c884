/*
 * Sets the three repository members of an STSupportCompletedViewModel that already exists, passing
 * each assignment on to STBaseViewModel_MembersInjector. Unlike the factory in this package, it
 * never constructs the view model; the caller supplies the instance to injectMembers. The
 * providers are stored at construction, and each one is queried again on every injectMembers call.
 * Injecting the same instance twice therefore fetches a fresh value from each provider.
 */
package com.fenvitix.single.ui.v4.activity.support.complete;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STSupportCompletedViewModel_MembersInjector implements MembersInjector<STSupportCompletedViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSupportCompletedViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<STSupportCompletedViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSupportCompletedViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STSupportCompletedViewModel instance) {
    // Same order as the factory's get() in this package: notification, issue, then label
    // repository.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
