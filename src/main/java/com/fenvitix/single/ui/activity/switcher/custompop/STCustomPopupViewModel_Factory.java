/*
 * Builds STCustomPopupViewModel instances in two stages. get() first constructs the view model
 * with the web service as its only constructor argument. It then sets the notification,
 * support-issue and label repositories through STBaseViewModel_MembersInjector. The providers are
 * only held here: nothing is resolved until get() runs, and each get() call resolves all four
 * again and returns a new view model.
 */
package com.fenvitix.single.ui.activity.switcher.custompop;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STCustomPopupViewModel_Factory implements Factory<STCustomPopupViewModel> {
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STCustomPopupViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STCustomPopupViewModel get() {
    // The repositories are set only after newInstance returns, so the view model's constructor
    // cannot read them; only the web service is available there.
    STCustomPopupViewModel instance = newInstance(webServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STCustomPopupViewModel_Factory create(Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STCustomPopupViewModel_Factory(webServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Static, so the construction step can be used by itself; a view model made this way has none of
   * the three repositories until they are injected separately.
   */
  public static STCustomPopupViewModel newInstance(STWebService webService) {
    return new STCustomPopupViewModel(webService);
  }
}
