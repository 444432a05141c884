/*
 * Registers a per-fragment injector for STStepManifestQtyFragment by pairing a map entry keyed by
 * that class with the subcomponent whose factory the entry holds.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.step.fragment.STStepManifestQtyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STFragmentBuilderModule_ContributeStepManifestQtyFragment.STStepManifestQtyFragmentSubcomponent
            .class)
public abstract class STFragmentBuilderModule_ContributeStepManifestQtyFragment {
  private STFragmentBuilderModule_ContributeStepManifestQtyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(STStepManifestQtyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STStepManifestQtyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface STStepManifestQtyFragmentSubcomponent
      extends dagger.android.AndroidInjector<STStepManifestQtyFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STStepManifestQtyFragment> {}
  }
}
