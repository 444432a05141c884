/*
 * Fills in the dependencies of an STReturnedTrailerShipmentActivity after the activity exists, as
 * Dagger members injection. The two providers are fixed when the object is built, either directly
 * or through create. Each injectMembers call takes one value from each provider and hands it to
 * the static helpers of STBaseComposeActivity_MembersInjector.
 */
package com.fenvitix.single.ui.fragment.receiver.returned;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STReturnedTrailerShipmentActivity_MembersInjector implements MembersInjector<STReturnedTrailerShipmentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STReturnedTrailerShipmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STReturnedTrailerShipmentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STReturnedTrailerShipmentActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STReturnedTrailerShipmentActivity instance) {
    // The fragment injector is set before the view-model factory. If its provider throws, the
    // factory line never runs and the activity is left partly injected.
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
