/*
 * Builds a ready STPrePullYardViewModel for Dagger. get passes the dispatcher repository to the
 * constructor, then sets the notification, support issue and label repositories through the
 * STBaseViewModel_MembersInjector setters. The four providers are stored at construction, and each
 * is asked for a value only inside get, so every get call draws fresh values from them. create and
 * the constructor take the same four providers in the same order. newInstance is the constructor
 * step alone, with no member injection.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.yard;

import com.fenvitix.single.data.repository.STDispatcherRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STPrePullYardViewModel_Factory implements Factory<STPrePullYardViewModel> {
  private final Provider<STDispatcherRepository> dispatcherRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STPrePullYardViewModel_Factory(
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
  public STPrePullYardViewModel get() {
    // The dispatcher repository is the only constructor argument. The other three reach the view
    // model after it is built, so they are still unset while its constructor runs.
    STPrePullYardViewModel instance = newInstance(dispatcherRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    // Returns only after all three base-class setters have run.
    return instance;
  }

  public static STPrePullYardViewModel_Factory create(
      Provider<STDispatcherRepository> dispatcherRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STPrePullYardViewModel_Factory(dispatcherRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STPrePullYardViewModel newInstance(
      STDispatcherRepository dispatcherRepository) {
    return new STPrePullYardViewModel(dispatcherRepository);
  }
}
