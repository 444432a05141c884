/*
 * Creates STMagicLoginViewModel instances in two stages. get() first passes a web service, an
 * account repository and a magic login payload to the constructor through newInstance. It then
 * sets the notification, support issue and label repositories through the static setters of
 * STBaseViewModel_MembersInjector. All six providers are held from construction or create and are
 * read again on each get() call. The first three values are therefore available inside the
 * constructor, while the last three are set only after it returns.
 */
package com.fenvitix.single.ui.activity.login.magic;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STMagicLoginPayload;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STMagicLoginViewModel_Factory implements Factory<STMagicLoginViewModel> {
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  /**
   * Supplies the payload handed to the constructor; like the other providers, it is read once per
   * get() call.
   */
  private final Provider<STMagicLoginPayload> loginPayloadProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STMagicLoginViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STMagicLoginPayload> loginPayloadProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginPayloadProvider = loginPayloadProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STMagicLoginViewModel get() {
    // The constructor arguments are fetched in order: web service, then account repository, then
    // payload. An exception from any of these providers stops creation before the base setters
    // run.
    STMagicLoginViewModel instance = newInstance(webServiceProvider.get(), accountRepositoryProvider.get(), loginPayloadProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STMagicLoginViewModel_Factory create(Provider<STWebService> webServiceProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STMagicLoginPayload> loginPayloadProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STMagicLoginViewModel_Factory(webServiceProvider, accountRepositoryProvider, loginPayloadProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Lets callers build the view model from explicit values without any provider. The three base
   * setters are then skipped, so the caller must apply them if the repositories are needed.
   */
  public static STMagicLoginViewModel newInstance(STWebService webService,
      STAccountRepository accountRepository, STMagicLoginPayload loginPayload) {
    return new STMagicLoginViewModel(webService, accountRepository, loginPayload);
  }
}
