/*
 * Sets the three base view model repositories on an STShipmentDimensionViewModel that already
 * exists. Each provider's current value goes to STBaseViewModel_MembersInjector. It repeats the
 * injection steps of the matching factory's get() but creates nothing, so it serves instances
 * built elsewhere.
 */
package com.fenvitix.single.ui.v4.activity.step.items.dimension;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STShipmentDimensionViewModel_MembersInjector implements MembersInjector<STShipmentDimensionViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentDimensionViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Returns the injector typed as Dagger's MembersInjector interface. The providers are only
   * stored here, not queried.
   */
  public static MembersInjector<STShipmentDimensionViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentDimensionViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STShipmentDimensionViewModel instance) {
    // Providers are queried on every injectMembers call, in notification, issue, label order. A
    // second call on the same instance injects again from fresh provider calls.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
