/*
 * Builds ping-stat view models. The factory holds four providers. It passes the ping repository to
 * the constructor, then sets the notification, issue and label repositories through the base view
 * model's injector before returning the object. Each get call asks every provider again, so
 * whether instances are shared depends on how those providers are scoped, not on this class.
 */
package com.fenvitix.single.ui.activity.ping;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STPingStatViewModel_Factory implements Factory<STPingStatViewModel> {
  private final Provider<STPingRepository> pingRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STPingStatViewModel_Factory(Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STPingStatViewModel get() {
    // Construction has to come first because the three member injections need an existing
    // instance. Only the ping repository goes into the constructor.
    STPingStatViewModel instance = newInstance(pingRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STPingStatViewModel_Factory create(
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STPingStatViewModel_Factory(pingRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Static entry that builds the view model from its one constructor argument alone. The three
   * base members stay unset for the caller to fill.
   */
  public static STPingStatViewModel newInstance(STPingRepository pingRepository) {
    return new STPingStatViewModel(pingRepository);
  }
}
