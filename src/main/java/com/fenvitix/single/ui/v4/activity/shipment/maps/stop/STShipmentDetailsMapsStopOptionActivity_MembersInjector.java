/*
 * Fills the two injectable fields of an STShipmentDetailsMapsStopOptionActivity that already
 * exists, using the providers passed to the constructor or to create. Each injectMembers call asks
 * both providers for a value and passes it to the base activity injector's static setters, so the
 * activity itself takes no constructor arguments.
 */
package com.fenvitix.single.ui.v4.activity.shipment.maps.stop;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STShipmentDetailsMapsStopOptionActivity_MembersInjector implements MembersInjector<STShipmentDetailsMapsStopOptionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STShipmentDetailsMapsStopOptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STShipmentDetailsMapsStopOptionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The public constructor and create do the same thing; create only returns the object as the
    // MembersInjector interface type.
    return new STShipmentDetailsMapsStopOptionActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STShipmentDetailsMapsStopOptionActivity instance) {
    // The fragment injector is set before the view model factory, and each value is fetched from
    // its provider at this moment rather than stored when the injector is built.
    STBaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
