/*
 * Sets the notification, issue and label repositories on an STDailyShipmentReportViewModel that
 * has already been constructed. Unlike the factory, it holds no dashboard or account provider,
 * because those two reach the view model only through its constructor and are not touched here.
 * Each injectMembers call queries all three providers again.
 */
package com.fenvitix.single.ui.v4.activity.report.daily;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STDailyShipmentReportViewModel_MembersInjector implements MembersInjector<STDailyShipmentReportViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STDailyShipmentReportViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  // Static entry point that returns the interface type; it is equivalent to the public constructor
  // with the same three providers.
  public static MembersInjector<STDailyShipmentReportViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDailyShipmentReportViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STDailyShipmentReportViewModel instance) {
    // These three calls repeat the factory's field step in the same order. An object built through
    // newInstance with both repositories and then passed here therefore ends up with the same five
    // repositories set as one obtained from the factory's get().
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
