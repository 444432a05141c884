/*
 * Sets the notification, support-issue and label repositories on an STAppConfigCategoryViewModel
 * that already exists. The providers are stored at construction. Each injectMembers call asks them
 * for values and passes those to the base view model's static setters, the same three calls that
 * the factory's get() makes after construction.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category;

import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.data.repository.STNotificationRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.base.STBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STAppConfigCategoryViewModel_MembersInjector implements MembersInjector<STAppConfigCategoryViewModel> {
    private final Provider<STNotificationRepository> notificationRepositoryProvider;

    private final Provider<STSupportIssueRepository> issueRepositoryProvider;

    private final Provider<STLabelRepository> labelRepositoryProvider;

    public STAppConfigCategoryViewModel_MembersInjector(Provider<STNotificationRepository> notificationRepositoryProvider,
                                                        Provider<STSupportIssueRepository> issueRepositoryProvider,
                                                        Provider<STLabelRepository> labelRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.issueRepositoryProvider = issueRepositoryProvider;
        this.labelRepositoryProvider = labelRepositoryProvider;
    }

    /**
     * Static entry that wraps the three providers in a new injector. It adds no other logic.
     */
    public static MembersInjector<STAppConfigCategoryViewModel> create(Provider<STNotificationRepository> notificationRepositoryProvider,
                                                                       Provider<STSupportIssueRepository> issueRepositoryProvider,
                                                                       Provider<STLabelRepository> labelRepositoryProvider) {
        return new com.fenvitix.single.ui.v4.activity.appcfg.category.STAppConfigCategoryViewModel_MembersInjector(
                notificationRepositoryProvider,
                issueRepositoryProvider,
                labelRepositoryProvider);
    }

    /**
     * Takes the place of those setter calls for an instance built with newInstance or created
     * outside the factory. Each call fetches new values from the providers.
     */
    @Override
    public void injectMembers(STAppConfigCategoryViewModel instance) {
        STBaseViewModel_MembersInjector.injectNotificationRepository(instance, this.notificationRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectIssueRepository(instance, this.issueRepositoryProvider.get());
        STBaseViewModel_MembersInjector.injectLabelRepository(instance, this.labelRepositoryProvider.get());
    }
}
