/*
 * Creates STDataReaderProgressViewModel objects for Dagger's Factory interface. get() first builds
 * a bare instance with newInstance(). It then asks the notification, support-issue and label
 * providers for one value each and hands these to the STBaseViewModel_MembersInjector helpers in
 * that order. Because injection follows construction, the constructor cannot see any of the three
 * repositories.
 */
package com.fenvitix.single.ui.activity.sensor.progress;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STDataReaderProgressViewModel_Factory implements Factory<STDataReaderProgressViewModel> {
  /**
   * Consulted on each get() call, not at construction, so one provider serves every view model
   * this factory builds.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * No null checks are made on the providers; a null provider surfaces as a NullPointerException
   * only at the first get().
   */
  public STDataReaderProgressViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STDataReaderProgressViewModel get() {
    // Each call produces a separate view model; the repositories are attached only after this line
    // returns.
    STDataReaderProgressViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with identical arguments and result.
   */
  public static STDataReaderProgressViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDataReaderProgressViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Skips all injection; the returned object holds none of the three repositories until something
   * supplies them.
   */
  public static STDataReaderProgressViewModel newInstance() {
    return new STDataReaderProgressViewModel();
  }
}
