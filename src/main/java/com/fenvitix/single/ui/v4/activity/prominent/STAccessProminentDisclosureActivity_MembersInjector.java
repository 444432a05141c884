/*
 * Fills the fragment injector and view model factory that STAccessProminentDisclosureActivity
 * inherits from its compose base activity. Both providers are kept from construction.
 * injectMembers reads one value from each and passes it, with the activity, to the static setters
 * of STBaseComposeActivity_MembersInjector, with the fragment injector first.
 */
package com.fenvitix.single.ui.v4.activity.prominent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STAccessProminentDisclosureActivity_MembersInjector implements MembersInjector<STAccessProminentDisclosureActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  /**
   * Read only when injectMembers runs, so the factory handed to the activity comes from a get call
   * made at injection time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STAccessProminentDisclosureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STAccessProminentDisclosureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Does the same as the public constructor, with the result returned as the MembersInjector
    // interface.
    return new STAccessProminentDisclosureActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STAccessProminentDisclosureActivity instance) {
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
