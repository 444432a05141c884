/*
 * Hands the notification, support-issue and label repositories to an STDispatchDetailViewModel
 * that is already built, for Dagger's member injection. The three providers are stored once at
 * construction. Every injectMembers call asks each one once, in a fixed order, and passes the
 * result through STBaseViewModel_MembersInjector. The dispatcher and account repositories are not
 * handled here; in STDispatchDetailViewModel_Factory they arrive only through the constructor.
 */
package com.fenvitix.single.ui.activity.dispatch.detail;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STDispatchDetailViewModel_MembersInjector implements MembersInjector<STDispatchDetailViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STDispatchDetailViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Static shortcut that forwards to the constructor and returns the injector under the
   * MembersInjector interface.
   */
  public static MembersInjector<STDispatchDetailViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDispatchDetailViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Each call fetches from all three providers again rather than reusing earlier results, so the
   * instance gets whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(STDispatchDetailViewModel instance) {
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
