/*
 * Builds sensor data viewer view models in two phases. The user, ping repository, account
 * repository and queue handler go into the constructor. Afterwards the notification, support-issue
 * and label repositories common to the base view model are set through
 * STBaseViewModel_MembersInjector. Seven providers are held, and every get() call queries each of
 * them exactly once, so the values the model receives are the ones the bindings yield at the time
 * of that call, not at the time the factory was built.
 */
package com.fenvitix.single.ui.activity.sensor.dataviewer;

import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSensorDataViewerViewModel_Factory implements Factory<STSensorDataViewerViewModel> {
  /**
   * The user is obtained through a provider like the repositories, so a later get() can hand a
   * different user to the next view model if the binding changes what it yields.
   */
  private final Provider<STUser> userProvider;

  private final Provider<STPingRepository> pingRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STQueueHandler> queueHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSensorDataViewerViewModel_Factory(Provider<STUser> userProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.userProvider = userProvider;
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.queueHandlerProvider = queueHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the user, ping, account and queue-handler
   * providers are queried in that order before the three injected repositories. If any of these
   * seven calls throws, no model is returned.
   */
  @Override
  public STSensorDataViewerViewModel get() {
    STSensorDataViewerViewModel instance = newInstance(userProvider.get(), pingRepositoryProvider.get(), accountRepositoryProvider.get(), queueHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * The argument order is the four constructor dependencies followed by the three base-view-model
   * repositories. Each parameter has a distinct Provider type, so passing two of them in swapped
   * positions fails to compile instead of silently miswiring the model.
   */
  public static STSensorDataViewerViewModel_Factory create(Provider<STUser> userProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSensorDataViewerViewModel_Factory(userProvider, pingRepositoryProvider, accountRepositoryProvider, queueHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Only the constructor dependencies are supplied here. The three base repositories stay unset
   * until STBaseViewModel_MembersInjector or this type's members injector fills them.
   */
  public static STSensorDataViewerViewModel newInstance(STUser user,
      STPingRepository pingRepository, STAccountRepository accountRepository,
      STQueueHandler queueHandler) {
    return new STSensorDataViewerViewModel(user, pingRepository, accountRepository, queueHandler);
  }
}
