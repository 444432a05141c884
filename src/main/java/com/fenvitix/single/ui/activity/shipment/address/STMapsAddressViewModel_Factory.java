/*
 * Supplies STMapsAddressViewModel objects, whose constructor takes a label repository. get passes
 * one label repository to newInstance and then sets the notification, support issue and label
 * repositories through STBaseViewModel_MembersInjector. The three providers come from the
 * constructor or create and are queried on every get call.
 */
package com.fenvitix.single.ui.activity.shipment.address;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STMapsAddressViewModel_Factory implements Factory<STMapsAddressViewModel> {
  private final Provider<STLabelRepository> labelRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  public STMapsAddressViewModel_Factory(Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider) {
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
  }

  @Override
  public STMapsAddressViewModel get() {
    // labelRepositoryProvider is asked here and again for the injection below, so the constructor
    // argument and the injected label repository are the same object only when that provider
    // returns the same one on both calls.
    STMapsAddressViewModel instance = newInstance(labelRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STMapsAddressViewModel_Factory create(
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider) {
    return new STMapsAddressViewModel_Factory(labelRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider);
  }

  /**
   * Takes the label repository as its only input and sets nothing else; the notification and
   * support issue repositories must be injected afterwards.
   */
  public static STMapsAddressViewModel newInstance(STLabelRepository labelRepository) {
    return new STMapsAddressViewModel(labelRepository);
  }
}
