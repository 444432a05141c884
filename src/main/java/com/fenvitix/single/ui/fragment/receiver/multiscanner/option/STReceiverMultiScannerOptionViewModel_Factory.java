/*
 * Builds STReceiverMultiScannerOptionViewModel objects for Dagger. The view model's constructor
 * takes no arguments, so get creates it through newInstance and then sets three repositories
 * through the static helpers of STBaseViewModel_MembersInjector: notification, support issue and
 * label. The three providers are stored once, by the constructor or by create, and are read on
 * every get.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner.option;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STReceiverMultiScannerOptionViewModel_Factory implements Factory<STReceiverMultiScannerOptionViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STReceiverMultiScannerOptionViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STReceiverMultiScannerOptionViewModel get() {
    // The object must exist before its members can be set, so construction comes first and the
    // repositories follow in the order notification, issue, label. Each get returns a separate
    // view model instance.
    STReceiverMultiScannerOptionViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STReceiverMultiScannerOptionViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STReceiverMultiScannerOptionViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Only runs the no-argument constructor and sets no repository, so a caller that uses this
   * directly must inject the members itself.
   */
  public static STReceiverMultiScannerOptionViewModel newInstance() {
    return new STReceiverMultiScannerOptionViewModel();
  }
}
