/*
 * Builds STGpsHelpViewModel objects for Dagger, and its constructor takes no arguments. All three
 * stored providers therefore serve member injection only. get creates the object through
 * newInstance and then hands the notification, support issue and label repositories, in that
 * order, to STBaseViewModel_MembersInjector. The constructor and create store the providers
 * unchecked, and they are read only when get runs.
 */
package com.fenvitix.single.ui.activity.gps.help;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STGpsHelpViewModel_Factory implements Factory<STGpsHelpViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STGpsHelpViewModel_Factory(Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STGpsHelpViewModel get() {
    // Construction comes first because the base injector needs an existing instance, and each get
    // call reads every provider again.
    STGpsHelpViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STGpsHelpViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STGpsHelpViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns the bare object with none of the three repositories set by this factory.
   */
  public static STGpsHelpViewModel newInstance() {
    return new STGpsHelpViewModel();
  }
}
