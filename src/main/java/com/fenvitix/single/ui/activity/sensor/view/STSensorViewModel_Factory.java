/*
 * Supplies STSensorViewModel objects, whose constructor needs an STUser. get first asks
 * userProvider for the user and passes it to newInstance, then sets the notification, support
 * issue and label repositories through STBaseViewModel_MembersInjector. All four providers are
 * kept from the constructor or create and queried on each get call, in the order user,
 * notification, issue, label.
 */
package com.fenvitix.single.ui.activity.sensor.view;

import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSensorViewModel_Factory implements Factory<STSensorViewModel> {
  /**
   * Only this provider feeds the constructor; the other three feed the setters after the object
   * exists.
   */
  private final Provider<STUser> userProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSensorViewModel_Factory(Provider<STUser> userProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.userProvider = userProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSensorViewModel get() {
    // The user goes in through the constructor, so it is present from the start; the repositories
    // below are set only after construction.
    STSensorViewModel instance = newInstance(userProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSensorViewModel_Factory create(Provider<STUser> userProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSensorViewModel_Factory(userProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model from a given user without any repository set; callers outside get must
   * inject those separately.
   */
  public static STSensorViewModel newInstance(STUser user) {
    return new STSensorViewModel(user);
  }
}
