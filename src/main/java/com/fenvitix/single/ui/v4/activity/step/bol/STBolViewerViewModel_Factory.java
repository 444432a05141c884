/*
 * Builds a STBolViewerViewModel by passing only an API service to its constructor through
 * newInstance. It then sets the notification, issue and label repositories the class inherits via
 * STBaseViewModel_MembersInjector. The four providers are fixed at construction, and create is a
 * static shortcut for the constructor. The field step matches what
 * STBolViewerViewModel_MembersInjector does.
 */
package com.fenvitix.single.ui.v4.activity.step.bol;

import com.fenvitix.single.data.remote.STApiService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STBolViewerViewModel_Factory implements Factory<STBolViewerViewModel> {
  // Only this provider feeds the constructor. The other three serve the field step in get.
  private final Provider<STApiService> apiServiceProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STBolViewerViewModel_Factory(Provider<STApiService> apiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STBolViewerViewModel get() {
    // Construction comes first because the setters need an instance, so the three repositories are
    // not available inside the constructor.
    STBolViewerViewModel instance = newInstance(apiServiceProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STBolViewerViewModel_Factory create(Provider<STApiService> apiServiceProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STBolViewerViewModel_Factory(apiServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  // Constructs without the field step, so the inherited repositories stay unset unless the caller
  // injects them.
  public static STBolViewerViewModel newInstance(STApiService apiService) {
    return new STBolViewerViewModel(apiService);
  }
}
