/*
 * Binds the shared view model to a free-text description layout and adds a done button that
 * appears only while the soft keyboard is open. A global layout listener is attached to the root
 * view in onCreateView and removed in onDestroyView. Pressing done hides the keyboard and tells
 * the view model the description is finished. While resumed, a broadcast receiver for the
 * DESCRIPTION hint action starts a single-step showcase on the description field.
 */
package com.fenvitix.single.ui.v4.activity.support.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentSupportDescriptionBinding
import com.fenvitix.single.ui.base.STSupportBaseFragment
import com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel

class STSupportDescriptionFragment : STSupportBaseFragment<STSupportSharedViewModel, FragmentSupportDescriptionBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_support_description
    }

    override fun getViewModel(): Class<STSupportSharedViewModel> {
        return STSupportSharedViewModel::class.java
    }

    companion object {
        fun newInstance(shipmentId: String?): STSupportDescriptionFragment {
            val fragment = STSupportDescriptionFragment()
            val args = Bundle()
            args.putString("extra_shipment_id", shipmentId)
            fragment.arguments = args
            return fragment
        }
    }

    private var receiver: STSupportDescriptionFragment.StepReceiver? = null

    /**
     * Kept so onDestroyView can remove the same listener instance that setupGlobalLayoutListener
     * added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onHelpNeeded() {
        // Clearing before adding leaves exactly one hint in the list, so repeated help requests
        // never stack duplicates.
        viewModel!!.supportHints.descriptionHints.clear()
        viewModel!!.supportHints.descriptionHints.add(STHintsProvider.supportDescHint)
        // A single target view, matched to the single hint added above.
        val itemViews : MutableList<View> = arrayListOf(dataBinding!!.attemptDescField)
        STHintsProvider.provideShowcaseSequenceWith(itemViews, viewModel!!.supportHints.descriptionHints, activity)
            .start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Gives the layout's binding expressions access to the shared view model.
        dataBinding!!.viewModel = viewModel
        // The button is hidden here first, and the listener set up next decides when to show it.
        setupDoneButton()
        setupGlobalLayoutListener()
        return dataBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        receiver =
            StepReceiver()
        if (context != null) {
            val filter: IntentFilter =
                IntentFilter(STHintsProvider.IntentFilterSupport.DESCRIPTION)
            context?.let {
                registerReceiverCompat(
                    it,
                    receiver!!,
                    filter
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null && receiver != null) {
            context?.unregisterReceiver(receiver)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the activity window can still be reached.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    private fun setupDoneButton() {
        dataBinding!!.doneButton.visibility = View.GONE
        dataBinding!!.doneButton.setOnClickListener {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden first, and then the view model is notified.
            inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
            viewModel!!.onSupportDescriptionDone()
        }
    }

    // Shows the done button only while the soft keyboard takes up more than 15% of the screen.
    private fun setupGlobalLayoutListener() {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Recomputed on every layout pass. Example: with a root height of 2000 and a visible
            // frame bottom of 1400, keypadHeight is 600, which is above 300, so the button shows;
            // with a bottom of 1950 it is 50, so the button is hidden.
            val r = Rect()
            dataBinding!!.root.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = dataBinding!!.root.rootView.height
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) {
                dataBinding!!.doneButton.visibility = View.VISIBLE

            } else {
                dataBinding!!.doneButton.visibility = View.GONE
            }
        }
        globalLayoutListener = listener
        dataBinding!!.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the DESCRIPTION action triggers the hint; any other or missing action is
            // ignored.
            if ((intent.action != null) && intent.action == STHintsProvider.IntentFilterSupport.DESCRIPTION) {
                onHelpNeeded()
            }
        }
    }
}
