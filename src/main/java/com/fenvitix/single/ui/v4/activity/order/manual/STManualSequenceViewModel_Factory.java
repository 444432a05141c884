/*
 * Builds STManualSequenceViewModel objects for Dagger in two stages. The shipment repository goes
 * into the constructor, while the notification, issue and label repositories are set afterwards
 * through STBaseViewModel_MembersInjector. get() reads the shipment provider first, constructs
 * through newInstance, then fetches and injects the other three in a fixed order. The four
 * providers are stored by the constructor or by create, and are read anew on every get() call.
 */
package com.fenvitix.single.ui.v4.activity.order.manual;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STManualSequenceViewModel_Factory implements Factory<STManualSequenceViewModel> {
  /**
   * Only this provider feeds the view model's constructor. The matching members injector in this
   * package holds just the other three, because the shipment repository is not among the members
   * it sets.
   */
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STManualSequenceViewModel_Factory(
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
  public STManualSequenceViewModel get() {
    // The constructor receives the shipment repository while the three base repositories are still
    // unset. Code in the constructor can therefore use the shipment repository but not the other
    // three, which are filled in by the following lines.
    STManualSequenceViewModel instance = newInstance(shipmentRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STManualSequenceViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STManualSequenceViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STManualSequenceViewModel newInstance(STShipmentRepository shipmentRepository) {
    return new STManualSequenceViewModel(shipmentRepository);
  }
}
