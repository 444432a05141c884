/*
 * Builds STAccountOptionViewModel instances on demand. get creates the view model with its
 * no-argument constructor, then sets the three base view model repositories through
 * STBaseViewModel_MembersInjector before returning it. Each get call produces a new view model and
 * asks every provider again, so the factory holds no instance of its own.
 */
package com.fenvitix.single.ui.activity.account.option;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAccountOptionViewModel_Factory implements Factory<STAccountOptionViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAccountOptionViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAccountOptionViewModel get() {
    // The constructor runs before any repository is injected, so code in the view model's
    // constructor cannot yet see the fields assigned below.
    STAccountOptionViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    // The returned view model has all three base fields assigned; if any provider's get throws, no
    // instance is returned at all.
    return instance;
  }

  public static STAccountOptionViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAccountOptionViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds a bare view model with none of the base repositories set, for callers that inject those
   * fields themselves.
   */
  public static STAccountOptionViewModel newInstance() {
    return new STAccountOptionViewModel();
  }
}
