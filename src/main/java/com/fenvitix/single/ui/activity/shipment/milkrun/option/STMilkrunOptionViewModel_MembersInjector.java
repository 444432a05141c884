/*
 * Passes the notification, support issue and label repositories onto an existing
 * STMilkrunOptionViewModel through STBaseViewModel_MembersInjector, one provider per member.
 * Shipment repository and queue handler are constructor dependencies and play no part here, so
 * this class needs only three providers.
 */
package com.fenvitix.single.ui.activity.shipment.milkrun.option;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STMilkrunOptionViewModel_MembersInjector implements MembersInjector<STMilkrunOptionViewModel> {
    private final Provider<STLabelRepository> labelRepositoryProvider;
    private final Provider<STSupportIssueRepository> issueRepositoryProvider;
    private final Provider<STNotificationRepository> notificationRepositoryProvider;

    /**
     * Keeps the three providers; they are not called until injectMembers.
     */
    public STMilkrunOptionViewModel_MembersInjector(Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    public static MembersInjector<STMilkrunOptionViewModel> create(Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        return new STMilkrunOptionViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    /**
     * Each call asks every provider once, in the order notification, issue, label; a second call
     * on the same instance requests all three again.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(STMilkrunOptionViewModel instance) {
        STBaseViewModel_MembersInjector.injectNotificationRepository(instance, this.notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(instance, this.issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(instance, this.labelRepositoryProvider.get());
    }
}
