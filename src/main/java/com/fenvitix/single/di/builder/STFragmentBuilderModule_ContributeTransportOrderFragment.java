/*
 * Registers an injector for STTransportOrderFragment with Dagger's Android injection. It puts the
 * fragment's subcomponent factory into a map keyed by the fragment class, so injection can find
 * the factory for that exact class, build a subcomponent and inject the fragment's fields.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = STFragmentBuilderModule_ContributeTransportOrderFragment.STTransportOrderFragmentSubcomponent.class)
public abstract class STFragmentBuilderModule_ContributeTransportOrderFragment {
    /**
     * The private constructor blocks instances; Dagger only reads the abstract binding.
     */
    private STFragmentBuilderModule_ContributeTransportOrderFragment() {
    }

    /**
     * Keyed by the exact class, so subclasses of STTransportOrderFragment get no entry from this
     * binding.
     */
    @Binds
    @IntoMap
    @ClassKey(STTransportOrderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(STTransportOrderFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface STTransportOrderFragmentSubcomponent extends AndroidInjector<STTransportOrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<STTransportOrderFragment> {
        }
    }
}
