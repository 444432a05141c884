/*
 * Dagger MembersInjector for the three repository fields of STBaseViewModel. It keeps one Provider
 * per field. injectMembers fetches a value from each Provider and assigns them in declaration
 * order: notification, issue, then label repository. The static inject methods perform a single
 * assignment each and can be used without an instance of this class. The fields are public, so the
 * assignments work from here for any subclass instance.
 */
package com.fenvitix.single.ui.base;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STBaseViewModel_MembersInjector implements MembersInjector<STBaseViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Only stores the providers. No repository is fetched until injectMembers is called.
   */
  public STBaseViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  public static MembersInjector<STBaseViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STBaseViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STBaseViewModel instance) {
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectIssueRepository(instance, issueRepositoryProvider.get());
    injectLabelRepository(instance, labelRepositoryProvider.get());
  }

  public static void injectNotificationRepository(STBaseViewModel instance,
      STNotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectIssueRepository(STBaseViewModel instance,
      STSupportIssueRepository issueRepository) {
    instance.issueRepository = issueRepository;
  }

  public static void injectLabelRepository(STBaseViewModel instance,
      STLabelRepository labelRepository) {
    // After this assignment init() can run. Before it, init() would fail on a null
    // labelRepository.
    instance.labelRepository = labelRepository;
  }
}
