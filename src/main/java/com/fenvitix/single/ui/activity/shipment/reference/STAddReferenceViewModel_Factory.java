/*
 * Creates STAddReferenceViewModel objects for Dagger. The view model's constructor takes no
 * arguments, so the three held providers are used only after construction. At that point the
 * shared STBaseViewModel_MembersInjector methods set the notification, issue and label
 * repositories on the new instance before get returns it.
 */
package com.fenvitix.single.ui.activity.shipment.reference;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAddReferenceViewModel_Factory implements Factory<STAddReferenceViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Stores the providers unresolved; nothing is looked up until get is called.
   */
  public STAddReferenceViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAddReferenceViewModel get() {
    // newInstance returns an object whose base repositories are not yet set, so the three calls
    // below must run before the instance is handed out.
    STAddReferenceViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAddReferenceViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    // Equivalent to the public constructor, with the providers in the same order.
    return new STAddReferenceViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Plain construction only; a caller that uses this outside get must run member injection itself.
   */
  public static STAddReferenceViewModel newInstance() {
    return new STAddReferenceViewModel();
  }
}
