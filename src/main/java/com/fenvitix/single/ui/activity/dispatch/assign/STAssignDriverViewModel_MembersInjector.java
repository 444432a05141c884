/*
 * Supplies the notification, support-issue and label repositories to an STAssignDriverViewModel
 * that already exists, for Dagger's member injection. It never builds the object itself. The three
 * providers are stored at construction, and every injectMembers call asks each of them once and
 * passes the result on through STBaseViewModel_MembersInjector. These steps mirror the second half
 * of STAssignDriverViewModel_Factory.get, which runs the same three injections after construction.
 */
package com.fenvitix.single.ui.activity.dispatch.assign;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STAssignDriverViewModel_MembersInjector implements MembersInjector<STAssignDriverViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAssignDriverViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Static entry point that forwards to the constructor and exposes the result only as the
   * MembersInjector interface.
   */
  public static MembersInjector<STAssignDriverViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAssignDriverViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Touches only the three base repositories; the driver repository given at construction is not
   * involved. Each call asks the providers again, so repeated injection hands over whatever they
   * return at that time.
   */
  @Override
  public void injectMembers(STAssignDriverViewModel instance) {
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
