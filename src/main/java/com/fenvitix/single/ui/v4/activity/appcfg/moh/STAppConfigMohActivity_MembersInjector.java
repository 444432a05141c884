/*
 * Fills the two dependencies that STAppConfigMohActivity inherits from its compose base activity:
 * a dispatching fragment injector and a view-model factory. The constructor and create only store
 * the providers. Each injectMembers call pulls one value from each provider and hands it to the
 * base class's static injector methods, so those fields are only usable after injection has run.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STAppConfigMohActivity_MembersInjector implements MembersInjector<STAppConfigMohActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STAppConfigMohActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STAppConfigMohActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STAppConfigMohActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STAppConfigMohActivity instance) {
    // The fragment injector is set before the view-model factory. Both values come from new get()
    // calls on every injection, so whether the same objects are reused depends on how the
    // providers are scoped.
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
