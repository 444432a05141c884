/*
 * Shows a list of dispatch drivers and hands the user's assign or unassign choice back to the
 * calling screen as an activity result. onCreate registers the activity with the application,
 * builds the list adapter, subscribes to view-model events and data, then copies the dispatch and
 * optional stop parcelables from the launching intent into the view model. Driver data goes from
 * loadDrivers through validateDriverList into driverLiveData, which refills the adapter. The
 * assign path and each row's unassign button both build a result Intent, call setResult with code
 * 132 and go back; when stop info exists they also rewrite its current driver and echo the
 * caller's position.
 */
package com.fenvitix.single.ui.activity.dispatch.assign

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.helper.transform.STRoundedTransformation
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAssignDriverBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso

import java.util.Locale

class STAssignDriverActivity : STBaseActivity<STAssignDriverViewModel, ActivityAssignDriverBinding>() {
    /**
     * Created in initView and dereferenced with !! by the driverLiveData observer, so initView has
     * to run before any driver data is observed.
     */
    private var adapter: STDriverListAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_assign_driver
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        // initView comes before setupViewModel because the observers registered there call
        // adapter!! and would throw if the adapter were still null.
        initView()
        observeViewModelEvent()
        dataBinding.viewModel = viewModel
        setupViewModel()

        // Typed getParcelableExtra is only used from API 34; older versions fall back to a safe cast.
        val dispatchInfo: STShipmentDispatchEntity? =
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
            else
                intent.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity

        // Stop info is optional; when it is null the result Intent carries only dispatch, driver
        // and operation extras, with no stop, stop-operation or position extras.
        val dispatchStopInfo: STDispatchStopInfo? =
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableExtra("extra_dispatch_stop_info", STDispatchStopInfo::class.java)
            else
                intent.getParcelableExtra<Parcelable>("extra_dispatch_stop_info") as? STDispatchStopInfo

