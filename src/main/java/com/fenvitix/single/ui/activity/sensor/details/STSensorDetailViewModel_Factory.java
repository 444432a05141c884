/*
 * Builds sensor detail view models. get() first passes the sensor repository to the constructor,
 * then sets the notification, support-issue and label repositories of the base view model through
 * STBaseViewModel_MembersInjector. Each of the four providers is queried once per get() call. The
 * factory keeps no other state, so successive calls differ only in what the providers return.
 */
package com.fenvitix.single.ui.activity.sensor.details;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSensorRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSensorDetailViewModel_Factory implements Factory<STSensorDetailViewModel> {
  /**
   * This is the only dependency the constructor needs. It is queried solely inside get(), before
   * any of the three base repositories.
   */
  private final Provider<STSensorRepository> sensorRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSensorDetailViewModel_Factory(Provider<STSensorRepository> sensorRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * The view model is fully constructed with its sensor repository before any injection runs, so
   * the base repositories are set on a valid object. They are set in the order notification,
   * issue, label.
   */
  @Override
  public STSensorDetailViewModel get() {
    STSensorDetailViewModel instance = newInstance(sensorRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * The sensor repository provider comes first, matching the constructor. The three base providers
   * follow in the order get() injects them.
   */
  public static STSensorDetailViewModel_Factory create(
      Provider<STSensorRepository> sensorRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSensorDetailViewModel_Factory(sensorRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Produces a model with only its sensor repository set. The base repositories must be injected
   * separately, for example through STSensorDetailViewModel_MembersInjector.
   */
  public static STSensorDetailViewModel newInstance(STSensorRepository sensorRepository) {
    return new STSensorDetailViewModel(sensorRepository);
  }
}
