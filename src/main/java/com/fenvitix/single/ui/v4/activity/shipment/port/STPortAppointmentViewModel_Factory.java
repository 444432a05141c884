/*
 * Builds STPortAppointmentViewModel instances through Dagger's Factory contract. Unlike
 * STNextDeliveryConfirmViewModel, this view model takes an STWebService as a constructor argument.
 * So get first resolves the web service and passes it to newInstance. It then sets the five
 * inherited step members through the static setters on STBaseStepViewModel_MembersInjector and
 * returns the instance.
 */
package com.fenvitix.single.ui.v4.activity.shipment.port;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.ui.base.STBaseStepViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STPortAppointmentViewModel_Factory implements Factory<STPortAppointmentViewModel> {
  /**
   * Resolved once per get call and passed into the constructor, so the web service is already
   * available while the constructor runs, unlike the five members below.
   */
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STSssOperationHandler> operationHandlerProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepositoryProvider;

  public STPortAppointmentViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.operationHandlerProvider = operationHandlerProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public STPortAppointmentViewModel get() {
    // The web service must be resolved before the instance exists. The operation handler and
    // repositories are set only afterwards, so they are still unset inside the constructor.
    STPortAppointmentViewModel instance = newInstance(webServiceProvider.get());
    STBaseStepViewModel_MembersInjector.injectOperationHandler(instance, operationHandlerProvider.get());
    STBaseStepViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectShipmentRepository(instance, shipmentRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without calling them; the web service provider comes first, matching
   * the constructor's only argument.
   */
  public static STPortAppointmentViewModel_Factory create(
      Provider<STWebService> webServiceProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider) {
    return new STPortAppointmentViewModel_Factory(webServiceProvider, operationHandlerProvider, labelRepositoryProvider, shipmentRepositoryProvider, accountRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Builds the view model with only its constructor dependency; a caller using this directly gets
   * none of the five base-step members set.
   */
  public static STPortAppointmentViewModel newInstance(STWebService webService) {
    return new STPortAppointmentViewModel(webService);
  }
}
