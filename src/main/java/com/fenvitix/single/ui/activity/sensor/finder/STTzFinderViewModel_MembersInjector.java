/*
 * Supplies the notification, support issue and label repositories to an STTzFinderViewModel that
 * already exists, by passing each one to the matching STBaseViewModel_MembersInjector method. It
 * holds no ping repository provider, because that dependency is a constructor argument handled by
 * the factory. It never creates a view model itself.
 */
package com.fenvitix.single.ui.activity.sensor.finder;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STTzFinderViewModel_MembersInjector implements MembersInjector<STTzFinderViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STTzFinderViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Builds a new injector around the three given providers each time; they are kept for every
   * later injectMembers call.
   */
  public static MembersInjector<STTzFinderViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STTzFinderViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Asks each provider once per call and injects in the fixed order notification, issue, label.
   * Calling it twice on one instance repeats all three steps with whatever the providers return at
   * that time.
   */
  @Override
  public void injectMembers(STTzFinderViewModel instance) {
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
