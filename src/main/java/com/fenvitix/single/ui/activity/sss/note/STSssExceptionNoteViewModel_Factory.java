/*
 * Builds exception note view models for Dagger in two steps: it constructs the object with no
 * arguments, then hands it notification, issue and label repositories through the base view
 * model's injector. All three providers are fixed at construction. Each get() produces a new view
 * model and calls get() once on every provider.
 */
package com.fenvitix.single.ui.activity.sss.note;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSssExceptionNoteViewModel_Factory implements Factory<STSssExceptionNoteViewModel> {
  /**
   * This provider is consulted at injection time, after the view model already exists.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STSssExceptionNoteViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  /**
   * Because injection happens after newInstance() returns, the constructor cannot see any
   * repository. Code that needs them must run later than construction.
   */
  @Override
  public STSssExceptionNoteViewModel get() {
    STSssExceptionNoteViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static creation method that returns the same object the public constructor would.
   */
  public static STSssExceptionNoteViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSssExceptionNoteViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * This gives back an instance with none of its repositories injected. Only get() fills them in.
   */
  public static STSssExceptionNoteViewModel newInstance() {
    return new STSssExceptionNoteViewModel();
  }
}
