/*
 * Fills in the ViewModelProvider.Factory of a STReceiverShipmentFragment. The provider is held and
 * asked for a factory on every injectMembers call. The value is set through
 * STBaseFragment_MembersInjector, so the field it fills belongs to the base fragment.
 */
package com.fenvitix.single.ui.fragment.receiver.completed;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STReceiverShipmentFragment_MembersInjector implements MembersInjector<STReceiverShipmentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STReceiverShipmentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STReceiverShipmentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STReceiverShipmentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STReceiverShipmentFragment instance) {
    STBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
