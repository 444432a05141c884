/*
 * Builds STTemplateViewModel instances for Dagger by combining constructor injection with later
 * injection. newInstance passes the shipment-template repository to the constructor, and get()
 * then sets the notification, support-issue and label repositories through
 * STBaseViewModel_MembersInjector. Every get() asks all four stored providers for a value and
 * returns a new view model. Whether repositories are shared between instances is therefore decided
 * by the providers.
 */
package com.fenvitix.single.ui.activity.shipment.template;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentTemplateRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STTemplateViewModel_Factory implements Factory<STTemplateViewModel> {
  private final Provider<STShipmentTemplateRepository> templateRepositoryProvider;

  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STTemplateViewModel_Factory(
      Provider<STShipmentTemplateRepository> templateRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STTemplateViewModel get() {
    // The template repository is fetched before the others because the constructor needs it. The
    // remaining three are available only after construction, so code in the constructor can use
    // the template repository alone.
    STTemplateViewModel instance = newInstance(templateRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STTemplateViewModel_Factory create(
      Provider<STShipmentTemplateRepository> templateRepositoryProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STTemplateViewModel_Factory(templateRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * Returns a view model holding only the template repository; the three repositories set in get()
   * stay unset until something injects them.
   */
  public static STTemplateViewModel newInstance(STShipmentTemplateRepository templateRepository) {
    return new STTemplateViewModel(templateRepository);
  }
}
