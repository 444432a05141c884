/*
 * Fills in an already-built STTransportOrderFragment: it keeps a provider of
 * ViewModelProvider.Factory and, each time injectMembers runs, passes a value from that provider
 * to the base fragment's injector.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STTransportOrderFragment_MembersInjector implements MembersInjector<STTransportOrderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STTransportOrderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STTransportOrderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STTransportOrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STTransportOrderFragment instance) {
    // The provider is asked again on every call, so whether separate fragments share one factory
    // depends on how that provider is bound.
    STBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
