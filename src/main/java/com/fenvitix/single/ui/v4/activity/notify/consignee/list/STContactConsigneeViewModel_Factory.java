/*
 * Produces STContactConsigneeViewModel objects for Dagger from six providers: three feed the
 * constructor and three feed the base view model's injected fields. get() first constructs the
 * object from the shipment, shipment event and account repositories. It then sets the
 * notification, support issue and label repositories on it, in that order. create builds the
 * factory from the providers, and newInstance exposes the constructor step alone.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.list;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentEventRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STContactConsigneeViewModel_Factory implements Factory<STContactConsigneeViewModel> {
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STShipmentEventRepository> eventRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Parameters follow the same order as create. This differs from the notify view model factory,
   * which lists the web service and account repository before the event repository.
   */
  public STContactConsigneeViewModel_Factory(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STContactConsigneeViewModel get() {
    // Arguments go in the order shipment, event, account to match newInstance. Every provider is
    // read once per get() call.
    STContactConsigneeViewModel instance = newInstance(shipmentRepositoryProvider.get(), eventRepositoryProvider.get(), accountRepositoryProvider.get());
    // These three repositories belong to the base view model and are assigned only after the
    // constructor returns, so the constructor cannot use them.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STContactConsigneeViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STContactConsigneeViewModel_Factory(shipmentRepositoryProvider, eventRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructor step only. A view model made here still needs
   * STContactConsigneeViewModel_MembersInjector, or the same three calls, before its base
   * repositories are set.
   */
  public static STContactConsigneeViewModel newInstance(
      STShipmentRepository shipmentRepository, STShipmentEventRepository eventRepository,
      STAccountRepository accountRepository) {
    return new STContactConsigneeViewModel(shipmentRepository, eventRepository, accountRepository);
  }
}
