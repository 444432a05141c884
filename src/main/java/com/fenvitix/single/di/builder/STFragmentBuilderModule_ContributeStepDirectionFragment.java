/*
 * Makes STStepDirectionFragment injectable: the module's subcomponents attribute attaches the
 * subcomponent to the installing component, and the map binding exposes its factory under the
 * fragment's class.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.step.fragment.STStepDirectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STFragmentBuilderModule_ContributeStepDirectionFragment.STStepDirectionFragmentSubcomponent
            .class)
public abstract class STFragmentBuilderModule_ContributeStepDirectionFragment {
  private STFragmentBuilderModule_ContributeStepDirectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(STStepDirectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STStepDirectionFragmentSubcomponent.Factory builder);

  /**
   * Injection through this subcomponent sees the parent's bindings and the fragment instance; it
   * adds none of its own because no modules are listed.
   */
  @Subcomponent
  public interface STStepDirectionFragmentSubcomponent
      extends dagger.android.AndroidInjector<STStepDirectionFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STStepDirectionFragment> {}
  }
}
