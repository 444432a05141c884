/*
 * Builds STDailyShipmentReportViewModel objects in two stages. The dashboard and account
 * repositories are passed to its constructor, and then the notification, issue and label
 * repositories are set on the base class through STBaseViewModel_MembersInjector. All five
 * providers are stored unresolved and asked again on every get() call, and each call returns a new
 * view model. The two constructor-passed repositories have no field step, so they do not appear in
 * this view model's members injector.
 */
package com.fenvitix.single.ui.v4.activity.report.daily;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STDashboardRepository;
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
public final class STDailyShipmentReportViewModel_Factory implements Factory<STDailyShipmentReportViewModel> {
  private final Provider<STDashboardRepository> dashboardRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STDailyShipmentReportViewModel_Factory(
      Provider<STDashboardRepository> dashboardRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STDailyShipmentReportViewModel get() {
    // Java evaluates arguments left to right, so the dashboard provider is asked before the
    // account provider, and both are asked before any field injection below; if either provider
    // throws here, no view model is built.
    STDailyShipmentReportViewModel instance = newInstance(dashboardRepositoryProvider.get(), accountRepositoryProvider.get());
    // The remaining three repositories are set only after construction, in notification, issue,
    // label order, matching the other view model factories.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STDailyShipmentReportViewModel_Factory create(
      Provider<STDashboardRepository> dashboardRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDailyShipmentReportViewModel_Factory(dashboardRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  // Passes the two repositories straight to the constructor and sets none of the base-class
  // repositories; those are left to whoever calls this.
  public static STDailyShipmentReportViewModel newInstance(
      STDashboardRepository dashboardRepository, STAccountRepository accountRepository) {
    return new STDailyShipmentReportViewModel(dashboardRepository, accountRepository);
  }
}
