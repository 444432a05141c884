package com.fenvitix.single.ui.activity.shipment.detail

import android.content.Intent
import android.location.Location
import android.widget.AdapterView
import android.widget.Toast
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity
import com.fenvitix.single.data.model.chat.User
import com.fenvitix.single.data.model.shipment.info.STShipmentAssignmentStatus
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.extension.overridePendingTransitionCompat
import com.fenvitix.single.extension.overridePendingTransitionCompatPushClose
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.chat.message.STChatMessageActivity
import com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventActivity
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationActivity
import com.fenvitix.single.ui.activity.shipment.sensor.STAssignSensorActivity
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils

/**
 * Shows one shipment and launches its follow-up screens. It receives location updates from
 * STSensorService while resumed and handles item clicks from an AdapterView.
 */
class STShipmentDetailActivity : STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
        STSensorService.STLocationListener,
        AdapterView.OnItemClickListener {

    private var receiver: STShipmentDetailsReceiver? = null
    private var currentLocation: Location? = null

    /**
     * Both send outcomes below broadcast the same EVENT_SENT_SUCCESSFULLY action, so listeners
     * cannot tell a sent action from a queued one. Only the toast text differs.
     */
    private fun onSendShipmentActionSuccessful() {
        val actionLabel = if (viewModel!!.getSlidableAction() != null) viewModel!!.getTranslation(viewModel!!.getSlidableAction()!!.labelCd) else ""
        Toast.makeText(this, String.format(viewModel!!.getTranslation("action_sent_successfully"), actionLabel), Toast.LENGTH_SHORT).show()
        sendBroadcast(Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY"))
        // Leaving through the back dispatcher instead of finish() lets any registered back
        // callbacks run, as they would for a user back press.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSendShipmentActionAddedToQueue() {
        val actionLabel = if (viewModel!!.getSlidableAction() != null) viewModel!!.getTranslation(viewModel!!.getSlidableAction()!!.labelCd) else ""
        Toast.makeText(this, String.format(viewModel!!.getTranslation("action_add_to_queue"), actionLabel), Toast.LENGTH_SHORT).show()
        sendBroadcast(Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY"))
        onBackPressedDispatcher.onBackPressed()
    }

    private fun sendShipmentAction() {
        // The operation handler is shared by every send and update. All three setters must run
        // before execute() so it does not reuse the activity or info from an earlier call.
        viewModel!!.getOperationHandler().setActivity(this)
        viewModel!!.getOperationHandler().setSssInfo(viewModel!!.provideSssInfoForPreEventShipment())
        viewModel!!.getOperationHandler().setShipmentInfo(viewModel!!.getShipmentInfo())
        viewModel!!.getOperationHandler().execute()
    }

    private fun updateShipment() {
        updateShipmentWithUpdateInfo(viewModel!!.provideSssInfoForUpdateShipment())
    }

    private fun updateAssignmentShipmentStatus(status: STShipmentAssignmentStatus) {
        updateShipmentWithUpdateInfo(viewModel!!.provideSssInfoForAssignmentUpdate(status))
    }

    private fun updateShipmentWithUpdateInfo(sssInfo: STSssInfo) {
        viewModel!!.getOperationHandler().setActivity(this)
        viewModel!!.getOperationHandler().setSssInfo(sssInfo)
        viewModel!!.getOperationHandler().setShipmentInfo(viewModel!!.getShipmentInfo())
        viewModel!!.getOperationHandler().execute()
    }

    private fun startShipmentOperationActivity(shipmentStop: STShipmentStop) {
        // The stop and shipment are saved in preferences as well as passed as extras. This happens
        // before startActivity so the new screen can read them at startup.
        STUserPreference.setCurrentShipmentStop(this, shipmentStop)
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.getShipmentInfo())
        val intent = Intent(this, STShipmentOperationActivity::class.java)
        intent.putExtra("extra_shipment_id", viewModel!!.getShipmentInfo()!!.id)
        intent.putExtra("extra_shipment_stop", shipmentStop)
        // This may be null if no location update has arrived since the listener was set.
        intent.putExtra("extra_last_location", currentLocation)
        intent.putExtra("extra_reward_info", viewModel!!.getRewardInfo())

        // If this activity is already in the task, the screens above it are cleared. The existing
        // instance then gets the intent instead of a new one being created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransitionCompat(R.anim.bottomin, R.anim.normal)
    }

    private fun startStepByStepShipmentActivity(shipmentStop: STShipmentStop?, isAction: Boolean) {
        // shipmentStop is used only on the legacy path. The step pager gets just the shipment
        // info, plus the event payload for actions.
        if (STUserPreference.shouldUseRefreshedUi()) {
            if (isAction) {
                STSegue.startStepPagerActivityForAction(this, viewModel!!.getShipmentInfo(), viewModel!!.getStShipmentEventPayload())
            } else {
                STSegue.startStepPagerActivity(this, viewModel!!.getShipmentInfo())
            }
        } else {
            startSssShipmentActivity(shipmentStop, isAction)
        }
    }

    private fun startSssShipmentActivity(shipmentStop: STShipmentStop?, isAction: Boolean) {
        STUserPreference.setCurrentShipmentStop(this, shipmentStop)
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.getShipmentInfo())
        val intent = Intent(this, STSssShipmentActivity::class.java)

        intent.putExtra("extra_shipment_id", viewModel!!.getShipmentInfo()!!.id)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("extra_is_action", isAction)
        // The event payload is added only for actions. Readers must not expect it when
        // extra_is_action is false.
        if (isAction) {
            intent.putExtra("extra_event_payload", viewModel!!.getStShipmentEventPayload())
        }
        startActivity(intent)
        overridePendingTransitionCompat(R.anim.push_left_in, R.anim.push_left_out)
    }

    override fun onResume() {
        super.onResume()
        // The service may not be running. The listener is registered on every resume because back
        // handling clears it.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setLocationListener(this)
        }
        // Sliders are reset so that returning from a launched screen shows them at their start
        // position rather than completed.
        dataBinding!!.includedLayout.slideToPickupButton.resetSlider()
        dataBinding!!.includedLayout.slideToDeliverButton.resetSlider()
        dataBinding!!.includedLayout.deliverGreyButton.resetSlider()
        dataBinding!!.includedLayout.pickupGreyButton.resetSlider()
    }

    override fun handleBackPressed() {
        if (STSensorService.getInstance() != null) {
            // The listener is cleared before finishing so the service stops calling into this
            // closing activity.
            STSensorService.getInstance().setLocationListener(null)
        }

        finish()
        overridePendingTransitionCompatPushClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A local copy allows a smart cast of the mutable property. Unregistering happens only if
        // a receiver was set.
        val receiver = receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    private fun openNavigationApp(lat: String, lon: String) {
        STShipmentUtils.openNavigationApp(this, lat, lon)
    }

    fun openSendMessageScreen() {
        val participants = ArrayList<User>()
        // This throws if the stored user details have no id.
        val userId = STUserPreference.getUserDetails(applicationContext)._id!!
        val userName = STUserPreference.getUserName(applicationContext)
        participants.add(User(userId, userName, "", true))
        val chatDialog = STChatDialogEntity(viewModel!!.getShipmentInfo()!!.id, viewModel!!.getShipmentInfo()!!.shipmentNbr, "", participants, null, 0)
        val intent = Intent(this, STChatMessageActivity::class.java)
        intent.putExtra("from_shipment", true)
        intent.putExtra("extra_chat_dialog", chatDialog)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    fun openSendEventScreen() {
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.getShipmentInfo())
        val intent = Intent(this, STShipmentEventActivity::class.java)
        intent.putExtra("extra_reward_info", viewModel!!.getRewardInfo())
        intent.putExtra("extra_shipment_id", viewModel!!.getShipmentInfo()!!.id)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    private fun openAssignSensorScreen() {
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.getShipmentInfo())
        val intent = Intent(this, STAssignSensorActivity::class.java)
        intent.putExtra("extra_shipment_id", viewModel!!.getShipmentInfo()!!.id)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }
}
