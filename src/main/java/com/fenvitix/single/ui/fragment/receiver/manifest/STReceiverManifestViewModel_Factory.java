/*
 * Builds STReceiverManifestViewModel instances in two stages. get() first constructs the view
 * model from the shipment repository, the receiver manifest repository and the web service. It
 * then sets the notification, support issue and label repositories through the static setters on
 * STBaseViewModel_MembersInjector. The six providers are fixed at construction and read on every
 * get(), so each call yields a new view model. create is a static shortcut for the constructor,
 * and newInstance lets a caller that already holds the three constructor values skip the
 * providers.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STReceiverManifestRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STReceiverManifestViewModel_Factory implements Factory<STReceiverManifestViewModel> {
  /**
   * The first three providers feed the constructor; values are fetched only when get() runs, not
   * when the factory is built.
   */
  private final Provider<STShipmentRepository> shipmentRepoProvider;

  private final Provider<STReceiverManifestRepository> manifestRepoProvider;

  private final Provider<STWebService> webServiceProvider;

  /**
   * This and the next two providers feed fields of the base view model, not the constructor.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STReceiverManifestViewModel_Factory(Provider<STShipmentRepository> shipmentRepoProvider,
      Provider<STReceiverManifestRepository> manifestRepoProvider,
      Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepoProvider = shipmentRepoProvider;
    this.manifestRepoProvider = manifestRepoProvider;
    this.webServiceProvider = webServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STReceiverManifestViewModel get() {
    // Constructor dependencies come first because the base-class setters below need a live
    // instance to act on.
    STReceiverManifestViewModel instance = newInstance(shipmentRepoProvider.get(), manifestRepoProvider.get(), webServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    // The instance is returned only after all three base fields are set, so a caller of get()
    // receives it fully filled.
    return instance;
  }

  public static STReceiverManifestViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepoProvider,
      Provider<STReceiverManifestRepository> manifestRepoProvider,
      Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STReceiverManifestViewModel_Factory(shipmentRepoProvider, manifestRepoProvider, webServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Leaves the three base-class fields unset; get() sets them afterwards, and
   * STReceiverManifestViewModel_MembersInjector does the same for an instance built here.
   */
  public static STReceiverManifestViewModel newInstance(STShipmentRepository shipmentRepo,
      STReceiverManifestRepository manifestRepo, STWebService webService) {
    return new STReceiverManifestViewModel(shipmentRepo, manifestRepo, webService);
  }
}
