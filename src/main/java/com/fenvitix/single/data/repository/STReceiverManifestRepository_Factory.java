/*
 * Dagger factory that builds STReceiverManifestRepository from an STApiService supplied by a
 * Provider. get() asks the provider for a service on each call and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.fenvitix.single.data.repository;

import com.fenvitix.single.data.remote.STApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STReceiverManifestRepository_Factory implements Factory<STReceiverManifestRepository> {
  private final Provider<STApiService> apiServiceProvider;

  public STReceiverManifestRepository_Factory(Provider<STApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public STReceiverManifestRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static STReceiverManifestRepository_Factory create(
      Provider<STApiService> apiServiceProvider) {
    return new STReceiverManifestRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository straight from a service instance, with no Provider involved.
   */
  public static STReceiverManifestRepository newInstance(STApiService apiService) {
    return new STReceiverManifestRepository(apiService);
  }
}
