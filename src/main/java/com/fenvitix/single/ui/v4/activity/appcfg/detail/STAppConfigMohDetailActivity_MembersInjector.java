/*
 * Fills in the detail activity's dependencies: it stores two providers and, on each injectMembers
 * call, takes one value from each and passes it to the base compose activity's injector helpers.
 * The providers are queried only at injection time, so this object can be created and held before
 * those dependencies can be resolved.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STAppConfigMohDetailActivity_MembersInjector implements MembersInjector<STAppConfigMohDetailActivity> {
  /**
   * Source of the fragment injector, queried once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STAppConfigMohDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STAppConfigMohDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STAppConfigMohDetailActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STAppConfigMohDetailActivity instance) {
    // The fragment injector is passed before the view-model factory. Both go through the base
    // activity's helper, so this class sets nothing on the instance itself.
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
