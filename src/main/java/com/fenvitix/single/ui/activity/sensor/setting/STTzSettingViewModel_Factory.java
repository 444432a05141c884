/*
 * Produces STTzSettingViewModel objects for Dagger's Factory interface. get() constructs one
 * through newInstance() and then passes it the notification, support-issue and label repositories
 * via the STBaseViewModel_MembersInjector helpers, fetching one value from each stored provider.
 * Construction comes first, so the constructor runs before any repository is present.
 */
package com.fenvitix.single.ui.activity.sensor.setting;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STTzSettingViewModel_Factory implements Factory<STTzSettingViewModel> {
  /**
   * Called once per get(), so every new view model triggers a fresh request to this provider.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * The constructor accepts null providers without complaint; the failure shows up as a
   * NullPointerException at the first get().
   */
  public STTzSettingViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STTzSettingViewModel get() {
    // A new object for every call; the three injections that follow always run in the order
    // notification, issue, label.
    STTzSettingViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, producing the same factory.
   */
  public static STTzSettingViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STTzSettingViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Leaves every repository unset; only get() or a members injector attaches them.
   */
  public static STTzSettingViewModel newInstance() {
    return new STTzSettingViewModel();
  }
}
