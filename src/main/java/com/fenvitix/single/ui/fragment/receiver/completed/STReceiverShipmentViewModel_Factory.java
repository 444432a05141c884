/*
 * Builds STReceiverShipmentViewModel instances for dependency injection. create and the
 * constructor only store four providers, and nothing is fetched until get() is called. get() asks
 * each provider for a value: the shipment repository goes to the constructor through newInstance,
 * and the notification, support-issue and label repositories are then set through
 * STBaseViewModel_MembersInjector, so the view model has all four only after get() returns.
 */
package com.fenvitix.single.ui.fragment.receiver.completed;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STReceiverShipmentViewModel_Factory implements Factory<STReceiverShipmentViewModel> {
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STReceiverShipmentViewModel_Factory(Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STReceiverShipmentViewModel get() {
    // Construction comes first because the base repositories can only be set on an instance that
    // already exists.
    STReceiverShipmentViewModel instance = newInstance(shipmentRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STReceiverShipmentViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STReceiverShipmentViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds with the shipment repository alone; the three base repositories stay unset unless the
   * caller injects them, as get() does.
   */
  public static STReceiverShipmentViewModel newInstance(
      STShipmentRepository shipmentRepository) {
    return new STReceiverShipmentViewModel(shipmentRepository);
  }
}
