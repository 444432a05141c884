/*
 * Fills the fragment injector and view model factory fields that STStepAttemptActivity inherits.
 * It passes one value from each stored provider to the static setters of
 * STBaseStepComposeActivity_MembersInjector, not to those of the compose or plain activity bases.
 * create is a static shortcut for the constructor.
 */
package com.fenvitix.single.ui.v4.activity.step.attempt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseStepComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STStepAttemptActivity_MembersInjector implements MembersInjector<STStepAttemptActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STStepAttemptActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STStepAttemptActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STStepAttemptActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  // Both providers are queried anew on each call. Until this runs, the two inherited fields hold
  // nothing from these providers.
  @Override
  public void injectMembers(STStepAttemptActivity instance) {
    STBaseStepComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseStepComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
