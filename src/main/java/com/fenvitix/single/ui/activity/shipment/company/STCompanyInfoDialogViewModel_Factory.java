/*
 * Builds STCompanyInfoDialogViewModel objects for Dagger in two steps. The view model is made with
 * its no-argument constructor, then the three repositories its base view model declares are
 * written through STBaseViewModel_MembersInjector. Each get() call asks the stored providers for
 * values at that moment. Whether a repository is shared or new each time therefore depends on
 * whoever supplies the providers.
 */
package com.fenvitix.single.ui.activity.shipment.company;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers themselves are held rather than their values, so creating this factory resolves
 * nothing until get() runs.
 */
public final class STCompanyInfoDialogViewModel_Factory implements Factory<STCompanyInfoDialogViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STCompanyInfoDialogViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * The instance is constructed first and filled second. The STCompanyInfoDialogViewModel
   * constructor runs before any of the three repositories are set, so it cannot rely on them.
   */
  @Override
  public STCompanyInfoDialogViewModel get() {
    STCompanyInfoDialogViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor. All three types differ, so passing
   * them in the wrong order fails to compile instead of mis-wiring.
   */
  public static STCompanyInfoDialogViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STCompanyInfoDialogViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a bare instance whose base-class repositories are not set by this call; they arrive
   * only through get() or a members injector.
   */
  public static STCompanyInfoDialogViewModel newInstance() {
    return new STCompanyInfoDialogViewModel();
  }
}
