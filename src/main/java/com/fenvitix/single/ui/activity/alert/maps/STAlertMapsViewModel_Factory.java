/*
 * Produces a fully wired STAlertMapsViewModel for Dagger. The alert repository is the one
 * constructor argument; the notification, support issue and label repositories are set afterwards
 * through STBaseViewModel_MembersInjector. create and the constructor only store the four
 * providers. Each call to get builds a new instance, asks every provider once in a fixed order,
 * and returns the result. newInstance holds just the constructor step, so it can be used without
 * any providers.
 */
package com.fenvitix.single.ui.activity.alert.maps;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSensorAlertRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAlertMapsViewModel_Factory implements Factory<STAlertMapsViewModel> {
  private final Provider<STSensorAlertRepository> alertRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAlertMapsViewModel_Factory(
      Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAlertMapsViewModel get() {
    // Construction has to come first because the three injection calls below need an existing
    // object to write into.
    STAlertMapsViewModel instance = newInstance(alertRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    // The instance leaves get only after all three base repositories have been handed to it, so
    // callers of get do not receive a partly injected view model.
    return instance;
  }

  public static STAlertMapsViewModel_Factory create(
      Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAlertMapsViewModel_Factory(alertRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Only the alert repository is passed here; the base repositories are not injected, so direct
   * callers must supply them the way get does.
   */
  public static STAlertMapsViewModel newInstance(STSensorAlertRepository alertRepository) {
    return new STAlertMapsViewModel(alertRepository);
  }
}
