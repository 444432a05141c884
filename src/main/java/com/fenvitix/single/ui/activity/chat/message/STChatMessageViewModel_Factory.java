/*
 * Builds STChatMessageViewModel instances for dependency injection. The current user and the chat
 * message repository go into the constructor. The notification, support issue and label
 * repositories, which the base view model holds, are set afterwards through the base class's
 * injector. All five providers are queried on every get(), so sharing between instances depends on
 * their scopes.
 */
package com.fenvitix.single.ui.activity.chat.message;

import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.repository.STChatMessageRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STChatMessageViewModel_Factory implements Factory<STChatMessageViewModel> {
  /**
   * Supplies the user passed to the constructor, and it is read once per get().
   */
  private final Provider<STUser> userProvider;

  private final Provider<STChatMessageRepository> messageRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STChatMessageViewModel_Factory(Provider<STUser> userProvider,
      Provider<STChatMessageRepository> messageRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.userProvider = userProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STChatMessageViewModel get() {
    // Constructor arguments are resolved before the base repositories are set. The view model's
    // constructor therefore sees the user and the message repository, but not yet the three base
    // ones.
    STChatMessageViewModel instance = newInstance(userProvider.get(), messageRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Parameter order is user, then message repository, then the three base repositories, matching
   * the constructor.
   */
  public static STChatMessageViewModel_Factory create(Provider<STUser> userProvider,
      Provider<STChatMessageRepository> messageRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STChatMessageViewModel_Factory(userProvider, messageRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds only the constructor part, and the result lacks its base repositories until they are
   * injected.
   */
  public static STChatMessageViewModel newInstance(STUser user,
      STChatMessageRepository messageRepository) {
    return new STChatMessageViewModel(user, messageRepository);
  }
}
