/*
 * Sets the view model factory on a service step fragment that has already been built. The injector
 * stores one provider, given through the constructor or create. injectMembers forwards that
 * provider's current value to the helper of the base compose fragment's injector.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STStepBaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STStepServiceFragment_MembersInjector implements MembersInjector<STStepServiceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STStepServiceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STStepServiceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STStepServiceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STStepServiceFragment instance) {
    // Because the provider is queried here and not at construction, building the injector does not
    // yet ask for a factory.
    STStepBaseComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
