/*
 * Builds pre-pull question view models for Dagger. Of the four stored providers, the dispatcher
 * repository provider alone feeds the constructor. The other three fill the base view model fields
 * through STBaseViewModel_MembersInjector after construction. Every get() call creates a new
 * instance and queries each of the four providers exactly once.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.question;

import com.fenvitix.single.data.repository.STDispatcherRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STPrePullQuestionViewModel_Factory implements Factory<STPrePullQuestionViewModel> {
  /**
   * This is the only provider without a matching field injection, so the view model receives the
   * dispatcher repository solely as a constructor argument.
   */
  private final Provider<STDispatcherRepository> dispatcherRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STPrePullQuestionViewModel_Factory(
      Provider<STDispatcherRepository> dispatcherRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.dispatcherRepositoryProvider = dispatcherRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STPrePullQuestionViewModel get() {
    // The dispatcher repository is fetched and passed before any field injection, since the base
    // fields can only be set once the object exists.
    STPrePullQuestionViewModel instance = newInstance(dispatcherRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the dispatcher provider first, followed by the same notification, issue, label order
   * used by the injector. Distinct parameter types keep a misordered call from compiling.
   */
  public static STPrePullQuestionViewModel_Factory create(
      Provider<STDispatcherRepository> dispatcherRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STPrePullQuestionViewModel_Factory(dispatcherRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Receives only the dispatcher repository; the remaining three repositories are not constructor
   * parameters and reach the instance only through get().
   */
  public static STPrePullQuestionViewModel newInstance(STDispatcherRepository dispatcherRepository) {
    return new STPrePullQuestionViewModel(dispatcherRepository);
  }
}
