/*
 * Creates view models for the instruction screen: the operation handler is passed to the
 * constructor, and the notification, support issue and label repositories are then set through the
 * base view model's injection helpers. Unlike the shipment factories, the constructor dependency
 * here is a handler rather than a repository, but the three injected fields are the same.
 */
package com.fenvitix.single.ui.activity.sss.instruction;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSssInstructionViewModel_Factory implements Factory<STSssInstructionViewModel> {
  /**
   * Feeds the constructor; the other three providers are used for field injection after
   * construction.
   */
  private final Provider<STSssOperationHandler> operationHandlerProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSssInstructionViewModel_Factory(
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.operationHandlerProvider = operationHandlerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSssInstructionViewModel get() {
    // The handler is available inside the constructor, but the three base repositories are
    // injected only afterwards, so constructor code cannot rely on them.
    STSssInstructionViewModel instance = newInstance(operationHandlerProvider.get());
    // Each get() queries every provider again and returns a new view model, so successive calls
    // never hand back the same instance.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, building a factory around the same four providers.
   */
  public static STSssInstructionViewModel_Factory create(
      Provider<STSssOperationHandler> operationHandlerProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSssInstructionViewModel_Factory(operationHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Gives a view model with only the operation handler set; the caller must inject the base
   * repositories itself, as get() does.
   */
  public static STSssInstructionViewModel newInstance(STSssOperationHandler operationHandler) {
    return new STSssInstructionViewModel(operationHandler);
  }
}
