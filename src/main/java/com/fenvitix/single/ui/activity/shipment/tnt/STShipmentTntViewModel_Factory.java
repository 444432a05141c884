/*
 * Creates track-and-trace shipment view models: the shipment repository goes into the constructor,
 * and the notification, support issue and label repositories are then set through the base view
 * model's injection helpers. Providers are only stored at construction and are queried inside
 * get(), one value from each provider per call.
 */
package com.fenvitix.single.ui.activity.shipment.tnt;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentTntViewModel_Factory implements Factory<STShipmentTntViewModel> {
  /**
   * The only provider whose value reaches the constructor; the remaining three are used after the
   * instance exists.
   */
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentTntViewModel_Factory(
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
  public STShipmentTntViewModel get() {
    // Construction comes first, so the three base repositories are not yet set while the view
    // model's constructor runs.
    STShipmentTntViewModel instance = newInstance(shipmentRepositoryProvider.get());
    // A fresh value is requested from each provider on every get(), and each call returns a new
    // view model rather than a cached one.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static way to obtain a factory, equivalent to calling the constructor with the same four
   * providers.
   */
  public static STShipmentTntViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentTntViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Produces a view model holding only the shipment repository; the base repositories stay
   * uninjected unless the caller injects them, as get() does next.
   */
  public static STShipmentTntViewModel newInstance(STShipmentRepository shipmentRepository) {
    return new STShipmentTntViewModel(shipmentRepository);
  }
}
