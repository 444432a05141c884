/*
 * Builds a fresh STShipmentDetailsMapsStopOptionViewModel on each get call: newInstance runs the
 * no-argument constructor, then the three repositories are pulled from their providers and set
 * through the base view model injector. The view model needs nothing at construction, so every
 * dependency arrives as a member after the object exists, and the providers are read only inside
 * get, not when the factory is built.
 */
package com.fenvitix.single.ui.v4.activity.shipment.maps.stop;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentDetailsMapsStopOptionViewModel_Factory implements Factory<STShipmentDetailsMapsStopOptionViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentDetailsMapsStopOptionViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentDetailsMapsStopOptionViewModel get() {
    // newInstance is also public and static, so a view model built by calling it directly has no
    // repositories set until something injects them.
    STShipmentDetailsMapsStopOptionViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    // The returned instance is not cached, so two calls to get yield two separate view models.
    return instance;
  }

  public static STShipmentDetailsMapsStopOptionViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentDetailsMapsStopOptionViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STShipmentDetailsMapsStopOptionViewModel newInstance() {
    return new STShipmentDetailsMapsStopOptionViewModel();
  }
}
