/*
 * Builds STSensorOptionViewModel objects for Dagger's Factory interface. Each get() call makes a
 * fresh instance through newInstance() and then passes it the notification, support-issue and
 * label repositories, one at a time, taken from the three stored providers. The shared
 * STBaseViewModel_MembersInjector helpers do the filling, so the constructor runs before any
 * repository reaches the object.
 */
package com.fenvitix.single.ui.activity.sensor.option;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSensorOptionViewModel_Factory implements Factory<STSensorOptionViewModel> {
  /**
   * Read on every get() call rather than once here, so each view model receives whatever this
   * provider hands out at that moment.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Stores the providers without checking them; a null provider only fails, with a
   * NullPointerException, when get() first calls it.
   */
  public STSensorOptionViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSensorOptionViewModel get() {
    // Each call yields a new object, and the three calls below follow in a fixed order:
    // notification, then issue, then label.
    STSensorOptionViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the constructor, offered as a static entry point.
   */
  public static STSensorOptionViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSensorOptionViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns an object with no repositories supplied; a caller that skips get() must inject them
   * itself.
   */
  public static STSensorOptionViewModel newInstance() {
    return new STSensorOptionViewModel();
  }
}
