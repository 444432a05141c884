/*
 * Produces STAccessProminentDisclosureViewModel objects with the notification, support issue and
 * label repositories of their base view model set. get builds a bare instance with newInstance. It
 * then takes one value from each stored provider, passes it to the matching static setter of
 * STBaseViewModel_MembersInjector and returns the filled object. The setter calls match those of
 * STAccessProminentDisclosureViewModel_MembersInjector, so both leave an instance in the same
 * state.
 */
package com.fenvitix.single.ui.v4.activity.prominent;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAccessProminentDisclosureViewModel_Factory implements Factory<STAccessProminentDisclosureViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAccessProminentDisclosureViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAccessProminentDisclosureViewModel get() {
    // The object must exist before the setters can be called on it. Each get call makes a new view
    // model and calls get once on each provider.
    STAccessProminentDisclosureViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAccessProminentDisclosureViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAccessProminentDisclosureViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Runs only the no-argument constructor, so the repositories stay unset until get or a members
   * injector fills them.
   */
  public static STAccessProminentDisclosureViewModel newInstance() {
    return new STAccessProminentDisclosureViewModel();
  }
}
