/*
 * Fills the two @Inject fields of STBaseComposeActivity from Dagger providers. injectMembers asks
 * each provider for a value on every call and assigns it directly to the field. This works only
 * because the fields are package-private and this class is in the same package. The static helpers
 * set one field each and can also be called on their own.
 */
package com.fenvitix.single.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STBaseComposeActivity_MembersInjector<V extends ViewModel> implements MembersInjector<STBaseComposeActivity<V>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public STBaseComposeActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * V only narrows the generic types; the same two providers serve any ViewModel subtype.
     */
    public static <V extends ViewModel> MembersInjector<STBaseComposeActivity<V>> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new STBaseComposeActivity_MembersInjector<V>(
                fragmentAndroidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(STBaseComposeActivity<V> instance) {
        // Each call fetches fresh values from the providers. Whether the values are new instances
        // depends on how each binding is scoped.
        injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static <V extends ViewModel> void injectFragmentAndroidInjector(
            STBaseComposeActivity<V> instance,
            DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
        instance.fragmentAndroidInjector = fragmentAndroidInjector;
    }

    public static <V extends ViewModel> void injectViewModelFactory(
            STBaseComposeActivity<V> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
