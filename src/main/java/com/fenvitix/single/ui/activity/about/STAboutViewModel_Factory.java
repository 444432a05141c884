/*
 * Creates STAboutViewModel instances for Dagger. get() first builds the view model with an account
 * repository. It then sets the notification, issue and label repositories that belong to the base
 * view model, through STBaseViewModel_MembersInjector. Each get() call asks every provider again,
 * so whether instances are shared depends on how those providers are scoped. The static create
 * builds the factory from its providers, and newInstance builds a view model with only its
 * constructor argument.
 */
package com.fenvitix.single.ui.activity.about;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAboutViewModel_Factory implements Factory<STAboutViewModel> {
  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAboutViewModel_Factory(Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAboutViewModel get() {
    // Construction has to come first because the three member injections that follow need an
    // existing instance to write into.
    STAboutViewModel instance = newInstance(accountRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAboutViewModel_Factory create(
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAboutViewModel_Factory(accountRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * The view model returned here has none of the three base repositories set, so a caller must
   * inject them before the view model relies on them.
   */
  public static STAboutViewModel newInstance(STAccountRepository accountRepository) {
    return new STAboutViewModel(accountRepository);
  }
}
