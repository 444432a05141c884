/*
 * Builds an STLogDetailViewModel for dependency injection. get pulls a request log repository from
 * its provider to run the constructor. It then fills the three repositories declared on
 * STBaseViewModel through STBaseViewModel_MembersInjector.
 */
package com.fenvitix.single.ui.activity.debug.detail;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STLogDetailViewModel_Factory implements Factory<STLogDetailViewModel> {
  /**
   * Supplies the only constructor argument; the other three providers serve field injection after
   * construction.
   */
  private final Provider<STRequestLogRepository> requestLogRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STLogDetailViewModel_Factory(
      Provider<STRequestLogRepository> requestLogRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.requestLogRepositoryProvider = requestLogRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STLogDetailViewModel get() {
    // Construction comes first and field injection second, so the base-class repositories are
    // still unset while the constructor runs. Every get call asks each provider again and returns
    // a new view model.
    STLogDetailViewModel instance = newInstance(requestLogRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get runs.
   */
  public static STLogDetailViewModel_Factory create(
      Provider<STRequestLogRepository> requestLogRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STLogDetailViewModel_Factory(requestLogRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Calls the constructor directly and skips field injection, so a caller that needs the base
   * repositories must inject them separately.
   */
  public static STLogDetailViewModel newInstance(STRequestLogRepository requestLogRepository) {
    return new STLogDetailViewModel(requestLogRepository);
  }
}
