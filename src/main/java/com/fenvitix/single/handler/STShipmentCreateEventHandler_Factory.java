/*
 * Supplies STShipmentCreateEventHandler instances to Dagger by pulling an API service and a queue
 * handler from their providers and passing them to the handler's constructor.
 */
package com.fenvitix.single.handler;

import com.fenvitix.single.data.remote.STApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentCreateEventHandler_Factory implements Factory<STShipmentCreateEventHandler> {
  private final Provider<STApiService> apiServiceProvider;

  private final Provider<STQueueHandler> queueHandlerProvider;

  public STShipmentCreateEventHandler_Factory(Provider<STApiService> apiServiceProvider,
      Provider<STQueueHandler> queueHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.queueHandlerProvider = queueHandlerProvider;
  }

  @Override
  public STShipmentCreateEventHandler get() {
    // Resolves both providers on every call and builds a new handler each time. Whether the
    // dependencies are shared depends on how their providers are scoped.
    return newInstance(apiServiceProvider.get(), queueHandlerProvider.get());
  }

  public static STShipmentCreateEventHandler_Factory create(
      Provider<STApiService> apiServiceProvider, Provider<STQueueHandler> queueHandlerProvider) {
    return new STShipmentCreateEventHandler_Factory(apiServiceProvider, queueHandlerProvider);
  }

  public static STShipmentCreateEventHandler newInstance(STApiService apiService,
      STQueueHandler queueHandler) {
    return new STShipmentCreateEventHandler(apiService, queueHandler);
  }
}
