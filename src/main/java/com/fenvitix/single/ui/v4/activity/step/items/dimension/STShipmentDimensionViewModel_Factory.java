/*
 * Builds STShipmentDimensionViewModel objects for Dagger in two steps. The view model is first
 * created with no arguments. The three repositories it inherits from the base view model are then
 * set through STBaseViewModel_MembersInjector. The providers are kept from construction and
 * queried anew on every get() call.
 */
package com.fenvitix.single.ui.v4.activity.step.items.dimension;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentDimensionViewModel_Factory implements Factory<STShipmentDimensionViewModel> {
  /**
   * Providers are stored rather than resolved, so no repository is looked up until get() runs.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentDimensionViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentDimensionViewModel get() {
    // Construction comes before injection, so the repository fields are not yet set while the view
    // model's constructor runs.
    STShipmentDimensionViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STShipmentDimensionViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentDimensionViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Calling this alone yields a view model with none of the three repositories injected.
   */
  public static STShipmentDimensionViewModel newInstance() {
    return new STShipmentDimensionViewModel();
  }
}
