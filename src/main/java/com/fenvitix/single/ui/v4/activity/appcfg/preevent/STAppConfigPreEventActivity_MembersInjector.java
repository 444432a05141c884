/*
 * Supplies the pre-event configuration activity with two dependencies, a fragment injector and a
 * ViewModel factory. Both providers are captured at construction. Each injectMembers call takes
 * one value from each provider and passes it to the base activity's injection helpers, so the base
 * class decides where the values go.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.preevent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STAppConfigPreEventActivity_MembersInjector implements MembersInjector<STAppConfigPreEventActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public STAppConfigPreEventActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static counterpart of the constructor that takes the same two providers and adds no caching
     * or checks.
     */
    public static MembersInjector<STAppConfigPreEventActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new STAppConfigPreEventActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(STAppConfigPreEventActivity instance) {
        // The fragment injector is set before the ViewModel factory, and each provider is asked
        // again on every call.
        STBaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
        STBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
