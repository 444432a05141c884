/*
 * Builds STSendLogsViewModel objects for Dagger in two steps: get() calls the no-argument
 * constructor, then passes the new object to STBaseViewModel_MembersInjector three times, setting
 * the notification, support issue and label repositories. The values come from providers fixed at
 * construction. These providers are read only inside get(), so every get() call asks each of them
 * again.
 */
package com.fenvitix.single.ui.v4.activity.debug;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSendLogsViewModel_Factory implements Factory<STSendLogsViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * The providers are only stored here. A null one is not rejected now; it fails with
   * NullPointerException once get() reaches it.
   */
  public STSendLogsViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSendLogsViewModel get() {
    // The object exists before any repository is set, so its constructor cannot use the three
    // repositories; they arrive through the calls below.
    STSendLogsViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same three providers in the same order.
   */
  public static STSendLogsViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSendLogsViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns an object without the three repository injections that get() adds afterwards.
   */
  public static STSendLogsViewModel newInstance() {
    return new STSendLogsViewModel();
  }
}
