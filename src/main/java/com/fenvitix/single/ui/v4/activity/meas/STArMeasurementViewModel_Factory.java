/*
 * Builds STArMeasurementViewModel objects for Dagger in two steps: newInstance calls the
 * no-argument constructor, then get sets the notification, support-issue and label repositories
 * through STBaseViewModel_MembersInjector. The three providers are stored when the factory is
 * built, either by the constructor or by create. They are asked for values only inside get, so
 * each call to get returns a new view model and makes one fresh lookup per repository.
 */
package com.fenvitix.single.ui.v4.activity.meas;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STArMeasurementViewModel_Factory implements Factory<STArMeasurementViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STArMeasurementViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STArMeasurementViewModel get() {
    // The constructor finishes before any of the three repositories is set, so nothing it runs can
    // see values assigned by this method.
    STArMeasurementViewModel newInstance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(newInstance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(newInstance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(newInstance, labelRepositoryProvider.get());
    return newInstance;
  }

  public static STArMeasurementViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STArMeasurementViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * This method only constructs the object, so a caller that uses it directly gets none of the
   * three repositories that get would set.
   */
  public static STArMeasurementViewModel newInstance() {
    return new STArMeasurementViewModel();
  }
}
