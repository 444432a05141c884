/*
 * Builds a STStaleChangeLogViewModel in two stages. First, get passes an API service, a project
 * repository and a change-log handler to the constructor through newInstance. Then it sets the
 * inherited notification, issue and label repositories through the static setters of
 * STBaseViewModel_MembersInjector. All six providers are fixed at construction, and create is a
 * static shortcut for the constructor. The field stage repeats what
 * STStaleChangeLogViewModel_MembersInjector does for an instance that already exists.
 */
package com.fenvitix.single.ui.v4.activity.stager.stale;

import com.fenvitix.single.data.remote.STApiService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STProjectRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STChangeLogOperationHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STStaleChangeLogViewModel_Factory implements Factory<STStaleChangeLogViewModel> {
  // The first three providers feed the constructor. The remaining three feed inherited fields
  // after construction.
  private final Provider<STApiService> apiServiceProvider;

  private final Provider<STProjectRepository> projectRepoProvider;

  private final Provider<STChangeLogOperationHandler> changelogHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STStaleChangeLogViewModel_Factory(Provider<STApiService> apiServiceProvider,
      Provider<STProjectRepository> projectRepoProvider,
      Provider<STChangeLogOperationHandler> changelogHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.projectRepoProvider = projectRepoProvider;
    this.changelogHandlerProvider = changelogHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STStaleChangeLogViewModel get() {
    // The instance must exist before its inherited fields can be set. Those three repositories are
    // therefore not yet assigned while the constructor runs, and the constructor cannot use them.
    STStaleChangeLogViewModel instance = newInstance(apiServiceProvider.get(), projectRepoProvider.get(), changelogHandlerProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STStaleChangeLogViewModel_Factory create(Provider<STApiService> apiServiceProvider,
      Provider<STProjectRepository> projectRepoProvider,
      Provider<STChangeLogOperationHandler> changelogHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STStaleChangeLogViewModel_Factory(apiServiceProvider, projectRepoProvider, changelogHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  // Calls the constructor only. A caller that uses this directly gets an instance whose inherited
  // repositories were never set, unless it injects them afterwards.
  public static STStaleChangeLogViewModel newInstance(STApiService apiService,
      STProjectRepository projectRepo, STChangeLogOperationHandler changelogHandler) {
    return new STStaleChangeLogViewModel(apiService, projectRepo, changelogHandler);
  }
}
