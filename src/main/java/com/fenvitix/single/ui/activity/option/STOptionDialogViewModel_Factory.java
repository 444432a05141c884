/*
 * Creates STOptionDialogViewModel instances in two phases. The language and shipment repositories
 * are passed to the constructor. The notification, issue and label repositories are then set on
 * the base class through STBaseViewModel_MembersInjector. All five providers are kept from
 * construction, and get() asks each one once per call. The argument order in newInstance must
 * match the view model's constructor: language repository first, then shipment repository.
 */
package com.fenvitix.single.ui.activity.option;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STLanguageRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STOptionDialogViewModel_Factory implements Factory<STOptionDialogViewModel> {
  /**
   * Constructor dependency: its value is needed before the object exists.
   */
  private final Provider<STLanguageRepository> languageRepositoryProvider;

  /**
   * Second constructor dependency, passed after the language repository.
   */
  private final Provider<STShipmentRepository> shipmentRepositoryProvider;

  /**
   * Base-class dependencies from here on; they are set after construction, not passed to the
   * constructor.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STOptionDialogViewModel_Factory(
      Provider<STLanguageRepository> languageRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STOptionDialogViewModel get() {
    // Java evaluates arguments left to right, so the language provider is asked before the
    // shipment provider. Both values are resolved before the view model is built.
    STOptionDialogViewModel instance = newInstance(languageRepositoryProvider.get(), shipmentRepositoryProvider.get());
    // These three steps match STOptionDialogViewModel_MembersInjector.injectMembers, so both paths
    // fill the base-class repositories the same way.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor; it takes the five providers in the same order,
   * constructor dependencies first.
   */
  public static STOptionDialogViewModel_Factory create(
      Provider<STLanguageRepository> languageRepositoryProvider,
      Provider<STShipmentRepository> shipmentRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STOptionDialogViewModel_Factory(languageRepositoryProvider, shipmentRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Passes both repositories straight to the constructor. It leaves the three base-class
   * repositories to the caller.
   */
  public static STOptionDialogViewModel newInstance(STLanguageRepository languageRepository,
      STShipmentRepository shipmentRepository) {
    return new STOptionDialogViewModel(languageRepository, shipmentRepository);
  }
}
