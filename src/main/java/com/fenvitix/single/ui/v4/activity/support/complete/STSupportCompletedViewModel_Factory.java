/*
 * Builds STSupportCompletedViewModel instances for the dependency injection framework. get() first
 * creates the view model with its no-argument constructor, then sets three repositories through
 * STBaseViewModel_MembersInjector. The three providers are fixed when the factory is built. Each
 * get() call queries every provider once, in the order notification, issue, label, and returns a
 * new view model. Whether repositories are shared between view models depends only on what the
 * providers hand back.
 */
package com.fenvitix.single.ui.v4.activity.support.complete;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSupportCompletedViewModel_Factory implements Factory<STSupportCompletedViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSupportCompletedViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSupportCompletedViewModel get() {
    // Construction must come first because the injection methods need an existing instance; this
    // view model takes none of the repositories as constructor arguments.
    STSupportCompletedViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSupportCompletedViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSupportCompletedViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Static, so code that does not hold a factory can still build the view model; the result has no
   * repositories set until injection runs on it.
   */
  public static STSupportCompletedViewModel newInstance() {
    return new STSupportCompletedViewModel();
  }
}
