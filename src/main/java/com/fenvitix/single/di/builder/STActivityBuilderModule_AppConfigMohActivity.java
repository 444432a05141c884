/*
 * Makes STAppConfigMohActivity injectable through dagger.android by mapping its class to the
 * factory of the subcomponent declared below; the module takes effect only where a component
 * includes it.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.appcfg.moh.STAppConfigMohActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_AppConfigMohActivity.STAppConfigMohActivitySubcomponent.class)
public abstract class STActivityBuilderModule_AppConfigMohActivity {
  /**
   * Never instantiated; Dagger reads only the declarations.
   */
  private STActivityBuilderModule_AppConfigMohActivity() {}

  /**
   * Each activity class may appear once in the map; a second binding for it fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(STAppConfigMohActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STAppConfigMohActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STAppConfigMohActivitySubcomponent
      extends AndroidInjector<STAppConfigMohActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STAppConfigMohActivity> {}
  }
}
