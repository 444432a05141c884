/*
 * Builds a photo number input view model and then sets its notification, support issue and label
 * repositories from providers held since construction. get performs both steps in that order.
 * newInstance only calls the no-argument constructor and injects nothing. create is a static route
 * to the same factory as the public constructor.
 */
package com.fenvitix.single.ui.v4.activity.step.input;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STPhotoNumberInputViewModel_Factory implements Factory<STPhotoNumberInputViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STPhotoNumberInputViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STPhotoNumberInputViewModel get() {
    // The instance exists before any repository is set, so the view model's constructor cannot use
    // these three repositories; they are in place only when get returns.
    STPhotoNumberInputViewModel instance = newInstance();
    // Each provider is asked once per call of get, in the fixed order notification, issue, label.
    // If any provider throws, the half-filled instance is never returned.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STPhotoNumberInputViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STPhotoNumberInputViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STPhotoNumberInputViewModel newInstance() {
    return new STPhotoNumberInputViewModel();
  }
}
