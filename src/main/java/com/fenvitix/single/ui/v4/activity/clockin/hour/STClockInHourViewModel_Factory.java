/*
 * Builds a clock-in hour view model: the web service is passed to the constructor, then an
 * operation handler and four repositories are handed over through the base step view model's
 * injector helpers. get() repeats this whole sequence on every call and keeps nothing between
 * calls, so the providers' own scopes decide whether objects are shared. newInstance performs only
 * the construction step, and create only forwards its six providers to the constructor.
 */
package com.fenvitix.single.ui.v4.activity.clockin.hour;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.ui.base.STBaseStepViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STClockInHourViewModel_Factory implements Factory<STClockInHourViewModel> {
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STSssOperationHandler> operationHandlerProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepositoryProvider;

  /**
   * The six providers are stored as given and not queried here, so building the factory creates
   * none of the dependencies.
   */
  public STClockInHourViewModel_Factory(Provider<STWebService> webServiceProvider,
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
  public STClockInHourViewModel get() {
    // Construction comes first, so the view model's constructor can use only the web service; the
    // handler and repositories below are not yet set when it runs.
    STClockInHourViewModel instance = newInstance(webServiceProvider.get());
    // The five helper calls run in a fixed order, each calling get() on its own provider; a
    // provider that throws aborts get() with nothing returned.
    STBaseStepViewModel_MembersInjector.injectOperationHandler(instance, operationHandlerProvider.get());
    STBaseStepViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectShipmentRepository(instance, shipmentRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  public static STClockInHourViewModel_Factory create(
      Provider<STWebService> webServiceProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider) {
    return new STClockInHourViewModel_Factory(webServiceProvider, operationHandlerProvider, labelRepositoryProvider, shipmentRepositoryProvider, accountRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Leaves the handler and all four repositories uninjected; pair it with
   * STClockInHourViewModel_MembersInjector.injectMembers to get a complete object.
   */
  public static STClockInHourViewModel newInstance(STWebService webService) {
    return new STClockInHourViewModel(webService);
  }
}
