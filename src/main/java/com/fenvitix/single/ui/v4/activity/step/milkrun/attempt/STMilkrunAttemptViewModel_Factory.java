/*
 * Builds STMilkrunAttemptViewModel instances for Dagger in two stages. First, the shipment
 * repository and the operation handler go through the constructor. Then the notification, support
 * issue and label repositories declared on the base view model are set as fields. The five
 * providers are stored at construction and queried on every get(), so nothing is cached here. The
 * static newInstance covers only the first stage.
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.attempt;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STMilkrunAttemptViewModel_Factory implements Factory<STMilkrunAttemptViewModel> {
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STSssOperationHandler> operationHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STMilkrunAttemptViewModel_Factory(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.operationHandlerProvider = operationHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Each call constructs a new view model. The three setters run after the constructor returns, so
   * code in the constructor cannot use the base repositories, because they have not been injected
   * yet.
   */
  @Override
  public STMilkrunAttemptViewModel get() {
    STMilkrunAttemptViewModel instance = newInstance(shipmentRepositoryProvider.get(), operationHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public static STMilkrunAttemptViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STMilkrunAttemptViewModel_Factory(shipmentRepositoryProvider, operationHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Runs the constructor alone. An instance made this way still lacks the three base repositories
   * until they are injected separately, for example through
   * STMilkrunAttemptViewModel_MembersInjector.
   */
  public static STMilkrunAttemptViewModel newInstance(STShipmentRepository shipmentRepository,
      STSssOperationHandler operationHandler) {
    return new STMilkrunAttemptViewModel(shipmentRepository, operationHandler);
  }
}
