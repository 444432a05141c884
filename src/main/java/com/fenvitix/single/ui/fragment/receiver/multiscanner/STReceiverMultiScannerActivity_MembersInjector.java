/*
 * Fills the dependency fields of an existing STReceiverMultiScannerActivity with one fragment
 * injector and one ViewModel factory, taken from the two providers given to the constructor or to
 * create. injectMembers passes each value to the static setters on STBaseActivity_MembersInjector,
 * the non-Compose base, so the fields live in that base class. Each injection reads the providers
 * again.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STReceiverMultiScannerActivity_MembersInjector implements MembersInjector<STReceiverMultiScannerActivity> {
  /**
   * Kept as a provider rather than a value, so the lookup waits until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STReceiverMultiScannerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STReceiverMultiScannerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STReceiverMultiScannerActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STReceiverMultiScannerActivity instance) {
    // Whether two activities share one injector or one factory depends only on what the providers
    // return from get().
    STBaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
