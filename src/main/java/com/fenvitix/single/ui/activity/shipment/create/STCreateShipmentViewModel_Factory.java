/*
 * Produces STCreateShipmentViewModel instances using two injection styles. The template, shipment
 * and account repositories go through the constructor. The notification, support-issue and label
 * repositories are set afterwards on the base view model via STBaseViewModel_MembersInjector.
 * get() resolves all six providers on every call, constructor arguments first. The factory holds
 * only providers, so it keeps no view model state between calls.
 */
package com.fenvitix.single.ui.activity.shipment.create;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTemplateRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STCreateShipmentViewModel_Factory implements Factory<STCreateShipmentViewModel> {
  /**
   * Only the first three providers feed the constructor; the last three are used solely for the
   * writes after construction.
   */
  private final Provider<STShipmentTemplateRepository> templateRepositoryProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STCreateShipmentViewModel_Factory(
      Provider<STShipmentTemplateRepository> templateRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STCreateShipmentViewModel get() {
    // The constructor receives its dependencies in the order template, shipment, account. The
    // three base-class repositories are not yet set by this factory at this point, so the
    // constructor can use only these three.
    STCreateShipmentViewModel instance = newInstance(templateRepositoryProvider.get(), shipmentRepositoryProvider.get(), accountRepositoryProvider.get());
    // These writes happen only after construction succeeds. If one of the constructor providers
    // throws, no base-class repository is requested at all.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes six providers in the constructor's order. The six types differ, so a swap fails to
   * compile rather than passing a repository to the wrong slot.
   */
  public static STCreateShipmentViewModel_Factory create(
      Provider<STShipmentTemplateRepository> templateRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STCreateShipmentViewModel_Factory(templateRepositoryProvider, shipmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Lets a caller build the view model from concrete repositories. The result still lacks the
   * three base-class repositories, which must be injected separately, for example through
   * STCreateShipmentViewModel_MembersInjector.
   */
  public static STCreateShipmentViewModel newInstance(
      STShipmentTemplateRepository templateRepository, STShipmentRepository shipmentRepository,
      STAccountRepository accountRepository) {
    return new STCreateShipmentViewModel(templateRepository, shipmentRepository, accountRepository);
  }
}
