/*
 * Builds an STDispatchRateViewModel for Dagger. get calls the no-argument constructor, then fills
 * the notification, support issue and label repositories through the
 * STBaseViewModel_MembersInjector setters. The view model takes nothing through its constructor,
 * so all three providers serve member injection only. Each provider is read inside get rather than
 * when the factory is built.
 */
package com.fenvitix.single.ui.activity.dispatch.rate;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STDispatchRateViewModel_Factory implements Factory<STDispatchRateViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STDispatchRateViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STDispatchRateViewModel get() {
    // newInstance alone yields a view model whose three base repositories have not been set, so
    // the setters below must follow it.
    STDispatchRateViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STDispatchRateViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDispatchRateViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Static, so it needs no factory instance or providers, and it performs no member injection.
   */
  public static STDispatchRateViewModel newInstance() {
    return new STDispatchRateViewModel();
  }
}
