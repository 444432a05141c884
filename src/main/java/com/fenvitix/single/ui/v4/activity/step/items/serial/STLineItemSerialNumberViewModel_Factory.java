/*
 * Builds serial-number line-item view models on demand through Dagger's Factory contract. Three
 * repository providers are held from construction. Each get call makes a new view model with its
 * no-argument constructor, then hands a notification, a support-issue and a label repository to
 * the base view-model injector in that order. Because the repositories arrive only after
 * construction, the view model's constructor runs before any of them is set. Every get returns a
 * distinct view model.
 */
package com.fenvitix.single.ui.v4.activity.step.items.serial;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STLineItemSerialNumberViewModel_Factory implements Factory<STLineItemSerialNumberViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STLineItemSerialNumberViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STLineItemSerialNumberViewModel get() {
    // Construction has to come first, because the three handoffs below need an existing instance
    // to write into.
    STLineItemSerialNumberViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  // Only wraps the three providers. No repository is fetched until get is called.
  public static STLineItemSerialNumberViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STLineItemSerialNumberViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  // Returns a bare view model with no repositories. A caller that uses it directly must inject
  // them itself, for example with the members injector in this package.
  public static STLineItemSerialNumberViewModel newInstance() {
    return new STLineItemSerialNumberViewModel();
  }
}
