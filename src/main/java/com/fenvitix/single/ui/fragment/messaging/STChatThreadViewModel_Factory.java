/*
 * Builds a STChatThreadViewModel from four providers. It first constructs the view model with the
 * chat message repository. It then sets the notification, support issue and label repositories
 * through STBaseViewModel_MembersInjector. Each get() call returns a new instance and calls every
 * provider once.
 */
package com.fenvitix.single.ui.fragment.messaging;

import com.fenvitix.single.data.repository.STChatMessageRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STChatThreadViewModel_Factory implements Factory<STChatThreadViewModel> {
  private final Provider<STChatMessageRepository> messageRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STChatThreadViewModel_Factory(
      Provider<STChatMessageRepository> messageRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STChatThreadViewModel get() {
    // Construction comes first, so the three base repositories are still unset while the
    // constructor runs.
    STChatThreadViewModel instance =
        newInstance(messageRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no provider is called until get().
   */
  public static STChatThreadViewModel_Factory create(
      Provider<STChatMessageRepository> messageRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STChatThreadViewModel_Factory(messageRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Does the constructor step alone, without the three base repository injections.
   */
  public static STChatThreadViewModel newInstance(STChatMessageRepository messageRepository) {
    return new STChatThreadViewModel(messageRepository);
  }
}
