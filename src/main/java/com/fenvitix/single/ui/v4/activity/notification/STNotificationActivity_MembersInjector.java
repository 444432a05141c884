/*
 * Supplies an existing STNotificationActivity with two objects: a DispatchingAndroidInjector for
 * Fragments and the ViewModelProvider.Factory the activity uses to obtain view models. Nothing is
 * constructed here. injectMembers assigns both values to the instance it is given through
 * STBaseComposeActivity_MembersInjector. The providers are stored by the constructor or create and
 * are read again on every injectMembers call.
 */
package com.fenvitix.single.ui.v4.activity.notification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STNotificationActivity_MembersInjector implements MembersInjector<STNotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STNotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STNotificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new STNotificationActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STNotificationActivity instance) {
    // The fragment injector is set first and the view model factory second. If the first provider
    // throws, the view model factory is never assigned.
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
