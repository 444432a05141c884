/*
 * Builds STSwitchAccountViewModel instances with their three base-class repositories already set.
 * get makes a bare instance through the no-argument newInstance. It then takes a notification, a
 * support issue and a label repository from the stored providers and passes each to the matching
 * static setter of STBaseViewModel_MembersInjector before returning the object. A caller that uses
 * newInstance directly gets an object with none of those repositories set.
 */
package com.fenvitix.single.ui.v4.activity.profile.account;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSwitchAccountViewModel_Factory implements Factory<STSwitchAccountViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSwitchAccountViewModel_Factory(Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSwitchAccountViewModel get() {
    // The object must exist before the setters can act on it. Each get call makes a new view model
    // and calls get once on each provider.
    STSwitchAccountViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSwitchAccountViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSwitchAccountViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Runs only the no-argument constructor, so the repository fields stay unset until get or a
   * members injector fills them.
   */
  public static STSwitchAccountViewModel newInstance() {
    return new STSwitchAccountViewModel();
  }
}
