/*
 * Supplies the view-model factory to an STDashboardFragment through
 * STBaseFragment_MembersInjector, so the fragment's only injected member is declared on its base
 * fragment class.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class STDashboardFragment_MembersInjector implements MembersInjector<STDashboardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STDashboardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STDashboardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STDashboardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STDashboardFragment instance) {
    // The provider is read only here, so the fragment has the factory only once injectMembers has
    // run.
    STBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
