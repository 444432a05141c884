/*
 * Fills the two dependencies STAppConfigMohStepActivity gets from its base activity by reading one
 * provider for each and passing the value to that base class's static injector helpers. The
 * constructor stores the providers, and create only forwards to it. Nothing is fetched until
 * injectMembers runs, so the providers are read at injection time, not when this object is built.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.step;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STAppConfigMohStepActivity_MembersInjector implements MembersInjector<STAppConfigMohStepActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STAppConfigMohStepActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STAppConfigMohStepActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STAppConfigMohStepActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STAppConfigMohStepActivity instance) {
    // Each call reads new values from the providers. A null provider fails here with a
    // NullPointerException rather than in the constructor, before the view model factory is set.
    STBaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
