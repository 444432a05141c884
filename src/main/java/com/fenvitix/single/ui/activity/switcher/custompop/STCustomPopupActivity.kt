/*
 * Shows a full-screen custom popup in Compose and, when the user continues, moves on to the role's
 * next screen. onCreate reads the popup configuration from the intent into the view model and
 * binds the view model. It hosts STCustomPopupContent, observes the view model's event stream and
 * then starts the view model's timer. A continue event triggers the login segue with the stored
 * role and closes this activity.
 */
package com.fenvitix.single.ui.activity.switcher.custompop

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.user.STUserCustomPopConfig
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityCustomPopupBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STCustomPopupActivity :
    STBaseActivity<STCustomPopupViewModel, ActivityCustomPopupBinding?>() {
    override fun getLayoutRes(): Int = R.layout.activity_custom_popup

    override fun onCreate(savedInstanceState: Bundle?) {

        /*customise status bar and navigation bar color*/
        statusBarColorRes = R.color.papayaTopColor
        navigationBarColorRes = R.color.papayaBottomColor
        /*customise status bar and navigation bar color*/
        super.onCreate(savedInstanceState)

        // From API 34 onward, the typed getParcelableExtra is used. Older versions use the
        // deprecated form with a safe cast. Either way, popConfig is null when the extra is
        // missing or has another type.
        viewModel!!.popConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_CUSTOM_POPUP_CONF", STUserCustomPopConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("EXTRA_CUSTOM_POPUP_CONF") as? STUserCustomPopConfig
        }

        // Must run before setContent, because the composable reads binding.viewModel and asserts
        // it is non-null.
        dataBinding!!.setViewModel(viewModel)

        val binding = dataBinding!!
        binding.composeView.apply {
            // Ties the composition's disposal to the destruction of the view tree's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    STCustomPopupContent(viewModel = binding.viewModel!!)
                }
            }
        }

        // Only the continue event is acted on. Null results, null data and any other event value
        // are ignored.
        viewModel!!.singleLiveEvent.observe(this) { result ->
            if (result?.data != null) {
                when (result.data) {
                    ST.CustomPopupEvent.onContinueButtonClicked -> onContinueButtonClicked()
                }
            }
        }

        // Called after the observer is registered, so events the timer leads to have a listener in
        // place.
        viewModel!!.startTimer()
        STUtils.recordScreenView(this, TAG)
    }

    private fun onContinueButtonClicked() {
        // The magic-login extra is optional. It is read with the same version split as the popup
        // config and passed on as null when absent.
        val info: STMagicLoginInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_magic_login_info", STMagicLoginInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_magic_login_info") as? STMagicLoginInfo
        }
        // With no stored selected role, this falls back to "driver".
        STLoginHandler.segue(
            STUserPreference.getUserSelectedRole(this) ?: "driver",
            this, viewModel!!.webService, info
        )
        // Finishing right after the segue takes this popup off the back stack, so going back from
        // the next screen does not return here.
        finish()
    }

    override fun getViewModel(): Class<STCustomPopupViewModel> {
        return STCustomPopupViewModel::class.java
    }

    companion object {
        private const val TAG = "STCustomPopupActivity"
    }
}
