/*
 * Fills the fragment injector and view model factory fields that STStaleChangeLogActivity
 * inherits, by passing one value from each stored provider to the static setters of
 * STBaseComposeActivity_MembersInjector. The providers are fixed at construction, and create is a
 * static shortcut for the constructor.
 */
package com.fenvitix.single.ui.v4.activity.stager.stale;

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
public final class STStaleChangeLogActivity_MembersInjector implements MembersInjector<STStaleChangeLogActivity> {
  // Supplies the dispatcher that injects fragments hosted by the activity; it is asked once for
  // each injectMembers call.
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STStaleChangeLogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STStaleChangeLogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STStaleChangeLogActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  // Each call fetches fresh values from both providers, so whether two activities share an object
  // depends on how the providers are bound. The inherited fields stay unset until this has run.
  @Override
  public void injectMembers(STStaleChangeLogActivity instance) {
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
