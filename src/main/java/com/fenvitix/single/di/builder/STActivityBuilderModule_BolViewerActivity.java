/*
 * Connects STBolViewerActivity to its injecting subcomponent: the factory enters dagger.android's
 * class-keyed map, and the activity's injection fetches it by class.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.step.bol.STBolViewerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_BolViewerActivity.STBolViewerActivitySubcomponent.class)
public abstract class STActivityBuilderModule_BolViewerActivity {
  /**
   * Private; Dagger needs no instance of this module.
   */
  private STActivityBuilderModule_BolViewerActivity() {}

  /**
   * One entry per activity class; binding STBolViewerActivity again in one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(STBolViewerActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STBolViewerActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STBolViewerActivitySubcomponent
      extends AndroidInjector<STBolViewerActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STBolViewerActivity> {}
  }
}
