/*
 * Fills the injectable members of a serial-number line-item activity through Dagger's
 * MembersInjector contract. The constructor and create only store two providers, one for a
 * fragment injector and one for a ViewModelProvider.Factory. Nothing is resolved until
 * injectMembers runs. It then calls get on each provider and passes the results to the
 * compose-activity base injector's static methods, the fragment injector first and the view-model
 * factory second.
 */
package com.fenvitix.single.ui.v4.activity.step.items.serial;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STLineItemSerialNumberActivity_MembersInjector implements MembersInjector<STLineItemSerialNumberActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STLineItemSerialNumberActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static entry point with the same effect as the constructor. It wraps the two providers and
  // resolves neither.
  public static MembersInjector<STLineItemSerialNumberActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STLineItemSerialNumberActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STLineItemSerialNumberActivity instance) {
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
