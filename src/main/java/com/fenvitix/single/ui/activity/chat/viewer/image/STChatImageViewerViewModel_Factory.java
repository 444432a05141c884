/*
 * Builds STChatImageViewerViewModel instances for dependency injection. The current user and the
 * chat message repository are passed to the constructor, and the base class's notification,
 * support issue and label repositories are set right after through the base injector. The view
 * model comes back with no message or file name, and those are set later through setMessage and
 * setupFile.
 */
package com.fenvitix.single.ui.activity.chat.viewer.image;

import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.repository.STChatMessageRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STChatImageViewerViewModel_Factory implements Factory<STChatImageViewerViewModel> {
  /**
   * Source of the user whose id decides whether the viewer shows the "you" label.
   */
  private final Provider<STUser> userProvider;

  private final Provider<STChatMessageRepository> messageRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STChatImageViewerViewModel_Factory(Provider<STUser> userProvider,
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
  public STChatImageViewerViewModel get() {
    // Every provider is read once per get() call, so each view model gets whatever the providers
    // return at that moment. Sharing between instances depends on their scopes.
    STChatImageViewerViewModel instance = newInstance(userProvider.get(), messageRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the five providers in constructor order: the user and message repository first, then the
   * three base repositories.
   */
  public static STChatImageViewerViewModel_Factory create(Provider<STUser> userProvider,
      Provider<STChatMessageRepository> messageRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STChatImageViewerViewModel_Factory(userProvider, messageRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a view model whose base repositories stay unset until they are injected.
   */
  public static STChatImageViewerViewModel newInstance(STUser user,
      STChatMessageRepository messageRepository) {
    return new STChatImageViewerViewModel(user, messageRepository);
  }
}
