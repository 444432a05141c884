/*
 * Builds a share-link view model in two phases: the portal API service goes through the
 * constructor, then three repositories are pushed in through the base view model's injector
 * helpers. get() runs both phases on every call and keeps nothing between calls. newInstance
 * covers only the first phase, and create only wraps the constructor, so callers that need a
 * complete object must go through get().
 */
package com.fenvitix.single.ui.v4.activity.checklist.share;

import com.fenvitix.single.data.remote.STPortalApiService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STChecklistShareLinkViewModel_Factory implements Factory<STChecklistShareLinkViewModel> {
  private final Provider<STPortalApiService> portalApiServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STChecklistShareLinkViewModel_Factory(
      Provider<STPortalApiService> portalApiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.portalApiServiceProvider = portalApiServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STChecklistShareLinkViewModel get() {
    // The constructor runs before any repository is handed over, so code in the view model's
    // constructor sees none of the three repositories yet.
    STChecklistShareLinkViewModel instance = newInstance(portalApiServiceProvider.get());
    // The three injection calls pull from their providers one by one; if any provider throws,
    // get() fails and the partly built instance is never returned.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STChecklistShareLinkViewModel_Factory create(
      Provider<STPortalApiService> portalApiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STChecklistShareLinkViewModel_Factory(portalApiServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the object from its constructor argument alone; the three repositories stay uninjected
   * unless injectMembers or the same helper calls follow.
   */
  public static STChecklistShareLinkViewModel newInstance(
      STPortalApiService portalApiService) {
    return new STChecklistShareLinkViewModel(portalApiService);
  }
}
