/*
 * Maps STAppConfigPreEventActivity to the factory of its injecting subcomponent in
 * dagger.android's multibound map, so the activity's injection can build that subcomponent from
 * its class.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_AppConfigPreEventActivity.STAppConfigPreEventActivitySubcomponent
            .class)
public abstract class STActivityBuilderModule_AppConfigPreEventActivity {
  /**
   * Private; this abstract module exists only for Dagger to read.
   */
  private STActivityBuilderModule_AppConfigPreEventActivity() {}

  /**
   * The activity class is the map key and must be unique in the component; a duplicate fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(STAppConfigPreEventActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STAppConfigPreEventActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STAppConfigPreEventActivitySubcomponent
      extends AndroidInjector<STAppConfigPreEventActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STAppConfigPreEventActivity> {}
  }
}
