/*
 * Builds STMilkrunQtyViewModel instances for Dagger in two steps. The shipment repository goes
 * into the constructor, then the notification, support issue and label repositories are set as
 * fields through the static setters of STBaseViewModel_MembersInjector. Its shape matches the opt
 * view model factory, differing only in the type it builds. The providers are held from
 * construction and read on every get().
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.qty;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STMilkrunQtyViewModel_Factory implements Factory<STMilkrunQtyViewModel> {
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STMilkrunQtyViewModel_Factory(Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * A new instance per call. Because field injection follows construction, the base repositories
   * are not yet set while the constructor runs, so the constructor must not depend on them.
   */
  @Override
  public STMilkrunQtyViewModel get() {
    STMilkrunQtyViewModel instance = newInstance(shipmentRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the four providers without querying them; nothing is read until get() is called.
   */
  public static STMilkrunQtyViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STMilkrunQtyViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Calls only the constructor. The base repositories must be injected separately, for example by
   * STMilkrunQtyViewModel_MembersInjector, before anything relies on them.
   */
  public static STMilkrunQtyViewModel newInstance(STShipmentRepository shipmentRepository) {
    return new STMilkrunQtyViewModel(shipmentRepository);
  }
}
