/*
 * Supplies STApiService on demand: get() takes an OkHttpClient from its provider, passes it to the
 * module's provideApiService and rejects a null result.
 */
package com.fenvitix.single.di.module;

import com.fenvitix.single.data.remote.STApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Nothing is cached here, so each get() builds a new Retrofit service. Reuse across the app must
 * come from whatever wraps this factory.
 */
public final class STAppModule_ProvideApiServiceFactory implements Factory<STApiService> {
  private final STAppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public STAppModule_ProvideApiServiceFactory(
      STAppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public STApiService get() {
    return provideApiService(module, okHttpClientProvider.get());
  }

  public static STAppModule_ProvideApiServiceFactory create(
      STAppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new STAppModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  public static STApiService provideApiService(STAppModule instance, OkHttpClient client) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideApiService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
