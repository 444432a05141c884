/*
 * Builds STLoaderViewModel instances in two phases. First, newInstance runs the constructor with
 * six resolved dependencies. Then the base view model's injector sets the notification,
 * support-issue and label repository fields. get() drives both phases from the nine providers held
 * since construction. create() and newInstance() are static entry points: one for wiring code, one
 * for callers that already hold the dependencies. Providers are asked again on every get(), so the
 * providers decide whether view models share instances.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STProjectRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings raised by the generic Provider and Factory types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STLoaderViewModel_Factory implements Factory<STLoaderViewModel> {
  // Nothing is resolved when the factory is built; each provider is read only inside get().
  private final Provider<STProjectRepository> projectRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STPingRepository> pingRepositoryProvider;

  // The last three providers feed only the base-class fields set after construction. Unlike in the
  // summary factory, the issue repository is not a constructor argument here, so it is fetched
  // once per view model.
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STLoaderViewModel_Factory(Provider<STProjectRepository> projectRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STLoaderViewModel get() {
    // The constructor completes before any base field below is assigned, so during construction
    // those three fields hold their initial values.
    STLoaderViewModel instance = newInstance(projectRepositoryProvider.get(), queueRepositoryProvider.get(), shipmentRepositoryProvider.get(), photoRepositoryProvider.get(), accountRepositoryProvider.get(), pingRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  // Takes the nine providers in constructor order and only forwards them.
  public static STLoaderViewModel_Factory create(
      Provider<STProjectRepository> projectRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STShipmentPhotoRepository> photoRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STLoaderViewModel_Factory(projectRepositoryProvider, queueRepositoryProvider, shipmentRepositoryProvider, photoRepositoryProvider, accountRepositoryProvider, pingRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  // Builds a view model from six resolved dependencies without field injection. A caller using
  // this directly leaves the three base repositories unset unless it applies
  // STLoaderViewModel_MembersInjector afterwards.
  public static STLoaderViewModel newInstance(STProjectRepository projectRepository,
      STQueueRepository queueRepository, STShipmentRepository shipmentRepository,
      STShipmentPhotoRepository photoRepository, STAccountRepository accountRepository,
      STPingRepository pingRepository) {
    return new STLoaderViewModel(projectRepository, queueRepository, shipmentRepository, photoRepository, accountRepository, pingRepository);
  }
}
