/*
 * A Dagger factory that builds STTrackingViewModel. The alert repository goes through the
 * constructor, and the notification, issue and label repositories are then set through
 * STBaseViewModel_MembersInjector. Each get() calls all four providers and returns a new view
 * model.
 */
package com.fenvitix.single.ui.fragment.tracking;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSensorAlertRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STTrackingViewModel_Factory implements Factory<STTrackingViewModel> {
  // Only this provider feeds the constructor. The other three feed members after construction.
  private final Provider<STSensorAlertRepository> alertRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STTrackingViewModel_Factory(Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STTrackingViewModel get() {
    // Members are injected after construction, so the constructor cannot rely on the notification,
    // issue or label repositories.
    STTrackingViewModel instance = newInstance(alertRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  // Static entry point that wraps the four providers in a new factory, the same as calling the
  // constructor.
  public static STTrackingViewModel_Factory create(
      Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STTrackingViewModel_Factory(alertRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  // Builds a view model with only its constructor argument and leaves member injection to the
  // caller.
  public static STTrackingViewModel newInstance(STSensorAlertRepository alertRepository) {
    return new STTrackingViewModel(alertRepository);
  }
}
