/*
 * Fills the two step-activity members of an STNextDeliveryConfirmActivity through Dagger's
 * MembersInjector contract. The constructor or create only stores the two providers. Each
 * injectMembers call then takes one value from each provider and passes it to the static setters
 * on STBaseStepActivity_MembersInjector: the fragment injector first, then the view-model factory.
 */
package com.fenvitix.single.ui.v4.activity.shipment.next.confirm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseStepActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STNextDeliveryConfirmActivity_MembersInjector implements MembersInjector<STNextDeliveryConfirmActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STNextDeliveryConfirmActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STNextDeliveryConfirmActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STNextDeliveryConfirmActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STNextDeliveryConfirmActivity instance) {
    // Values are fetched when injection runs, not when the injector is built, so every
    // injectMembers call asks both providers again.
    STBaseStepActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseStepActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
