/*
 * Gives STAppConfigMohStepActivity a dagger.android subcomponent: its factory is bound into the
 * class-keyed injector map, and injecting the activity looks the factory up by that class.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.appcfg.step.STAppConfigMohStepActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_AppConfigMohStepActivity.STAppConfigMohStepActivitySubcomponent
            .class)
public abstract class STActivityBuilderModule_AppConfigMohStepActivity {
  /**
   * Not instantiable; Dagger uses only the declarations.
   */
  private STActivityBuilderModule_AppConfigMohStepActivity() {}

  /**
   * One entry per activity class; a repeated key for this activity in the same component is a
   * Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(STAppConfigMohStepActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STAppConfigMohStepActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STAppConfigMohStepActivitySubcomponent
      extends AndroidInjector<STAppConfigMohStepActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STAppConfigMohStepActivity> {}
  }
}
