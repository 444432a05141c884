/*
 * Injects the notification, issue and label repositories into an STSerialNumberEntryViewModel that
 * already exists. Each value is forwarded to STBaseViewModel_MembersInjector. It matches the
 * injection half of the entry view model factory but leaves creation of the instance to the
 * caller.
 */
package com.fenvitix.single.ui.v4.activity.step.items.entry;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STSerialNumberEntryViewModel_MembersInjector implements MembersInjector<STSerialNumberEntryViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSerialNumberEntryViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Static entry point that stores the providers and exposes them through Dagger's MembersInjector
   * interface.
   */
  public static MembersInjector<STSerialNumberEntryViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSerialNumberEntryViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STSerialNumberEntryViewModel instance) {
    // Each call queries all three providers again, notification first, then issue, then label.
    // Injecting the same instance twice repeats the work with whatever the providers return at
    // that moment.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
