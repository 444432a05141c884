/*
 * Binds the injecting subcomponent for STContactConsigneeActivity into the dagger.android map,
 * keyed by that activity class, so its injection can find the factory.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.notify.consignee.list.STContactConsigneeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.android module. */
@Module(
    subcomponents =
        STActivityBuilderModule_CallConsigneeListActivity.STContactConsigneeActivitySubcomponent
            .class)
public abstract class STActivityBuilderModule_CallConsigneeListActivity {
  /**
   * Dagger reads only the declarations and never instantiates this module.
   */
  private STActivityBuilderModule_CallConsigneeListActivity() {}

  /**
   * Keyed by STContactConsigneeActivity; a second entry with this key in the same component is a
   * Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(STContactConsigneeActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(STContactConsigneeActivitySubcomponent.Factory builder);

  /** Subcomponent that injects the activity. */
  @Subcomponent
  public interface STContactConsigneeActivitySubcomponent
      extends AndroidInjector<STContactConsigneeActivity> {
    /** Factory for the subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STContactConsigneeActivity> {}
  }
}
