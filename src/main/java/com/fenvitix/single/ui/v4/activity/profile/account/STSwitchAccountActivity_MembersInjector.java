/*
 * Fills the two fields that STSwitchAccountActivity takes from its compose base activity: a
 * fragment injector and a view model factory. Both providers are stored when the object is built.
 * Each injectMembers call takes one value from each provider and passes it, with the activity, to
 * the matching static setter of STBaseComposeActivity_MembersInjector.
 */
package com.fenvitix.single.ui.v4.activity.profile.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.base.STBaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class STSwitchAccountActivity_MembersInjector implements MembersInjector<STSwitchAccountActivity> {
  /**
   * Supplies the DispatchingAndroidInjector<Fragment>. It is read only inside injectMembers, so
   * its value is fetched when injection runs, not when this object is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public STSwitchAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<STSwitchAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the constructor and returns the result as the MembersInjector interface type.
    return new STSwitchAccountActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(STSwitchAccountActivity instance) {
    STBaseComposeActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    STBaseComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
