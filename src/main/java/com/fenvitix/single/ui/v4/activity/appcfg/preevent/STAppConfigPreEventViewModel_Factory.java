/*
 * Builds a pre-event configuration ViewModel in two steps. First the API service is passed to the
 * constructor through newInstance. Then repositories for notifications, support issues and labels
 * are handed to the base ViewModel's injection helpers. All four providers are held from
 * construction, each get call asks each of them once, and every call returns a new instance. The
 * same three repository injections also appear in the matching members injector, so a change to
 * the base ViewModel's injected set has to be made in both.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.preevent;

import com.fenvitix.single.data.remote.STApiService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAppConfigPreEventViewModel_Factory implements Factory<STAppConfigPreEventViewModel> {
    private final Provider<STApiService> apiServiceProvider;

    private final Provider<STNotificationRepository> notificationRepositoryProvider;

    private final Provider<STSupportIssueRepository> issueRepositoryProvider;

    private final Provider<STLabelRepository> labelRepositoryProvider;

    public STAppConfigPreEventViewModel_Factory(Provider<STApiService> apiServiceProvider,
                                                Provider<STNotificationRepository> notificationRepositoryProvider,
                                                Provider<STSupportIssueRepository> issueRepositoryProvider,
                                                Provider<STLabelRepository> labelRepositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    @Override
    public STAppConfigPreEventViewModel get() {
        // Construction must come first because the injection helpers need an existing object.
        // Nothing they set is in place while the constructor runs, so the constructor can rely
        // only on the API service.
        STAppConfigPreEventViewModel instance = newInstance(apiServiceProvider.get());
        STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
        return instance;
    }

    public static STAppConfigPreEventViewModel_Factory create(Provider<STApiService> apiServiceProvider,
                                                              Provider<STNotificationRepository> notificationRepositoryProvider,
                                                              Provider<STSupportIssueRepository> issueRepositoryProvider,
                                                              Provider<STLabelRepository> labelRepositoryProvider) {
        return new STAppConfigPreEventViewModel_Factory(apiServiceProvider, notificationRepositoryProvider, issueRepositoryProvider, labelRepositoryProvider);
    }

    /**
     * Builds the ViewModel from a ready API service alone, with no providers and no repository
     * injection.
     */
    public static STAppConfigPreEventViewModel newInstance(STApiService apiService) {
        return new STAppConfigPreEventViewModel(apiService);
    }
}
