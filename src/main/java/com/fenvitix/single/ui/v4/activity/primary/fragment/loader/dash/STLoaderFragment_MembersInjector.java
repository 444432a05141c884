/*
 * Supplies an STLoaderFragment that was created elsewhere with its view-model factory, taken from
 * the one provider stored at construction.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash;

import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class STLoaderFragment_MembersInjector implements MembersInjector<STLoaderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STLoaderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Only forwards the provider to the constructor.
  public static MembersInjector<STLoaderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STLoaderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STLoaderFragment instance) {
    // The field lives in the base fragment, so the value is handed to that class's injector. The
    // provider is read anew on each call.
    STBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
