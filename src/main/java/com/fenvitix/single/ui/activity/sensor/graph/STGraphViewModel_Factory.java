/*
 * Builds STGraphViewModel objects on request. get() takes a sensor alert repository and a ping
 * repository from their providers and passes both to the constructor through newInstance. It then
 * takes the notification, support issue and label repositories and hands each one to the matching
 * STBaseViewModel_MembersInjector method on the new object. The five providers are set once when
 * the factory is made, and each get() call asks every one of them once, in that order.
 */
package com.fenvitix.single.ui.activity.sensor.graph;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STSensorAlertRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STGraphViewModel_Factory implements Factory<STGraphViewModel> {
  /**
   * The first two providers feed the constructor, in the same order as the newInstance parameters.
   * Their types differ, so swapping them would fail to compile rather than mix them up silently.
   */
  private final Provider<STSensorAlertRepository> alertRepositoryProvider;

  private final Provider<STPingRepository> pingRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STGraphViewModel_Factory(Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STGraphViewModel get() {
    // Java evaluates arguments left to right, so the alert repository is fetched before the ping
    // repository. The object must exist before the three inject calls can act on it.
    STGraphViewModel instance = newInstance(alertRepositoryProvider.get(), pingRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static STGraphViewModel_Factory create(
      Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STGraphViewModel_Factory(alertRepositoryProvider, pingRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Only the two constructor dependencies go in here. The three base repositories are not set, so
   * a caller using this directly must inject them separately.
   */
  public static STGraphViewModel newInstance(STSensorAlertRepository alertRepository,
      STPingRepository pingRepository) {
    return new STGraphViewModel(alertRepository, pingRepository);
  }
}
