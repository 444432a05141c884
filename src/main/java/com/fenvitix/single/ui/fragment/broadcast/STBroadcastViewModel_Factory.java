/*
 * Builds STBroadcastViewModel instances for dependency injection. The alert repository goes into
 * the constructor, and the notification, issue and label repositories are set afterwards through
 * the base-class injector. Each get() call asks every provider again and returns a new instance.
 */
package com.fenvitix.single.ui.fragment.broadcast;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSensorAlertRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STBroadcastViewModel_Factory implements Factory<STBroadcastViewModel> {
  private final Provider<STSensorAlertRepository> alertRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STBroadcastViewModel_Factory(Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STBroadcastViewModel get() {
    // Construction must come first, because the three injections below need the instance and fill
    // members the constructor does not take.
    STBroadcastViewModel instance = newInstance(alertRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static STBroadcastViewModel_Factory create(
      Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STBroadcastViewModel_Factory(alertRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the ViewModel without the three field injections that get() performs.
   */
  public static STBroadcastViewModel newInstance(STSensorAlertRepository alertRepository) {
    return new STBroadcastViewModel(alertRepository);
  }
}
