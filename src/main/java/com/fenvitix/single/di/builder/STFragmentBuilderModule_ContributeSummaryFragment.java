/*
 * Registers STSummaryFragment in the installing component's injector map under its class key,
 * backed by a child subcomponent with no modules that injects the fragment.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        STFragmentBuilderModule_ContributeSummaryFragment.STSummaryFragmentSubcomponent.class)
public abstract class STFragmentBuilderModule_ContributeSummaryFragment {
  private STFragmentBuilderModule_ContributeSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(STSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      STSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface STSummaryFragmentSubcomponent
      extends dagger.android.AndroidInjector<STSummaryFragment> {

    /**
     * AndroidInjector.Factory supplies create(fragment); the instance passed in is available for
     * injection inside the subcomponent and is the one injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<STSummaryFragment> {}
  }
}
