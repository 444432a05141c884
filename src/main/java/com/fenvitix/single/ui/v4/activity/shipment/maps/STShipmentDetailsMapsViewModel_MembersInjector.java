/*
 * Sets the notification, issue and label repositories of the base view model on an existing
 * STShipmentDetailsMapsViewModel by delegating to STBaseViewModel_MembersInjector. It performs the
 * same three steps, in the same order, that STShipmentDetailsMapsViewModel_Factory.get runs after
 * construction, so an instance made with that factory's newInstance can be completed by passing it
 * here.
 */
package com.fenvitix.single.ui.v4.activity.shipment.maps;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STShipmentDetailsMapsViewModel_MembersInjector implements MembersInjector<STShipmentDetailsMapsViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentDetailsMapsViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, with the providers in notification, issue, label order.
   */
  public static MembersInjector<STShipmentDetailsMapsViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentDetailsMapsViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STShipmentDetailsMapsViewModel instance) {
    // Each provider is asked at call time, so the values are whatever the providers return when
    // injectMembers runs, not when this injector was built.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
