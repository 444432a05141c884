/*
 * Screen for entering a general comment for an SSS event on a shipment, bound to
 * STSssGeneralCommentViewModel through data binding. Once the shipment has loaded, it reads the
 * STSssInfo extra from the intent, gives it to the view model and starts observing the view
 * model's events once. Sliding the button hands off to the view model, and a reset event shows a
 * message and puts the slider back. A broadcast receiver, registered in onCreate and unregistered
 * in onDestroy, closes the screen through the back dispatcher when the event has been sent.
 * Recently used comments fill a list, and tapping one copies it into the comment field.
 */
package com.fenvitix.single.ui.activity.sss.comment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityGeneralCommentBinding
import com.fenvitix.single.ui.adapter.sss.STSssRecentlyUsedAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

class STSssGeneralCommentActivity :
    STBaseSssActivity<STSssGeneralCommentViewModel, SssActivityGeneralCommentBinding>() {
    /**
     * Kept so onDestroy can unregister the same instance.
     */
    private var receiver: STShipmentTnTReceiver? = null
    /**
     * The shipment LiveData can emit more than once. Without this flag, each emission would add
     * another set of observers and every event would be handled several times.
     */
    private var eventsObserved = false
    private val intentFilter: IntentFilter = IntentFilter(Companion.SSS_EVENT_SENT_SUCCESSFULLY)


    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_general_comment
    }

    /**
     * The branch depends on viewModel.shipmentInfo, not on the emitted entity. When shipmentInfo
     * is null, the stale data alert is shown instead.
     */
    override fun observeShipmentLoading() {
        viewModel!!.loadShipment(shipmentId)
            .observe(this@STSssGeneralCommentActivity) { shipmentEntity: STShipmentEntity? ->
                if (viewModel!!.shipmentInfo != null) {
                    // From Android 14 the typed getParcelableExtra is used. Older versions use the
                    // untyped call with a safe cast, so an extra of another type yields null.
                    val sssInfo: STSssInfo? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra(
                            Companion.EXTRA_SSS,
                            STSssInfo::class.java
                        ) else intent.getParcelableExtra<Parcelable>(Companion.EXTRA_SSS) as? STSssInfo
                    Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfo")
                    viewModel!!.sssInfo = sssInfo
                    // Rebinds every expression so the layout picks up the new sssInfo.
                    dataBinding!!.invalidateAll()
                    if (!eventsObserved) {
                        eventsObserved = true
                        observeViewModelEvent()
                    }
                } else {
                    STShipmentUtils.showStaleDataAlert(this@STSssGeneralCommentActivity)
                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        dataBinding!!.viewModel = viewModel


        receiver = STShipmentTnTReceiver()
        // Paired with unregisterReceiver in onDestroy. The filter matches only the
        // sent-successfully action.
        registerReceiverCompat(receiver!!, intentFilter)

        dataBinding!!.slideToCompleteButton.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    // Sending is left to the view model. If it reports an onResetSlider event, the
                    // observer below puts the slider back.
                    viewModel!!.onSliderSlided()
                }
            }
        setupRecentlyUsed()



        STUtils.recordScreenView(this, javaClass.simpleName)
    }


    override fun onDestroy() {
        super.onDestroy()

        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * The adapter and the click handler each call getRecentComments, and the click indexes a fresh
     * result by position. This assumes the list keeps the same order between calls.
     */
    private fun setupRecentlyUsed() {
        val adapter = STSssRecentlyUsedAdapter(
            this@STSssGeneralCommentActivity, viewModel!!
                .getRecentComments()
        )
        dataBinding!!.listView.setAdapter(adapter)
        dataBinding!!.listView.setOnItemClickListener { parent, view, position, id ->
            dataBinding!!.commentField.setText(
                viewModel!!.getRecentComments()[position]
            )
        }
    }

    private fun observeViewModelEvent() {
        // Each resource is passed to STSss.handleViewModelEvent together with the current
        // shipment, SSS info and operation handler.
        viewModel!!.singleLiveEvent.observe(
            this@STSssGeneralCommentActivity
        ) { resource ->
            STSss.handleViewModelEvent(
                resource,
                viewModel!!.shipmentInfo,
                viewModel!!.sssInfo,
                this@STSssGeneralCommentActivity,
                viewModel!!.operationHandler,
                true
            )
        }



        // Only onResetSlider is acted on, and resources with null data are ignored. The toast
        // shows the resource's message before the slider is reset.
        viewModel!!.generalCommentEvent.observe(this@STSssGeneralCommentActivity) { generalCommentEventResource ->
            if (generalCommentEventResource.data != null) {
                if (generalCommentEventResource!!.data == ST.SssGeneralCommentEvent.onResetSlider) {
                    Toast.makeText(
                        this@STSssGeneralCommentActivity,
                        generalCommentEventResource.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    dataBinding!!.slideToCompleteButton.resetSlider()
                }
            }
        }
    }

    override fun getViewModel(): Class<STSssGeneralCommentViewModel> {
        return STSssGeneralCommentViewModel::class.java
    }

    // Closes the screen once the SSS event has been sent
    private inner class STShipmentTnTReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action == SSS_EVENT_SENT_SUCCESSFULLY) {
                // Closes the screen the same way as a back press by the user.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {
        private const val TAG = "STSssGeneralComActivity"
        /**
         * Must equal the action of the broadcast sent after a successful SSS event, or the screen
         * never closes itself.
         */
        private const val SSS_EVENT_SENT_SUCCESSFULLY =
            "com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY"
        /**
         * Key of the STSssInfo extra read in observeShipmentLoading.
         */
        private const val EXTRA_SSS = "extra_st_sss_info"
    }
}
