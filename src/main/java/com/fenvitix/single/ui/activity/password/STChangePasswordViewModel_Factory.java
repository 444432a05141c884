/*
 * Produces STChangePasswordViewModel objects. The constructor receives a user, the account
 * repository and an STChangePasswordInfo. After that, the three base-class repositories are set
 * through STBaseViewModel_MembersInjector. Six providers are stored at construction, and get()
 * asks each one once per call. The order is user, account repository and change-password info,
 * then notification, issue and label. Whatever binds STUser and STChangePasswordInfo in the object
 * graph decides which user and which password data each view model is built with.
 */
package com.fenvitix.single.ui.activity.password;

import com.fenvitix.single.data.model.password.STChangePasswordInfo;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STChangePasswordViewModel_Factory implements Factory<STChangePasswordViewModel> {
  /**
   * The user and change-password info are model objects, not repositories, yet they are supplied
   * through providers like the repositories.
   */
  private final Provider<STUser> userProvider;

  private final Provider<STAccountRepository> accountRepositoryProvider;

  private final Provider<STChangePasswordInfo> changePasswordInfoProvider;

  /**
   * Base-class dependencies from here on; they are set after construction.
   */
  private final Provider<STNotificationRepository> notificationRepositoryProvider;

  private final Provider<STSupportIssueRepository> issueRepositoryProvider;

  private final Provider<STLabelRepository> labelRepositoryProvider;

  public STChangePasswordViewModel_Factory(Provider<STUser> userProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STChangePasswordInfo> changePasswordInfoProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    this.userProvider = userProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.changePasswordInfoProvider = changePasswordInfoProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
  }

  @Override
  public STChangePasswordViewModel get() {
    // For example, a single get() call makes three provider calls here and three more below, six
    // in all. Those values go to one view model, and the next call repeats all six.
    STChangePasswordViewModel instance = newInstance(userProvider.get(), accountRepositoryProvider.get(), changePasswordInfoProvider.get());
    // These three steps match STChangePasswordViewModel_MembersInjector.injectMembers, so both
    // paths fill the base-class repositories the same way.
    STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
    STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor; it takes the six providers in the same order,
   * constructor dependencies first.
   */
  public static STChangePasswordViewModel_Factory create(Provider<STUser> userProvider,
      Provider<STAccountRepository> accountRepositoryProvider,
      Provider<STChangePasswordInfo> changePasswordInfoProvider,
      Provider<STNotificationRepository> notificationRepositoryProvider,
      Provider<STSupportIssueRepository> issueRepositoryProvider,
      Provider<STLabelRepository> labelRepositoryProvider) {
    return new STChangePasswordViewModel_Factory(userProvider, accountRepositoryProvider, changePasswordInfoProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
  }

  /**
   * The argument order must match the view model's constructor: user, account repository,
   * change-password info. It sets none of the base-class repositories.
   */
  public static STChangePasswordViewModel newInstance(STUser user,
      STAccountRepository accountRepository, STChangePasswordInfo changePasswordInfo) {
    return new STChangePasswordViewModel(user, accountRepository, changePasswordInfo);
  }
}
