/*
 * Builds STTzFinderViewModel objects on request. get() takes a ping repository from its provider
 * and passes it to the constructor through newInstance. It then takes the notification, support
 * issue and label repositories and hands each one to the matching STBaseViewModel_MembersInjector
 * method on the new object. The four providers are fixed when the factory is made, through create
 * or the constructor. Each get() call asks every provider once, in that order.
 */
package com.fenvitix.single.ui.activity.sensor.finder;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STTzFinderViewModel_Factory implements Factory<STTzFinderViewModel> {
  /**
   * Only this provider feeds the constructor; the other three are used after the object already
   * exists.
   */
  private final Provider<STPingRepository> pingRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STTzFinderViewModel_Factory(Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STTzFinderViewModel get() {
    // Construction has to come first because the three inject calls below need an instance to act
    // on, so the constructor receives only the ping repository.
    STTzFinderViewModel instance = newInstance(pingRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call and caches nothing, so two calls with the same providers
   * give two separate factories.
   */
  public static STTzFinderViewModel_Factory create(
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STTzFinderViewModel_Factory(pingRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Calls the constructor directly and does no member injection, so a caller using this alone must
   * still supply the three base repositories itself.
   */
  public static STTzFinderViewModel newInstance(STPingRepository pingRepository) {
    return new STTzFinderViewModel(pingRepository);
  }
}
