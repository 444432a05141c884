/*
 * Builds STImageViewerViewModel instances for Dagger. The view model is created with its
 * no-argument constructor, and then the notification, support-issue and label repositories are set
 * on it through STBaseViewModel_MembersInjector. The three providers are kept from construction
 * and read once per get() call, so each call yields a new view model wired with whatever each
 * provider returns at that moment.
 */
package com.fenvitix.single.ui.activity.image;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STImageViewerViewModel_Factory implements Factory<STImageViewerViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STImageViewerViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STImageViewerViewModel get() {
    // Injection follows construction, so none of the three repositories is set yet while the view
    // model's constructor runs.
    STImageViewerViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STImageViewerViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STImageViewerViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a bare view model with none of the three repositories set; get() fills them in
   * afterwards.
   */
  public static STImageViewerViewModel newInstance() {
    return new STImageViewerViewModel();
  }
}
