/*
 * Passes the notification, support issue and label repositories onto an existing
 * STShipmentOperationViewModel, handing each provider's value to the matching
 * STBaseViewModel_MembersInjector method. The nine constructor dependencies, such as the Context
 * and the upload and queue handlers, are not handled here; this class covers only the three
 * base-class members.
 */
package com.fenvitix.single.ui.activity.shipment.operation;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STShipmentOperationViewModel_MembersInjector implements MembersInjector<STShipmentOperationViewModel> {
    private final Provider<STLabelRepository> labelRepositoryProvider;
    private final Provider<STSupportIssueRepository> issueRepositoryProvider;
    private final Provider<STNotificationRepository> notificationRepositoryProvider;

    /**
     * Stores the three providers without calling them.
     */
    public STShipmentOperationViewModel_MembersInjector(Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    public static MembersInjector<STShipmentOperationViewModel> create(Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        return new STShipmentOperationViewModel_MembersInjector(notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    /**
     * Asks each provider once per call, notification first, then issue, then label; calling it
     * twice on one instance requests all three again.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(STShipmentOperationViewModel instance) {
        STBaseViewModel_MembersInjector.injectNotificationRepository(instance, this.notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(instance, this.issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(instance, this.labelRepositoryProvider.get());
    }
}
