/*
 * Hosts StepNumberContent in a Compose view for a number type read from the fragment arguments,
 * and opens a help sheet when a matching broadcast arrives. newInstance stores the type as a
 * string under "extra_number_type", and onCreateView parses it back and passes it, with the view
 * model, into the composition. While the fragment is resumed, a receiver listens for the
 * STEP_NUMBER action. On receipt it shows a sheet whose selection either starts the hint showcase
 * for the current type or navigates to the issue screen with the view model's issue ids.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.STStepNumberType
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STStepBaseComposeFragment
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STStepNumberFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {

    private val TAG = "STStepNumberFragment"
    /**
     * Kept when the fragment has no arguments, for example when it is created without newInstance.
     */
    var numberType: STStepNumberType = STStepNumberType.chassis
    private var receiver: StepReceiver? = null

    override fun onHelpNeeded() {
        val views = mutableListOf<View>()

        views.add(requireView())
        // The showcase is anchored on the whole root view, and the hint list is chosen by
        // numberType, so it matches the type shown on screen.
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.provideStepNumberHints(numberType), activity).start()
    }

    // --------------------------------------------------------------
    //  Fragment lifecycle
    // --------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        if (arguments != null) {
            val typeStr = requireArguments().getString("extra_number_type")
            // This relies on newInstance writing the enum's toString, so chassis becomes "chassis"
            // and valueOf("chassis") returns it. A missing key fails on !!, and a name with no
            // matching constant throws.
            numberType = STStepNumberType.valueOf(typeStr!!)
        }

        Log.d(TAG, "onCreateView: IKT-numberType: $numberType")

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    StepNumberContent(type = numberType, viewModel = viewModel!!)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh receiver is built on each resume and unregistered in onPause, so only one
        // registration is active at a time.
        receiver = StepReceiver()
        if (context != null) {
            // RECEIVER_EXPORTED lets broadcasts sent from outside this app reach the receiver as
            // well.
            ContextCompat.registerReceiver(requireContext(), receiver!!, IntentFilter(STHintsProvider.IntentFilter.STEP_NUMBER), ContextCompat.RECEIVER_EXPORTED)
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null && receiver != null) {
            // The field still holds the unregistered instance afterwards, and the next onResume
            // replaces it.
            requireContext().unregisterReceiver(receiver!!)
        }
    }

    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action == STHintsProvider.IntentFilter.STEP_NUMBER) {
                // getContext and getParentFragmentManager resolve to the enclosing fragment, not
                // to the context passed to onReceive.
                STSupportIntelliSenseSheetHandler.createBuilder(getContext(), getParentFragmentManager())
                    .setCallback({ userSelection ->
                        when (userSelection) {
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()

                            STSupportIntelliSenseSheetSelection.iHaveIssue -> STSegue.supportIntelliSenseSegue(
                                activity,
                                STSupportSelfHelpUtils.viewControllerName(this@STStepNumberFragment),
                                viewModel!!.getViewIssueIds()
                            )

                            else -> {  }
                        }
                    }).showIntelliSheet()
            }
        }
    }

    override fun getViewModel(): Class<STStepSharedViewModel> {
        return STStepSharedViewModel::class.java
    }

    companion object Instance {
        /**
         * The type travels as a string in the arguments Bundle, which survives fragment
         * recreation, and onCreateView reads it back.
         */
        fun newInstance(numberType: STStepNumberType): STStepNumberFragment {
            val fragment = STStepNumberFragment()
            val args = Bundle()
            args.putString("extra_number_type", numberType.toString())
            fragment.arguments = args
            return fragment
        }
    }
}
