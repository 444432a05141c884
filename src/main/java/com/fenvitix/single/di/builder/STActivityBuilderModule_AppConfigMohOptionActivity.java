/*
 * Registers the injecting subcomponent for STAppConfigMohOptionActivity by placing its factory
 * into the dagger.android injector map under the activity class, which is the key used when the
 * activity asks to be injected.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.appcfg.option.STAppConfigMohOptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_AppConfigMohOptionActivity.STAppConfigMohOptionActivitySubcomponent
            .class)
public abstract class STActivityBuilderModule_AppConfigMohOptionActivity {
  /**
   * Dagger needs no instance of this abstract module.
   */
  private STActivityBuilderModule_AppConfigMohOptionActivity() {}

  /**
   * The map key must not repeat in one component; binding this activity twice fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(STAppConfigMohOptionActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STAppConfigMohOptionActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STAppConfigMohOptionActivitySubcomponent
      extends AndroidInjector<STAppConfigMohOptionActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STAppConfigMohOptionActivity> {}
  }
}
