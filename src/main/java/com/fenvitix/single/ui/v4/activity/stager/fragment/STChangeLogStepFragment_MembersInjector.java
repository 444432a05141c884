/*
 * Gives a STChangeLogStepFragment its ViewModelProvider.Factory by reading the stored provider and
 * passing the value to STStepBaseComposeFragment_MembersInjector.injectViewModelFactory. The
 * factory is fetched on each injectMembers call, not when this injector is built.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STStepBaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STChangeLogStepFragment_MembersInjector implements MembersInjector<STChangeLogStepFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STChangeLogStepFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STChangeLogStepFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STChangeLogStepFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STChangeLogStepFragment instance) {
    STStepBaseComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
