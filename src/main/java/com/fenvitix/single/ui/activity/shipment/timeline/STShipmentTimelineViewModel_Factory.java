/*
 * Builds shipment timeline view models in two stages: the constructor receives the shipment
 * repository, and then the notification, support issue and label repositories are set through the
 * base view model's injection helpers. The four providers are stored when the factory is created
 * and are read only inside get(), so no repository is requested until a view model is actually
 * needed.
 */
package com.fenvitix.single.ui.activity.shipment.timeline;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentTimelineViewModel_Factory implements Factory<STShipmentTimelineViewModel> {
  /**
   * Supplies the only constructor argument; the other three providers feed field injection after
   * construction.
   */
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentTimelineViewModel_Factory(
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
  public STShipmentTimelineViewModel get() {
    // The constructor runs before any field is injected, so code in the view model's constructor
    // cannot rely on the notification, issue or label repositories being set yet.
    STShipmentTimelineViewModel instance = newInstance(shipmentRepositoryProvider.get());
    // Every get() call asks each provider again and builds a new view model, so two calls give two
    // separate instances; whether they share repository objects depends on the providers.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, giving a factory that holds the same four providers.
   */
  public static STShipmentTimelineViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentTimelineViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model with only the shipment repository; a caller using it alone must still
   * inject the three base repositories, as get() does.
   */
  public static STShipmentTimelineViewModel newInstance(
      STShipmentRepository shipmentRepository) {
    return new STShipmentTimelineViewModel(shipmentRepository);
  }
}
