/*
 * Handles the clock-in screen where the user enters working and driving hours. Taps in the layout
 * reach this activity as events on the view model's liveEvent, and each event is sent to a handler
 * here. Tapping an hour layout opens a picker, and its result comes back through
 * handleActivityResult into the view model. OK checks the hours first, then observes the clock-in
 * request: a hud shows while it loads, and it ends with an alert or the next login screen.
 */
package com.fenvitix.single.ui.v4.activity.clockin.hour

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.user.STClockinHourSelectionMode
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityClockinHourBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils

class STClockInHourActivity : STBaseActivity<STClockInHourViewModel, ActivityClockinHourBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_clockin_hour
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout expressions access to the view model; the events observed on the next
        // line come from there.
        dataBinding.viewModel = viewModel
        this.observeViewModelLiveEvent()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        STUtils.recordScreenView(this, STClockInHourActivity::class.java.simpleName)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // Every result goes to the base class first, but only code 5111 is read as an hour pick.
        if (result.resultCode == 5111) {
            val intent = result.data
            if (intent != null) {
                // From API 34 the typed lookup is used; older versions cast. Either way a missing
                // or mistyped extra gives a null mode, and that null is passed on.
                val selectionMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra("EXTRA_HOUR_SELECTION_MODE", STClockinHourSelectionMode::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("EXTRA_HOUR_SELECTION_MODE") as? STClockinHourSelectionMode
                }
                // A missing hour extra becomes 0.
                val hour = intent.getIntExtra("EXTRA_SELECTED_HOUR", 0)
                viewModel.onHourSelected(hour, selectionMode)
                // Rebinds every expression so the picked hour is shown straight away.
                dataBinding.invalidateAll()
            }
        }
    }

    private fun onHelpNeeded() {
        // These views are handed to the showcase in this order, together with viewModel.hints.
        val views: MutableList<View> = mutableListOf(dataBinding.workingHourLayout,
            dataBinding.drivingHourLayout, dataBinding.okButton)
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel.hints, this).start()
    }

    private fun observeViewModelLiveEvent() {
        viewModel.liveEvent.observe(this) { event ->
            if (event.data != null) {
                // Events with null data, and any event not listed here, do nothing.
                when (event.data) {
                    ST.ClockInHourEvent.onHelpButtonClicked -> this.onHelpNeeded()
                    ST.ClockInHourEvent.onWorkingHourLayoutClicked -> this.onHourLayoutClicked(STClockinHourSelectionMode.working)
                    ST.ClockInHourEvent.onDrivingHourLayoutClicked -> this.onHourLayoutClicked(STClockinHourSelectionMode.driving)
                    ST.ClockInHourEvent.onOkayButtonClicked -> this.onOkayButtonClicked()
                    else -> {}
                }
            }
        }
    }

    private fun onHourLayoutClicked(mode: STClockinHourSelectionMode) {
        // Passes the hour already stored for the tapped mode to the picker launch.
        STSegue.startClockinHourSelectionActivityForResult(this, activityResultLauncher, mode, viewModel.getSelectedHour(mode))
    }

    private fun onOkayButtonClicked() {
        val vm = viewModel
        // If the hours are invalid, the user sees an alert and no request is sent.
        if (!vm.validWorkingHours()) {
            STUtils.showGenericAlertDialog(this, vm.getTitleText(), vm.invalidHoursAlertMessage())
            return
        }
        Log.d(TAG, "onOkayButtonClicked: IKT-clocked-in hour: ${vm.clockInInfo.toJson()}")
        this.clockin()
    }

    private fun clockin() {
        // A new observer is attached to the returned LiveData on each call.
        val data = viewModel.clockin()
        data.observe(this) {
            // A null status, or any status not listed, falls to the empty branch.
            when (it?.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.getTranslation("submitting"))
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // 999 is shown when no response code is available
                    this.showGenericErrorAlert(it.data ?: 999)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    val responseCode = it.data
                    // A success with no code is reported as 999, the same as the error path.
                    if (responseCode != null) {
                        when (responseCode) {
                            // A 401 or 403 response opens the token-expired dialog instead of the
                            // generic alert.
                            401, 403 -> {
                                STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                            }
                            200 -> {
                                val role = STUserPreference.getUserSelectedRole(this)
                                // This reads the intent that started this activity, not the picker
                                // result; if the extra is absent, null goes to primarySegue.
                                val magicLoginInfo: STMagicLoginInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    intent.getParcelableExtra("extra_magic_login_info", STMagicLoginInfo::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    intent.getParcelableExtra<Parcelable>("extra_magic_login_info") as? STMagicLoginInfo
                                }
                                STLoginHandler.primarySegue(role, this, magicLoginInfo)
                            }
                            else -> {
                                // Any other success code, for example 500, is shown in the failure
                                // alert.
                                this.showGenericErrorAlert(responseCode)
                            }
                        }
                    } else {
                        this.showGenericErrorAlert(999)
                    }
                }
                else -> {}
            }
        }
    }

    private fun showGenericErrorAlert(responseCode: Int) {
        val vm = viewModel
        // Adds the code after the failure text with a space, giving for example "<failure message>
        // 404".
        val message = String.format("%s %s", vm.clockinHourFailedAlertMessage(), responseCode)
        STUtils.showGenericAlertDialog(this, vm.getTitleText(), message)
    }

    override fun getViewModel(): Class<STClockInHourViewModel> {
        return STClockInHourViewModel::class.java
    }

    companion object {
        private val TAG = STClockInHourActivity::class.java.simpleName
    }
}
