/*
 * Gives STStepReferenceFragment an Android injector: Dagger finds the factory here by the
 * fragment's class, creates this subcomponent with the fragment and calls inject on it.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.step.fragment.STStepReferenceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes it a child of the installing component; without it
 * the Factory below would have no binding.
 */
@Module(
    subcomponents =
        STFragmentBuilderModule_ContributeStepReferenceFragment.STStepReferenceFragmentSubcomponent
            .class)
public abstract class STFragmentBuilderModule_ContributeStepReferenceFragment {
  private STFragmentBuilderModule_ContributeStepReferenceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(STStepReferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STStepReferenceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface STStepReferenceFragmentSubcomponent
      extends dagger.android.AndroidInjector<STStepReferenceFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STStepReferenceFragment> {}
  }
}
