/*
 * Supplies STBookingLocationViewModel instances to Dagger. The view model is built with its
 * no-argument constructor, then receives the notification, support issue and label repositories
 * through STBaseViewModel_MembersInjector. The three providers are stored once by the constructor
 * or create. On every get call, each provider is asked once, in that fixed order, and a new view
 * model is returned.
 */
package com.fenvitix.single.ui.activity.booking.location;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STBookingLocationViewModel_Factory implements Factory<STBookingLocationViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STBookingLocationViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STBookingLocationViewModel get() {
    // Nothing goes through the constructor, so the three injection calls below are the only way
    // this factory gives the view model its repositories.
    STBookingLocationViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    // Returned only once all three base repositories are in place.
    return instance;
  }

  public static STBookingLocationViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STBookingLocationViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model with no repositories injected; direct callers must inject the base
   * repositories themselves, as get does.
   */
  public static STBookingLocationViewModel newInstance() {
    return new STBookingLocationViewModel();
  }
}
