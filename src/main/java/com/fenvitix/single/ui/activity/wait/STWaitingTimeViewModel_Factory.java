/*
 * Supplies STWaitingTimeViewModel instances. get() creates the view model with its no-argument
 * constructor and then sets the notification, support-issue and label repositories through
 * STBaseViewModel_MembersInjector. The factory keeps only providers, so no repository is looked up
 * until get() runs, and every get() produces a new view model.
 */
package com.fenvitix.single.ui.activity.wait;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STWaitingTimeViewModel_Factory implements Factory<STWaitingTimeViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STWaitingTimeViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STWaitingTimeViewModel get() {
    // Construction comes first and injection second, so none of the three repositories is
    // available inside STWaitingTimeViewModel's constructor.
    STWaitingTimeViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * A static alternative to the constructor that takes the same providers in the same order.
   */
  public static STWaitingTimeViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STWaitingTimeViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Does only the construction step; the returned object lacks all three repositories until
   * something injects them.
   */
  public static STWaitingTimeViewModel newInstance() {
    return new STWaitingTimeViewModel();
  }
}
