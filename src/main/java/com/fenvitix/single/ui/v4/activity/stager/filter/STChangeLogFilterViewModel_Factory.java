/*
 * Builds STChangeLogFilterViewModel objects for Dagger. get() creates the view model with its
 * no-argument constructor, then hands it the notification, issue and label repositories through
 * the STBaseViewModel_MembersInjector helpers. The three providers are stored at construction and
 * read again on every get(), so each new view model asks its providers afresh rather than reusing
 * a value captured once.
 */
package com.fenvitix.single.ui.v4.activity.stager.filter;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STChangeLogFilterViewModel_Factory implements Factory<STChangeLogFilterViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STChangeLogFilterViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STChangeLogFilterViewModel get() {
    // Construction must come first, because the injector helpers need an existing instance to
    // receive the repositories.
    STChangeLogFilterViewModel instance = newInstance();
    // Each provider is read here once per view model; whether that yields a shared or a new
    // repository depends on the provider's binding, not on this class.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STChangeLogFilterViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STChangeLogFilterViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * This does not run the repository injection that get() performs, so a caller using it directly
   * must supply those separately, as STChangeLogFilterViewModel_MembersInjector does.
   */
  public static STChangeLogFilterViewModel newInstance() {
    return new STChangeLogFilterViewModel();
  }
}
