/*
 * Produces STAccountQrScannerViewModel instances that need an STWebService at construction and
 * three repositories afterwards. get first obtains the web service and passes it to the
 * constructor. It then fills the notification, support issue and label fields declared by the base
 * view model through STBaseViewModel_MembersInjector. All four providers are queried again on
 * every get, so each call yields a separately constructed view model.
 */
package com.fenvitix.single.ui.activity.account.qrscanner;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAccountQrScannerViewModel_Factory implements Factory<STAccountQrScannerViewModel> {
  /**
   * This is the only dependency handed to the constructor; the other three providers feed field
   * injection after construction.
   */
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAccountQrScannerViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAccountQrScannerViewModel get() {
    // The web service is requested before any repository, so a failing web service provider ends
    // the call before the other three providers are used.
    STAccountQrScannerViewModel instance = newInstance(webServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAccountQrScannerViewModel_Factory create(
      Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAccountQrScannerViewModel_Factory(webServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructs the view model with the given web service only; the three base repositories stay
   * unset until something injects them.
   */
  public static STAccountQrScannerViewModel newInstance(STWebService webService) {
    return new STAccountQrScannerViewModel(webService);
  }
}
