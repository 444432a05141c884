/*
 * Produces split line-item view models through Dagger's Factory contract. The factory keeps
 * providers for the notification, support-issue and label repositories. On each get it constructs
 * a fresh view model with the no-argument constructor, then hands the three repositories to the
 * base view-model injector in that fixed order. The constructor therefore sees no repository yet.
 * Every get yields a new view model, even when the repository providers return shared instances.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split;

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
public final class STLineItemSplitViewModel_Factory implements Factory<STLineItemSplitViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STLineItemSplitViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STLineItemSplitViewModel get() {
    // The instance must exist before the base injector can receive it, hence
    // construct-then-inject.
    STLineItemSplitViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  // Stores the providers only. Lookups are deferred until get.
  public static STLineItemSplitViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STLineItemSplitViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  // Gives an uninjected view model. Repositories must be supplied separately, for instance through
  // the split members injector.
  public static STLineItemSplitViewModel newInstance() {
    return new STLineItemSplitViewModel();
  }
}
