/*
 * Binds STStagerFragment's injector factory into the component's class-keyed map and declares the
 * subcomponent that factory creates, making the fragment injectable once a component installs this
 * module.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.primary.fragment.stager.STStagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STFragmentBuilderModule_ContributeStagerFragment.STStagerFragmentSubcomponent.class)
public abstract class STFragmentBuilderModule_ContributeStagerFragment {
  /**
   * With a private constructor and only abstract members, the class just holds declarations for
   * Dagger and is never instantiated.
   */
  private STFragmentBuilderModule_ContributeStagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(STStagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STStagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface STStagerFragmentSubcomponent
      extends dagger.android.AndroidInjector<STStagerFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STStagerFragment> {}
  }
}
