/*
 * Supplies an STSummaryFragment that was created elsewhere with its view-model factory, taken from
 * the one provider stored at construction.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STSummaryFragment_MembersInjector implements MembersInjector<STSummaryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STSummaryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STSummaryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STSummaryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STSummaryFragment instance) {
    // The only injected member belongs to the base fragment, so this hands it to the base
    // fragment's injector. The provider is read again on every call.
    STBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
