/*
 * Supplies STShipmentOrderViewModel instances to Dagger. get() creates the view model with its
 * no-argument constructor through newInstance. It then pushes the notification, issue and label
 * repositories into the base view model's members via STBaseViewModel_MembersInjector. The three
 * providers are kept from construction or from the static create, and are queried on every get()
 * call rather than once. Each call yields a separate view model object.
 */
package com.fenvitix.single.ui.v4.activity.order;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentOrderViewModel_Factory implements Factory<STShipmentOrderViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentOrderViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentOrderViewModel get() {
    STShipmentOrderViewModel instance = newInstance();
    // Injection follows construction, so nothing running inside the STShipmentOrderViewModel
    // constructor can rely on these three repositories. The order of the three calls is
    // notification, issue, label, the same as in the members injector beside this class.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STShipmentOrderViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentOrderViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STShipmentOrderViewModel newInstance() {
    return new STShipmentOrderViewModel();
  }
}
