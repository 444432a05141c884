/*
 * Produces STPapTosViewModel instances. get() calls the no-argument constructor and then hands the
 * notification, support-issue and label repositories to STBaseViewModel_MembersInjector. All three
 * dependencies are base-class members, so the view model takes nothing at construction. Each get()
 * builds a separate instance and resolves every provider again.
 */
package com.fenvitix.single.ui.activity.tos;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STPapTosViewModel_Factory implements Factory<STPapTosViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STPapTosViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STPapTosViewModel get() {
    // The repositories arrive only after the constructor has returned, so code in
    // STPapTosViewModel's constructor sees none of them.
    STPapTosViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STPapTosViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STPapTosViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a bare view model with no repositories set; following it with
   * STPapTosViewModel_MembersInjector.injectMembers, using the same providers, gives the same
   * result as get().
   */
  public static STPapTosViewModel newInstance() {
    return new STPapTosViewModel();
  }
}
