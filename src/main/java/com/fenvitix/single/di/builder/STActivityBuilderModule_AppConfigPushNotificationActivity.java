/*
 * Binds the subcomponent factory for STAppConfigPushNotificationActivity into the dagger.android
 * injector map under that class, and the lookup made when the activity is injected uses the same
 * class key.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.appcfg.push.STAppConfigPushNotificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_AppConfigPushNotificationActivity
            .STAppConfigPushNotificationActivitySubcomponent.class)
public abstract class STActivityBuilderModule_AppConfigPushNotificationActivity {
  /**
   * Dagger reads only the declarations, so no instance is ever created.
   */
  private STActivityBuilderModule_AppConfigPushNotificationActivity() {}

  /**
   * A second map entry for STAppConfigPushNotificationActivity in the same component would be a
   * Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(STAppConfigPushNotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STAppConfigPushNotificationActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STAppConfigPushNotificationActivitySubcomponent
      extends AndroidInjector<STAppConfigPushNotificationActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STAppConfigPushNotificationActivity> {}
  }
}
