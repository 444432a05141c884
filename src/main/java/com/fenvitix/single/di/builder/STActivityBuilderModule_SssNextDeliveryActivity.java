/*
 * Adds STSssNextDeliveryActivity to the installing component's injector map, keyed by its class,
 * with the factory of a child subcomponent that injects that activity as the value.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.activity.sss.next.STSssNextDeliveryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STActivityBuilderModule_SssNextDeliveryActivity.STSssNextDeliveryActivitySubcomponent.class)
public abstract class STActivityBuilderModule_SssNextDeliveryActivity {
  private STActivityBuilderModule_SssNextDeliveryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(STSssNextDeliveryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STSssNextDeliveryActivitySubcomponent.Factory builder);

  /**
   * Names no modules, so every dependency the activity requests must be bound in the parent
   * component, besides the activity instance that the factory receives.
   */
  @Subcomponent
  public interface STSssNextDeliveryActivitySubcomponent
      extends AndroidInjector<STSssNextDeliveryActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STSssNextDeliveryActivity> {}
  }
}
