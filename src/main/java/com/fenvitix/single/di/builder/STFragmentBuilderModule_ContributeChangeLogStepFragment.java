/*
 * Maps STChangeLogStepFragment to the factory of a child subcomponent, so an injection call for
 * that class builds this subcomponent around the fragment instance and injects its fields and
 * methods.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.stager.fragment.STChangeLogStepFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STFragmentBuilderModule_ContributeChangeLogStepFragment.STChangeLogStepFragmentSubcomponent.class)
public abstract class STFragmentBuilderModule_ContributeChangeLogStepFragment {
  private STFragmentBuilderModule_ContributeChangeLogStepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(STChangeLogStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STChangeLogStepFragmentSubcomponent.Factory builder);

  /**
   * The fully qualified dagger.android.AndroidInjector names the same type as the imported
   * AndroidInjector; it supplies the inject method for the fragment.
   */
  @Subcomponent
  public interface STChangeLogStepFragmentSubcomponent
      extends dagger.android.AndroidInjector<STChangeLogStepFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STChangeLogStepFragment> {}
  }
}
