/*
 * Creates a shipment items view model and then fills in its notification, support issue and label
 * repositories from providers stored at construction. get is the method that does both steps.
 * newInstance constructs without any repositories. create returns the same kind of factory as
 * calling the constructor directly.
 */
package com.fenvitix.single.ui.v4.activity.step.items;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentItemsViewModel_Factory implements Factory<STShipmentItemsViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentItemsViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentItemsViewModel get() {
    // Construction happens first, so nothing in the view model's constructor can depend on the
    // repositories; they are set only in the lines that follow.
    STShipmentItemsViewModel instance = newInstance();
    // Each call to get asks all three providers once, in the order notification, issue, label. An
    // exception from any of them propagates, and the new instance is lost.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STShipmentItemsViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentItemsViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STShipmentItemsViewModel newInstance() {
    return new STShipmentItemsViewModel();
  }
}
