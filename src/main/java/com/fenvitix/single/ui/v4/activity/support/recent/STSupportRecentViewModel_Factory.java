/*
 * Builds STSupportRecentViewModel instances. get() constructs the view model with a support
 * repository, then sets the notification, issue and label repositories through
 * STBaseViewModel_MembersInjector. Four providers are kept from construction, and each get() call
 * asks each of them once and returns a new instance. The split follows the view model's shape: the
 * support repository is a constructor argument, and the other three are set through the base view
 * model injector afterwards.
 */
package com.fenvitix.single.ui.v4.activity.support.recent;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.STSupportRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSupportRecentViewModel_Factory implements Factory<STSupportRecentViewModel> {
  /**
   * Only this provider feeds the constructor; the other three are used after construction.
   */
  private final Provider<STSupportRepository> repositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSupportRecentViewModel_Factory(Provider<STSupportRepository> repositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSupportRecentViewModel get() {
    // The providers are queried in this order on each call: support repository, then notification,
    // issue and label.
    STSupportRecentViewModel instance = newInstance(repositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSupportRecentViewModel_Factory create(Provider<STSupportRepository> repositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSupportRecentViewModel_Factory(repositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Given only the support repository, returns a view model whose three base repositories are
   * still unset.
   */
  public static STSupportRecentViewModel newInstance(STSupportRepository repository) {
    return new STSupportRecentViewModel(repository);
  }
}
