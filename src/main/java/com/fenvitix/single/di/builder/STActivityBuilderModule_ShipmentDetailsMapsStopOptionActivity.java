/*
 * Puts a factory for STShipmentDetailsMapsStopOptionActivity into the component's class-keyed
 * injector map, so injecting that activity finds this entry, builds the subcomponent and runs its
 * inject method.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.shipment.maps.stop.STShipmentDetailsMapsStopOptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STActivityBuilderModule_ShipmentDetailsMapsStopOptionActivity
            .STShipmentDetailsMapsStopOptionActivitySubcomponent.class)
public abstract class STActivityBuilderModule_ShipmentDetailsMapsStopOptionActivity {
  private STActivityBuilderModule_ShipmentDetailsMapsStopOptionActivity() {}

  /**
   * Lookup uses the exact runtime class, so a subclass finds no entry; another binding with this
   * key in the same component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(STShipmentDetailsMapsStopOptionActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STShipmentDetailsMapsStopOptionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface STShipmentDetailsMapsStopOptionActivitySubcomponent
      extends AndroidInjector<STShipmentDetailsMapsStopOptionActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STShipmentDetailsMapsStopOptionActivity> {}
  }
}
