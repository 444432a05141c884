/*
 * Builds STBiometricOptionViewModel instances in two steps. get() calls the no-argument
 * constructor through newInstance, then sets the notification, support issue and label
 * repositories through the static setters of STBaseViewModel_MembersInjector. The three providers
 * are kept from construction or create and are read on every get() call, so each view model
 * receives whatever its providers return at that moment. Because the setters run after
 * construction, none of these repositories is set while the constructor runs.
 */
package com.fenvitix.single.ui.activity.login.biometric;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STBiometricOptionViewModel_Factory implements Factory<STBiometricOptionViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STBiometricOptionViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STBiometricOptionViewModel get() {
    // The bare instance from newInstance is followed at once by the three base setters, so the
    // caller never sees it half filled.
    STBiometricOptionViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STBiometricOptionViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STBiometricOptionViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Takes no arguments because every value this factory supplies is set afterwards as a member.
   */
  public static STBiometricOptionViewModel newInstance() {
    return new STBiometricOptionViewModel();
  }
}
