/*
 * Shows and edits a reorderable list of pre-event configs for one app-config category, leaving the
 * data to its view model. onCreate wires the view-model events first, then takes the profile name
 * and category from the intent, binds the view model and observes the list, which the adapter
 * mirrors and which toggles the empty label. Dragging reorders items in the adapter and reports
 * the order to the view model when the drag ends. Configure and add open a detail screen through
 * the shared result launcher, and its result comes back in handleActivityResult, while save
 * observes the update request to drive a progress hud and a toast.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.preevent

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAppCfgPreEventBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue

class STAppConfigPreEventActivity : STBaseActivity<STAppConfigPreEventViewModel, ActivityAppCfgPreEventBinding>(), STAppConfigPreEventCallback {

    companion object {
        private const val TAG = "STAppConfigPreEventAct"
    }

    /**
     * Starts with an empty list and this activity as its callback; observeViewModelData replaces
     * its data on each list change.
     */
    var preEventAdapter: STAppConfigPreEventRecyclerViewAdapter = STAppConfigPreEventRecyclerViewAdapter(mutableListOf(), this)

    override fun getLayoutRes(): Int {
        return R.layout.activity_app_cfg_pre_event
    }

    override fun getViewModel(): Class<STAppConfigPreEventViewModel> {
        return STAppConfigPreEventViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.indigo)
        setStatusBarColorRes(R.color.indigo)
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)

        observeViewModelEvent()

        // selectedProfile is overwritten only when the extra is present; otherwise the view model
        // keeps its own value.
        intent.getStringExtra("EXTRA_PROFILE_NAME")?.let {
            viewModel.selectedProfile = it
        }

        // Get the category from intent
        val categoryExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The class-typed overload is used on UPSIDE_DOWN_CAKE and later, and older versions
            // use the deprecated untyped call with a safe cast, so an extra of the wrong type
            // gives null.
            intent.getParcelableExtra("EXTRA_CONFIG_CATEGORY", STAppConfigCategory::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("EXTRA_CONFIG_CATEGORY") as? STAppConfigCategory
        }

        // setupSelfConfig runs only after a category has arrived and been set; without the extra,
        // the view model's default category stays and setup is skipped.
        categoryExtra?.let {
            viewModel.category = it
            viewModel.setupSelfConfig()
        }

        dataBinding!!.viewModel = viewModel
        observeViewModelData()

        // Setup recycler view
        dataBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        dataBinding?.recyclerView?.adapter = preEventAdapter

        // Only vertical drags are enabled and the swipe flags are zero, so onSwiped never fires.
        val itemTouchHelper = ItemTouchHelper(object: ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0) {
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // This fires as the dragged row passes each target, so moving row 2 to the top
                // calls it with 2 to 1 and then with 1 to 0.
                preEventAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // Reaching the idle state follows the drop, so the view model hears of the new
                // order once per gesture and not on every move.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewModel?.onPreEventReordered()
                }
            }
        })
        itemTouchHelper.attachToRecyclerView(dataBinding?.recyclerView)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val data = result.data ?: return
        // Only result code 5113 is read for a pre-event config; any other code, and any result
        // without data, is ignored.
        if (result.resultCode == 5113) {

            val preEvent: STPreEventConfig? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                data.getParcelableExtra("EXTRA_PRE_EVENT_CONFIG", STPreEventConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra("EXTRA_PRE_EVENT_CONFIG") as? STPreEventConfig
            }
            preEvent?.let {
                viewModel?.onPreEventResult(it)
            }
        }
    }

    override fun onConfigureButtonTapped(preEvent: STPreEventConfig, index: Int) {
        STSegue.startSelfCfgPreEventDetailActivity(
            this,
            activityResultLauncher,
            viewModel.category,
            preEvent,
            index
        )
    }

    /**
     * The index is not used; removal goes by the config itself, and only after the user confirms.
     */
    override fun onRemoveButtonTapped(preEvent: STPreEventConfig, index: Int) {
        showRemoveCustomPhotoAlert(preEvent)
    }

    private fun observeViewModelData() {
        viewModel?.liveData?.observe(this) {
            preEventAdapter.data = it
            // The whole list is redrawn on every emission.
            preEventAdapter.notifyDataSetChanged()

            // An empty list shows the empty label in place of the instruction, and a non-empty
            // list does the reverse.
            if(it.isEmpty()) {
                dataBinding?.emptyLabel?.visibility = View.VISIBLE
                dataBinding?.instructionLabel?.visibility = View.GONE
            } else {
                dataBinding?.emptyLabel?.visibility = View.GONE
                dataBinding?.instructionLabel?.visibility = View.VISIBLE
            }
        }
    }

    private fun observeViewModelEvent() {
        viewModel?.singleLiveEvent?.observe(this) {
            when(it) {
                ST.AppConfigPreEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.AppConfigPreEvent.onSaveButtonClicked -> updateSelfConfig()
                ST.AppConfigPreEvent.onAddButtonClicked -> {
                    // The index passed is the current data size, so a list of three opens the
                    // detail screen with index 3, one past the last row.
                    STSegue.startSelfCfgPreEventDetailActivity(
                        this,
                        activityResultLauncher,
                        viewModel?.category!!,
                        viewModel?.newPreEvent!!,
                        viewModel?.data?.size!!)
                }
                else -> {}
            }
        }
    }

    private fun showRemoveCustomPhotoAlert(preEvent: STPreEventConfig) {
        STAlertDialog.Builder(this)
            .setTitle(preEvent.event)
            .setMessage("Are you sure you want to remove ${preEvent.event} event?")
            .setPositiveButton(STLabelProvider.getInstance().getStringValue("remove_text_btn")) {
                // Removal happens only on the positive button; cancel does nothing.
                viewModel.removePreEvent(preEvent)
            }
            .setNegativeButton(viewModel.getTranslation("cancel_text")) {}
            .setPositiveButtonTextColor(R.color.st_red)
            .create()
            .show()
    }

    private fun updateSelfConfig() {
        // Each save adds a new observer to the returned live data; the hud shows while LOADING and
        // is dismissed on SUCCESS or ERROR.
        viewModel?.updateSelfConfig()!!.observe(this) {
            when (it.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // A SUCCESS status still reports failure unless the response body's success is
                    // true, so a missing body shows the failure toast.
                    val isSuccess = it.data?.body()?.success == true

                    if (isSuccess) {
                        Toast.makeText(this, "${viewModel.category.title} saved successfully!", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "Ooops, failed to save ${viewModel.category.title}!", Toast.LENGTH_LONG).show()
                    }
                }
                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, "Ooops, failed to save ${viewModel.category.title }. [${it.message}]", Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

}
