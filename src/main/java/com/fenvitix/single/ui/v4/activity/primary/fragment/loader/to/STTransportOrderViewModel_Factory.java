/*
 * Builds STTransportOrderViewModel objects in two stages: the shipment and queue repositories go
 * through the constructor, then the notification, support-issue and label repositories are set
 * through STBaseViewModel_MembersInjector. Each get() call pulls one value from all five providers
 * and returns a new view model. create() only wraps the providers, and newInstance() does only the
 * constructor stage.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STTransportOrderViewModel_Factory implements Factory<STTransportOrderViewModel> {
  /**
   * The shipment and queue providers feed the constructor; the other three feed the base view
   * model's injection after construction.
   */
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STQueueRepository> queueRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STTransportOrderViewModel_Factory(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STTransportOrderViewModel get() {
    // Construction has to finish before the injections below because they need the instance, so
    // during the constructor the notification, issue and label repositories have not yet been
    // supplied by this factory.
    STTransportOrderViewModel instance = newInstance(shipmentRepositoryProvider.get(), queueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is called until get() runs.
   */
  public static STTransportOrderViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STQueueRepository> queueRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STTransportOrderViewModel_Factory(shipmentRepositoryProvider, queueRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Calling this directly leaves the three base repositories unset unless they are injected
   * afterwards, for example through STTransportOrderViewModel_MembersInjector.
   */
  public static STTransportOrderViewModel newInstance(STShipmentRepository shipmentRepository,
      STQueueRepository queueRepository) {
    return new STTransportOrderViewModel(shipmentRepository, queueRepository);
  }
}
