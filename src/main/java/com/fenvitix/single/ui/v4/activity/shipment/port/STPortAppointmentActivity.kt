/*
 * Shows a port appointment screen: the terminal's name and address, plus a list that mixes
 * appointment-number rows, appointment-window rows and plain-string title rows taken from the view
 * model's liveData. In onCreate, intent extras are copied into the view model before setupData
 * runs, and the shipment (or the first shipment of a milkrun) is loaded and stored back on the
 * view model. Button taps arrive as events on liveEvent. The reschedule button first checks
 * allowReschedule and asks for confirmation, then observes the view model's reschedule request to
 * drive a progress HUD and a success or status-code alert.
 */
package com.fenvitix.single.ui.v4.activity.shipment.port

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.shipment.port.STPortAppointmentNbrItem
import com.fenvitix.single.data.model.shipment.port.STPortAppointmentWindowItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPortAppointmentBinding
import com.fenvitix.single.sensor.databinding.PortAppointmentNbrItemBinding
import com.fenvitix.single.sensor.databinding.PortAppointmentScheduleItemBinding
import com.fenvitix.single.sensor.databinding.TitleListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class STPortAppointmentActivity : STBaseActivity<STPortAppointmentViewModel, ActivityPortAppointmentBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_port_appointment
    }

    /**
     * Created once in onCreate and fed by observeData, so it is non-null before any liveData
     * emission reaches it.
     */
    private var adapter: STPortAppointmentListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The HUD must exist before any reschedule request is observed, because the LOADING, ERROR
        // and SUCCESS branches all show or dismiss it.
        hud = KProgressHUD(this)

        // Runs before setupData and before the observers are attached, so shipmentId,
        // portAppointmentInfo and milkrunParcelable are already set on the view model when
        // setupData is called.
        setupIntentExtra()

        // Gives the layout's binding expressions the view model, which is where the button clicks
        // that end up on liveEvent come from.
        dataBinding!!.viewModel = viewModel
        adapter = STPortAppointmentListAdapter()
        dataBinding!!.listView.adapter = adapter
        viewModel!!.setupData()

        observeData()
        observeSingleEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun setupIntentExtra() {
        viewModel!!.shipmentId = intent.getStringExtra("extra_shipment_id")
        // On API 34 and later the typed getParcelableExtra is used. Older releases use the untyped
        // form with a safe cast, so an extra of another type becomes null rather than throwing.
        viewModel!!.portAppointmentInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableExtra("extra_port_appointment_info",
                    STPortAppointmentInfo::class.java)
            else
                intent.getParcelableExtra<Parcelable>("extra_port_appointment_info") as? STPortAppointmentInfo

        viewModel!!.milkrunParcelable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableExtra("extra_shipment_milkrun_parcelable",
                    STMilkrunParcelable::class.java)
            else
                intent.getParcelableExtra<Parcelable>("extra_shipment_milkrun_parcelable") as? STMilkrunParcelable

        // setupView dereferences portAppointmentInfo with !!, so launching without
        // extra_port_appointment_info throws here.
        setupView()
        observeShipmentLoading()
    }

    private fun setupView() {
        dataBinding!!.addressLabel.text = viewModel!!.portAppointmentInfo!!.terminalAddress
        dataBinding!!.nameLabel.text = viewModel!!.portAppointmentInfo!!.terminalName
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the shipment id from the launch intent, not the milkrun-adjusted id that
        // observeShipmentLoading may pick.
        outState.putString("shipmentId", intent.getStringExtra("extra_shipment_id"))
    }

    private fun observeShipmentLoading() {
        var shipmentId = viewModel!!.shipmentId
        // For a milkrun, load the first shipment of the run instead
        if (viewModel!!.milkrunParcelable != null && viewModel!!.milkrunParcelable!!.shipmentIds != null && viewModel!!.milkrunParcelable!!.shipmentIds!!.isNotEmpty()) {
            shipmentId = viewModel!!.milkrunParcelable!!.shipmentIds!![0]
        }
        // Every emission replaces viewModel.shipment. With a milkrun whose shipmentIds are, for
        // example, ["A", "B"], shipment "A" is loaded and the intent's own shipment id is ignored.
        val shipmentLiveData: MediatorLiveData<STShipmentEntity> =
            viewModel!!.loadShipment(shipmentId)
        shipmentLiveData.observe(this) {
            Log.d(
                TAG,
                "onChanged: IKT-shipment id: " + it.id + " with shipmentNbr: " + it.shipmentNbr + " is loaded!"
            )
            viewModel!!.shipment = it
        }
    }

    /**
     * The showcase steps through the views in list order, first the name-and-address block and
     * then the reschedule button, paired with viewModel.hints.
     */
    private fun onHelpNeeded() {
        val views = ArrayList<View>()
        views.add(dataBinding!!.portNameAndAddrLayout)
        views.add(dataBinding!!.requestRescheduleButton)

        val materialShowcaseSequence =
            STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.hints, this)

        materialShowcaseSequence.start()
    }

    private fun onHelpButtonClicked() {
        // onScreenHelp starts the showcase, and iHaveIssue opens the support flow with this
        // screen's name and the view model's issue ids. Any other selection, including null, is
        // ignored.
        STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager)
            .setCallback { selection: STSupportIntelliSenseSheetSelection? ->
                when (selection) {
                    STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                        onHelpNeeded()
                    }

                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                        val viewControllerName = STSupportSelfHelpUtils.viewControllerName(this)
                        STSegue.supportIntelliSenseSegue(
                            this, viewControllerName, viewModel!!.viewIssueIds)
                    }

                    else -> {}
                }
            }.showIntelliSheet()
    }

    private fun observeSingleEvent() {
        // A null resource or a resource with null data is ignored, and so are events that are not
        // listed here.
        viewModel!!.liveEvent.observe(this) { portAppointmentEventResource: STResource<ST.PortAppointmentEvent>? ->
            if (portAppointmentEventResource != null && portAppointmentEventResource.data != null) {
                when (portAppointmentEventResource.data) {
                    ST.PortAppointmentEvent.onHelpButtonClicked -> onHelpButtonClicked()
                    ST.PortAppointmentEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    ST.PortAppointmentEvent.onRequestRescheduleButtonClicked -> {
                        // The comparison with true treats a null allowReschedule like false, so a
                        // missing flag shows the not-allowed alert.
                        if (viewModel!!.portAppointmentInfo!!.allowReschedule == true) showRequestRescheduleAlert() else showRequestRescheduleNotAllowedAlert()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only the positive button sends the request; the negative button just closes the dialog.
     */
    private fun showRequestRescheduleAlert() {
        STAlertDialog.Builder(this)
            .setTitle(viewModel!!.getTranslation("request_reschedule"))
            .setMessage(viewModel!!.getTranslation("are_you_sure_want_to_reschedule_appointment"))
            .setPositiveButton(
                viewModel!!.getTranslation("reschedule")
            ) {
                requestRescheduleAppointment()
            }
            .setNegativeButton(viewModel!!.getTranslation("cancel_text")) {}
            .create().show()
    }

    private fun showRequestRescheduleNotAllowedAlert() {
        STAlertDialog.Builder(this)
            .setTitle(viewModel!!.getTranslation("request_reschedule"))
            .setMessage("Appointment rescheduling is NOT allowed at this moment. Please contact your dispatcher.")
            .setNegativeButton(viewModel!!.getTranslation("close_text")) {}
            .create().show()
    }

    private fun showRequestRescheduleSuccessAlert() {
        STAlertDialog.Builder(this)
            .setTitle(viewModel!!.getTranslation("request_reschedule"))
            .setMessage("Appointment rescheduling request has been sent successfully.")
            .setNegativeButton(viewModel!!.getTranslation("close_text")) {}
            .create().show()
    }

    private fun requestRescheduleAppointment() {
        // Observed with this activity as lifecycle owner, so status updates stop when the activity
        // is destroyed. Each status change below updates the HUD or shows an alert.
        val requestStatusLiveData: LiveData<STResource<Int>> =
            viewModel!!.rescheduleAppointment()
        requestStatusLiveData.observe(this) { resource: STResource<Int>? ->
            if (resource != null) {
                when (resource.status) {
                    STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(hud)

                    STNetworkRequestStatus.ERROR -> {
                        STUtils.dismissHudWithHandling(hud)
                        // When the error carries no status code, 999 is passed on, and the alert
                        // handler receives that together with the account repository.
                        val statusCode = if (resource.data != null) resource.data!! else 999

                        STSupportStatusCodeAlertHandler.build(this, statusCode, viewModel!!.accountRepository)
                            .setTitle(viewModel!!.getTranslation("request_reschedule"))
                            .setMessage(viewModel!!.getTranslation("oops_problem"))
                            .setCallback {
                                Log.d(TAG, "onAlertDisplayed: IKT-alert for status code is displayed!")
                            }
                            .showAlert()
                    }

                    STNetworkRequestStatus.SUCCESS -> {
                        // The HUD is dismissed before the success alert so the two do not overlap.
                        STUtils.dismissHudWithHandling(hud)
                        showRequestRescheduleSuccessAlert()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeData() {
        // Each emission replaces the adapter's whole contents rather than merging into them.
        viewModel!!.liveData.observe(this) { data -> adapter!!.setData(data) }
    }

    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getViewModel(): Class<STPortAppointmentViewModel> {
        return STPortAppointmentViewModel::class.java
    }

    /**
     * Keeps its own mixed list of items, and each row's layout is chosen from the runtime class of
     * its item.
     */
    private inner class STPortAppointmentListAdapter : BaseAdapter() {
        private val data: MutableList<Any> = ArrayList()
        /**
         * Clears the list and then copies the new items in, so later changes to the caller's list
         * do not affect the rows.
         */
        fun setData(data: List<Any>?) {
            this.data.clear()
            this.data.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        override fun getItemId(position: Int): Long {
            // The row position serves as the id, so ids are not stable when setData changes the
            // order.
            return position.toLong()
        }

        /**
         * A fresh layout is inflated and bound on every call, and convertView is never reused.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = data[position]
            if (item is STPortAppointmentNbrItem) {
                val nbrItem = item
                val binding =
                    checkNotNull(DataBindingUtil.bind<PortAppointmentNbrItemBinding>(
                        layoutInflater.inflate(
                            R.layout.port_appointment_nbr_item,
                            parent,
                            false)))
                binding.item = nbrItem
                return binding.root
            } else if (item is STPortAppointmentWindowItem) {
                val windowItem = item
                val binding: PortAppointmentScheduleItemBinding =
                    checkNotNull(DataBindingUtil.bind(
                        layoutInflater.inflate(
                            R.layout.port_appointment_schedule_item,
                            parent,
                            false)))
                binding.item = windowItem
                return binding.root
            } else {
                // Any item that is neither an appointment-number item nor a window item is cast to
                // String and shown as a title. Any other type throws ClassCastException here.
                val string = item as String
                val binding: TitleListItemBinding =
                    checkNotNull(DataBindingUtil.bind(
                        layoutInflater.inflate(
                            R.layout.title_list_item,
                            parent,
                            false)))
                binding.title.text = string

                return binding.root
            }
        }
    }

    companion object {
        /**
         * Tag for the Log.d calls that report the loaded shipment and the status-code alert.
         */
        private const val TAG = "STPortAppointmentAct"
    }
}
