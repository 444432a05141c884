/*
 * Creates STBookingAppointmentViewModel instances for Dagger. The view model's constructor takes
 * no arguments, so get builds it with newInstance and then gives it the notification, support
 * issue and label repositories through STBaseViewModel_MembersInjector. create and the constructor
 * do nothing but keep the three providers. Each get call reads every provider once, in that order,
 * and returns a newly constructed object.
 */
package com.fenvitix.single.ui.activity.booking.appointment;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STBookingAppointmentViewModel_Factory implements Factory<STBookingAppointmentViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STBookingAppointmentViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STBookingAppointmentViewModel get() {
    // No dependency goes through the constructor, so everything this factory supplies to the view
    // model arrives through the three calls below.
    STBookingAppointmentViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    // Reached only after all three base repositories are set.
    return instance;
  }

  public static STBookingAppointmentViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STBookingAppointmentViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a bare view model with no repositories injected; code that calls this directly has to
   * inject the base repositories itself.
   */
  public static STBookingAppointmentViewModel newInstance() {
    return new STBookingAppointmentViewModel();
  }
}
