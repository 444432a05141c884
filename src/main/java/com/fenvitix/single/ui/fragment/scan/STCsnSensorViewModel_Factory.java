/*
 * Builds STCsnSensorViewModel instances for Dagger. The view model's constructor takes no
 * arguments. On each get() the factory creates the view model first and then sets the
 * notification, support-issue and label repositories on its base class through
 * STBaseViewModel_MembersInjector. The three providers are stored by the constructor or by
 * create() and are asked for values only inside get().
 */
package com.fenvitix.single.ui.fragment.scan;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STCsnSensorViewModel_Factory implements Factory<STCsnSensorViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STCsnSensorViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STCsnSensorViewModel get() {
    // Construction must come first because the member injector needs an existing instance. Each
    // provider is then queried once per get().
    STCsnSensorViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STCsnSensorViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STCsnSensorViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a view model without its base-class repositories. Callers outside get() must inject
   * those themselves.
   */
  public static STCsnSensorViewModel newInstance() {
    return new STCsnSensorViewModel();
  }
}
