/*
 * Builds STShipmentOperationViewModel objects for Dagger from twelve providers. Nine of them
 * supply constructor arguments: an Android Context, shipment and shipment photo repositories, an
 * STUser, an STRewardInfo, an STSssInfo, a POD upload handler, an SSS operation handler and a
 * queue handler. The other three supply the notification, support issue and label repositories,
 * which get() passes to STBaseViewModel_MembersInjector after the object exists. Providers are
 * stored once and asked again on every get(), so caching, if any, lives in the providers.
 */
package com.fenvitix.single.ui.activity.shipment.operation;

import android.content.Context;

import com.fenvitix.single.data.model.reward.STRewardInfo;
import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.handler.STPodUploadHandler;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STShipmentOperationViewModel_Factory implements Factory<STShipmentOperationViewModel> {
    /**
     * Of the twelve providers, the last three in the constructor's parameter list are the
     * base-class repositories; the first nine match newInstance's parameters in order.
     */
    private final Provider<Context> contextProvider;
    private final Provider<STLabelRepository> labelRepositoryProvider;
    private final Provider<STSupportIssueRepository> issueRepositoryProvider;
    private final Provider<STNotificationRepository> notificationRepositoryProvider;
    private final Provider<STSssOperationHandler> operationHandlerProvider;
    private final Provider<STPodUploadHandler> podUploadHandlerProvider;
    private final Provider<STShipmentPhotoRepository> photoRepositoryProvider;
    private final Provider<STQueueHandler> queueHandlerProvider;
    /**
     * Even the user, reward and SSS info objects come through providers, so each get() takes
     * whatever those providers return at that moment.
     */
    private final Provider<STRewardInfo> rewardInfoProvider;
    private final Provider<STShipmentRepository> shipmentRepositoryProvider;
    private final Provider<STSssInfo> sssInfoProvider;
    private final Provider<STUser> userProvider;

    /**
     * Parameter order here is the order create() passes and the order get() uses for the first
     * nine; keep the three lists in step when adding a dependency.
     */
    public STShipmentOperationViewModel_Factory(Provider<Context> contextProvider, Provider<STShipmentRepository> shipmentRepositoryProvider, Provider<STShipmentPhotoRepository> photoRepositoryProvider, Provider<STUser> userProvider, Provider<STRewardInfo> rewardInfoProvider, Provider<STSssInfo> sssInfoProvider, Provider<STPodUploadHandler> podUploadHandlerProvider, Provider<STSssOperationHandler> operationHandlerProvider, Provider<STQueueHandler> queueHandlerProvider, Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.shipmentRepositoryProvider = shipmentRepositoryProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.userProvider = userProvider;
        this.rewardInfoProvider = rewardInfoProvider;
        this.sssInfoProvider = sssInfoProvider;
        this.podUploadHandlerProvider = podUploadHandlerProvider;
        this.operationHandlerProvider = operationHandlerProvider;
        this.queueHandlerProvider = queueHandlerProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    /**
     * Java evaluates method arguments left to right, so the nine constructor providers below are
     * asked in the listed order, context first and queue handler last; if one throws, the later
     * ones are never asked and no object is built.
     */
    @Override // javax.inject.Provider
    public STShipmentOperationViewModel get() {
        STShipmentOperationViewModel newInstance = newInstance(this.contextProvider.get(), this.shipmentRepositoryProvider.get(), this.photoRepositoryProvider.get(), this.userProvider.get(), this.rewardInfoProvider.get(), this.sssInfoProvider.get(), this.podUploadHandlerProvider.get(), this.operationHandlerProvider.get(), this.queueHandlerProvider.get());
        // Injection follows construction because the injector methods need the finished object, so
        // the view model's constructor runs before these three repositories are passed in.
        STBaseViewModel_MembersInjector.injectNotificationRepository(newInstance, this.notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(newInstance, this.issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(newInstance, this.labelRepositoryProvider.get());
        // A new view model per call, with nine constructor and three injected dependencies from
        // this call's provider lookups.
        return newInstance;
    }

    /**
     * Static wrapper around the constructor with the same twelve-provider order.
     */
    public static STShipmentOperationViewModel_Factory create(Provider<Context> contextProvider, Provider<STShipmentRepository> shipmentRepositoryProvider, Provider<STShipmentPhotoRepository> photoRepositoryProvider, Provider<STUser> userProvider, Provider<STRewardInfo> rewardInfoProvider, Provider<STSssInfo> sssInfoProvider, Provider<STPodUploadHandler> podUploadHandlerProvider, Provider<STSssOperationHandler> operationHandlerProvider, Provider<STQueueHandler> queueHandlerProvider, Provider<STNotificationRepository> notificationRepositoryProvider, Provider<STSupportIssueRepository> issueRepositoryProvider, Provider<STLabelRepository> labelRepositoryProvider) {
        return new STShipmentOperationViewModel_Factory(contextProvider, shipmentRepositoryProvider, photoRepositoryProvider, userProvider, rewardInfoProvider, sssInfoProvider, podUploadHandlerProvider, operationHandlerProvider, queueHandlerProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    /**
     * Builds the object from its nine constructor arguments only; an object made here alone has
     * not had the notification, issue and label repositories passed in as get() does.
     */
    public static STShipmentOperationViewModel newInstance(Context context, STShipmentRepository shipmentRepository, STShipmentPhotoRepository photoRepository, STUser user, STRewardInfo rewardInfo, STSssInfo sssInfo, STPodUploadHandler podUploadHandler, STSssOperationHandler operationHandler, STQueueHandler queueHandler) {
        return new STShipmentOperationViewModel(context, shipmentRepository, photoRepository, user, rewardInfo, sssInfo, podUploadHandler, operationHandler, queueHandler);
    }
}
