/*
 * Lets Dagger inject STStaleChangeLogActivity: the module declares its subcomponent as a child of
 * whatever component installs it, and maps the activity class to that subcomponent's factory.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.stager.stale.STStaleChangeLogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STActivityBuilderModule_StaleChangeLogActivity.STStaleChangeLogActivitySubcomponent.class)
public abstract class STActivityBuilderModule_StaleChangeLogActivity {
  /**
   * The private constructor keeps the class from being instantiated; Dagger only reads its
   * annotations and abstract binding.
   */
  private STActivityBuilderModule_StaleChangeLogActivity() {}

  @Binds
  @IntoMap
  @ClassKey(STStaleChangeLogActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STStaleChangeLogActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface STStaleChangeLogActivitySubcomponent
      extends AndroidInjector<STStaleChangeLogActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STStaleChangeLogActivity> {}
  }
}
