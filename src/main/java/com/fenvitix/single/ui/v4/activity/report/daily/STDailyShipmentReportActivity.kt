/*
 * Shows the daily shipment report as a swipe-to-refresh list. onCreate binds the view model,
 * attaches a dashboard recycler adapter and then registers observers. The fetch observer handles
 * the request's loading, success and error states and passes 200 payloads to the view model's
 * setupData. A separate liveData observer pushes whatever list the view model publishes into the
 * adapter. A liveEvent observer handles close requests and errors. Both request observers share
 * the progress HUD and the swipe spinner, and both clear them on success or error.
 */
package com.fenvitix.single.ui.v4.activity.report.daily

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.user.STUserClockInHour
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode
import com.fenvitix.single.data.model.v4.dashboard.STDashReport
import com.fenvitix.single.data.model.v4.dashboard.data.STDashShipmentReport
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentDailyReportBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.adapter.STDashboardRecyclerAdapter
import com.fenvitix.single.ui.v4.callback.STDashboardRecyclerAdapterCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class STDailyShipmentReportActivity :
    STBaseActivity<STDailyShipmentReportViewModel, ActivityShipmentDailyReportBinding>(),
    STDashboardRecyclerAdapterCallback {

    companion object {
        private const val TAG = "STDailyShipmentReportAc"
    }


    /**
     * Created in onCreate before any observer is registered. The observers dereference it with !!,
     * so they depend on that order.
     */
    private var adapter: STDashboardRecyclerAdapter? = null

    override fun getLayoutRes(): Int = R.layout.activity_shipment_daily_report
    override fun getViewModel(): Class<STDailyShipmentReportViewModel> =
        STDailyShipmentReportViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        // Must be assigned before fetchDailyReport runs, because the LOADING branch calls
        // hud.show().
        hud = KProgressHUD(this)
        dataBinding!!.viewModel = viewModel

        adapter = STDashboardRecyclerAdapter(this)
        dataBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding!!.recyclerView.adapter = adapter

        // The liveData observer is registered before the first fetch, so rows published as a
        // result of that fetch reach the adapter.
        setupSwipeToRefresh()
        observeLiveData()
        fetchDailyReport()
        observeLiveEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * Copies the launching intent's "extra_shipment_id" extra into saved state under the different
     * key "shipmentId". If the extra is absent, null is stored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            "shipmentId",
            intent.getStringExtra("extra_shipment_id")
        )
    }

    private fun setupSwipeToRefresh() {
        dataBinding!!.swipeContainer.setOnRefreshListener { reloadDailyReport() }

        dataBinding!!.swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
    }


    /**
     * A pull-to-refresh simply repeats the initial fetch. The success and error branches in the
     * fetch observer turn the spinner off.
     */
    private fun reloadDailyReport() {
        fetchDailyReport()
    }


    /**
     * Observes the LiveData returned by the view model and dispatches on its status. On SUCCESS,
     * the wrapper's own code selects the action. For example, code 502 with message "timeout"
     * shows the server_error translation as the title and "<server_error> - timeout - 502" as the
     * body.
     */
    private fun fetchDailyReport() {
        viewModel!!.fetchDailyReport()
            .observe(this, Observer<STResource<STNetworkDataWrapper<List<STDashShipmentReport>>>?> {
                it?.let { dashShipments ->
                    when (dashShipments.status) {
                        STNetworkRequestStatus.LOADING -> {
                            hud.show()
                        }
                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            dataBinding!!.swipeContainer.isRefreshing = false
                            // Responses without a status code are ignored
                            dashShipments.data?.takeIf { response -> response.code != null }?.let {
                                // If the code is 200 but the payload data is null, nothing happens
                                // and the list keeps its previous contents.
                                when (it.code) {
                                    200 -> {
                                        it.data?.let { data_ ->
                                            viewModel!!.setupData(data_)
                                        }
                                    }
                                    // Both 401 and 403 lead to the token-expired dialog, which
                                    // receives the view model's account repository.
                                    401, 403 -> {
                                        STUtils.showTokenExpiredDialog(
                                            this,
                                            viewModel!!.accountRepository
                                        )
                                    }
                                    500, 502, 503 -> {
                                        STUtils.showGenericOkayAlert(
                                            this,
                                            viewModel!!.getTranslation("server_error"),
                                            "${viewModel!!.getTranslation("server_error")} - ${dashShipments.message}" +
                                                    " - ${it.code}"
                                        )
                                    }
                                    else -> {
                                        // Any code not matched above, such as 404, uses the
                                        // unknown_error_text translation as the title and
                                        // unknown_error in the body.
                                        STUtils.showGenericOkayAlert(
                                            this,
                                            viewModel!!.getTranslation("unknown_error_text"),
                                            "${viewModel!!.getTranslation("unknown_error")} - ${dashShipments.message}" +
                                                    " - ${it.code}"
                                        )
                                    }
                                }
                            }
                        }
                        // This is a request-level failure, not a response code. The title is the
                        // daily_report translation and the body is the resource message alone.
                        STNetworkRequestStatus.ERROR -> {
                            hud.dismiss()
                            dataBinding!!.swipeContainer.isRefreshing = false
                            STUtils.showGenericOkayAlert(
                                this,
                                viewModel!!.getTranslation("daily_report"),
                                dashShipments.message
                            )
                        }
                        else -> {}
                    }
                }
            })
    }

    /**
     * Null lists are skipped. Any non-null list, including an empty one, replaces the adapter's
     * data.
     */
    private fun observeLiveData() {
        viewModel!!.liveData.observe(
            this,
            Observer<List<Any>> {
                it?.let {
                    adapter!!.updateData(it)
                }
            })
    }

    /**
     * Reacts to one-off events from the view model. Only onCloseButtonClicked is handled on
     * success; other event values are ignored.
     */
    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(
            this,
            Observer<STResource<ST.DailyShipmentReportEvent>> {
                // Unlike the liveData observer, this one reads status without a null check on the
                // emitted resource.
                when (it.status) {
                    STNetworkRequestStatus.LOADING -> hud.show()
                    STNetworkRequestStatus.SUCCESS -> {
                        hud.dismiss()
                        it.data?.let { data ->
                            when (data) {
                                ST.DailyShipmentReportEvent.onCloseButtonClicked -> {
                                    onBackPressedDispatcher.onBackPressed()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    STNetworkRequestStatus.ERROR -> {
                        hud.dismiss()
                        // Only a message exactly equal to "401" opens the token-expired dialog.
                        // Messages such as "403" or null fall through to a short toast.
                        if (it.message != null && it.message == "401") {
                            STUtils.showTokenExpiredDialog(
                                this,
                                viewModel!!.accountRepository
                            )
                        } else {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            })
    }

    /**
     * The adapter callback interface requires all of these handlers. On this screen only
     * onReportOsdClicked does anything.
     */
    override fun onRealtimeClicked(realTimeMode: STDashRealTimeMode) {
        //Do nothing
    }

    override fun onCardClicked(summaryStatus: STSummaryStatus) {
        //Do nothing
    }

    override fun onPingQueueClicked() {
        //Do nothing
    }

    override fun onPhotoQueueClicked() {
        //Do nothing
    }

    override fun onSendLogClicked() {
        //Do nothing
    }

    override fun onSendFeedbackClicked() {
        //Do nothing
    }

    override fun onViewAllDailyReportClicked() {
        //Do nothing
    }

    override fun onEventQueueClicked() {
        //Do nothing
    }

    override fun onWorkHourClicked(workHour: STUserClockInHour?) {
        //Do nothing
    }

    override fun onReportOsdClicked(dashReport: STDashReport) {
        // Opens the OSD report screen with the clicked card's report, passing true as the third
        // argument.
        STSegue.startShipmentReportOsdActivity(this, dashReport.report, true)
    }


    /**
     * Public handler with no arguments that performs the same back navigation as the
     * onCloseButtonClicked live event.
     */
    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }
}
