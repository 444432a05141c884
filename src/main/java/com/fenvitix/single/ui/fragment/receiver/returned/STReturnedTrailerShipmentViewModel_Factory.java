/*
 * Creates STReturnedTrailerShipmentViewModel objects for Dagger. Unlike the repositories, the web
 * service is a constructor argument. So get fetches the web service from its provider, passes it
 * to newInstance, and only afterwards sets the notification, support issue and label repositories
 * through STBaseViewModel_MembersInjector. The four providers are fixed at construction, either
 * directly or through create.
 */
package com.fenvitix.single.ui.fragment.receiver.returned;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STReturnedTrailerShipmentViewModel_Factory implements Factory<STReturnedTrailerShipmentViewModel> {
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STReturnedTrailerShipmentViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STReturnedTrailerShipmentViewModel get() {
    // The web service provider is read first because the object cannot be created without it. The
    // three repository providers are read after it, once each per get call.
    STReturnedTrailerShipmentViewModel instance = newInstance(webServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STReturnedTrailerShipmentViewModel_Factory create(
      Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STReturnedTrailerShipmentViewModel_Factory(webServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Performs constructor injection only. The returned view model holds the given web service but
   * has no repositories until a members injector runs on it.
   */
  public static STReturnedTrailerShipmentViewModel newInstance(STWebService webService) {
    return new STReturnedTrailerShipmentViewModel(webService);
  }
}
