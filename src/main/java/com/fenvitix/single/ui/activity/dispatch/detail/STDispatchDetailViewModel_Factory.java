/*
 * Builds STDispatchDetailViewModel objects for Dagger in two stages. get first pulls a dispatcher
 * repository and an account repository and passes both to the constructor via newInstance. It then
 * pulls the notification, support-issue and label repositories and hands each to the new object
 * through STBaseViewModel_MembersInjector. The five providers are fixed at construction and reused
 * by every get call, and each call asks every provider exactly once.
 */
package com.fenvitix.single.ui.activity.dispatch.detail;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STDispatcherRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STDispatchDetailViewModel_Factory implements Factory<STDispatchDetailViewModel> {
  /**
   * The first two providers feed the constructor; the last three feed member injection after the
   * object is built.
   */
  private final Provider<STDispatcherRepository> dispatcherRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Arguments are stored as given with no null check, so a missing provider shows up only when get
   * calls it.
   */
  public STDispatchDetailViewModel_Factory(Provider<STDispatcherRepository> dispatcherRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.dispatcherRepositoryProvider = dispatcherRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STDispatchDetailViewModel get() {
    // Argument order matters: the dispatcher repository comes first, then the account repository,
    // matching newInstance and the constructor's parameters. Construction comes before injection
    // because the helpers below need an existing instance.
    STDispatchDetailViewModel instance = newInstance(dispatcherRepositoryProvider.get(), accountRepositoryProvider.get());
    // The injection order is notification, issue, label, the same as in
    // STDispatchDetailViewModel_MembersInjector.injectMembers.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order as the fields.
   */
  public static STDispatchDetailViewModel_Factory create(
      Provider<STDispatcherRepository> dispatcherRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDispatchDetailViewModel_Factory(dispatcherRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructor-only path: the result has not received the notification, issue and label
   * repositories until something such as STDispatchDetailViewModel_MembersInjector supplies them.
   */
  public static STDispatchDetailViewModel newInstance(STDispatcherRepository dispatcherRepository,
      STAccountRepository accountRepository) {
    return new STDispatchDetailViewModel(dispatcherRepository, accountRepository);
  }
}
