/*
 * Creates STShipmentEventOptionViewModel objects. The shipment-event and shipment repositories go
 * through the view model's constructor. The notification, support-issue and label repositories are
 * set afterwards through the base-class injector. Five providers are captured when the factory is
 * constructed, and every get() queries all five once each.
 */
package com.fenvitix.single.ui.activity.shipment.event.option;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentEventRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentEventOptionViewModel_Factory implements Factory<STShipmentEventOptionViewModel> {
  private final Provider<STShipmentEventRepository> eventRepositoryProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * The parameter order here and in create follows the five fields. The first two feed newInstance
   * and the last three feed the member injection.
   */
  public STShipmentEventOptionViewModel_Factory(
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentEventOptionViewModel get() {
    // Construction happens first and takes the event repository, then the shipment repository,
    // matching newInstance's signature. The base-class repositories have not been injected yet
    // while the constructor runs.
    STShipmentEventOptionViewModel instance = newInstance(eventRepositoryProvider.get(), shipmentRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STShipmentEventOptionViewModel_Factory create(
      Provider<STShipmentEventRepository> eventRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentEventOptionViewModel_Factory(eventRepositoryProvider, shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Passes both repositories straight to the constructor without touching the base-class fields.
   * An instance made only through this method has not had the notification, issue and label
   * repositories injected.
   */
  public static STShipmentEventOptionViewModel newInstance(STShipmentEventRepository eventRepository,
      STShipmentRepository shipmentRepository) {
    return new STShipmentEventOptionViewModel(eventRepository, shipmentRepository);
  }
}
