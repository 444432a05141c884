/*
 * Registers STAppConfigCategoryActivity with dagger.android: the @Binds method puts its
 * subcomponent factory into the multibound injector map under the activity class, where the
 * activity's injection looks it up.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.appcfg.category.STAppConfigCategoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_AppConfigCategoryActivity.STAppConfigCategoryActivitySubcomponent
            .class)
public abstract class STActivityBuilderModule_AppConfigCategoryActivity {
  /**
   * Dagger reads only the declarations and never needs an instance.
   */
  private STActivityBuilderModule_AppConfigCategoryActivity() {}

  /**
   * The class key must be unique in the component's map; a second entry for this activity is a
   * Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(STAppConfigCategoryActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STAppConfigCategoryActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STAppConfigCategoryActivitySubcomponent
      extends AndroidInjector<STAppConfigCategoryActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STAppConfigCategoryActivity> {}
  }
}
