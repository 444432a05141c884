/*
 * Sets the notification, support-issue and label repository fields inherited from the base view
 * model on an STLoaderViewModel built elsewhere. This is the same step that
 * STLoaderViewModel_Factory.get() takes after construction. One provider per field is stored and
 * read anew on each injectMembers call.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STLoaderViewModel_MembersInjector implements MembersInjector<STLoaderViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STLoaderViewModel_MembersInjector(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  // Forwards the three providers to the constructor in the same order.
  public static MembersInjector<STLoaderViewModel> create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STLoaderViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  @Override
  public void injectMembers(STLoaderViewModel instance) {
    // Each field is set through the base view model's injector, which owns them. Repeating the
    // call reassigns all three, possibly to new instances if the providers create one per get().
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
  }
}
