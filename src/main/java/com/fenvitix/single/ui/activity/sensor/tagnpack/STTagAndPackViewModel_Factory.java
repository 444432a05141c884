/*
 * Supplies STTagAndPackViewModel objects: get builds one through newInstance, which takes no
 * arguments, and then hands it the notification, support issue and label repositories through the
 * setters in STBaseViewModel_MembersInjector. The three providers are stored once, by the
 * constructor or by create, and queried again on every get call.
 */
package com.fenvitix.single.ui.activity.sensor.tagnpack;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STTagAndPackViewModel_Factory implements Factory<STTagAndPackViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STTagAndPackViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STTagAndPackViewModel get() {
    // The object is built before anything is set on it, so none of the three repositories supplied
    // here is present while its constructor runs.
    STTagAndPackViewModel instance = newInstance();
    // Each get call asks every provider anew, and the view model is given whatever that call
    // returns.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor; it only stores the three providers and calls none of them.
   */
  public static STTagAndPackViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STTagAndPackViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a view model with no repository set; a caller using it on its own has to inject them,
   * as STTagAndPackViewModel_MembersInjector does.
   */
  public static STTagAndPackViewModel newInstance() {
    return new STTagAndPackViewModel();
  }
}
