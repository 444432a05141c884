/*
 * Creates STShipmentDetailsMapsViewModel objects: get() passes the shipment repository to the
 * constructor through newInstance, then sets the notification, issue and label repositories of the
 * base view model through STBaseViewModel_MembersInjector. Every get() call queries all four
 * providers and builds a new view model.
 */
package com.fenvitix.single.ui.v4.activity.shipment.maps;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentDetailsMapsViewModel_Factory implements Factory<STShipmentDetailsMapsViewModel> {
  /**
   * The only constructor dependency; the other three providers feed member injection after
   * construction.
   */
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentDetailsMapsViewModel_Factory(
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
  public STShipmentDetailsMapsViewModel get() {
    // Only the shipment repository is available while the constructor runs; the three base-class
    // repositories are set afterwards.
    STShipmentDetailsMapsViewModel instance = newInstance(shipmentRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static STShipmentDetailsMapsViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentDetailsMapsViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Performs construction only, without the three base-class setters, so this method does not
   * supply those repositories; STShipmentDetailsMapsViewModel_MembersInjector or the same setters
   * must be applied to complete the object.
   */
  public static STShipmentDetailsMapsViewModel newInstance(
      STShipmentRepository shipmentRepository) {
    return new STShipmentDetailsMapsViewModel(shipmentRepository);
  }
}
