/*
 * Builds STNextDeliveryConfirmViewModel instances through Dagger's Factory contract. get creates
 * the view model with its no-argument constructor through newInstance. It then passes each
 * provider's value to the matching static setter on STBaseStepViewModel_MembersInjector and
 * returns the instance. These are the same five setters, in the same order, that
 * STNextDeliveryConfirmViewModel_MembersInjector applies, so both paths fill the same inherited
 * members.
 */
package com.fenvitix.single.ui.v4.activity.shipment.next.confirm;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.ui.base.STBaseStepViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STNextDeliveryConfirmViewModel_Factory implements Factory<STNextDeliveryConfirmViewModel> {
  private final Provider<STSssOperationHandler> operationHandlerProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepositoryProvider;

  public STNextDeliveryConfirmViewModel_Factory(Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider) {
    this.operationHandlerProvider = operationHandlerProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public STNextDeliveryConfirmViewModel get() {
    // The object is constructed before any member is set, so the operation handler and the
    // repositories are still unset while its constructor runs, and constructor code cannot rely on
    // them.
    STNextDeliveryConfirmViewModel instance = newInstance();
    STBaseStepViewModel_MembersInjector.injectOperationHandler(instance, operationHandlerProvider.get());
    STBaseStepViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectShipmentRepository(instance, shipmentRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers; none of them is called until get runs.
   */
  public static STNextDeliveryConfirmViewModel_Factory create(
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider) {
    return new STNextDeliveryConfirmViewModel_Factory(operationHandlerProvider, labelRepositoryProvider, shipmentRepositoryProvider, accountRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Builds the bare view model; a caller that uses this directly gets none of the five base-step
   * members set.
   */
  public static STNextDeliveryConfirmViewModel newInstance() {
    return new STNextDeliveryConfirmViewModel();
  }
}
