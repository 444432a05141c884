/*
 * Sets the notification, support issue and label repositories on an existing
 * STDispatchRateViewModel by passing each provider's value to the matching
 * STBaseViewModel_MembersInjector setter. STDispatchRateViewModel_Factory holds the same three
 * providers and makes the same three calls in its get after construction. The two classes stay in
 * step only if both keep the same setter list.
 */
package com.fenvitix.single.ui.activity.dispatch.rate;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STDispatchRateViewModel_MembersInjector implements MembersInjector<STDispatchRateViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STDispatchRateViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  public static MembersInjector<STDispatchRateViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    // The providers are not checked here. They are stored as given and first used in
    // injectMembers.
    return new STDispatchRateViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STDispatchRateViewModel instance) {
    // The setters run in notification, issue, label order, with one provider lookup per call.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
