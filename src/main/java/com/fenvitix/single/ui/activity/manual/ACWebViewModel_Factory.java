/*
 * Builds ACWebViewModel instances: get() calls the no-argument constructor through newInstance,
 * then passes the notification, support issue and label repositories to the static setters of
 * STBaseViewModel_MembersInjector. The three providers come from the constructor or from create
 * and are read again on each get() call. Because the setters run after construction, none of these
 * repositories is set while the ACWebViewModel constructor runs.
 */
package com.fenvitix.single.ui.activity.manual;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ACWebViewModel_Factory implements Factory<ACWebViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public ACWebViewModel_Factory(Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public ACWebViewModel get() {
    // Construction takes no arguments, so every dependency this factory supplies arrives through
    // the three setters below.
    ACWebViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static ACWebViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    // create only wraps the constructor; it neither reads the providers nor checks them.
    return new ACWebViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static ACWebViewModel newInstance() {
    return new ACWebViewModel();
  }
}
