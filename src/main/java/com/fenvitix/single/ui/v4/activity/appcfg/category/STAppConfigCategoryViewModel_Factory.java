/*
 * Builds STAppConfigCategoryViewModel instances in two stages. First the API service goes into the
 * constructor through newInstance. Then the notification, support-issue and label repositories are
 * set on the base view model through STBaseViewModel_MembersInjector. The four providers are
 * stored at construction, and get() is the only place where they are read.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category;

import com.fenvitix.single.data.remote.STApiService;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STAppConfigCategoryViewModel_Factory implements Factory<STAppConfigCategoryViewModel> {
    private final Provider<STApiService> apiServiceProvider;

    private final Provider<STNotificationRepository> notificationRepositoryProvider;

    private final Provider<STSupportIssueRepository> issueRepositoryProvider;

    private final Provider<STLabelRepository> labelRepositoryProvider;

    public STAppConfigCategoryViewModel_Factory(Provider<STApiService> apiServiceProvider,
                                                Provider<STNotificationRepository> notificationRepositoryProvider,
                                                Provider<STSupportIssueRepository> issueRepositoryProvider,
                                                Provider<STLabelRepository> labelRepositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    /**
     * Each call creates a new view model and asks all four providers for fresh values.
     */
    @Override
    public STAppConfigCategoryViewModel get() {
        // The repositories are set only after newInstance returns, so the view model's constructor
        // cannot rely on them being present.
        STAppConfigCategoryViewModel instance = newInstance(apiServiceProvider.get());
        STBaseViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(instance, issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(instance, labelRepositoryProvider.get());
        return instance;
    }

    public static STAppConfigCategoryViewModel_Factory create(Provider<STApiService> apiServiceProvider,
                                                              Provider<STNotificationRepository> notificationRepositoryProvider,
                                                              Provider<STSupportIssueRepository> issueRepositoryProvider,
                                                              Provider<STLabelRepository> labelRepositoryProvider) {
        return new STAppConfigCategoryViewModel_Factory(apiServiceProvider,
                notificationRepositoryProvider,
                issueRepositoryProvider,
                labelRepositoryProvider);
    }

    /**
     * Gives back a view model that holds only the API service. A caller that uses this alone must
     * still inject the three repositories, as get() does.
     */
    public static STAppConfigCategoryViewModel newInstance(STApiService apiService) {
        return new STAppConfigCategoryViewModel(apiService);
    }
}
