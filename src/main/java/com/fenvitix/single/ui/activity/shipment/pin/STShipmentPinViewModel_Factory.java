/*
 * Builds STShipmentPinViewModel objects for Dagger from six javax.inject providers held in final
 * fields. Three of them feed the constructor through newInstance. The other three are resolved
 * after construction and handed to the static methods of STBaseViewModel_MembersInjector, which
 * set the repositories declared on the base view model. The create method and the public
 * constructor produce the same factory, and get repeats the whole sequence on each call, asking
 * each provider once.
 */
package com.fenvitix.single.ui.activity.shipment.pin;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentPinRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentPinViewModel_Factory implements Factory<STShipmentPinViewModel> {
  /**
   * The pin, shipment and account providers feed the constructor; the notification, issue and
   * label providers are used only after the object exists.
   */
  private final Provider<STShipmentPinRepository> pinRepositoryProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no repository is resolved until get runs.
   */
  public STShipmentPinViewModel_Factory(
      Provider<STShipmentPinRepository> pinRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentPinViewModel get() {
    // Construction must come first because the injection calls below need a live instance to write
    // into; the three providers are queried in constructor-argument order.
    STShipmentPinViewModel instance = newInstance(pinRepositoryProvider.get(), shipmentRepositoryProvider.get(), accountRepositoryProvider.get());
    // The base repositories are set only after the constructor returns, so the constructor body
    // cannot see the values injected here.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static STShipmentPinViewModel_Factory create(
      Provider<STShipmentPinRepository> pinRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentPinViewModel_Factory(pinRepositoryProvider, shipmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructs the view model from already resolved repositories without member injection, so a
   * caller using it directly must set the base repositories itself, for example through
   * STShipmentPinViewModel_MembersInjector.
   */
  public static STShipmentPinViewModel newInstance(STShipmentPinRepository pinRepository,
      STShipmentRepository shipmentRepository, STAccountRepository accountRepository) {
    return new STShipmentPinViewModel(pinRepository, shipmentRepository, accountRepository);
  }
}
