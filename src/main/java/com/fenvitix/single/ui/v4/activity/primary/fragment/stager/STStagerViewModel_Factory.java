/*
 * Builds STStagerViewModel objects: the project, queue, account and ping repositories go to the
 * constructor, and the notification, support-issue and label repositories are then set through
 * STBaseViewModel_MembersInjector. The factory keeps seven providers, and each get() call asks
 * each of them once for a value and returns a fresh view model. create() only stores the
 * providers, while newInstance() performs just the constructor step without the base injections.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.stager;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STProjectRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STStagerViewModel_Factory implements Factory<STStagerViewModel> {
  /**
   * The first four providers feed the constructor in the order project, queue, account, ping; the
   * last three are for the base view model's injected repositories.
   */
  private final Provider<STProjectRepository> projectRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STPingRepository> pingRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STStagerViewModel_Factory(Provider<STProjectRepository> projectRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STStagerViewModel get() {
    // Argument order must match the parameters of newInstance; the four repositories are fetched
    // left to right, before any base repository is requested.
    STStagerViewModel instance = newInstance(projectRepositoryProvider.get(), queueRepositoryProvider.get(), accountRepositoryProvider.get(), pingRepositoryProvider.get());
    // These three run only after the constructor returns, so the constructor itself never sees
    // values from these providers.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers without calling any of them, so no repository is requested until
   * get() runs.
   */
  public static STStagerViewModel_Factory create(
      Provider<STProjectRepository> projectRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STStagerViewModel_Factory(projectRepositoryProvider, queueRepositoryProvider, accountRepositoryProvider, pingRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Calling this alone gives a view model whose notification, issue and label repositories have
   * not been set; STStagerViewModel_MembersInjector can fill them in afterwards.
   */
  public static STStagerViewModel newInstance(STProjectRepository projectRepository,
      STQueueRepository queueRepository, STAccountRepository accountRepository,
      STPingRepository pingRepository) {
    return new STStagerViewModel(projectRepository, queueRepository, accountRepository, pingRepository);
  }
}
