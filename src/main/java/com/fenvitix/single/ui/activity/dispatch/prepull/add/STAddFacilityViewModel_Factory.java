/*
 * Supplies add-facility view models for Dagger. The view model has a no-argument constructor, so
 * its three dependencies arrive entirely by field injection. get() creates the instance through
 * newInstance, then assigns the notification, issue and label repositories through the base view
 * model's injector. Each provider stored at construction is called exactly once per get().
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.add;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAddFacilityViewModel_Factory implements Factory<STAddFacilityViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAddFacilityViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAddFacilityViewModel get() {
    // After this line the instance has none of its repositories; only the three injections below
    // give it the base fields, so they must run before the instance is returned.
    STAddFacilityViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking providers in the same notification, issue, label
   * order as the fields.
   */
  public static STAddFacilityViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAddFacilityViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Takes no arguments because no dependency goes through the constructor.
   */
  public static STAddFacilityViewModel newInstance() {
    return new STAddFacilityViewModel();
  }
}
