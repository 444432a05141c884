/*
 * Supplies a view model factory to an OSD step fragment after the fragment has been built. The
 * constructor and create both only store the provider. The injection itself goes through the
 * helper of the base compose fragment's injector.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STStepBaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STStepOsdFragment_MembersInjector implements MembersInjector<STStepOsdFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STStepOsdFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STStepOsdFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STStepOsdFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STStepOsdFragment instance) {
    // get runs once per injectMembers call, so a fragment that is injected twice makes the
    // provider be asked twice.
    STStepBaseComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
