/*
 * Injects the three base repositories into an STAppConfigGeneralViewModel that already exists,
 * resolving each provider inside injectMembers and passing the value to the base view model's
 * helper in the order notification, issue, label. It never touches the STApiService, which only
 * the constructor receives, so it cannot supply that dependency to an instance built some other
 * way.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STAppConfigGeneralViewModel_MembersInjector implements MembersInjector<STAppConfigGeneralViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAppConfigGeneralViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Same as calling the constructor, except that the return type is widened to MembersInjector.
   */
  public static MembersInjector<STAppConfigGeneralViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAppConfigGeneralViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STAppConfigGeneralViewModel instance) {
    // Each call asks every provider again. Injecting the same instance twice therefore passes
    // whatever the providers return on the second call.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
