/*
 * Base for fragments whose UI is a ComposeView. onCreate injects the fragment, builds a ViewModel
 * of type V and prepares a loading indicator, and subclasses supply V's class and a help handler.
 */
package com.fenvitix.single.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvitix.single.common.STLabelProvider
import dagger.android.support.AndroidSupportInjection
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import javax.inject.Inject

/**
 * Custom Fragment of Composable
 */
abstract class STStepBaseFragmentCompose<V : ViewModel> : STFragment() {
    @JvmField
    @Inject
    var viewModelFactory: ViewModelProvider.Factory? = null
    protected var hud: KProgressHUD? = null
    var viewModel: V? = null
        protected set
    var mActivity: FragmentActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Scoping the ViewModel to the host activity means every fragment in that activity that
        // asks for the same class gets the same instance, so sibling fragments share its state.
        viewModel = ViewModelProvider(activity, viewModelFactory!!).get(getViewModelClass())
        hud = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view starts with no content; setting it is left to subclasses.
        return ComposeView(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity stays null when the context is not a FragmentActivity, and it is cleared again
        // in onDestroy.
        if (context is FragmentActivity) mActivity = context
    }

    protected abstract fun onHelpNeeded()
    protected abstract fun getViewModelClass(): Class<V>

    override fun onDestroy() {
        super.onDestroy()
        if (mActivity != null) {
            mActivity = null
        }
    }
}
