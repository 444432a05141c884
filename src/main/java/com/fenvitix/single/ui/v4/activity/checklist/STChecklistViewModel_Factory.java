/*
 * Builds a ready STChecklistViewModel in two stages. First the portal API service is passed to the
 * constructor through newInstance. Then the notification, support issue and label repositories are
 * set through the base view model's static injector helpers. The constructor stores the four
 * providers, and create only forwards to it. All four are read on every get call, and each call
 * builds a new view model. Code that calls newInstance directly must supply the API service itself
 * and gets an instance whose repository fields this class has not set.
 */
package com.fenvitix.single.ui.v4.activity.checklist;

import com.fenvitix.single.data.remote.STPortalApiService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STChecklistViewModel_Factory implements Factory<STChecklistViewModel> {
  private final Provider<STPortalApiService> portalApiServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STChecklistViewModel_Factory(Provider<STPortalApiService> portalApiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.portalApiServiceProvider = portalApiServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STChecklistViewModel get() {
    // The API service is fetched before any repository because the instance that the later helpers
    // act on cannot be built without it. If that fetch fails, no view model is built.
    STChecklistViewModel instance = newInstance(portalApiServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STChecklistViewModel_Factory create(
      Provider<STPortalApiService> portalApiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STChecklistViewModel_Factory(portalApiServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STChecklistViewModel newInstance(STPortalApiService portalApiService) {
    return new STChecklistViewModel(portalApiService);
  }
}
