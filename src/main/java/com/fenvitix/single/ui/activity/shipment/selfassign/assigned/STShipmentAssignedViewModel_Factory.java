/*
 * Builds STShipmentAssignedViewModel instances for Dagger. get() calls the no-argument constructor
 * through newInstance, then passes the new object to STBaseViewModel_MembersInjector along with
 * one value from each of the three stored providers. The providers are kept for the factory's
 * lifetime and are asked again on every get(). Each call therefore yields a new view model,
 * holding whatever repositories the providers return at that moment.
 */
package com.fenvitix.single.ui.activity.shipment.selfassign.assigned;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentAssignedViewModel_Factory implements Factory<STShipmentAssignedViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentAssignedViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentAssignedViewModel get() {
    // The object is constructed first and the three repositories are set only after the
    // constructor returns, so the constructor body cannot use any of them.
    STShipmentAssignedViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STShipmentAssignedViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentAssignedViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a view model with none of the three repositories set; they stay unset until something
   * injects them, as get() does right after calling this.
   */
  public static STShipmentAssignedViewModel newInstance() {
    return new STShipmentAssignedViewModel();
  }
}
