/*
 * Builds STAssignDriverViewModel objects for Dagger in two stages. get pulls a driver repository
 * from its provider and passes it to the constructor through newInstance. It then pulls the
 * notification, support-issue and label repositories and hands each to the new object through the
 * static helpers of STBaseViewModel_MembersInjector. The four providers are fixed at construction
 * and reused by every get call, and each call asks every provider once.
 */
package com.fenvitix.single.ui.activity.dispatch.assign;

import com.fenvitix.single.data.repository.STDispatcherDriverRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAssignDriverViewModel_Factory implements Factory<STAssignDriverViewModel> {
  /**
   * Only the driver repository goes through the constructor; the other three providers feed member
   * injection once the object exists.
   */
  private final Provider<STDispatcherDriverRepository> driverRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Providers are stored as given with no null check, so a null provider fails only when get first
   * calls it.
   */
  public STAssignDriverViewModel_Factory(Provider<STDispatcherDriverRepository> driverRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAssignDriverViewModel get() {
    // Construction has to come first because the member-injection helpers below need an existing
    // instance to hand the repositories to.
    STAssignDriverViewModel instance = newInstance(driverRepositoryProvider.get());
    // The three injections run in a fixed order: notification, then issue, then label.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor, taking the providers in field order.
   */
  public static STAssignDriverViewModel_Factory create(
      Provider<STDispatcherDriverRepository> driverRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAssignDriverViewModel_Factory(driverRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructor-only path: the result has not yet received the notification, issue and label
   * repositories, so a direct caller must supply them, for example through
   * STAssignDriverViewModel_MembersInjector.
   */
  public static STAssignDriverViewModel newInstance(STDispatcherDriverRepository driverRepository) {
    return new STAssignDriverViewModel(driverRepository);
  }
}
