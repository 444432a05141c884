/*
 * Adds an injector entry for STLoaderFragment: the installing component gets this child
 * subcomponent and a class-keyed map value pointing at its factory.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash.STLoaderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STFragmentBuilderModule_ContributeLoaderFragment.STLoaderFragmentSubcomponent.class)
public abstract class STFragmentBuilderModule_ContributeLoaderFragment {
  private STFragmentBuilderModule_ContributeLoaderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(STLoaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STLoaderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface STLoaderFragmentSubcomponent
      extends dagger.android.AndroidInjector<STLoaderFragment> {

    /**
     * Called with the fragment on each injection; the returned subcomponent then injects that same
     * instance, so each injection builds a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STLoaderFragment> {}
  }
}
