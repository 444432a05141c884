/*
 * Builds STReceiverScannerViewModel instances for Dagger from eight stored providers. Each get()
 * call pulls five repositories from their providers and passes them to the constructor through
 * newInstance. It then hands the notification, support-issue and label repositories to
 * STBaseViewModel_MembersInjector, which sets them on the finished instance. create() and the
 * constructor only store the providers, so no repository is fetched until get() runs.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STReceiverManifestRepository;
import com.fenvitix.single.data.repository.STReceiverTrailerRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STReceiverScannerViewModel_Factory implements Factory<STReceiverScannerViewModel> {
  /**
   * The first five providers feed the constructor, in the same order as the newInstance
   * parameters.
   */
  private final Provider<STReceiverManifestRepository> manifestRepositoryProvider;

  private final Provider<STReceiverTrailerRepository> trailerRepositoryProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STPingRepository> pingRepositoryProvider;

  /**
   * These last three providers are used only after construction, to fill repositories that the
   * base view model does not take through its constructor.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STReceiverScannerViewModel_Factory(
      Provider<STReceiverManifestRepository> manifestRepositoryProvider,
      Provider<STReceiverTrailerRepository> trailerRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.trailerRepositoryProvider = trailerRepositoryProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STReceiverScannerViewModel get() {
    // Every get() asks each provider again. Whether two view models share a repository therefore
    // depends on how each provider is scoped, not on this factory.
    STReceiverScannerViewModel instance = newInstance(manifestRepositoryProvider.get(), trailerRepositoryProvider.get(), shipmentRepositoryProvider.get(), accountRepositoryProvider.get(), pingRepositoryProvider.get());
    // Member injection has to follow construction because it needs an existing instance. Skipping
    // these three calls would leave the base-class repositories unset.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same thing as the constructor. It stores the providers
   * without fetching anything from them.
   */
  public static STReceiverScannerViewModel_Factory create(
      Provider<STReceiverManifestRepository> manifestRepositoryProvider,
      Provider<STReceiverTrailerRepository> trailerRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STPingRepository> pingRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STReceiverScannerViewModel_Factory(manifestRepositoryProvider, trailerRepositoryProvider, shipmentRepositoryProvider, accountRepositoryProvider, pingRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model from the five constructor repositories only. A caller using this
   * directly must inject the three base-class repositories itself, as get() does.
   */
  public static STReceiverScannerViewModel newInstance(
      STReceiverManifestRepository manifestRepository,
      STReceiverTrailerRepository trailerRepository, STShipmentRepository shipmentRepository,
      STAccountRepository accountRepository, STPingRepository pingRepository) {
    return new STReceiverScannerViewModel(manifestRepository, trailerRepository, shipmentRepository, accountRepository, pingRepository);
  }
}