        viewModel.dispatchInfo = dispatchInfo
        viewModel.stopInfo = dispatchStopInfo
    }

    private fun observeViewModelEvent() {
        // Only the assign and cancel events trigger anything; any other value, including null, is
        // ignored.
        viewModel.singleLiveEvent.observe(this) { event: ST.AssignDriverEvent? ->
            when (event) {
                ST.AssignDriverEvent.onAssignButtonClicked -> onAssignButtonClicked()
                ST.AssignDriverEvent.onCancelButtonClicked -> onCancelButtonClicked()
                else -> {}
            }
        }
    }

    private fun setupViewModel() {
        // The resource only drives the progress HUD and error toast; on SUCCESS with non-null data
        // the rows are not taken from it but reach the adapter later through driverLiveData after
        // validateDriverList.
        viewModel.loadDrivers().observe(this) { listSTResource: STResource<MutableList<STDispatchDriverEntity>> ->
            when (listSTResource.status) {
                STNetworkRequestStatus.LOADING -> hud.show()
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, "Failed to load driver list", Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    if (listSTResource.data != null) {
                        viewModel.validateDriverList()
                    }
                }

                else -> {
                }
            }
        }

        // A null list clears the adapter rather than leaving rows from an earlier emission on
        // screen.
        viewModel.driverLiveData.observe(this) { list ->
            if (list != null) {
                Log.d(TAG, "onCreate: IKT-got driverLiveData onChange, size: ${list.size}")
                adapter!!.setData(list)
            } else {
                adapter!!.setData(emptyList())
            }
        }
    }

    private fun initView() {
        adapter = STDriverListAdapter()
        dataBinding.listView.adapter = adapter
        // Only the row position is passed on; the adapter keeps rows in the order received from
        // driverLiveData, so the index follows that list's order.
        dataBinding.listView.setOnItemClickListener { _, _, i, _ -> viewModel.onListItemClicked(i) }
    }

    /**
     * No setResult call here, so the caller receives the default cancelled result.
     */
    fun onCancelButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onAssignButtonClicked() {
        // Without a selected driver the activity stays open and shows a translated prompt instead.
        if (viewModel.selectedDriverInfo != null) {
            val intent = Intent()
            intent.putExtra("extra_dispatch_info", viewModel.dispatchInfo)
            intent.putExtra("extra_dispatch_driver_info", viewModel.selectedDriverInfo)
            intent.putExtra("extra_driver_operation_info", "assign")
            if(viewModel.stopInfo != null) {
                // The stop object is changed in place before it is parcelled, so the returned stop
                // already names the selected driver.
                viewModel.stopInfo!!.currentDriver = viewModel.selectedDriverInfo
                intent.putExtra("extra_dispatch_stop_info", viewModel.stopInfo)
                intent.putExtra("extra_dispatch_stop_operation", "assign_v2")
                // Falls back to position 0 when the launching intent carried no position extra.
                intent.putExtra("position", getIntent().getIntExtra("position", 0))
            }

            // Assign and unassign both return code 132; the caller tells them apart by
            // extra_driver_operation_info ("assign" or "unassign") and the stop operation
            // ("assign_v2" or "unassign_v2").
            setResult(132, intent)
            onBackPressedDispatcher.onBackPressed()
        } else {
            Toast.makeText(this, viewModel.getTranslation("select_driver_to_continue"), Toast.LENGTH_SHORT).show()
        }
    }

    override fun getViewModel(): Class<STAssignDriverViewModel> {
        return STAssignDriverViewModel::class.java
    }

    /**
     * Inner class so rows can reach the activity's layoutInflater, viewModel, applicationContext
     * and intent.
     */
    private inner class STDriverListAdapter : BaseAdapter() {
        private val driverList: MutableList<STDispatchDriverEntity> = mutableListOf()

        /**
         * The incoming items are copied into the adapter's own list, so later changes to the
         * source list do not alter the rows until setData is called again.
         */
        fun setData(driverList: List<STDispatchDriverEntity>) {
            this.driverList.clear()
            this.driverList.addAll(driverList)
            this.notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return driverList.size
        }

        override fun getItem(i: Int): Any? {
            return driverList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Every call inflates a fresh row and picks the layout from isAssigned; the recycled view
         * passed in is overwritten, so an assigned layout is never reused for an unassigned driver
         * or the reverse.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var convertView = view
            val inflater = layoutInflater
            val driverInfo = driverList[i]

            if (driverInfo.isAssigned) {

                convertView = inflater.inflate(R.layout.assigned_driver_list_item, viewGroup, false)

                setupViewForAssignedDriver(convertView, driverInfo)

            } else {
                convertView = inflater.inflate(R.layout.assign_driver_list_item, viewGroup, false)

                setupViewForDriver(convertView, driverInfo)
            }

            return convertView
        }

        private fun setupViewForDriver(itemView: View, driverInfo: STDispatchDriverEntity) {
            val driverImageView: ImageView = itemView.findViewById(R.id.driverImageView)!!
            val nameLabel: TextView = itemView.findViewById(R.id.driverNameLabel)!!
            val phoneLabel: TextView = itemView.findViewById(R.id.driverPhoneLabel)!!
            val checkIcon: ImageView = itemView.findViewById(R.id.checkIcon)!!

            nameLabel.text = driverInfo.name
            phoneLabel.text = driverInfo.phone
            // The check icon is tinted black and shown only for the driver flagged as selected;
            // otherwise it is removed from layout with GONE.
            if (driverInfo.isSelected) {
                Log.d(TAG, "setupViewForDriver: IKT-this driver is selected..")
                checkIcon.setImageDrawable(STUtils.changeDrawableColor(applicationContext, R.drawable.ic_check_white, R.color.black))
                checkIcon.visibility = View.VISIBLE
            } else {
                checkIcon.visibility = View.GONE
            }

            // A photo counts as present only when it is non-null, not empty and not the text
            // "null" in any letter case, so "NULL" also falls through to the default avatar.
            if (driverInfo.photo != null
                    && !driverInfo.photo.equals("", ignoreCase = true)
                    && !driverInfo.photo.equals("null", ignoreCase = true)) {
                // The image URL is the API base URL, then "/AVATAR/", then the photo value; for
                // photo "a.png" that gives base + "/AVATAR/a.png", with the default avatar shown
                // while loading.
                Picasso.get().load(STApi.getSensorAppApiBaseUrl(applicationContext) +
                        "/AVATAR/" + driverInfo.photo)
                        .placeholder(R.drawable.ic_driver_user)
                        .centerCrop()
                        .fit()
                        .transform(STRoundedTransformation(100, 2))
                        .into(driverImageView)
            } else {
                driverImageView.setImageResource(R.drawable.ic_driver_user)
            }
        }

        /**
         * Assigned rows have no check icon; their unassign button returns a result directly
         * instead of going through the view-model event path.
         */
        private fun setupViewForAssignedDriver(itemView: View, driverInfo: STDispatchDriverEntity) {
            val assignedToLabel: TextView = itemView.findViewById(R.id.assignedToLabel)!!
            val nameLabel: TextView = itemView.findViewById(R.id.driverNameLabel)!!
            val phoneLabel: TextView = itemView.findViewById(R.id.driverPhoneLabel)!!
            val unassignButton: Button = itemView.findViewById(R.id.unassignButton)!!

            unassignButton.setOnClickListener {
                val intent = Intent()
                intent.putExtra("extra_dispatch_info", viewModel.dispatchInfo)
                intent.putExtra("extra_dispatch_driver_info", driverInfo)
                intent.putExtra("extra_driver_operation_info", "unassign")
                if(viewModel.stopInfo != null) {
                    // The stop's current driver is cleared before parcelling, so the returned stop
                    // no longer names any driver.
                    viewModel.stopInfo!!.currentDriver = null
                    intent.putExtra("extra_dispatch_stop_info", viewModel.stopInfo)
                    intent.putExtra("extra_dispatch_stop_operation", "unassign_v2")
                    intent.putExtra("position", getIntent().getIntExtra("position", 0))
                }

                setResult(132, intent)
                onBackPressedDispatcher.onBackPressed()
            }

            assignedToLabel.text = STLabelProvider.getInstance().getStringValue("assigned_to")
            nameLabel.text = driverInfo.name
            phoneLabel.text = driverInfo.phone
            // The unassign label is uppercased with the device's default locale.
            unassignButton.text = STLabelProvider.getInstance().getStringValue("unassign").uppercase(Locale.getDefault())
        }

    }

    companion object {
        /**
         * Tag for the debug log lines written by the observer and the row setup.
         */
        private const val TAG = "STAssignDriverActivity"
    }
}
