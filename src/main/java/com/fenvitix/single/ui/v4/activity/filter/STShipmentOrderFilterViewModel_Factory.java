/*
 * Creates STShipmentOrderFilterViewModel objects for Dagger. get() constructs the object with its
 * no-argument constructor, then fetches a notification, a support issue and a label repository
 * from the stored providers and sets each through STBaseViewModel_MembersInjector. Every call
 * produces a new object and queries all three providers again.
 */
package com.fenvitix.single.ui.v4.activity.filter;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentOrderFilterViewModel_Factory implements Factory<STShipmentOrderFilterViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Stores the providers without calling them. A null provider goes unnoticed until get()
   * dereferences it and throws NullPointerException.
   */
  public STShipmentOrderFilterViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentOrderFilterViewModel get() {
    STShipmentOrderFilterViewModel instance = newInstance();
    // Order is notification, support issue, label. If a later provider fails, the new object is
    // dropped with only the earlier repositories set, and the exception propagates.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STShipmentOrderFilterViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentOrderFilterViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a bare object; the repository fields stay unset until the injections in get() run.
   */
  public static STShipmentOrderFilterViewModel newInstance() {
    return new STShipmentOrderFilterViewModel();
  }
}
