/*
 * Builds an STLogListViewModel for dependency injection. get passes a request log repository to
 * the constructor and then injects the three STBaseViewModel repositories through
 * STBaseViewModel_MembersInjector, in the same steps used for the detail view model.
 */
package com.fenvitix.single.ui.activity.debug.list;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STLogListViewModel_Factory implements Factory<STLogListViewModel> {
  /**
   * Supplies the constructor argument, while the remaining providers are used only for field
   * injection.
   */
  private final Provider<STRequestLogRepository> requestRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STLogListViewModel_Factory(Provider<STRequestLogRepository> requestRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.requestRepositoryProvider = requestRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STLogListViewModel get() {
    // The constructor runs before any base-class repository is set, so those fields cannot be used
    // during construction. Each get call fetches from every provider again and yields a separate
    // view model.
    STLogListViewModel instance = newInstance(requestRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers without calling any of them.
   */
  public static STLogListViewModel_Factory create(
      Provider<STRequestLogRepository> requestRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STLogListViewModel_Factory(requestRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Creates the view model without field injection; the three base repositories stay unset unless
   * injected afterwards.
   */
  public static STLogListViewModel newInstance(STRequestLogRepository requestRepository) {
    return new STLogListViewModel(requestRepository);
  }
}
