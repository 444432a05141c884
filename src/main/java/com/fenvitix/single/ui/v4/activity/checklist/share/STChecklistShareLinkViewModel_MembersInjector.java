/*
 * Hands an already constructed share-link view model its notification, support-issue and label
 * repositories. The three calls in injectMembers match those in
 * STChecklistShareLinkViewModel_Factory.get() one for one. A change to the base view model's
 * injected members therefore has to be made in both places, so that objects built either way end
 * up the same.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STChecklistShareLinkViewModel_MembersInjector implements MembersInjector<STChecklistShareLinkViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STChecklistShareLinkViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Static shortcut for the constructor; the providers are stored, not queried, so no repository
   * is fetched until injectMembers runs.
   */
  public static MembersInjector<STChecklistShareLinkViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STChecklistShareLinkViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STChecklistShareLinkViewModel instance) {
    // Each call asks its provider anew, so injecting the same instance twice may replace the
    // repositories with different objects, depending on the provider's scope.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
