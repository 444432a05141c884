/*
 * Creates STProfileViewModel objects for Dagger by combining constructor injection with base-class
 * field injection. Three providers supply the ping repository, the account repository and the web
 * service to the constructor through newInstance. The remaining three supply the notification,
 * issue and label repositories to fields on the base view model through
 * STBaseViewModel_MembersInjector. Each get call builds one new view model and asks each of the
 * six providers once.
 */
package com.fenvitix.single.ui.v4.activity.profile;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STProfileViewModel_Factory implements Factory<STProfileViewModel> {
  /**
   * The first three providers feed the constructor, and the last three feed field injection after
   * construction.
   */
  private final Provider<STPingRepository> pingRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STWebService> webServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STProfileViewModel_Factory(Provider<STPingRepository> pingRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.webServiceProvider = webServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STProfileViewModel get() {
    // Construction comes first because fields can only be set on an existing object. As a result,
    // the STProfileViewModel constructor runs before the following lines set the notification,
    // issue and label repositories.
    STProfileViewModel instance = newInstance(pingRepositoryProvider.get(), accountRepositoryProvider.get(), webServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers, in the same order, as the constructor it wraps.
   */
  public static STProfileViewModel_Factory create(
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STProfileViewModel_Factory(pingRepositoryProvider, accountRepositoryProvider, webServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * A plain constructor call with no field injection. An instance made only through here needs
   * STProfileViewModel_MembersInjector.injectMembers to receive the three base repositories.
   */
  public static STProfileViewModel newInstance(STPingRepository pingRepository,
      STAccountRepository accountRepository, STWebService webService) {
    return new STProfileViewModel(pingRepository, accountRepository, webService);
  }
}
