/*
 * Fills the dependency fields of an existing STReceiverManifestActivity with one fragment injector
 * and one ViewModel factory, taken from the two providers given to the constructor or to create.
 * injectMembers passes each value to the static setters on STBaseComposeActivity_MembersInjector,
 * so the fields live in that base class and this class only wires providers to setters. Each
 * injection reads the providers again.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STReceiverManifestActivity_MembersInjector implements MembersInjector<STReceiverManifestActivity> {
  /**
   * Kept as a provider rather than a value, so the lookup waits until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STReceiverManifestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STReceiverManifestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STReceiverManifestActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STReceiverManifestActivity instance) {
    // Whether two activities share one injector or one factory depends only on what the providers
    // return from get(), not on anything in this class.
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
