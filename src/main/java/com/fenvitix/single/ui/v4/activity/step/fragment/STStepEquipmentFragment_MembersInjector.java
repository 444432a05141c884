/*
 * Supplies a view model factory to an equipment step fragment that already exists. The provider is
 * fixed when the injector is built, by the constructor or by create. injectMembers then passes
 * what that provider returns to the base compose fragment injector's helper.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STStepBaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STStepEquipmentFragment_MembersInjector implements MembersInjector<STStepEquipmentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STStepEquipmentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STStepEquipmentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STStepEquipmentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STStepEquipmentFragment instance) {
    // The provider is asked again on every call, so each fragment gets whatever the provider
    // returns at that moment.
    STStepBaseComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
