/*
 * Builds STSerialNumberSelectionViewModel objects for Dagger in two stages. The web service goes
 * in through the constructor, then the three base repositories are set through
 * STBaseViewModel_MembersInjector. Every get() asks all four providers again and constructs a new
 * view model.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSerialNumberSelectionViewModel_Factory implements Factory<STSerialNumberSelectionViewModel> {
  /**
   * Unlike the repository providers, this one feeds the constructor, so its value reaches the view
   * model from the start.
   */
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSerialNumberSelectionViewModel_Factory(Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSerialNumberSelectionViewModel get() {
    // Constructor injection happens first and the repositories are set only after the constructor
    // returns. The constructor can therefore use the web service but not the repositories.
    STSerialNumberSelectionViewModel instance = newInstance(webServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * The web service provider comes first here, matching the constructor of this factory and the
   * argument order used in get().
   */
  public static STSerialNumberSelectionViewModel_Factory create(
      Provider<STWebService> webServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSerialNumberSelectionViewModel_Factory(webServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Called directly, it yields a view model that has its web service but none of the three
   * inherited repositories.
   */
  public static STSerialNumberSelectionViewModel newInstance(STWebService webService) {
    return new STSerialNumberSelectionViewModel(webService);
  }
}
