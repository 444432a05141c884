/*
 * Fills the three repository fields that STAccountSetupViewModel takes from its base view model,
 * on an instance that has already been constructed elsewhere. The providers are kept from
 * construction and queried again on each injectMembers call, so every call asks each provider for
 * its value at that moment. The field assignments themselves are handed to the static setters in
 * STBaseViewModel_MembersInjector.
 */
package com.fenvitix.single.ui.activity.account;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STAccountSetupViewModel_MembersInjector implements MembersInjector<STAccountSetupViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAccountSetupViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    // No null check is made here; a null provider only fails, with a NullPointerException, when
    // injectMembers calls get on it.
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Static alternative to the constructor that wires the same three providers in the same order:
   * notification, issue, label.
   */
  public static MembersInjector<STAccountSetupViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAccountSetupViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STAccountSetupViewModel instance) {
    // Fields are set in the order notification, issue, label; if a provider's get throws,
    // injection stops and the fields after it stay unset.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
