/*
 * Creates STShipmentElementViewModel objects for dependency injection. The view model is built
 * with its no-argument constructor. The notification, support-issue and label repositories are
 * then taken from their providers and passed to the base-class injector. The three providers are
 * stored when the factory is constructed. Every get() call queries them again, so each view model
 * receives whatever its providers return at that moment.
 */
package com.fenvitix.single.ui.activity.shipment.element;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentElementViewModel_Factory implements Factory<STShipmentElementViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STShipmentElementViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STShipmentElementViewModel get() {
    // The instance exists before any repository is injected, so the view model's constructor runs
    // without them. The three injections follow in the same order used by
    // STShipmentElementViewModel_MembersInjector, and the two must be kept matching.
    STShipmentElementViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STShipmentElementViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STShipmentElementViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  public static STShipmentElementViewModel newInstance() {
    return new STShipmentElementViewModel();
  }
}
