/*
 * Builds STMilkrunOptViewModel instances for Dagger. get() calls the one-argument constructor with
 * the shipment repository, then sets the notification, support issue and label repositories from
 * the base view model as fields. Unlike the attempt view model factory, only one dependency goes
 * through the constructor. The four providers are kept from construction and queried on every
 * get().
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.opt;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STMilkrunOptViewModel_Factory implements Factory<STMilkrunOptViewModel> {
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STMilkrunOptViewModel_Factory(Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Each call returns a new instance. The base repositories are set only after the constructor
   * returns, so code in the constructor cannot use them.
   */
  @Override
  public STMilkrunOptViewModel get() {
    STMilkrunOptViewModel instance = newInstance(shipmentRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers without querying them.
   */
  public static STMilkrunOptViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STMilkrunOptViewModel_Factory(shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Runs the constructor only. The result has none of the three base repositories until they are
   * injected separately, for example by STMilkrunOptViewModel_MembersInjector.
   */
  public static STMilkrunOptViewModel newInstance(STShipmentRepository shipmentRepository) {
    return new STMilkrunOptViewModel(shipmentRepository);
  }
}
