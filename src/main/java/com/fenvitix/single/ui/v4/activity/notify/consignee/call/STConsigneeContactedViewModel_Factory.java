/*
 * Creates STConsigneeContactedViewModel objects. get() builds one from a shipment repository
 * alone, then sets the notification, support issue and label repositories on it through the base
 * view model's injector. create bundles the four providers into a factory. newInstance runs just
 * the constructor, leaving the three base repositories unset.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.call;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STConsigneeContactedViewModel_Factory implements Factory<STConsigneeContactedViewModel> {
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STConsigneeContactedViewModel_Factory(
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
  public STConsigneeContactedViewModel get() {
    // Only the shipment repository is a constructor argument here, whereas the notify view model's
    // constructor takes three.
    STConsigneeContactedViewModel instance = newInstance(shipmentRepositoryProvider.get());
    // The three base repositories are set after construction, in the same order this class's
    // members injector uses.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STConsigneeContactedViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STConsigneeContactedViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Does no member injection. A view model made here alone still needs its base repositories
   * supplied, for example by STConsigneeContactedViewModel_MembersInjector.
   */
  public static STConsigneeContactedViewModel newInstance(STShipmentRepository shipmentRepository) {
    return new STConsigneeContactedViewModel(shipmentRepository);
  }
}
