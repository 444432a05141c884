/*
 * Injects the three repositories that STMilkrunOptViewModel inherits from its base view model into
 * an instance built elsewhere. Each assignment is delegated to the static setters on
 * STBaseViewModel_MembersInjector. The calls and their order match the ones
 * STMilkrunOptViewModel_Factory.get() makes after construction, so both paths leave the same base
 * fields set.
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.opt;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STMilkrunOptViewModel_MembersInjector implements MembersInjector<STMilkrunOptViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STMilkrunOptViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Only stores the providers; nothing is queried until injectMembers runs.
   */
  public static MembersInjector<STMilkrunOptViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STMilkrunOptViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Each provider is read once per call, in the order notification, support issue, label. Calling
   * this again on the same instance replaces the fields with whatever the providers return at that
   * time.
   */
  @Override
  public void injectMembers(STMilkrunOptViewModel instance) {
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
