/*
 * Builds STShipmentReportOsdViewModel objects for the Dagger graph by calling its no-argument
 * constructor and then setting three base-class repositories through
 * STBaseViewModel_MembersInjector. The providers are stored without being resolved, so every get()
 * call queries each one again and returns a new view model. Because the injector is shared, the
 * field step here is the same as the one used for the realtime and daily report view models.
 */
package com.fenvitix.single.ui.v4.activity.report.osd;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STShipmentReportOsdViewModel_Factory implements Factory<STShipmentReportOsdViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentReportOsdViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentReportOsdViewModel get() {
    // The object must exist before the injector methods can set fields on it, so construction
    // comes before the three assignments.
    STShipmentReportOsdViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STShipmentReportOsdViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentReportOsdViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  // Returns a view model whose three base-class repositories this method has not set.
  public static STShipmentReportOsdViewModel newInstance() {
    return new STShipmentReportOsdViewModel();
  }
}
