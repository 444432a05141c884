/*
 * Supplies STNotificationRepository instances for dependency injection. get asks the provider for
 * a portal API service on every call and builds a new repository from it. create wraps a provider,
 * and newInstance builds a repository directly from a given service.
 */
package com.fenvitix.single.data.repository;

import com.fenvitix.single.data.remote.STPortalApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STNotificationRepository_Factory implements Factory<STNotificationRepository> {
  private final Provider<STPortalApiService> portalApiServiceProvider;

  public STNotificationRepository_Factory(
      Provider<STPortalApiService> portalApiServiceProvider) {
    this.portalApiServiceProvider = portalApiServiceProvider;
  }

  @Override
  public STNotificationRepository get() {
    return newInstance(portalApiServiceProvider.get());
  }

  public static STNotificationRepository_Factory create(
      Provider<STPortalApiService> portalApiServiceProvider) {
    return new STNotificationRepository_Factory(portalApiServiceProvider);
  }

  public static STNotificationRepository newInstance(STPortalApiService portalApiService) {
    return new STNotificationRepository(portalApiService);
  }
}
