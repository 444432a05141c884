/*
 * Gives an already-built STCustomPopupActivity its fragment injector and view-model factory; the
 * Android framework creates activities, so these values arrive after construction rather than
 * through a constructor. The two providers are stored when the injector is built. injectMembers
 * takes one value from each and passes it to the static helpers of STBaseActivity_MembersInjector,
 * so the values go to the base activity's members.
 */
package com.fenvitix.single.ui.activity.switcher.custompop;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STCustomPopupActivity_MembersInjector implements MembersInjector<STCustomPopupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STCustomPopupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STCustomPopupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STCustomPopupActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STCustomPopupActivity instance) {
    // Providers are asked only when injectMembers runs, not when the injector is built, so each
    // call asks each provider again.
    STBaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
