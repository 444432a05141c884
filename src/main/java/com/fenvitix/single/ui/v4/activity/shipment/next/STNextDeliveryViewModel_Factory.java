/*
 * Produces STNextDeliveryViewModel instances in two phases: the shipment repository goes into the
 * constructor through newInstance, then the notification, support-issue and label repositories are
 * set afterwards through the base view model injector. Four providers are kept, one per
 * repository, and each get call reads all four and returns a new, uncached view model.
 */
package com.fenvitix.single.ui.v4.activity.shipment.next;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STNextDeliveryViewModel_Factory implements Factory<STNextDeliveryViewModel> {
  /**
   * Only this provider feeds the constructor; the other three are used after the object exists.
   */
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STNextDeliveryViewModel_Factory(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STNextDeliveryViewModel get() {
    // The shipment repository is fetched first because the view model cannot be built without it,
    // and the member repositories can only be set once the instance exists.
    STNextDeliveryViewModel instance = newInstance(shipmentRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STNextDeliveryViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STNextDeliveryViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Calling newInstance directly yields a view model whose notification, issue and label
   * repositories are still unset.
   */
  public static STNextDeliveryViewModel newInstance(STShipmentRepository shipmentRepository) {
    return new STNextDeliveryViewModel(shipmentRepository);
  }
}
