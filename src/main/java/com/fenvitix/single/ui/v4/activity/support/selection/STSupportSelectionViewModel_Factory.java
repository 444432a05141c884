/*
 * Builds STSupportSelectionViewModel objects for Dagger. get() creates the view model with its
 * no-argument constructor, then reads one value from each of three stored providers and passes
 * each value to the matching STBaseViewModel_MembersInjector helper. create() and the public
 * constructor only store the providers, so no dependency is resolved until get() runs.
 */
package com.fenvitix.single.ui.v4.activity.support.selection;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSupportSelectionViewModel_Factory implements Factory<STSupportSelectionViewModel> {
  /**
   * The providers are kept unresolved so that each get() call asks them again; whether this
   * returns shared or new repositories depends on how each provider was bound.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSupportSelectionViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSupportSelectionViewModel get() {
    // Construction comes first because the repositories are supplied only after the object exists,
    // so the view model's constructor cannot see any value from this factory.
    STSupportSelectionViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSupportSelectionViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSupportSelectionViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Static so callers can build a bare instance without providers; the object returned here has
   * none of the three repositories passed to the helpers.
   */
  public static STSupportSelectionViewModel newInstance() {
    return new STSupportSelectionViewModel();
  }
}
