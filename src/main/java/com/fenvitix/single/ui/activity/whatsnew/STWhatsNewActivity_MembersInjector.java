/*
 * Fills the dependencies of an existing STWhatsNewActivity from two providers held since
 * construction. injectMembers asks each provider for a value on every call, so whether the
 * activity gets a shared or a fresh object depends on how those providers are scoped. The fields
 * are written through STBaseComposeActivity_MembersInjector's static helpers, not set directly
 * here.
 */
package com.fenvitix.single.ui.activity.whatsnew;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STWhatsNewActivity_MembersInjector implements MembersInjector<STWhatsNewActivity> {
  /**
   * Supplies the fragment injector that injectMembers hands to the base activity helper.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory the activity receives.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STWhatsNewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STWhatsNewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STWhatsNewActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STWhatsNewActivity instance) {
    // The fragment injector is written first and the view model factory second, each with a value
    // fetched from its provider at this moment.
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
