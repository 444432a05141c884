/*
 * Gives a quantity step fragment its view model factory once the fragment exists. The factory
 * comes from a provider kept since construction. injectMembers hands it to the shared helper in
 * the base compose fragment's injector, so no field is written here directly.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STStepBaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STStepQtyFragment_MembersInjector implements MembersInjector<STStepQtyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STStepQtyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STStepQtyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STStepQtyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STStepQtyFragment instance) {
    // The provider is read afresh on each call rather than once in the constructor, so each
    // injection can receive a different value.
    STStepBaseComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
