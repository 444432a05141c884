/*
 * Builds STMystiqueViewModel objects for Dagger in two steps: the view model is made with its
 * no-argument constructor, then the three repositories its base class takes are set on it through
 * STBaseViewModel_MembersInjector. The three providers are kept from construction and are asked
 * again on every get() call, so whether two view models share a repository depends on how those
 * providers are scoped.
 */
package com.fenvitix.single.ui.activity.mystique;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STMystiqueViewModel_Factory implements Factory<STMystiqueViewModel> {
  /**
   * Providers are stored rather than their values, so no repository is looked up until get() runs.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STMystiqueViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STMystiqueViewModel get() {
    // The object has to exist before its members can be set, which is why construction comes
    // before the three injection calls.
    STMystiqueViewModel instance = newInstance();
    // The injections run in a fixed order (notification, issue, label), and each provider is asked
    // exactly once per get() call.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor; it takes the same three providers in the same order.
   */
  public static STMystiqueViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STMystiqueViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Only calls the constructor; this method itself sets none of the three base-class repositories.
   */
  public static STMystiqueViewModel newInstance() {
    return new STMystiqueViewModel();
  }
}
