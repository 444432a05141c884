/*
 * Passes the notification, support issue and label repositories to an STMilkrunInputViewModel that
 * already exists, handing each one from its provider to the matching
 * STBaseViewModel_MembersInjector method. Only these three base-class members are covered; the
 * shipment repository and queue handler go through the constructor and are not touched here.
 */
package com.fenvitix.single.ui.activity.shipment.milkrun.input;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STMilkrunInputViewModel_MembersInjector implements MembersInjector<STMilkrunInputViewModel> {
    private final Provider<STLabelRepository> labelRepositoryProvider;
    private final Provider<STSupportIssueRepository> issueRepositoryProvider;
    private final Provider<STNotificationRepository> notificationRepositoryProvider;

    /**
     * Providers are only stored here; injectMembers reads them each time it runs.
     */
    public STMilkrunInputViewModel_MembersInjector(Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    public static MembersInjector<STMilkrunInputViewModel> create(Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        return new STMilkrunInputViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    /**
     * Injects in the order notification, issue, label, asking each provider once per call, so
     * running it twice on the same instance requests every dependency twice.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(STMilkrunInputViewModel instance) {
        STBaseViewModel_MembersInjector.injectNotificationRepository(instance, this.notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(instance, this.issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(instance, this.labelRepositoryProvider.get());
    }
}
