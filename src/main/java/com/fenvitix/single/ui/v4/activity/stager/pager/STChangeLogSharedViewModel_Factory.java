/*
 * Builds STChangeLogSharedViewModel objects. Unlike the filter view model's factory, get() first
 * reads four providers for the project repository delegate, step info, operation handler and API
 * service and passes them to the constructor. It then sets the notification, issue and label
 * repositories through the STBaseViewModel_MembersInjector helpers. All seven providers are held
 * from construction, and each is read again on every get() call. The field-injection half matches
 * STChangeLogSharedViewModel_MembersInjector, so the two must stay in step.
 */
package com.fenvitix.single.ui.v4.activity.stager.pager;

import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo;
import com.fenvitix.single.data.remote.STApiService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.delegate.STProjectRepositoryDelegate;
import com.fenvitix.single.handler.STChangeLogOperationHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STChangeLogSharedViewModel_Factory implements Factory<STChangeLogSharedViewModel> {
  private final Provider<STProjectRepositoryDelegate> projectRepositoryProvider;

  /**
   * Step info comes from a provider like the services do, so whatever binding supplies
   * STChangeLogStepInfo decides which step data a new view model starts from.
   */
  private final Provider<STChangeLogStepInfo> stepInfoProvider;

  private final Provider<STChangeLogOperationHandler> operationHandlerProvider;

  private final Provider<STApiService> apiServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STChangeLogSharedViewModel_Factory(
      Provider<STProjectRepositoryDelegate> projectRepositoryProvider,
      Provider<STChangeLogStepInfo> stepInfoProvider,
      Provider<STChangeLogOperationHandler> operationHandlerProvider,
      Provider<STApiService> apiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.stepInfoProvider = stepInfoProvider;
    this.operationHandlerProvider = operationHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STChangeLogSharedViewModel get() {
    // The argument order is fixed by the constructor: project repository, step info, operation
    // handler, API service. Java reads the providers left to right, so if one throws, the rest are
    // not read and no instance is made.
    STChangeLogSharedViewModel instance = newInstance(projectRepositoryProvider.get(), stepInfoProvider.get(), operationHandlerProvider.get(), apiServiceProvider.get());
    // Field injection follows construction because it needs the instance, so the constructor
    // cannot rely on these three repositories: this factory sets them only after it returns.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STChangeLogSharedViewModel_Factory create(
      Provider<STProjectRepositoryDelegate> projectRepositoryProvider,
      Provider<STChangeLogStepInfo> stepInfoProvider,
      Provider<STChangeLogOperationHandler> operationHandlerProvider,
      Provider<STApiService> apiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STChangeLogSharedViewModel_Factory(projectRepositoryProvider, stepInfoProvider, operationHandlerProvider, apiServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Takes only the four constructor dependencies. The three repositories are not set here, so code
   * calling this directly must inject them separately, as
   * STChangeLogSharedViewModel_MembersInjector does.
   */
  public static STChangeLogSharedViewModel newInstance(
      STProjectRepositoryDelegate projectRepository, STChangeLogStepInfo stepInfo,
      STChangeLogOperationHandler operationHandler, STApiService apiService) {
    return new STChangeLogSharedViewModel(projectRepository, stepInfo, operationHandler, apiService);
  }
}
