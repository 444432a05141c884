/*
 * Injects the three base view model repositories into an existing STSerialNumberSelectionViewModel
 * through STBaseViewModel_MembersInjector. The web service is not among its providers because it
 * reaches the view model only through the constructor. This injector therefore cannot give it to
 * an instance built some other way.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STSerialNumberSelectionViewModel_MembersInjector implements MembersInjector<STSerialNumberSelectionViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSerialNumberSelectionViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Only stores the three providers; none is asked for a value until injectMembers runs.
   */
  public static MembersInjector<STSerialNumberSelectionViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSerialNumberSelectionViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STSerialNumberSelectionViewModel instance) {
    // All three providers are queried on each call, notification first, then issue, then label.
    // Repeating the call on one instance injects again from fresh provider values.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
