/*
 * Builds planned-date stop view models for Dagger. get() first constructs the view model through
 * newInstance, passing a label repository, and then fills the three repository fields of the
 * shared base view model through STBaseViewModel_MembersInjector. The providers are stored once at
 * construction and queried again on every get() call, so each call returns a new view model.
 * Whether the repositories are shared across calls depends on how each provider is bound.
 */
package com.fenvitix.single.ui.activity.dispatch.planned.stop;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STPlannedDateStopViewModel_Factory implements Factory<STPlannedDateStopViewModel> {
  private final Provider<STLabelRepository> labelRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  public STPlannedDateStopViewModel_Factory(
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider) {
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
  }

  @Override
  public STPlannedDateStopViewModel get() {
    // Construction has to come first, because each of the three injections below needs an existing
    // instance to write into.
    STPlannedDateStopViewModel instance = newInstance(labelRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    // The label provider is queried here a second time, separately from the constructor argument.
    // The constructor and the base field hold the same object only if that provider returns one
    // instance for both calls.
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same label, notification, issue parameter
   * order. Each parameter has a distinct type, so swapped arguments fail to compile.
   */
  public static STPlannedDateStopViewModel_Factory create(
      Provider<STLabelRepository> labelRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider) {
    return new STPlannedDateStopViewModel_Factory(labelRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider);
  }

  /**
   * Receives only the constructor dependency; the notification and issue repositories reach the
   * instance solely through the field injections in get().
   */
  public static STPlannedDateStopViewModel newInstance(STLabelRepository labelRepository) {
    return new STPlannedDateStopViewModel(labelRepository);
  }
}
