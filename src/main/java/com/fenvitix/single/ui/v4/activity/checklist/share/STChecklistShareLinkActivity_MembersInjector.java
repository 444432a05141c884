/*
 * Supplies a checklist share-link activity with a fragment injector and a view-model factory
 * through Dagger's MembersInjector contract. The two providers are fixed at construction. Each
 * injectMembers call asks both providers for a value and passes the values, in order, to static
 * helpers of STBaseComposeActivity_MembersInjector.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STChecklistShareLinkActivity_MembersInjector implements MembersInjector<STChecklistShareLinkActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STChecklistShareLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor; nothing is cached, so each call
   * yields a new injector over the given providers.
   */
  public static MembersInjector<STChecklistShareLinkActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STChecklistShareLinkActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STChecklistShareLinkActivity instance) {
    // get() runs at injection time, not at construction, so the provider's own scope decides
    // whether each activity gets a shared object or a new one.
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
