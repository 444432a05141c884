/*
 * Dagger MembersInjector for the two @Inject fields of STBaseStepComposeActivity. It holds one
 * Provider per field, and on injectMembers it pulls a value from each Provider and writes it
 * straight into the field. The static inject methods do the same assignment without an injector
 * instance. The direct field writes compile because the fields are package-private and this class
 * is in the same package.
 */
package com.fenvitix.single.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STBaseStepComposeActivity_MembersInjector<V extends ViewModel> implements MembersInjector<STBaseStepComposeActivity<V>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The providers are only stored here. Nothing is fetched until injectMembers runs.
   */
  public STBaseStepComposeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <V extends ViewModel> MembersInjector<STBaseStepComposeActivity<V>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STBaseStepComposeActivity_MembersInjector<V>(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STBaseStepComposeActivity<V> instance) {
    // The providers are asked again on every call, so whether activities share an instance depends
    // on the providers' scope.
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <V extends ViewModel> void injectFragmentAndroidInjector(
      STBaseStepComposeActivity<V> instance,
      DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static <V extends ViewModel> void injectViewModelFactory(STBaseStepComposeActivity<V> instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This write works only because viewModelFactory has package access.
    instance.viewModelFactory = viewModelFactory;
  }
}
