/*
 * Creates STAlertListViewModel instances whose constructor takes an STSensorAlertRepository and
 * whose base class receives the notification, support issue and label repositories afterwards. get
 * resolves the alert repository first and builds the view model with it. It then passes each of
 * the other three repository values to STBaseViewModel_MembersInjector. Every get call queries all
 * four providers again and returns a new view model.
 */
package com.fenvitix.single.ui.activity.alert.list;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSensorAlertRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAlertListViewModel_Factory implements Factory<STAlertListViewModel> {
  /**
   * Kept apart from the other three because its value goes into the constructor rather than into a
   * base field.
   */
  private final Provider<STSensorAlertRepository> alertRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAlertListViewModel_Factory(Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAlertListViewModel get() {
    // During the constructor only the alert repository is available; the base repositories are
    // assigned afterwards, so constructor logic cannot rely on them.
    STAlertListViewModel instance = newInstance(alertRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory; the alert repository provider comes first, as it does in the
   * constructor.
   */
  public static STAlertListViewModel_Factory create(
      Provider<STSensorAlertRepository> alertRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAlertListViewModel_Factory(alertRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructs the view model with the alert repository alone and leaves the base repositories for
   * a later injection step.
   */
  public static STAlertListViewModel newInstance(STSensorAlertRepository alertRepository) {
    return new STAlertListViewModel(alertRepository);
  }
}
