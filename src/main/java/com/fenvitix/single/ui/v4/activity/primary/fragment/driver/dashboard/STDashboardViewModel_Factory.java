/*
 * Builds STDashboardViewModel instances by combining six constructor dependencies (dashboard,
 * account, queue, shipment photo and ping repositories plus the start/stop working handler) with
 * the three repositories set on the base view model by field injection. get() calls newInstance
 * with one value from each of the first six providers, then passes the notification, support-issue
 * and label repositories to STBaseViewModel_MembersInjector before returning. The constructor and
 * create only store the nine providers; nothing is resolved until get() runs, and each get()
 * constructs a new view model.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STDashboardRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;
import com.fenvitix.single.utils.STStartStopWorkingHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STDashboardViewModel_Factory implements Factory<STDashboardViewModel> {
  private final Provider<STDashboardRepository> dashboardRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;

  private final Provider<STPingRepository> pingRepositoryProvider;

  /**
   * The only dependency here that is not a repository; it is stored and resolved in the same way,
   * only when get() runs.
   */
  private final Provider<STStartStopWorkingHandler> startStopWorkingHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STDashboardViewModel_Factory(
      Provider<STDashboardRepository> dashboardRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STStartStopWorkingHandler> startStopWorkingHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.startStopWorkingHandlerProvider = startStopWorkingHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STDashboardViewModel get() {
    // The six values are positional and must follow newInstance's parameter order; since all six
    // types differ, swapping two fails to compile, but adding a dependency means changing the
    // constructor, create, this call and newInstance together.
    STDashboardViewModel instance = newInstance(dashboardRepositoryProvider.get(), accountRepositoryProvider.get(), queueRepositoryProvider.get(), photoRepositoryProvider.get(), pingRepositoryProvider.get(), startStopWorkingHandlerProvider.get());
    // These three calls run after construction, so the view model's constructor cannot use the
    // base-class repositories; anything that needs them has to wait until get() returns.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the nine providers in the same order as the constructor and resolves none of them, so a
   * binding that cannot be resolved shows up only on the first get().
   */
  public static STDashboardViewModel_Factory create(
      Provider<STDashboardRepository> dashboardRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STStartStopWorkingHandler> startStopWorkingHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDashboardViewModel_Factory(dashboardRepositoryProvider, accountRepositoryProvider, queueRepositoryProvider, photoRepositoryProvider, pingRepositoryProvider, startStopWorkingHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructor-only path: the base-class repositories stay unset here and are supplied by a
   * separate step, either the three helper calls in get() or STDashboardViewModel_MembersInjector.
   */
  public static STDashboardViewModel newInstance(STDashboardRepository dashboardRepository,
      STAccountRepository accountRepository, STQueueRepository queueRepository,
      STShipmentPhotoRepository photoRepository, STPingRepository pingRepository,
      STStartStopWorkingHandler startStopWorkingHandler) {
    return new STDashboardViewModel(dashboardRepository, accountRepository, queueRepository, photoRepository, pingRepository, startStopWorkingHandler);
  }
}
