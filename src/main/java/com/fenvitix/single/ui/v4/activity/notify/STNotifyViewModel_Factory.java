/*
 * Builds STNotifyViewModel objects for Dagger from six providers. Each get() call passes a web
 * service, an account repository and a shipment event repository to the constructor. It then sets
 * the notification, support issue and label repositories on the new object through the base view
 * model's member injector. The static create method wraps a set of providers in a factory.
 * newInstance performs only the constructor step, so an object made through it alone still has its
 * three base repositories unset.
 */
package com.fenvitix.single.ui.v4.activity.notify;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentEventRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STNotifyViewModel_Factory implements Factory<STNotifyViewModel> {
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STShipmentEventRepository> eventRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STNotifyViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STNotifyViewModel get() {
    // The constructor takes only these three values, in the order web service, account, event. The
    // other three providers are read afterwards, so code in the view model constructor cannot yet
    // see the base repositories.
    STNotifyViewModel instance = newInstance(webServiceProvider.get(), accountRepositoryProvider.get(), eventRepositoryProvider.get());
    // Member injection runs on the finished object in a fixed order: notification, then support
    // issue, then label repository. If any provider throws, get() fails and the partly built
    // instance is never returned.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STNotifyViewModel_Factory create(Provider<STWebService> webServiceProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STNotifyViewModel_Factory(webServiceProvider, accountRepositoryProvider, eventRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructor-only path with no member injection. get() relies on it and passes its arguments in
   * this parameter order.
   */
  public static STNotifyViewModel newInstance(STWebService webService,
      STAccountRepository accountRepository, STShipmentEventRepository eventRepository) {
    return new STNotifyViewModel(webService, accountRepository, eventRepository);
  }
}
