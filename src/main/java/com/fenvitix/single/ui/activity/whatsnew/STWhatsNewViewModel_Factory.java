/*
 * Builds wired STWhatsNewViewModel objects. get() makes a bare instance with newInstance(), then
 * writes the notification, support-issue and label repositories into it through
 * STBaseViewModel_MembersInjector before returning it. The three providers are kept from
 * construction, and every get() call creates a new view model and asks each provider again.
 * create() is a static shortcut for the constructor.
 */
package com.fenvitix.single.ui.activity.whatsnew;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STWhatsNewViewModel_Factory implements Factory<STWhatsNewViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STWhatsNewViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STWhatsNewViewModel get() {
    // The instance starts with none of the three repositories set, so they must all be written
    // before it is returned.
    STWhatsNewViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STWhatsNewViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STWhatsNewViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns an unwired view model; a caller using this directly has to inject the repositories
   * itself.
   */
  public static STWhatsNewViewModel newInstance() {
    return new STWhatsNewViewModel();
  }
}
