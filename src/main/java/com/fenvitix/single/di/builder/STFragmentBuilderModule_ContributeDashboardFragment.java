/*
 * Registers STDashboardFragment for Android injection, with a subcomponent that carries no
 * modules, so its bindings come from the parent component plus the fragment itself.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STFragmentBuilderModule_ContributeDashboardFragment.STDashboardFragmentSubcomponent.class)
public abstract class STFragmentBuilderModule_ContributeDashboardFragment {
  private STFragmentBuilderModule_ContributeDashboardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(STDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface STDashboardFragmentSubcomponent
      extends dagger.android.AndroidInjector<STDashboardFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STDashboardFragment> {}
  }
}
