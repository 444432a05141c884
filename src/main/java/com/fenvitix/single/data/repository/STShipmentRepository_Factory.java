/*
 * Dagger factory that builds STShipmentRepository from nine providers, one per constructor
 * argument. create() only stores the providers and resolves none of them. get() resolves every
 * provider and passes the results to newInstance, which calls the constructor directly. The
 * argument order in get(), create() and newInstance has to follow the STShipmentRepository
 * constructor, so any change to that constructor must be matched in all three places.
 */
package com.fenvitix.single.data.repository;

import android.content.Context;

import com.fenvitix.single.data.local.dao.STDispatchDao;
import com.fenvitix.single.data.local.dao.STDispatchDriverDao;
import com.fenvitix.single.data.local.dao.STShipmentDao;
import com.fenvitix.single.data.remote.STWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentRepository_Factory implements Factory<STShipmentRepository> {
  /**
   * The providers stay unresolved here; their get() runs only when this factory's get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<STWebService> shipmentServiceProvider;

  private final Provider<STShipmentDao> shipmentDaoProvider;

  private final Provider<STDispatchDao> dispatchDaoProvider;

  private final Provider<STDispatchDriverDao> driverDaoProvider;

  private final Provider<STRequestLogRepository> requestLogRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepositoryProvider;

  private final Provider<STProjectRepository> projectRepositoryProvider;

  public STShipmentRepository_Factory(Provider<Context> contextProvider,
      Provider<STWebService> shipmentServiceProvider,
      Provider<STShipmentDao> shipmentDaoProvider, Provider<STDispatchDao> dispatchDaoProvider,
      Provider<STDispatchDriverDao> driverDaoProvider,
      Provider<STRequestLogRepository> requestLogRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider,
      Provider<STProjectRepository> projectRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
    this.shipmentDaoProvider = shipmentDaoProvider;
    this.dispatchDaoProvider = dispatchDaoProvider;
    this.driverDaoProvider = driverDaoProvider;
    this.requestLogRepositoryProvider = requestLogRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  /**
   * Every call constructs a new STShipmentRepository and resolves all nine providers in
   * constructor order. Any sharing of the dependencies themselves depends on what each provider
   * returns.
   */
  @Override
  public STShipmentRepository get() {
    return newInstance(contextProvider.get(), shipmentServiceProvider.get(), shipmentDaoProvider.get(), dispatchDaoProvider.get(), driverDaoProvider.get(), requestLogRepositoryProvider.get(), queueRepositoryProvider.get(), trackingRepositoryProvider.get(), projectRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no dependency is created until get() runs.
   */
  public static STShipmentRepository_Factory create(Provider<Context> contextProvider,
      Provider<STWebService> shipmentServiceProvider,
      Provider<STShipmentDao> shipmentDaoProvider, Provider<STDispatchDao> dispatchDaoProvider,
      Provider<STDispatchDriverDao> driverDaoProvider,
      Provider<STRequestLogRepository> requestLogRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider,
      Provider<STProjectRepository> projectRepositoryProvider) {
    return new STShipmentRepository_Factory(contextProvider, shipmentServiceProvider, shipmentDaoProvider, dispatchDaoProvider, driverDaoProvider, requestLogRepositoryProvider, queueRepositoryProvider, trackingRepositoryProvider, projectRepositoryProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved, for callers holding
   * instances rather than providers.
   */
  public static STShipmentRepository newInstance(Context context, STWebService shipmentService,
      STShipmentDao shipmentDao, STDispatchDao dispatchDao, STDispatchDriverDao driverDao,
      STRequestLogRepository requestLogRepository, STQueueRepository queueRepository,
      STShipmentTrackingRepository trackingRepository, STProjectRepository projectRepository) {
    return new STShipmentRepository(context, shipmentService, shipmentDao, dispatchDao, driverDao, requestLogRepository, queueRepository, trackingRepository, projectRepository);
  }
}
