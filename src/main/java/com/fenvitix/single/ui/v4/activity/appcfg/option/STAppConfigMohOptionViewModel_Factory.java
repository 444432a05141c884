/*
 * Produces STAppConfigMohOptionViewModel. Its constructor takes no arguments, so all wiring
 * happens after construction. get() creates the instance, then sets the notification, issue and
 * label repositories through the base view model's static injectors, drawing one value from each
 * stored provider. create only wraps the providers and leaves every lookup to get().
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAppConfigMohOptionViewModel_Factory implements Factory<STAppConfigMohOptionViewModel> {
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STAppConfigMohOptionViewModel_Factory(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STAppConfigMohOptionViewModel get() {
    // newInstance has no parameters, so the new object has no dependencies until the three
    // injector calls below run.
    STAppConfigMohOptionViewModel instance = newInstance();
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  public static STAppConfigMohOptionViewModel_Factory create(
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STAppConfigMohOptionViewModel_Factory(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * The result has empty repository fields. It is complete only if the caller injects them
   * afterwards, for example with the matching members injector.
   */
  public static STAppConfigMohOptionViewModel newInstance() {
    return new STAppConfigMohOptionViewModel();
  }
}
