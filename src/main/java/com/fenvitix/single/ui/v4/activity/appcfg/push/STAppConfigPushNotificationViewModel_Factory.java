/*
 * Builds a push-notification configuration ViewModel, which, unlike the pre-event one, takes two
 * constructor arguments: the API service and an account repository. The get method first creates
 * the instance through newInstance. It then passes notification, support-issue and label
 * repositories to the base ViewModel's injection helpers. All five providers are held from
 * construction, each is asked once per get call, and every call returns a new object. The three
 * repository injections repeat those in the matching members injector, so the two must change
 * together.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push;

import com.fenvitix.single.data.remote.STApiService;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAppConfigPushNotificationViewModel_Factory implements Factory<STAppConfigPushNotificationViewModel> {
    private final Provider<STApiService> apiServiceProvider;

    private final Provider<STAccountRepository> accountRepositoryProvider;

    private final Provider<STNotificationRepository> notificationRepositoryProvider;

    private final Provider<STSupportIssueRepository> issueRepositoryProvider;

    private final Provider<STLabelRepository> labelRepositoryProvider;

    public STAppConfigPushNotificationViewModel_Factory(Provider<STApiService> apiServiceProvider,
                                                        Provider<STAccountRepository> accountRepositoryProvider,
                                                        Provider<STNotificationRepository> notificationRepositoryProvider,
                                                        Provider<STSupportIssueRepository> issueRepositoryProvider,
                                                        Provider<STLabelRepository> labelRepositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    @Override
    public STAppConfigPushNotificationViewModel get() {
        // The account repository is a constructor argument, so it is available while the
        // constructor runs. The three repositories injected below are set only after the
        // constructor returns.
        STAppConfigPushNotificationViewModel instance = newInstance(apiServiceProvider.get(), accountRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor, taking the same five providers in the same order.
     */
    public static STAppConfigPushNotificationViewModel_Factory create(
            Provider<STApiService> apiServiceProvider, Provider<STAccountRepository> accountRepositoryProvider,
            Provider<STNotificationRepository> notificationRepositoryProvider,
            Provider<STSupportIssueRepository> issueRepositoryProvider,
            Provider<STLabelRepository> labelRepositoryProvider) {
        return new STAppConfigPushNotificationViewModel_Factory(apiServiceProvider, accountRepositoryProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    /**
     * Builds the ViewModel from ready values and performs no member injection. A caller that uses
     * it directly is left to inject the notification, issue and label repositories separately, for
     * example with the matching members injector.
     */
    public static STAppConfigPushNotificationViewModel newInstance(STApiService apiService,
                                                                   STAccountRepository accountRepository) {
        return new STAppConfigPushNotificationViewModel(apiService, accountRepository);
    }
}
