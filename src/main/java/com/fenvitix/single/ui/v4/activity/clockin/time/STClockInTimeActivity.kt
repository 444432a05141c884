/*
 * Collects a start and an end time through 24-hour time pickers, checks them, then submits a
 * clock-in and moves the user on. The view model sends click events through liveEvent, and the
 * activity turns each one into a hint showcase, a time picker or the validation step. Picker
 * results go back to the view model and the binding is refreshed. Submitting observes the LiveData
 * from clockin(): loading shows the hud, a 200 code hands the selected role and any magic login
 * extra to STLoginHandler.primarySegue, 401 or 403 opens the token-expired dialog, and any other
 * code shows an error alert.
 */
package com.fenvitix.single.ui.v4.activity.clockin.time

import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityClockinBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STClockInTimeActivity : STBaseActivity<STClockInTimeViewModel, ActivityClockinBinding>() {

    companion object {
        private const val TAG = "STClockInActivity"
    }

    override fun getViewModel(): Class<STClockInTimeViewModel> {
        return STClockInTimeViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_clockin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout reads the view model through this variable, and observing starts right after,
        // so events raised by layout clicks are handled.
        dataBinding.viewModel = viewModel
        observeViewModelLiveEvent()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun onHelpNeeded() {
        val views = listOf<View>(dataBinding.startTimeLayout, dataBinding.endTimeLayout,
            dataBinding.okButton)
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel.hints, this).start()
    }

    private fun observeViewModelLiveEvent() {
        val liveEvent = viewModel.liveEvent
        liveEvent.observe(this) {
            // Events with null data are skipped, and events not listed fall into the empty else
            // branch.
            if (it.data != null) {
                when (it.data) {
                    ST.ClockInEvent.onHelpButtonClicked -> onHelpNeeded()
                    ST.ClockInEvent.onStartTimeLayoutClicked -> onTimeLayoutClicked(true)
                    ST.ClockInEvent.onEndTimeLayoutClicked -> onTimeLayoutClicked(false)
                    ST.ClockInEvent.onOkayButtonClicked -> onOkayButtonClicked()
                    else -> {}
                }
            }
        }
    }

    private fun onTimeLayoutClicked(isForStartTime: Boolean) {
        // The listener captures isForStartTime, so the same picker code stores either the start or
        // the end time.
        val listener = OnTimeSetListener { timePicker, sltHour, sltMinute ->
            Log.d(TAG, "onTimeSet: IKT-start time selected: $sltHour:$sltMinute")
            viewModel.onTimeSelected(sltHour, sltMinute, isForStartTime)
            // invalidateAll re-evaluates every binding expression so the newly chosen time shows
            // on screen.
            dataBinding.invalidateAll()
        }

        // With 24-hour mode on, the picker shows hours 0 to 23, and sltHour arrives in that range.
        val is24Hr = true
        TimePickerDialog(this, listener, viewModel.hourForPicker(),
            viewModel.minuteForPicker(), is24Hr).show()
    }

    private fun onOkayButtonClicked() {
        // The checks run in a fixed order: start, then end, then equality. Only the first failing
        // check shows its alert, so when both times are invalid the user sees only the start-time
        // message.
        if (viewModel.invalidStartTime()) {
            STUtils.showGenericAlertDialog(
                this, viewModel.getStartTitleText(), viewModel.invalidStartTimeAlertMsg()
            )
            return
        }

        if (viewModel.invalidEndTime()) {
            STUtils.showGenericAlertDialog(
                this, viewModel.getEndTitleText(), viewModel.invalidEndTimeAlertMsg()
            )
            return
        }

        if (viewModel.sameStartAndEndTime()) {
            STUtils.showGenericAlertDialog(
                this, viewModel.getEndTitleText(), viewModel.sameStartEndTimeAlertMsg()
            )
            return
        }

        clockin()
    }

    private fun clockin() {
        val response = viewModel.clockin()
        response.observe(this) {
            // A null emission carries no status and is ignored.
            if (it == null) return@observe
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.getTranslation("submitting"))
                    hud.show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()

                    // On SUCCESS the data is an HTTP-style status code. If it is missing, the code
                    // is reported as 999.
                    val code = it.data ?: run {
                        showGenericErrorAlert(999); return@observe
                    }
                    // 401 and 403 are treated as an expired token. Any other code apart from 200,
                    // such as 500, shows the generic alert with that code.
                    if (code == 401 || code == 403) {
                        STUtils.showTokenExpiredDialog(
                            this, viewModel.accountRepository
                        )
                        return@observe
                    } else if (code != 200) {
                        showGenericErrorAlert(code)
                        return@observe
                    }

                    // From API 34 the typed getParcelableExtra is used. Older versions use the
                    // untyped call with a safe cast, so a missing extra or one of the wrong type
                    // becomes null and is passed on as null.
                    val magicLoginInfo =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra("extra_magic_login_info",
                                STMagicLoginInfo::class.java)
                        } else {
                            @Suppress("deprecation")
                            intent.getParcelableExtra("extra_magic_login_info")
                                    as? STMagicLoginInfo
                        }
                    val role = STUserPreference.getUserSelectedRole(this)
                    STLoginHandler.primarySegue(role, this, magicLoginInfo)
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()

                    // On ERROR, data is converted with toInt(), and missing data falls back to
                    // 999.
                    val code = it.data?.toInt() ?: 999
                    showGenericErrorAlert(code)
                }
                else -> {}
            }
        }
    }

    private fun showGenericErrorAlert(errCode: Int) {
        // The alert text is the failure message, a space, then the code, for example the message
        // followed by " 500".
        val map = viewModel.clockinTimeFailAlertMsg() to errCode
        STUtils.showGenericAlertDialog(this,
            viewModel.getTitleText(), "%s %s".format(map.first, map.second))
    }
}
