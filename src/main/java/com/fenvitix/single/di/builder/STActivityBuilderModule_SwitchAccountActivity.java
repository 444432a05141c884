/*
 * Wires STSwitchAccountActivity into Android injection by mapping its class to the factory of its
 * own subcomponent, which is created with the activity instance on each injection and then injects
 * it.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.profile.account.STSwitchAccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STActivityBuilderModule_SwitchAccountActivity.STSwitchAccountActivitySubcomponent.class)
public abstract class STActivityBuilderModule_SwitchAccountActivity {
  private STActivityBuilderModule_SwitchAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(STSwitchAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STSwitchAccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface STSwitchAccountActivitySubcomponent
      extends AndroidInjector<STSwitchAccountActivity> {

    /**
     * Its create method receives the activity and returns the subcomponent, which the map binding
     * above exposes as an AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STSwitchAccountActivity> {}
  }
}
