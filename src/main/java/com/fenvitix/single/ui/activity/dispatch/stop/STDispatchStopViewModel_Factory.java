/*
 * Builds STDispatchStopViewModel objects for Dagger from six stored providers. The shipment,
 * dispatcher and user values go into the constructor through newInstance. The notification,
 * support issue and label repositories are then handed to STBaseViewModel_MembersInjector for the
 * base view model's members. The constructor and create only store the providers, and nothing is
 * read from them until get runs.
 */
package com.fenvitix.single.ui.activity.dispatch.stop;

import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.repository.STDispatcherRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The first three providers feed the constructor and the last three feed member injection,
 * matching the parameter order of create and the constructor.
 */
public final class STDispatchStopViewModel_Factory implements Factory<STDispatchStopViewModel> {
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STDispatcherRepository> dispatcherRepositoryProvider;

  private final Provider<STUser> userProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Providers are stored without being called or checked, so a null provider only fails once get
   * calls it.
   */
  public STDispatchStopViewModel_Factory(Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STDispatcherRepository> dispatcherRepositoryProvider, Provider<STUser> userProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.dispatcherRepositoryProvider = dispatcherRepositoryProvider;
    this.userProvider = userProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STDispatchStopViewModel get() {
    // The constructor values are fetched first, in the order shipment, dispatcher, user, because
    // the injection below needs an existing instance to work on.
    STDispatchStopViewModel instance = newInstance(shipmentRepositoryProvider.get(), dispatcherRepositoryProvider.get(), userProvider.get());
    // These three repositories are supplied only after the STDispatchStopViewModel constructor has
    // returned, in the order notification, issue, label, so a provider that throws here leaves the
    // later ones unset.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, so its argument order must stay in step
   * with how get reads the fields.
   */
  public static STDispatchStopViewModel_Factory create(
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STDispatcherRepository> dispatcherRepositoryProvider, Provider<STUser> userProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STDispatchStopViewModel_Factory(shipmentRepositoryProvider, dispatcherRepositoryProvider, userProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Builds the view model from ready values and leaves the three repositories that get injects
   * afterwards unset by this factory.
   */
  public static STDispatchStopViewModel newInstance(STShipmentRepository shipmentRepository,
      STDispatcherRepository dispatcherRepository, STUser user) {
    return new STDispatchStopViewModel(shipmentRepository, dispatcherRepository, user);
  }
}
