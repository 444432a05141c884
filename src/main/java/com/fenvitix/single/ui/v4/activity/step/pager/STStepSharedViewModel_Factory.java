/*
 * Builds the step pager's shared view model in two phases: five dependencies go into the
 * constructor through newInstance, then five more are set on the new object through the base step
 * view model's injector. get runs both phases on every call and caches nothing, so each call
 * yields a new, fully wired instance. create only stores the ten providers and reads none of them.
 * Code that calls newInstance directly gets only the first phase.
 */
package com.fenvitix.single.ui.v4.activity.step.pager;

import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STPhotoRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.handler.STPodUploadHandler;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.ui.base.STBaseStepViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields follow the constructor's parameter order. The first five providers feed the constructor,
 * and the last five serve only the member setters that run after construction.
 */
public final class STStepSharedViewModel_Factory implements Factory<STStepSharedViewModel> {
  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STPhotoRepository> photoRepositoryProvider;

  private final Provider<STShipmentPhotoRepository> podRepositoryProvider;

  private final Provider<STPodUploadHandler> podUploadHandlerProvider;

  private final Provider<STSssInfo> sssInfoProvider;

  private final Provider<STSssOperationHandler> operationHandlerProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepositoryProvider;

  public STStepSharedViewModel_Factory(Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STPhotoRepository> photoRepositoryProvider,
      Provider<STShipmentPhotoRepository> podRepositoryProvider,
      Provider<STPodUploadHandler> podUploadHandlerProvider, Provider<STSssInfo> sssInfoProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider) {
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.podRepositoryProvider = podRepositoryProvider;
    this.podUploadHandlerProvider = podUploadHandlerProvider;
    this.sssInfoProvider = sssInfoProvider;
    this.operationHandlerProvider = operationHandlerProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public STStepSharedViewModel get() {
    // The five constructor arguments are read from their providers in parameter order. If any
    // provider throws, get stops before a setter runs, so it never returns a half-wired instance.
    STStepSharedViewModel instance = newInstance(queueRepositoryProvider.get(), photoRepositoryProvider.get(), podRepositoryProvider.get(), podUploadHandlerProvider.get(), sssInfoProvider.get());
    // These setters run only after the constructor returns. The STStepSharedViewModel constructor
    // therefore cannot use the operation handler or the label, shipment, account or tracking
    // repositories.
    STBaseStepViewModel_MembersInjector.injectOperationHandler(instance, operationHandlerProvider.get());
    STBaseStepViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectShipmentRepository(instance, shipmentRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    STBaseStepViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    // The instance now has all ten dependencies assigned. Nothing is kept, so a second get builds
    // a second view model.
    return instance;
  }

  /**
   * The component uses this static entry point. It stores the providers without calling them, so
   * no dependency is resolved until get.
   */
  public static STStepSharedViewModel_Factory create(
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STPhotoRepository> photoRepositoryProvider,
      Provider<STShipmentPhotoRepository> podRepositoryProvider,
      Provider<STPodUploadHandler> podUploadHandlerProvider, Provider<STSssInfo> sssInfoProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepositoryProvider) {
    return new STStepSharedViewModel_Factory(queueRepositoryProvider, photoRepositoryProvider, podRepositoryProvider, podUploadHandlerProvider, sssInfoProvider, operationHandlerProvider, labelRepositoryProvider, shipmentRepositoryProvider, accountRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Passes only the five constructor dependencies. An instance made by this method alone still has
   * its base-class members unset.
   */
  public static STStepSharedViewModel newInstance(STQueueRepository queueRepository,
      STPhotoRepository photoRepository, STShipmentPhotoRepository podRepository,
      STPodUploadHandler podUploadHandler, STSssInfo sssInfo) {
    return new STStepSharedViewModel(queueRepository, photoRepository, podRepository, podUploadHandler, sssInfo);
  }
}
