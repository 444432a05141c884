/*
 * Fills in the dependencies of an STReceiverMultiScannerOptionActivity after the activity exists,
 * as Dagger members injection. Two providers are stored when the object is built, either directly
 * or through create. Each injectMembers call takes one value from each provider and passes it to
 * the static helpers of STBaseComposeActivity_MembersInjector, with the fragment injector first
 * and the view-model factory second.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner.option;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STReceiverMultiScannerOptionActivity_MembersInjector implements MembersInjector<STReceiverMultiScannerOptionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STReceiverMultiScannerOptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STReceiverMultiScannerOptionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STReceiverMultiScannerOptionActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks both providers again, so whether the activity gets a fresh object or a shared
   * one depends on how those bindings are scoped, not on this class. If the fragment-injector
   * provider throws, the view-model factory is never set.
   */
  @Override
  public void injectMembers(STReceiverMultiScannerOptionActivity instance) {
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
