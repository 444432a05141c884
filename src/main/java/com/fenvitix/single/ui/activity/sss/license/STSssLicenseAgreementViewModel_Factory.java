/*
 * Builds license agreement view models for Dagger. get() creates the object with its no-argument
 * constructor, then sets the three repositories the base view model declares, taking each from its
 * provider at that moment. The providers are stored once when the factory is made and reused on
 * every get(), so each call asks them again.
 */
package com.fenvitix.single.ui.activity.sss.license;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSssLicenseAgreementViewModel_Factory implements Factory<STSssLicenseAgreementViewModel> {
  /**
   * This provider is read on each get() call, not when the factory is built.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSssLicenseAgreementViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * The object is constructed before anything is injected, so the view model's constructor runs
   * with no repositories set and must not rely on them. The repositories then follow in
   * notification, issue, label order.
   */
  @Override
  public STSssLicenseAgreementViewModel get() {
    STSssLicenseAgreementViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * This is a static entry point that does the same as calling the constructor directly.
   */
  public static STSssLicenseAgreementViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSssLicenseAgreementViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * This returns a bare instance with none of the repositories set. A caller that uses it instead
   * of get() has to inject the members itself.
   */
  public static STSssLicenseAgreementViewModel newInstance() {
    return new STSssLicenseAgreementViewModel();
  }
}
