/*
 * Sets the three repository fields that STReceiverMultiScannerViewModel inherits from its base
 * view model, on an instance that already exists. injectMembers reads one value from each stored
 * provider and passes it to the static setters in STBaseViewModel_MembersInjector. These are the
 * same setters, in the same order, that STReceiverMultiScannerViewModel_Factory.get() uses. The
 * shipment repository and web service are constructor arguments and are not touched here.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STReceiverMultiScannerViewModel_MembersInjector implements MembersInjector<STReceiverMultiScannerViewModel> {
  /**
   * Only base-class dependencies are held here; constructor values reach the view model elsewhere.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STReceiverMultiScannerViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  public static MembersInjector<STReceiverMultiScannerViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STReceiverMultiScannerViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STReceiverMultiScannerViewModel instance) {
    // The providers are read on every call, so whether two injected view models share a repository
    // depends on the providers alone.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
