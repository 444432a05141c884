/*
 * Builds STLibraryViewModel objects: the no-argument constructor makes the instance, and then
 * three repositories taken from the stored providers are handed to the base view model's member
 * injector. The constructor and create only store the providers. Nothing is resolved until get(),
 * and each get() asks every provider again, so whether two view models share a repository depends
 * on how those providers are scoped.
 */
package com.fenvitix.single.ui.activity.lib;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STLibraryViewModel_Factory implements Factory<STLibraryViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STLibraryViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STLibraryViewModel get() {
    // newInstance takes no arguments, so the notification, issue and label repositories reach the
    // object only through the injector calls below, after construction; the constructor cannot see
    // them.
    STLibraryViewModel instance = newInstance();
    // Each call pulls its value from the provider at this moment, not when the factory was
    // created.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STLibraryViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STLibraryViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Static, so a caller that wires dependencies itself can get a bare instance; such an instance
   * has none of the three base repositories supplied.
   */
  public static STLibraryViewModel newInstance() {
    return new STLibraryViewModel();
  }
}
