/*
 * Fills the fields an STAppConfigCategoryActivity inherits from its base compose activity: the
 * fragment injector and the ViewModelProvider.Factory. The two providers are held until
 * injectMembers. That method pulls a value from each on every call and hands it to the static
 * setters of STBaseComposeActivity_MembersInjector, so the fields are assigned by the base class's
 * injector.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STAppConfigCategoryActivity_MembersInjector implements MembersInjector<STAppConfigCategoryActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public STAppConfigCategoryActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<STAppConfigCategoryActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new com.fenvitix.single.ui.v4.activity.appcfg.category.STAppConfigCategoryActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Reads both providers anew on each call. Whether the instances are shared depends on how the
     * providers are scoped.
     */
    @Override
    public void injectMembers(STAppConfigCategoryActivity instance) {
        STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, this.fragmentAndroidInjectorProvider.get());
        STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
