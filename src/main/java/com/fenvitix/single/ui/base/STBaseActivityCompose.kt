/*
 * Base for activities that get their fields from Dagger, create a ViewModel of type V and prepare
 * a loading indicator in onCreate. Subclasses supply V's class through getViewModelClass, and
 * fragments hosted here are injected through supportFragmentInjector.
 */
package com.fenvitix.single.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvitix.single.common.STLabelProvider
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import javax.inject.Inject

/**
 * Common function for All Type Activity. Where We usually put <b>[dagger.android.AndroidInjection.inject]<b/>
 */
abstract class STBaseActivityCompose<V : ViewModel> : STActivity(), HasSupportFragmentInjector {

    @JvmField
    @Inject
    var fragmentAndroidInjector: DispatchingAndroidInjector<Fragment>? = null
    @JvmField
    @Inject
    var viewModelFactory: ViewModelProvider.Factory? = null
    protected var viewModel: V? = null
    protected var hud: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that both injected fields are set before any
        // restored fragment asks this activity for its injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The injected factory builds V with its injected constructor arguments, and the instance
        // is scoped to this activity.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(getViewModelClass())
        // The loading dialog is only configured here, not shown. Because it is not cancellable,
        // the user cannot dismiss it once it is shown.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentAndroidInjector!!
    }

    protected abstract fun getViewModelClass(): Class<V>
}
