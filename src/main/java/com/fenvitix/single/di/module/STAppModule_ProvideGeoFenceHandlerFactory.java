/*
 * Supplies STGeoFenceHandler on demand by pulling each dependency from its own provider and
 * passing them to the module's provideGeoFenceHandler. The static create method builds a factory
 * from the same providers the constructor takes. The static provideGeoFenceHandler lets callers
 * pass ready instances instead, and both paths run the same null check.
 */
package com.fenvitix.single.di.module;

import com.fenvitix.single.data.repository.STGeoFenceRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.handler.STGeoFenceHandler;
import com.fenvitix.single.handler.STGeoFenceTimer;
import com.fenvitix.single.handler.STSssOperationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class STAppModule_ProvideGeoFenceHandlerFactory
    implements Factory<STGeoFenceHandler> {
  private final STAppModule module;

  private final Provider<STSssOperationHandler> operationHandlerProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STGeoFenceRepository> geoFenceRepositoryProvider;

  private final Provider<STGeoFenceTimer> geoFenceTimerProvider;

  public STAppModule_ProvideGeoFenceHandlerFactory(
      STAppModule module,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STGeoFenceRepository> geoFenceRepositoryProvider,
      Provider<STGeoFenceTimer> geoFenceTimerProvider) {
    this.module = module;
    this.operationHandlerProvider = operationHandlerProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
    this.geoFenceTimerProvider = geoFenceTimerProvider;
  }

  @Override
  public STGeoFenceHandler get() {
    // Providers are resolved in argument order, so an unscoped provider, such as the one for the
    // operation handler, yields a fresh object on every call.
    return provideGeoFenceHandler(
        module,
        operationHandlerProvider.get(),
        shipmentRepositoryProvider.get(),
        geoFenceRepositoryProvider.get(),
        geoFenceTimerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static STAppModule_ProvideGeoFenceHandlerFactory create(
      STAppModule module,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STGeoFenceRepository> geoFenceRepositoryProvider,
      Provider<STGeoFenceTimer> geoFenceTimerProvider) {
    return new STAppModule_ProvideGeoFenceHandlerFactory(
        module,
        operationHandlerProvider,
        shipmentRepositoryProvider,
        geoFenceRepositoryProvider,
        geoFenceTimerProvider);
  }

  /**
   * Argument order must match the module method: operation handler, shipment repository, geo-fence
   * repository, timer.
   */
  public static STGeoFenceHandler provideGeoFenceHandler(
      STAppModule instance,
      STSssOperationHandler operationHandler,
      STShipmentRepository repository,
      STGeoFenceRepository geoFenceRepository,
      STGeoFenceTimer geoFenceTimer) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGeoFenceHandler(
            operationHandler, repository, geoFenceRepository, geoFenceTimer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
