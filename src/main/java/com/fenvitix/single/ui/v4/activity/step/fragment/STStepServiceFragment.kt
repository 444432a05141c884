/*
 * Hosts the Compose screen for one step of a service flow, configured by a service type that
 * newInstance stores in the arguments and onCreateView reads back, using performed when it is
 * absent. onCreateView asks the shared view model to prepare list data and the description entry
 * for that type, then builds the screen. While the fragment is resumed, a broadcast receiver
 * listens for the one hint action that matches the type and opens the support sheet when that
 * action arrives. On that sheet, on-screen help loads the type's hints from the view model into a
 * showcase sequence, and the issue choice moves to the support flow.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.STServiceType
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STStepBaseComposeFragment
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STStepServiceFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {
    /**
     * A new receiver is created on every onResume and set back to null when the type has no hint
     * action, so onPause unregisters only a receiver that was registered.
     */
    private var receiver: StepReceiver? = null
    /**
     * onCreateView overwrites this from the arguments, where it can become null, so the code that
     * reads it falls back to performed with `?:`.
     */
    private var serviceType: STServiceType? = STServiceType.performed

    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each branch also checks that view is non-null, so a broadcast that arrives when no
            // view exists opens nothing; only the action whose filter onResume registered can
            // arrive here.
            if (intent.action != null && intent.action == STHintsProvider.IntentFilter.STEP_SP && view != null) {
                onHelpNeeded()
            } else if (intent.action != null && intent.action == STHintsProvider.IntentFilter.STEP_SL && view != null) {
                onHelpNeeded()
            } else if (intent.action != null && intent.action == STHintsProvider.IntentFilter.STEP_RETURNED_REASON && view != null) {
                onHelpNeeded()
            }
        }
    }

    /**
     * The sheet callback handles just two selections, and every other selection does nothing.
     */
    override fun onHelpNeeded() {
        STSupportIntelliSenseSheetHandler.createBuilder(context, parentFragmentManager)
            .setCallback { selection ->
                when (selection) {
                    STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                        onShowHelpNeeded()
                    }
                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                        STSegue.supportIntelliSenseSegue(
                            activity,
                            STSupportSelfHelpUtils.viewControllerName(this),
                            this.viewModel.getViewIssueIds()
                        )
                    }
                    else -> {}
                }
            }
            .showIntelliSheetCompose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (arguments != null) {
            // A missing or null extra casts to null without throwing, and the screen and view
            // model calls below then use performed.
            serviceType = requireArguments().getSerializable(EXTRA_SERVICE_TYPE) as STServiceType?
        }
        // Both view model calls run before the ComposeView is built, so the screen starts with
        // data for this type.
        viewModel.provideServiceFragmentListData(serviceType ?: STServiceType.performed)
        viewModel.shouldShowDescriptionEntry(serviceType ?: STServiceType.performed)

        return ComposeView(requireContext()).apply {
            // The composition is released when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MdcTheme() {
                    STStepServiceScreen(viewModel, serviceType ?: STServiceType.performed)
                }
            }
        }
    }

    override fun getViewModel(): Class<STStepSharedViewModel> {
        return STStepSharedViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        receiver = StepReceiver()
        if (context != null) {
            // Each type gets one filter; for example, location registers STEP_SL only, so STEP_SP
            // broadcasts are not delivered to this receiver.
            when (serviceType) {
                STServiceType.performed, STServiceType.premium -> context?.apply {
                    ContextCompat.registerReceiver(this, receiver!!, IntentFilter(STHintsProvider.IntentFilter.STEP_SP), ContextCompat.RECEIVER_EXPORTED)
                }
                STServiceType.location -> context?.apply {
                    ContextCompat.registerReceiver(this, receiver!!, IntentFilter(STHintsProvider.IntentFilter.STEP_SL), ContextCompat.RECEIVER_EXPORTED)
                }
                STServiceType.returned -> context?.apply {
                    ContextCompat.registerReceiver(this, receiver!!, IntentFilter(STHintsProvider.IntentFilter.STEP_RETURNED_REASON), ContextCompat.RECEIVER_EXPORTED)
                }
                else -> { receiver = null }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so each pause unregisters what the last
        // resume registered.
        if (context != null && receiver != null) requireContext().unregisterReceiver(receiver)
    }

    private fun onShowHelpNeeded() {
        // Hints are set up before stepHints is read, and the type passed here may be null.
        viewModel.setupSpHints(serviceType)
        var hints: List<String?> = mutableListOf()
        val targets = mutableListOf<View?>()
        // For a type with no case here, hints stays an empty list.
        when (serviceType) {
            STServiceType.performed, STServiceType.premium -> {
                hints = viewModel.stepHints.spHints
            }
            STServiceType.location -> hints = viewModel.stepHints.slHints
            STServiceType.returned -> hints = viewModel.stepHints.returnedHints
            else -> {}
        }
        STHintsProvider.provideShowcaseSequenceWith(targets, hints, activity).start()
    }

    companion object {
        private const val TAG = "STStepServiceFragment"
        private const val EXTRA_SERVICE_TYPE = "extra_service_type"

        /**
         * A null type is stored as-is, so the screen uses performed while onResume registers no
         * receiver.
         */
        fun newInstance(serviceType: STServiceType?): STStepServiceFragment {
            val fragment = STStepServiceFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_SERVICE_TYPE, serviceType)
            fragment.arguments = args
            return fragment
        }
    }
}
