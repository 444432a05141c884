/*
 * Builds STPaymentViewModel instances for the dependency graph. get() first constructs a view
 * model with no arguments, then passes the notification, support-issue and label repositories to
 * it through STBaseViewModel_MembersInjector. The three providers are held from construction and
 * are asked for a value once per get() call.
 */
package com.fenvitix.single.ui.fragment.payment;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STPaymentViewModel_Factory implements Factory<STPaymentViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STPaymentViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STPaymentViewModel get() {
    // Each get() call creates a new view model, so callers never share one through this factory.
    STPaymentViewModel instance = newInstance();
    // The three injections run in this order on every call. Whether the same repository object is
    // returned each time depends on each provider's scope.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STPaymentViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STPaymentViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Takes no arguments, so a view model made here alone has no repositories until the injections
   * in get() run.
   */
  public static STPaymentViewModel newInstance() {
    return new STPaymentViewModel();
  }
}
