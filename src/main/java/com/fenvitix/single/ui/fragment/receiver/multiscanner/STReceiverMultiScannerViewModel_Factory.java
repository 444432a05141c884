/*
 * Builds STReceiverMultiScannerViewModel instances in two stages. get() constructs the view model
 * from the shipment repository and the web service, then sets the notification, support issue and
 * label repositories through STBaseViewModel_MembersInjector. All five providers are fixed at
 * construction and read on every get(), so each call yields a new view model. create is a static
 * shortcut for the constructor, and newInstance builds from plain values without touching the
 * providers.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STReceiverMultiScannerViewModel_Factory implements Factory<STReceiverMultiScannerViewModel> {
  /**
   * The first two providers feed the constructor; the remaining three feed fields of the base view
   * model.
   */
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STWebService> webServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STReceiverMultiScannerViewModel_Factory(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.webServiceProvider = webServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STReceiverMultiScannerViewModel get() {
    // Construction comes first because the base-class setters below need a live instance to act
    // on.
    STReceiverMultiScannerViewModel instance = newInstance(shipmentRepositoryProvider.get(), webServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    // Returned only after all three base fields are set, so a caller of get() receives it fully
    // filled.
    return instance;
  }

  public static STReceiverMultiScannerViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STReceiverMultiScannerViewModel_Factory(shipmentRepositoryProvider, webServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Leaves the three base-class fields unset; get() fills them right after calling this.
   */
  public static STReceiverMultiScannerViewModel newInstance(
      STShipmentRepository shipmentRepository, STWebService webService) {
    return new STReceiverMultiScannerViewModel(shipmentRepository, webService);
  }
}
