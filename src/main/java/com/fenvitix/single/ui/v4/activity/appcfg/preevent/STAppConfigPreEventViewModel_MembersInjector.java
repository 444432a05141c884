/*
 * Fills in the three repositories that the pre-event configuration ViewModel inherits from its
 * base class, on an instance that already exists. Providers for notifications, support issues and
 * labels are fixed at construction. injectMembers pulls one value from each, in that order, and
 * passes it to the base ViewModel's helpers. Only these repositories are covered, because the API
 * service is a constructor argument and is not touched here.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.preevent;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STAppConfigPreEventViewModel_MembersInjector implements MembersInjector<STAppConfigPreEventViewModel> {
    private final Provider<STNotificationRepository> notificationRepositoryProvider;

    private final Provider<STSupportIssueRepository> issueRepositoryProvider;

    private final Provider<STLabelRepository> labelRepositoryProvider;

    public STAppConfigPreEventViewModel_MembersInjector(
            Provider<STNotificationRepository> notificationRepositoryProvider,
            Provider<STSupportIssueRepository> issueRepositoryProvider,
            Provider<STLabelRepository> labelRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    /**
     * Returns the injector typed as the library interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<STAppConfigPreEventViewModel> create(
            Provider<STNotificationRepository> notificationRepositoryProvider,
            Provider<STSupportIssueRepository> issueRepositoryProvider,
            Provider<STLabelRepository> labelRepositoryProvider) {
        return new STAppConfigPreEventViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    @Override
    public void injectMembers(STAppConfigPreEventViewModel instance) {
        // Calling injectMembers again on the same instance asks each provider again and re-runs
        // the helpers with whatever values they now return.
        STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
    }
}
