/*
 * Builds STSummaryDispatchViewModel instances in two stages: the dispatcher repository is passed
 * to the constructor, then the notification, support-issue and label repositories are set through
 * the STBaseViewModel_MembersInjector helpers. The static create method and the constructor only
 * store the four providers. Each get() reads one value from every provider and calls new, so each
 * call yields a separate view model.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch;

import com.fenvitix.single.data.repository.STDispatcherRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSummaryDispatchViewModel_Factory implements Factory<STSummaryDispatchViewModel> {
  private final Provider<STDispatcherRepository> dispatcherRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSummaryDispatchViewModel_Factory(
      Provider<STDispatcherRepository> dispatcherRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.dispatcherRepositoryProvider = dispatcherRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSummaryDispatchViewModel get() {
    // Only the dispatcher repository is a constructor argument; the other three go to members of
    // the base view model after construction, so the constructor body runs before they are set and
    // cannot rely on them.
    STSummaryDispatchViewModel instance = newInstance(dispatcherRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSummaryDispatchViewModel_Factory create(
      Provider<STDispatcherRepository> dispatcherRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSummaryDispatchViewModel_Factory(dispatcherRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * newInstance itself sets none of the three base-class repositories; they need the separate
   * injection step that get() performs right after this call.
   */
  public static STSummaryDispatchViewModel newInstance(
      STDispatcherRepository dispatcherRepository) {
    return new STSummaryDispatchViewModel(dispatcherRepository);
  }
}
