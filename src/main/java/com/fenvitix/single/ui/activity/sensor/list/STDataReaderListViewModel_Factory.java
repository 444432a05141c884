/*
 * Builds STDataReaderListViewModel objects on request. get() takes a ping repository and an
 * STQueueHandler from their providers and passes both to the constructor through newInstance. It
 * then takes the notification, support issue and label repositories and hands each one to the
 * matching STBaseViewModel_MembersInjector method on the new object. The five providers are set
 * once when the factory is made, and each get() call asks every one of them once, in that order.
 */
package com.fenvitix.single.ui.activity.sensor.list;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STDataReaderListViewModel_Factory implements Factory<STDataReaderListViewModel> {
  private final Provider<STPingRepository> pingRepositoryProvider;

  /**
   * STQueueHandler is the only dependency here that is not a repository. It goes to the
   * constructor alongside the ping repository, not through member injection.
   */
  private final Provider<STQueueHandler> queueHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STDataReaderListViewModel_Factory(Provider<STPingRepository> pingRepositoryProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.queueHandlerProvider = queueHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STDataReaderListViewModel get() {
    // The ping repository is fetched before the queue handler because arguments are evaluated left
    // to right. The new object has to exist before the three inject calls below can act on it.
    STDataReaderListViewModel instance = newInstance(pingRepositoryProvider.get(), queueHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, with no caching.
   */
  public static STDataReaderListViewModel_Factory create(
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDataReaderListViewModel_Factory(pingRepositoryProvider, queueHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Only the two constructor dependencies are used here. The three base repositories are left for
   * the caller to inject separately.
   */
  public static STDataReaderListViewModel newInstance(STPingRepository pingRepository,
      STQueueHandler queueHandler) {
    return new STDataReaderListViewModel(pingRepository, queueHandler);
  }
}
