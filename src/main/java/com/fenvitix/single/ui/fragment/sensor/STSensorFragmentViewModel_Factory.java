/*
 * Builds STSensorFragmentViewModel objects in two steps: newInstance calls the no-argument
 * constructor, then get fills the three inherited repository fields through the
 * STBaseViewModel_MembersInjector setters, pulling each value from its provider. create and the
 * constructor only store the providers, so nothing is fetched until get runs, and each get call
 * builds a separate view model.
 */
package com.fenvitix.single.ui.fragment.sensor;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSensorFragmentViewModel_Factory implements Factory<STSensorFragmentViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSensorFragmentViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * The fields are set after construction, so the constructor runs with them still unset. They are
   * filled in the order notification, issue, then label.
   */
  @Override
  public STSensorFragmentViewModel get() {
    STSensorFragmentViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STSensorFragmentViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSensorFragmentViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a bare instance with none of the three repository fields injected. A caller that uses
   * it on its own has to set them, for example with STSensorFragmentViewModel_MembersInjector.
   */
  public static STSensorFragmentViewModel newInstance() {
    return new STSensorFragmentViewModel();
  }
}
