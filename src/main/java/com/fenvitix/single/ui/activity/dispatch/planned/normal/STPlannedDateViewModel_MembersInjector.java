/*
 * Injects the notification, support-issue and label repositories into an STPlannedDateViewModel
 * built elsewhere, for Dagger's member injection. The providers are stored at construction. Each
 * injectMembers call asks each one once and passes the result on through
 * STBaseViewModel_MembersInjector. These three steps match the ones
 * STPlannedDateViewModel_Factory.get runs after calling the no-argument constructor, so an
 * instance built either way is given the same three repositories.
 */
package com.fenvitix.single.ui.activity.dispatch.planned.normal;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STPlannedDateViewModel_MembersInjector implements MembersInjector<STPlannedDateViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STPlannedDateViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Static shortcut that forwards to the constructor and exposes the result as the MembersInjector
   * interface.
   */
  public static MembersInjector<STPlannedDateViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STPlannedDateViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Each call fetches from all three providers again, so repeated injection hands the instance
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(STPlannedDateViewModel instance) {
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
