/*
 * Creates STAccountSetupViewModel instances for Dagger from six providers. get() calls the
 * four-argument constructor with the web service, label repository, registration info and account
 * repository. It then sets the notification, issue and label repositories that belong to the base
 * view model, through STBaseViewModel_MembersInjector. So the label repository provider is read
 * twice per get(): once for the constructor and once for member injection. create builds the
 * factory from its providers, and newInstance builds a view model from its constructor arguments
 * only.
 */
package com.fenvitix.single.ui.activity.account;

import com.fenvitix.single.data.model.setup.STRegistrationInfo;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAccountSetupViewModel_Factory implements Factory<STAccountSetupViewModel> {
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  private final Provider<STRegistrationInfo> registrationInfoProvider;

  private final Provider<STAccountRepository> accountSetupRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  public STAccountSetupViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STRegistrationInfo> registrationInfoProvider,
      Provider<STAccountRepository> accountSetupRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.registrationInfoProvider = registrationInfoProvider;
    this.accountSetupRepositoryProvider = accountSetupRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
  }

  @Override
  public STAccountSetupViewModel get() {
    // Registration info comes from its provider on every get(). Whether view models share one
    // STRegistrationInfo depends on that provider's scope, which matters because the view model
    // writes into the object.
    STAccountSetupViewModel instance = newInstance(webServiceProvider.get(), labelRepositoryProvider.get(), registrationInfoProvider.get(), accountSetupRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    // This second label repository value is set after construction; with an unscoped provider it
    // may be a different object from the one passed to the constructor.
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAccountSetupViewModel_Factory create(
      Provider<STWebService> webServiceProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STRegistrationInfo> registrationInfoProvider,
      Provider<STAccountRepository> accountSetupRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider) {
    return new STAccountSetupViewModel_Factory(webServiceProvider, labelRepositoryProvider, registrationInfoProvider, accountSetupRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider);
  }

  /**
   * Leaves the notification and issue repositories unset, so a caller using this directly must
   * inject them separately.
   */
  public static STAccountSetupViewModel newInstance(STWebService webService,
      STLabelRepository labelRepository, STRegistrationInfo registrationInfo,
      STAccountRepository accountSetupRepository) {
    return new STAccountSetupViewModel(webService, labelRepository, registrationInfo, accountSetupRepository);
  }
}
