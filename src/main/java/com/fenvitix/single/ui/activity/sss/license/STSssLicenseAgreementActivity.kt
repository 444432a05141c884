/*
 * Shows the license agreement screen and leaves it when the agree button is pressed. On creation
 * it registers with the application's activity lists, binds the view model to the layout, observes
 * the view model's events and records a screen view; an agree event runs the same back navigation
 * as the system back action.
 */
package com.fenvitix.single.ui.activity.sss.license

import android.os.Bundle
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityAgreementBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STSssLicenseAgreementActivity :
    STBaseActivity<STSssLicenseAgreementViewModel, SssActivityAgreementBinding>() {

    override fun getViewModel(): Class<STSssLicenseAgreementViewModel> = STSssLicenseAgreementViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.sss_activity_agreement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        dataBinding!!.viewModel = viewModel

        val viewModelEvent = viewModel!!.viewModelEvent
        viewModelEvent.observe(this) {
            // Events whose data is null are ignored, so only a non-null tag reaches the when
            // below.
            val viewModelTag = (it.data ?: return@observe)
            when (viewModelTag) {
                ST.SssLicense.onAgreeButtonClicked -> onAgreeButtonClicked()
            }
        }

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun onAgreeButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

}
