/*
 * Gives an existing STSerialNumberEntryActivity the fragment injector and the view model factory
 * that its Compose base activity declares. Each provider's value is passed to
 * STBaseComposeActivity_MembersInjector. Nothing here creates the activity; injectMembers only
 * works on an instance it is handed.
 */
package com.fenvitix.single.ui.v4.activity.step.items.entry;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STSerialNumberEntryActivity_MembersInjector implements MembersInjector<STSerialNumberEntryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STSerialNumberEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STSerialNumberEntryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STSerialNumberEntryActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STSerialNumberEntryActivity instance) {
    // The fragment injector is set before the view model factory. Both come from fresh provider
    // calls on each injection, and until this runs the activity holds neither value from here.
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
