/*
 * Supplies STGeoFenceHandler instances through Dagger's Factory interface. It holds one Provider
 * per constructor argument. Each get call asks every provider for a value and passes the values,
 * in order, to newInstance, which calls the handler's constructor. create and the public
 * constructor build the factory from the same four providers. newInstance lets code that already
 * holds the dependencies build a handler directly.
 */
package com.fenvitix.single.handler;

import com.fenvitix.single.data.repository.STGeoFenceRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STGeoFenceHandler_Factory implements Factory<STGeoFenceHandler> {
  private final Provider<STSssOperationHandler> operationHandlerProvider;

  private final Provider<STShipmentRepository> shipmentRepoProvider;

  private final Provider<STGeoFenceRepository> geoFenceRepoProvider;

  private final Provider<STGeoFenceTimer> geoFenceTimerProvider;

  public STGeoFenceHandler_Factory(Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STShipmentRepository> shipmentRepoProvider,
      Provider<STGeoFenceRepository> geoFenceRepoProvider,
      Provider<STGeoFenceTimer> geoFenceTimerProvider) {
    this.operationHandlerProvider = operationHandlerProvider;
    this.shipmentRepoProvider = shipmentRepoProvider;
    this.geoFenceRepoProvider = geoFenceRepoProvider;
    this.geoFenceTimerProvider = geoFenceTimerProvider;
  }

  /**
   * Draws values from the providers on every call, so whether handlers share the operation
   * handler, the repositories or the timer depends on how those providers are scoped.
   */
  @Override
  public STGeoFenceHandler get() {
    return newInstance(operationHandlerProvider.get(), shipmentRepoProvider.get(), geoFenceRepoProvider.get(), geoFenceTimerProvider.get());
  }

  public static STGeoFenceHandler_Factory create(Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STShipmentRepository> shipmentRepoProvider,
      Provider<STGeoFenceRepository> geoFenceRepoProvider,
      Provider<STGeoFenceTimer> geoFenceTimerProvider) {
    return new STGeoFenceHandler_Factory(operationHandlerProvider, shipmentRepoProvider, geoFenceRepoProvider, geoFenceTimerProvider);
  }

  public static STGeoFenceHandler newInstance(STSssOperationHandler operationHandler,
      STShipmentRepository shipmentRepo, STGeoFenceRepository geoFenceRepo,
      STGeoFenceTimer geoFenceTimer) {
    return new STGeoFenceHandler(operationHandler, shipmentRepo, geoFenceRepo, geoFenceTimer);
  }
}
