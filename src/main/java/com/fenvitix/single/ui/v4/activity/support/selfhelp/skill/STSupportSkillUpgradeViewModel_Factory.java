/*
 * Supplies STSupportSkillUpgradeViewModel objects to Dagger. Each get() builds a view model with
 * its no-argument constructor, then sets the notification, support-issue and label repositories
 * through STBaseViewModel_MembersInjector, taking one value from each of the three stored
 * providers. create() wraps the providers into a factory, while newInstance() only constructs and
 * leaves the repositories unset.
 */
package com.fenvitix.single.ui.v4.activity.support.selfhelp.skill;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSupportSkillUpgradeViewModel_Factory implements Factory<STSupportSkillUpgradeViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSupportSkillUpgradeViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    // The providers are stored, not called; no repository is resolved until get() runs, and then
    // once per view model built.
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSupportSkillUpgradeViewModel get() {
    // The view model exists before any repository is set, so its constructor cannot rely on them;
    // the three injector calls below fill them in.
    STSupportSkillUpgradeViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSupportSkillUpgradeViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSupportSkillUpgradeViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * A caller using this directly gets a view model with all three repositories unset and must
   * inject them itself.
   */
  public static STSupportSkillUpgradeViewModel newInstance() {
    return new STSupportSkillUpgradeViewModel();
  }
}
