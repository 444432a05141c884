/*
 * Puts the STAppConfigGeneralActivity subcomponent factory into the dagger.android injector map,
 * keyed by that activity class, so injecting the activity finds the subcomponent that supplies its
 * fields.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.appcfg.general.STAppConfigGeneralActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_AppConfigGeneralActivity.STAppConfigGeneralActivitySubcomponent
            .class)
public abstract class STActivityBuilderModule_AppConfigGeneralActivity {
  /**
   * Private, as Dagger uses only the abstract declarations.
   */
  private STActivityBuilderModule_AppConfigGeneralActivity() {}

  /**
   * Binding the factory to the map needs no code; a duplicate key for this activity in the same
   * component fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(STAppConfigGeneralActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STAppConfigGeneralActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STAppConfigGeneralActivitySubcomponent
      extends AndroidInjector<STAppConfigGeneralActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STAppConfigGeneralActivity> {}
  }
}
