/*
 * Fills the three repository fields an STCsnSensorViewModel inherits from its base view model, on
 * an instance that already exists. create and the constructor only store the three providers.
 * injectMembers then asks each provider for a value at call time and passes it to the matching
 * STBaseViewModel_MembersInjector setter, so no repository is fetched until injection runs.
 */
package com.fenvitix.single.ui.fragment.scan;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than repositories, so one injector can serve many instances, and each
 * injectMembers call gets whatever its providers return at that moment.
 */
public final class STCsnSensorViewModel_MembersInjector implements MembersInjector<STCsnSensorViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STCsnSensorViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  public static MembersInjector<STCsnSensorViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STCsnSensorViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * The three setters run in a fixed order: notification, issue, then label. The instance's
   * constructor has already finished, so none of these repositories are visible inside that
   * constructor.
   */
  @Override
  public void injectMembers(STCsnSensorViewModel instance) {
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
