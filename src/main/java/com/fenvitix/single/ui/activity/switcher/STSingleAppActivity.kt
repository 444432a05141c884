package com.fenvitix.single.ui.activity.switcher

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.switcher.STAppSwitcherItem
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.STUtils

class STSingleAppActivity : STBaseComposeActivity<STSingleAppViewModel>() {

    companion object {
        private const val TAG = "STSingleAppActivity"
    }

    override fun getViewModel(): Class<STSingleAppViewModel> {
        return STSingleAppViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.appBackground)
        super.onCreate(savedInstanceState)
        observeRoleSelectionEvent()
        // Cancel is shown unless the caller explicitly passes show_cancel = false.
        val showCancel = intent.getBooleanExtra("show_cancel", true)
        viewModel.setShowCancel(showCancel)
        setContent {
            STSingleAppSwitchScreen(
                appSwitcherViewModel = viewModel!!
            )
        }
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun onCancelButtonClicked() {
        // Cancel goes through the back dispatcher, so any registered back callbacks run just as
        // they would for a system back.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun observeRoleSelectionEvent() {
        viewModel.roleSelectedLiveData.observe(this) {
            onRoleSelected(it)
        }
    }

    private fun onRoleSelected(item: STAppSwitcherItem) {

        // On API 34 and later the typed lookup is used. Older releases use the deprecated call
        // with a safe cast, so a missing or wrongly typed extra gives null.
        val magicLoginInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_magic_login_info", STMagicLoginInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_magic_login_info") as? STMagicLoginInfo
        }

        // Cancel arrives as a switcher item. Its value is compared with cancelButtonText, so any
        // role whose value equals that text is treated as cancel.
        if (item.value == viewModel.cancelButtonText) {
            onCancelButtonClicked()
        } else {
            // magicLoginInfo may be null here. It is passed on as is.
            STLoginHandler.loginSegue(
                item.value,
                this,
                viewModel.webService,
                magicLoginInfo,
                true
            )
        }
    }
}
