/*
 * Supplies the push-notification configuration activity with a fragment injector and a ViewModel
 * factory. Both providers are captured at construction. Each injectMembers call takes one value
 * from each provider and passes it to the injection helpers of the Compose-based base activity,
 * not the ones the pre-event activity uses, so that base class decides where the values go.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STAppConfigPushNotificationActivity_MembersInjector implements MembersInjector<STAppConfigPushNotificationActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public STAppConfigPushNotificationActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<STAppConfigPushNotificationActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new STAppConfigPushNotificationActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(STAppConfigPushNotificationActivity instance) {
        // The fragment injector is set before the ViewModel factory, and each provider is queried
        // on every call rather than once per injector.
        STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
        STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
