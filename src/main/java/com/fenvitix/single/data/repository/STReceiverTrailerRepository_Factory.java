/*
 * Dagger factory that builds STReceiverTrailerRepository from an STApiService supplied by a
 * Provider. get() asks the provider for a service on each call and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.fenvitix.single.data.repository;

import com.fenvitix.single.data.remote.STApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STReceiverTrailerRepository_Factory implements Factory<STReceiverTrailerRepository> {
  private final Provider<STApiService> apiServiceProvider;

  public STReceiverTrailerRepository_Factory(Provider<STApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public STReceiverTrailerRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static STReceiverTrailerRepository_Factory create(
      Provider<STApiService> apiServiceProvider) {
    return new STReceiverTrailerRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository straight from a service instance, with no Provider involved.
   */
  public static STReceiverTrailerRepository newInstance(STApiService apiService) {
    return new STReceiverTrailerRepository(apiService);
  }
}
