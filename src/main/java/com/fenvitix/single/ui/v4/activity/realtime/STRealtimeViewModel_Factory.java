/*
 * Builds STRealtimeViewModel objects for the Dagger graph. The view model is created with no
 * constructor arguments, and then three repositories held by its base class are set through
 * STBaseViewModel_MembersInjector. The providers are kept as fields and resolved only when get()
 * runs, so each call to get() asks every provider again and returns a new view model.
 */
package com.fenvitix.single.ui.v4.activity.realtime;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STRealtimeViewModel_Factory implements Factory<STRealtimeViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STRealtimeViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STRealtimeViewModel get() {
    // Construction has to come first because the injector methods need an existing instance; the
    // repositories are then set in notification, issue, label order.
    STRealtimeViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STRealtimeViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STRealtimeViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  // Creates the view model without setting any of the three base-class repositories, so a caller
  // using this directly has to inject them itself.
  public static STRealtimeViewModel newInstance() {
    return new STRealtimeViewModel();
  }
}
