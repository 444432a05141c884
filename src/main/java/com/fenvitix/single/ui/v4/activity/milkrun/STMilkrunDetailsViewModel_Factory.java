/*
 * Builds STMilkrunDetailsViewModel objects for Dagger and splits their five dependencies into two
 * groups. The shipment and tracking repositories reach the constructor through newInstance. The
 * notification, support-issue and label repositories are set afterwards through
 * STBaseViewModel_MembersInjector. All five providers are held from the constructor or create and
 * are queried only inside get, once each per call, so every get returns a new view model.
 */
package com.fenvitix.single.ui.v4.activity.milkrun;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STMilkrunDetailsViewModel_Factory implements Factory<STMilkrunDetailsViewModel> {
  /**
   * The shipment and tracking providers feed the constructor, and the other three providers feed
   * member injection after the constructor returns.
   */
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STShipmentTrackingRepository> trackingRepoProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STMilkrunDetailsViewModel_Factory(Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepoProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.trackingRepoProvider = trackingRepoProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STMilkrunDetailsViewModel get() {
    // Both constructor arguments are fetched before the object exists, so if either provider
    // throws, construction stops and no member injection is attempted.
    STMilkrunDetailsViewModel newInstance = newInstance(shipmentRepositoryProvider.get(), trackingRepoProvider.get());
    // Member injection comes second, so the constructor has already run without these three
    // repositories.
    STBaseViewModel_MembersInjector.injectNotificationRepository(newInstance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(newInstance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(newInstance, labelRepositoryProvider.get());
    return newInstance;
  }

  public static STMilkrunDetailsViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STShipmentTrackingRepository> trackingRepoProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STMilkrunDetailsViewModel_Factory(shipmentRepositoryProvider, trackingRepoProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * This method takes only the two constructor dependencies; the other three are left for get or
   * for STMilkrunDetailsViewModel_MembersInjector to set.
   */
  public static STMilkrunDetailsViewModel newInstance(
      STShipmentRepository shipmentRepository, STShipmentTrackingRepository trackingRepo) {
    return new STMilkrunDetailsViewModel(shipmentRepository, trackingRepo);
  }
}
