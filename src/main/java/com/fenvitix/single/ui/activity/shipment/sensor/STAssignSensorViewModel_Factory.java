/*
 * Builds STAssignSensorViewModel instances for Dagger using two kinds of injection. The shipment
 * repository goes into the constructor through newInstance, while the notification, support-issue
 * and label repositories are set afterwards through STBaseViewModel_MembersInjector. Four
 * providers are stored at construction, and each is asked for a value on every get(), so every
 * call produces a separate view model. create is a static shortcut for the constructor and keeps
 * the same argument order.
 */
package com.fenvitix.single.ui.activity.shipment.sensor;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAssignSensorViewModel_Factory implements Factory<STAssignSensorViewModel> {
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAssignSensorViewModel_Factory(Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAssignSensorViewModel get() {
    // The shipment repository is requested first because the constructor needs it. The other three
    // are requested and set only after the object exists, so the constructor can use the shipment
    // repository but not the others.
    STAssignSensorViewModel instance = newInstance(shipmentRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAssignSensorViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAssignSensorViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructor-only path: the returned view model has its shipment repository but none of the
   * three repositories that get() adds afterwards.
   */
  public static STAssignSensorViewModel newInstance(STShipmentRepository shipmentRepository) {
    return new STAssignSensorViewModel(shipmentRepository);
  }
}
