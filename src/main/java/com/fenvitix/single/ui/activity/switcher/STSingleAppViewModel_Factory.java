/*
 * Produces single-app view models that need a web service at construction and three repositories
 * afterward. get() first fetches the web service and passes it to the constructor. It then fetches
 * the notification, issue and label repositories in turn and hands each to the base view model's
 * injector. The web service is therefore the only dependency available inside the constructor; the
 * repositories arrive only after construction has returned.
 */
package com.fenvitix.single.ui.activity.switcher;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSingleAppViewModel_Factory implements Factory<STSingleAppViewModel> {
  /**
   * Unlike the other three providers, this one feeds the constructor rather than a member.
   */
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSingleAppViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Each call builds a new view model and calls get() exactly once on each of the four providers,
   * the web service provider first.
   */
  @Override
  public STSingleAppViewModel get() {
    STSingleAppViewModel instance = newInstance(webServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSingleAppViewModel_Factory create(Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSingleAppViewModel_Factory(webServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Takes the web service directly, so an instance can be built without providers. The repository
   * members then stay unset until they are injected.
   */
  public static STSingleAppViewModel newInstance(STWebService webService) {
    return new STSingleAppViewModel(webService);
  }
}
