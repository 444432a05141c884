/*
 * Shows a shipment's notification screen as a list of rows and forwards the user's choices to
 * STNotifyViewModel. onCreate copies the intent extras into the view model, builds the list with
 * setupData, and then observes liveData (which refills NotifyListAdapter) and liveEvent (which
 * drives the progress HUD, toasts, closing and the help sheet). Action rows either open other
 * screens through STSegue or start the call-consignee chain. That chain runs in this order:
 * permission check, then sendCallConsigneeEvent, then makeACall, but only after a 200 or 202
 * reply. Via rows open a selection screen, and its result comes back through handleActivityResult
 * under result code 5118.
 */
package com.fenvitix.single.ui.v4.activity.notify

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.notify.STNotifyActionType
import com.fenvitix.single.data.model.v4.notify.STNotifyType
import com.fenvitix.single.data.model.v4.notify.item.STNotifyActionItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyDeliveryInfoItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyEditEtaItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyEtaItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyLineItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyViaItem
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityNotifyBinding
import com.fenvitix.single.sensor.databinding.NotifyActionListItemBinding
import com.fenvitix.single.sensor.databinding.NotifyDeliveryInfoListItemBinding
import com.fenvitix.single.sensor.databinding.NotifyEditEtaListItemBinding
import com.fenvitix.single.sensor.databinding.NotifyEtaListItemBinding
import com.fenvitix.single.sensor.databinding.NotifyLineListItemBinding
import com.fenvitix.single.sensor.databinding.NotifyViaListItemBinding
import com.fenvitix.single.sensor.databinding.TitleListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class STNotifyActivity : STBaseActivity<STNotifyViewModel, ActivityNotifyBinding>() {

    /**
     * Created in onCreate before observeData runs; the observer dereferences it with !!, so it
     * must exist before any liveData emission reaches the activity.
     */
    private var adapter: NotifyListAdapter? = null
    /**
     * Initialised in onCreate before either observer is attached, because both liveEvent and the
     * call-consignee LiveData show or dismiss it.
     */
    private lateinit var hud: KProgressHUD

    override fun getLayoutRes(): Int {
        return R.layout.activity_notify
    }

    override fun getViewModel(): Class<STNotifyViewModel> {
        return STNotifyViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        val model = viewModel!!
        // From API 34 the typed getParcelableExtra is used; older releases use the deprecated
        // untyped form with a safe cast, so a missing extra or one of another type leaves the
        // field null instead of throwing.
        model.milkrunParcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_shipment_milkrun_parcelable", STMilkrunParcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_shipment_milkrun_parcelable") as? STMilkrunParcelable
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        hud = KProgressHUD(this)

        setupIntentExtra()

        // Gives the layout's binding expressions access to the same view model the activity uses.
        dataBinding!!.viewModel = viewModel

        adapter = NotifyListAdapter()
        dataBinding!!.listView.adapter = adapter
        // The clicked row is looked up in viewModel.data at the adapter position, so that list
        // must stay in the same order as the rows the adapter was given through liveData.
        dataBinding!!.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val item = viewModel!!.data[position]
            if (item is STNotifyActionItem) {
                if (item.actionType == STNotifyActionType.callConsignee) {
                    // A null or empty consignee number never reaches the permission check; it only
                    // shows the no-number toast.
                    if (viewModel!!.phoneNbr != null && viewModel!!.phoneNbr!!.length > 0) {
                        checkPhoneAccessPermission()
                    } else {
                        showNoPhoneNbrToast()
                    }
                } else if (item.actionType == STNotifyActionType.upgradeService) {
                    STSegue.startStepEventActivity(this, viewModel!!.shipmentId, viewModel!!.milkrunParcelable)
                } else if (item.actionType == STNotifyActionType.reportStatus) {
                    STSegue.startSendEventActivity(this, viewModel!!.shipmentId, viewModel!!.milkrunParcelable)
                } else if (item.actionType == STNotifyActionType.portAppointment) {
                    STSegue.portAppointmentSegue(this, viewModel!!.shipmentId, viewModel!!.milkrunParcelable, viewModel!!.portAppointmentInfo)
                }
            } else if (item is STNotifyViaItem) {
                Log.d(TAG, "onCreate: IKT-select notification method..")
                // The currently selected via types are passed along so the picker can preselect
                // them; the chosen list comes back through handleActivityResult.
                STSegue.startNotifyViaActivity(this, activityResultLauncher, viewModel!!.getSelectedViaTypes())
            }
        }

        // Runs after setupIntentExtra, so the view model already holds the shipment id, phone
        // number, delivery address and payload fields when it builds the rows.
        viewModel!!.setupData()

        observeData()
        observeLiveEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * Copies the launch extras into the view model; any extra that is absent leaves its field
     * null. The shipment id is written both to the model and to notifyPayload, and the payload
     * also takes the notify event string.
     */
    private fun setupIntentExtra() {
        val model = viewModel!!
        model.portAppointmentInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_port_appointment_info", STPortAppointmentInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_port_appointment_info") as? STPortAppointmentInfo
        }

        // Get extras
        val shipmentId = intent.getStringExtra("extra_shipment_id")
        val phoneNbr = intent.getStringExtra("extra_shipment_consignee_phone_nbr")
        val delivery = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_shipment_cdelivery_info", STShipmentAddress::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_shipment_cdelivery_info") as? STShipmentAddress
        }

        // Init view model
        model.shipmentId = shipmentId
        model.phoneNbr = phoneNbr
        model.delivery = delivery
        model.notifyPayload.shipmentId = shipmentId
        model.notifyPayload.event = intent.getStringExtra("extra_notify_event")
        model.shipmentNbr = intent.getStringExtra("extra_shipment_nbr")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the shipment id taken from the launching intent, not from the view model, under
        // the key "shipmentId".
        outState.putString("shipmentId", intent.getStringExtra("extra_shipment_id"))
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        if (result.data != null) {
            // Only a result with data and code 5118 is handled. Its "extra_notify_via_type" list
            // is unwrapped with !!, so a result under that code without the list throws.
            if (result.resultCode == 5118) {
                val data = result.data
                val selectedNotifyVias = data!!.getStringArrayListExtra("extra_notify_via_type")
                viewModel!!.onViaTypesSelected(selectedNotifyVias!!)
            }
        }
    }

    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        // Only the CALL_PHONE entry matters here. A grant goes straight to sendCallConsigneeEvent;
        // a denial shows the translated not-granted toast, and other permissions in the map are
        // ignored.
        for (entry in permissions.entries) {
            if (entry.key == "android.permission.CALL_PHONE") {
                if (entry.value) {
                    sendCallConsigneeEvent()
                } else {
                    Toast.makeText(this, viewModel!!.getTranslation("phone_permission_not_granted"), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Turns each hint index into a list row position, skipping the first row and one more row in
     * the middle. With six hints, indexes 0 to 3 map to rows 1 to 4, and indexes 4 and 5 map to
     * rows 6 and 7. With five or fewer hints, indexes 0 to 2 map to rows 1 to 3, and 3 and 4 map
     * to rows 5 and 6. The views stay in hint order, so the showcase sequence pairs each hint with
     * its row.
     */
    private fun onHelpNeeded() {
        val views: MutableList<View> = ArrayList()
        // Collect the list rows the hints point at
        for (i in viewModel!!.hints.indices) {
            if (viewModel!!.hints.size > 5) {
                if (i <= 3) views.add(STUtils.getViewByPosition(i + 1, dataBinding!!.listView)) else views.add(STUtils.getViewByPosition(i + 2, dataBinding!!.listView))
            } else {
                if (i <= 2) views.add(STUtils.getViewByPosition(i + 1, dataBinding!!.listView)) else views.add(STUtils.getViewByPosition(i + 2, dataBinding!!.listView))
            }
        }

        STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.hints, this).start()
    }

    private fun observeData() {
        // Each emission replaces the adapter's whole list rather than merging into it.
        viewModel!!.liveData.observe(this) { data ->
            adapter!!.setData(data)
        }
    }

    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(this) { event ->
            when (event.status) {
                STNetworkRequestStatus.LOADING -> hud.show()
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // An error whose message is exactly "401" opens the token-expired dialog; any
                    // other error, including a null message, is shown as a short toast of the
                    // message.
                    if (event.message != null && event.message == "401") {
                        STUtils.showTokenExpiredDialog(this, viewModel!!.accountRepository)
                    } else {
                        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                    }
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    if (event.data != null) {
                        // event.data carries one of the ST.NotifyEvent values. A success with any
                        // other value, or with null data, only dismisses the HUD.
                        when (event.data) {
                            ST.NotifyEvent.onNotifyEtaSuccess -> Toast.makeText(this, viewModel!!.getTranslation("notify_success"), Toast.LENGTH_SHORT).show()
                            ST.NotifyEvent.onCLoseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                            ST.NotifyEvent.onHelpButtonClicked -> {
                                // Start the support IntelliSense sheet
                                STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager)
                                    .setCallback {
                                        when (it) {
                                            STSupportIntelliSenseSheetSelection.onScreenHelp ->
                                                // Start the onscreen hints
                                                onHelpNeeded()
                                            STSupportIntelliSenseSheetSelection.iHaveIssue ->
                                                // Start support self help activity
                                                STSegue.supportIntelliSenseSegue(
                                                    this, STSupportSelfHelpUtils.viewControllerName(this),
                                                    viewModel!!.viewIssueIds
                                                )
                                            STSupportIntelliSenseSheetSelection.cancel,
                                            STSupportIntelliSenseSheetSelection.share -> {}
                                            else -> Log.d(TAG, "observeLiveEvent: IKT-please handle the selection $it")
                                        }
                                    }.showIntelliSheet()
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Send the CALL_CONSIGNEE event when the CONSIGNEE button is tapped on the Notify screen
     */
    private fun sendCallConsigneeEvent() {
        // Every call subscribes to the LiveData returned by the view model for this request, and
        // the HUD label is set to the loading text before it is shown.
        viewModel!!.sendCallConsigneeEvent().observe(this) { event ->
            when (event.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel!!.loadingText)
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, event.message), Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // The HTTP-like code picks the outcome: 200 or 202 places the call, 401, 403
                    // or 406 opens the token-expired dialog, and any other code shows the problem
                    // text with the code, for example "problem - 500". A missing code shows the
                    // problem text alone.
                    val code = event.data?.code
                    if (code != null) {
                        if (code == 202 || code == 200) makeACall()
                        else if (code == 401 || code == 403 || code == 406) STUtils.showTokenExpiredDialog(this, viewModel!!.accountRepository)
                        else Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, code), Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    private fun checkPhoneAccessPermission() {
        // Check permission for phone access
        val phonePermission = ContextCompat.checkSelfPermission(applicationContext, "android.permission.CALL_PHONE")
        Log.d(TAG, "IKT-phonePermission: $phonePermission")
        if (phonePermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-phone permission granted")
            sendCallConsigneeEvent()
        } else {
            // When Android says a rationale should be shown, this branch only shows the
            // phone-access toast and does not request the permission; the request is launched only
            // in the other branch.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CALL_PHONE")) {
                Log.d(TAG, "IKT-phone permission NOT granted")
                Toast.makeText(this, viewModel!!.getTranslation("phone_access_needed"), Toast.LENGTH_SHORT).show()
            } else {
                Log.d(TAG, "IKT-phone permission NOT granted - request permission")
                permissionActivityResultLauncher.launch(
                    arrayOf("android.permission.CALL_PHONE")
                )
            }
        }
    }

    /**
     * ACTION_CALL dials the number directly and needs CALL_PHONE, which this activity reaches only
     * after the grant path. The number is checked again here because the call runs after an
     * asynchronous reply.
     */
    private fun makeACall() {
        if (viewModel!!.phoneNbr != null && viewModel!!.phoneNbr!!.length != 0) {
            val phone = viewModel!!.phoneNbr
            val callIntent = Intent(Intent.ACTION_CALL)
            // The stored number is placed unchanged after the "tel:" scheme to build the dial URI.
            callIntent.data = Uri.parse("tel:$phone")
            startActivity(callIntent)
        } else showNoPhoneNbrToast()
    }

    private fun showNoPhoneNbrToast() {
        Toast.makeText(this, viewModel!!.getTranslation("no_phone_nbr"), Toast.LENGTH_SHORT).show()
    }

    /**
     * Goes through the back dispatcher, the same route as the close event from liveEvent, so any
     * registered back callbacks still run.
     */
    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * This and the next three methods are thin forwarders from row listeners in the adapter to the
     * view model.
     */
    private fun onNotifyTimeSelected(time: String) {
        viewModel!!.onNotifyTimeSelected(time)
    }

    private fun onNotifyTypeSelected(notifyType: STNotifyType) {
        viewModel!!.onNotifyTypeSelected(notifyType)
    }

    private fun onEditEtaClicked(title: String) {
        viewModel!!.onEditEtaClicked(title)
    }

    internal fun onNotifyTimeEdited(time: String) {
        viewModel!!.onNotifyTimeEdited(time)
    }

    /**
     * Keeps its own copy of the rows, refilled by setData, and picks a layout from each item's
     * runtime type. getView inflates and binds a new row on every call instead of reusing
     * convertView, so each row gets a fresh set of listeners.
     */
    inner class NotifyListAdapter : BaseAdapter() {
        private val data: MutableList<Any> = ArrayList()

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        override fun getItemId(position: Int): Long {
            // The position itself serves as the row id, so ids follow the current order of the
            // list.
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = data[position]

            if (item is STNotifyDeliveryInfoItem) {
                val binding = DataBindingUtil.bind<NotifyDeliveryInfoListItemBinding>(layoutInflater.inflate(R.layout.notify_delivery_info_list_item, parent, false))!!
                binding.model = item
                return binding.root
            } else if (item is STNotifyEtaItem) {
                val binding = checkNotNull(DataBindingUtil.bind<NotifyEtaListItemBinding>(layoutInflater.inflate(R.layout.notify_eta_list_item, parent, false)))
                val model = item
                binding.model = model
                // The initial background matches the current selection, red for late and green
                // otherwise, just as the checked-change listener below sets it.
                binding.radioGroup!!.setBackgroundResource(if (model.selectedType == STNotifyType.late) R.drawable.notify_red_bg else R.drawable.notify_green_bg)
                // The preset buttons pass the offset in minutes as a string: "0", "15", "30" or
                // "60".
                binding.onTimeButton!!.setOnClickListener { onNotifyTimeSelected("0") }
                binding.button15!!.setOnClickListener { onNotifyTimeSelected("15") }
                binding.button30!!.setOnClickListener { onNotifyTimeSelected("30") }
                binding.button60!!.setOnClickListener { onNotifyTimeSelected("60") }
                // The label's current text is passed as the title for the edit-ETA action.
                binding.editEtaLabel!!.setOnClickListener { onEditEtaClicked((it as TextView).text.toString()) }
                binding.radioGroup!!.setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == R.id.earlyRadioButton) {
                        onNotifyTypeSelected(STNotifyType.early)
                        binding.radioGroup!!.setBackgroundResource(R.drawable.notify_green_bg)
                    } else if (checkedId == R.id.onTimeRadioButton) {
                        onNotifyTypeSelected(STNotifyType.onTime)
                        binding.radioGroup!!.setBackgroundResource(R.drawable.notify_green_bg)
                    } else if (checkedId == R.id.lateRadioButton) {
                        onNotifyTypeSelected(STNotifyType.late)
                        binding.radioGroup!!.setBackgroundResource(R.drawable.notify_red_bg)
                    }
                }
                return binding.root
            } else if (item is STNotifyEditEtaItem) {
                val binding = checkNotNull(DataBindingUtil.bind<NotifyEditEtaListItemBinding>(layoutInflater.inflate(R.layout.notify_edit_eta_list_item, parent, false)))
                binding.model = item
                // The notify button on the edit row sends "-1", a value kept apart from the preset
                // minute strings.
                binding.notifyButton!!.setOnClickListener { onNotifyTimeSelected("-1") }
                // Every change to the text field forwards the full current text to the view model
                // through onNotifyTimeEdited.
                binding.editEtaField!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) {
                        onNotifyTimeEdited(s.toString())
                    }
                })
                return binding.root
            } else if (item is STNotifyViaItem) {
                val binding = checkNotNull(DataBindingUtil.bind<NotifyViaListItemBinding>(layoutInflater.inflate(R.layout.notify_via_list_item, parent, false)))
                binding.model = item
                return binding.root
            } else if (item is STNotifyActionItem) {
                val binding = checkNotNull(DataBindingUtil.bind<NotifyActionListItemBinding>(layoutInflater.inflate(R.layout.notify_action_list_item, parent, false)))
                binding.model = item
                return binding.root
            } else if (item is STNotifyLineItem) {
                val binding = checkNotNull(DataBindingUtil.bind<NotifyLineListItemBinding>(layoutInflater.inflate(R.layout.notify_line_list_item, parent, false)))
                return binding.root
            } else {
                val binding = checkNotNull(DataBindingUtil.bind<TitleListItemBinding>(layoutInflater.inflate(R.layout.title_list_item, parent, false)))
                binding.title!!.text = item as String
                return binding.root
            }
        }

        /**
         * Clears and refills the list, then asks the list view to redraw. A null list throws at
         * the !! after the old rows have already been cleared.
         */
        fun setData(data: List<Any>?) {
            this.data.clear()
            this.data.addAll(data!!)
            notifyDataSetChanged()
        }
    }

    companion object {
        private const val TAG = "STNotifyActivity"
    }
}
