/*
 * Registers STBiometricOptionActivity for dagger.android injection by binding its subcomponent
 * factory into the map keyed by activity class, where the activity's injection resolves it.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.activity.login.biometric.STBiometricOptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_BiometricOptionActivity.STBiometricOptionActivitySubcomponent
            .class)
public abstract class STActivityBuilderModule_BiometricOptionActivity {
  /**
   * Never instantiated; only the abstract binding matters to Dagger.
   */
  private STActivityBuilderModule_BiometricOptionActivity() {}

  /**
   * The key is the activity class and may appear once per component; a repeat fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(STBiometricOptionActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STBiometricOptionActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STBiometricOptionActivitySubcomponent
      extends AndroidInjector<STBiometricOptionActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STBiometricOptionActivity> {}
  }
}
