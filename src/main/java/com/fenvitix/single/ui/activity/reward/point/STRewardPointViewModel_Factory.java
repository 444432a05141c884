/*
 * Builds reward-point view models in two steps: get() first creates an instance through the
 * no-argument constructor, then sets the notification, support-issue and label repositories the
 * base view model declares through STBaseViewModel_MembersInjector. The three providers are stored
 * when the factory is built but queried only inside get(), once each per call. Whether two view
 * models receive the same repository object therefore depends on the bindings behind the
 * providers. create() and the public constructor build identical factories.
 */
package com.fenvitix.single.ui.activity.reward.point;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STRewardPointViewModel_Factory implements Factory<STRewardPointViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STRewardPointViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * The model is returned only after all three repositories are set, in a fixed order:
   * notification, issue, then label. If any provider throws, the exception escapes and no instance
   * is returned.
   */
  @Override
  public STRewardPointViewModel get() {
    STRewardPointViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STRewardPointViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STRewardPointViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Creates the model without any repositories set, so a caller using this directly must inject
   * them afterwards, for example through STRewardPointViewModel_MembersInjector.
   */
  public static STRewardPointViewModel newInstance() {
    return new STRewardPointViewModel();
  }
}
