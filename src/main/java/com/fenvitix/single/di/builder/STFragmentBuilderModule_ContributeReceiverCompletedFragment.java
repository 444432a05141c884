/*
 * Registers STReceiverShipmentFragment for Android injection, although the module name says
 * ReceiverCompleted; the map key and the subcomponent's type parameter are both the fragment
 * class.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STFragmentBuilderModule_ContributeReceiverCompletedFragment.STReceiverShipmentFragmentSubcomponent
            .class)
public abstract class STFragmentBuilderModule_ContributeReceiverCompletedFragment {
  private STFragmentBuilderModule_ContributeReceiverCompletedFragment() {}

  /**
   * Lookup matches the fragment's exact runtime class against this key, so a subclass of
   * STReceiverShipmentFragment needs an entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(STReceiverShipmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STReceiverShipmentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface STReceiverShipmentFragmentSubcomponent
      extends dagger.android.AndroidInjector<STReceiverShipmentFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STReceiverShipmentFragment> {}
  }
}
