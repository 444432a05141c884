/*
 * Builds STSelfAssignViewModel objects for Dagger from six providers. A user object and the
 * shipment and account repositories are resolved and passed to the constructor through
 * newInstance. The notification, issue and label repositories are resolved afterward and written
 * into the base view model by STBaseViewModel_MembersInjector. Each get call repeats this sequence
 * and asks each provider once.
 */
package com.fenvitix.single.ui.activity.shipment.selfassign;

import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STSelfAssignViewModel_Factory implements Factory<STSelfAssignViewModel> {
  /**
   * Supplies the STUser passed to the constructor; whether each get yields a new or a shared user
   * depends on the binding behind this provider.
   */
  private final Provider<STUser> userProvider;

  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  /**
   * Only stores the providers, so neither the user nor any repository is resolved until get runs.
   */
  public STSelfAssignViewModel_Factory(Provider<STUser> userProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.userProvider = userProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STSelfAssignViewModel get() {
    // The arguments must follow the constructor's order: user, then shipment repository, then
    // account repository.
    STSelfAssignViewModel instance = newInstance(userProvider.get(), shipmentRepositoryProvider.get(), accountRepositoryProvider.get());
    // Runs after construction, so the constructor cannot see these three repositories; only later
    // methods can.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static STSelfAssignViewModel_Factory create(Provider<STUser> userProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STSelfAssignViewModel_Factory(userProvider, shipmentRepositoryProvider, accountRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Constructs without member injection; a caller using it directly must still set the base
   * repositories, for example with STSelfAssignViewModel_MembersInjector.
   */
  public static STSelfAssignViewModel newInstance(STUser user,
      STShipmentRepository shipmentRepository, STAccountRepository accountRepository) {
    return new STSelfAssignViewModel(user, shipmentRepository, accountRepository);
  }
}
