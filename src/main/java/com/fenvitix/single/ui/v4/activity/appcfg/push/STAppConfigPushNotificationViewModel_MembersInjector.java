/*
 * Fills in the three repositories that the push-notification configuration ViewModel gets from its
 * base class, on an instance that already exists. Providers for notifications, support issues and
 * labels are held from construction. injectMembers pulls one value from each and hands it to the
 * base ViewModel's helpers. The API service and the account repository are constructor arguments
 * and are not handled here.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STAppConfigPushNotificationViewModel_MembersInjector implements MembersInjector<STAppConfigPushNotificationViewModel> {
    private final Provider<STNotificationRepository> notificationRepositoryProvider;

    private final Provider<STSupportIssueRepository> issueRepositoryProvider;

    private final Provider<STLabelRepository> labelRepositoryProvider;

    public STAppConfigPushNotificationViewModel_MembersInjector(
            Provider<STNotificationRepository> notificationRepositoryProvider,
            Provider<STSupportIssueRepository> issueRepositoryProvider,
            Provider<STLabelRepository> labelRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    /**
     * Returns the injector typed as the library interface, so callers depend only on injectMembers
     * and not on this class.
     */
    public static MembersInjector<STAppConfigPushNotificationViewModel> create(
            Provider<STNotificationRepository> notificationRepositoryProvider,
            Provider<STSupportIssueRepository> issueRepositoryProvider,
            Provider<STLabelRepository> labelRepositoryProvider) {
        return new STAppConfigPushNotificationViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    @Override
    public void injectMembers(STAppConfigPushNotificationViewModel instance) {
        // Order is notifications, issues, labels, matching the factory's get. Each call to
        // injectMembers asks every provider again.
        STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    }
}
