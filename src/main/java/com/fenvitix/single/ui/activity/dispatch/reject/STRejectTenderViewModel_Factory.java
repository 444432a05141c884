/*
 * Builds an STRejectTenderViewModel for Dagger. get passes the reject reason repository to the
 * constructor, then sets the notification, support issue and label repositories through the
 * STBaseViewModel_MembersInjector setters. The factory stores four providers and reads each once
 * per get call, never at construction. create follows the constructor's argument order, and
 * newInstance is the bare constructor call without member injection.
 */
package com.fenvitix.single.ui.activity.dispatch.reject;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STRejectReasonRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STRejectTenderViewModel_Factory implements Factory<STRejectTenderViewModel> {
  /**
   * Feeds the constructor argument only and is not passed to any setter.
   */
  private final Provider<STRejectReasonRepository> reasonRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STRejectTenderViewModel_Factory(
      Provider<STRejectReasonRepository> reasonRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.reasonRepositoryProvider = reasonRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STRejectTenderViewModel get() {
    // Only the reject reason repository is a constructor argument. The three base repositories are
    // set afterwards, so they are still unset while the constructor runs.
    STRejectTenderViewModel instance = newInstance(reasonRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STRejectTenderViewModel_Factory create(
      Provider<STRejectReasonRepository> reasonRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STRejectTenderViewModel_Factory(reasonRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Static and free of injection. A view model built here alone lacks the three base repositories
   * that get adds.
   */
  public static STRejectTenderViewModel newInstance(STRejectReasonRepository reasonRepository) {
    return new STRejectTenderViewModel(reasonRepository);
  }
}
