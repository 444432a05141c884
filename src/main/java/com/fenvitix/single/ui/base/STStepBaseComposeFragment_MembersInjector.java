/*
 * Dagger MembersInjector for the single @Inject field of STStepBaseComposeFragment. It stores a
 * Provider of the view model factory and assigns a freshly fetched value on each injectMembers.
 * Its static method does the assignment directly.
 */
package com.fenvitix.single.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STStepBaseComposeFragment_MembersInjector<V extends ViewModel> implements MembersInjector<STStepBaseComposeFragment<V>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STStepBaseComposeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <V extends ViewModel> MembersInjector<STStepBaseComposeFragment<V>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STStepBaseComposeFragment_MembersInjector<V>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STStepBaseComposeFragment<V> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is protected, which this class can reach because it shares the package.
   */
  public static <V extends ViewModel> void injectViewModelFactory(
      STStepBaseComposeFragment<V> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
