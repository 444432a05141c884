/*
 * Links STAppConfigMohDetailActivity to its own injecting subcomponent: the factory is bound into
 * dagger.android's class-keyed map, and the activity's injection resolves it by class at runtime.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.appcfg.detail.STAppConfigMohDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_AppConfigMohDetailActivity.STAppConfigMohDetailActivitySubcomponent
            .class)
public abstract class STActivityBuilderModule_AppConfigMohDetailActivity {
  /**
   * Blocks instantiation; only the abstract binding is read by Dagger.
   */
  private STActivityBuilderModule_AppConfigMohDetailActivity() {}

  /**
   * Keyed by STAppConfigMohDetailActivity; another map entry with this key in the same component
   * is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(STAppConfigMohDetailActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STAppConfigMohDetailActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STAppConfigMohDetailActivitySubcomponent
      extends AndroidInjector<STAppConfigMohDetailActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STAppConfigMohDetailActivity> {}
  }
}
