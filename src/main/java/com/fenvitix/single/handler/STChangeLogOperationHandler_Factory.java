/*
 * Builds STChangeLogOperationHandler instances for Dagger from seven providers. The constructor
 * only stores the providers. get() resolves all seven in declaration order and passes them to the
 * handler constructor, so each call yields a new handler wired with whatever each provider returns
 * at that moment. create() wraps a set of providers in a new factory. newInstance() skips
 * providers and constructs a handler directly from already-resolved dependencies.
 */
package com.fenvitix.single.handler;

import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.delegate.STProjectRepositoryDelegate;
import com.fenvitix.single.data.repository.delegate.STSupportIssueRepositoryDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STChangeLogOperationHandler_Factory implements Factory<STChangeLogOperationHandler> {
  /**
   * Each field holds a provider rather than the dependency itself, so resolution is deferred until
   * get() and any scoping is left to the provider.
   */
  private final Provider<STWebService> webServiceProvider;

  private final Provider<STQueueHandler> queueHandlerProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STSupportIssueRepositoryDelegate> issueRepositoryProvider;

  private final Provider<STRequestLogRepository> requestLogRepositoryProvider;

  private final Provider<STProjectRepositoryDelegate> projectRepositoryProvider;

  private final Provider<STChangeLogPhotoUploadHandler> photoUploadHandlerProvider;

  /**
   * Argument order must match the handler constructor's parameter order, since get() passes the
   * resolved values by position.
   */
  public STChangeLogOperationHandler_Factory(Provider<STWebService> webServiceProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STSupportIssueRepositoryDelegate> issueRepositoryProvider,
      Provider<STRequestLogRepository> requestLogRepositoryProvider,
      Provider<STProjectRepositoryDelegate> projectRepositoryProvider,
      Provider<STChangeLogPhotoUploadHandler> photoUploadHandlerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.queueHandlerProvider = queueHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.requestLogRepositoryProvider = requestLogRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.photoUploadHandlerProvider = photoUploadHandlerProvider;
  }

  @Override
  public STChangeLogOperationHandler get() {
    return new STChangeLogOperationHandler(webServiceProvider.get(), queueHandlerProvider.get(), accountRepositoryProvider.get(), issueRepositoryProvider.get(), requestLogRepositoryProvider.get(), projectRepositoryProvider.get(), photoUploadHandlerProvider.get());
  }

  /**
   * Static entry point that forwards the providers to the constructor; nothing is resolved yet.
   */
  public static STChangeLogOperationHandler_Factory create(
      Provider<STWebService> webServiceProvider,
      Provider<STQueueHandler> queueHandlerProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STSupportIssueRepositoryDelegate> issueRepositoryProvider,
      Provider<STRequestLogRepository> requestLogRepositoryProvider,
      Provider<STProjectRepositoryDelegate> projectRepositoryProvider,
      Provider<STChangeLogPhotoUploadHandler> photoUploadHandlerProvider) {
    return new STChangeLogOperationHandler_Factory(webServiceProvider, queueHandlerProvider, accountRepositoryProvider, issueRepositoryProvider, requestLogRepositoryProvider, projectRepositoryProvider, photoUploadHandlerProvider);
  }

  /**
   * Creates a handler without providers, taking the dependencies exactly as passed.
   */
  public static STChangeLogOperationHandler newInstance(STWebService webService,
      STQueueHandler queueHandler, STAccountRepository accountRepository,
      STSupportIssueRepositoryDelegate issueRepository,
      STRequestLogRepository requestLogRepository,
      STProjectRepositoryDelegate projectRepository,
      STChangeLogPhotoUploadHandler photoUploadHandler) {
    return new STChangeLogOperationHandler(webService, queueHandler, accountRepository, issueRepository, requestLogRepository, projectRepository, photoUploadHandler);
  }
}
