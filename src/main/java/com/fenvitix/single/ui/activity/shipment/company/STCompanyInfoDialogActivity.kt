/*
 * Shows a shipment company's name and logo on a dialog-styled screen. onCreate takes an
 * STShipmentCompanyInfo from the intent and stores it on the view model, then binds the layout and
 * loads the logo, both of which read that stored value. The activity registers itself with the
 * application and observes the view model's one-shot events, so cancel and done clicks both leave
 * through the back-press dispatcher.
 */
package com.fenvitix.single.ui.activity.shipment.company

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.lifecycle.Observer

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.info.STShipmentCompanyInfo
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityCompanyInfoDialogBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso

class STCompanyInfoDialogActivity : STBaseActivity<STCompanyInfoDialogViewModel, ActivityCompanyInfoDialogBinding>() {

    companion object {
        private const val TAG = "STCompanyInfoDialogActi"
    }

    override fun getLayoutRes(): Int = R.layout.activity_company_info_dialog

    override fun getViewModel(): Class<STCompanyInfoDialogViewModel> {
        return STCompanyInfoDialogViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent_80)
        super.onCreate(savedInstanceState)

        val companyInfo: STShipmentCompanyInfo?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and later the typed lookup returns null if the extra is missing or is
            // another class.
            companyInfo = intent.getParcelableExtra("extraCompanyInfo", STShipmentCompanyInfo::class.java)
        } else {
            // Older APIs use the untyped lookup, and the safe cast turns a missing or foreign
            // parcelable into null instead of throwing.
            companyInfo = intent.getParcelableExtra<Parcelable>("extraCompanyInfo") as? STShipmentCompanyInfo
        }
        // This must run before the binding and loadCompanyLogo, since both read companyInfo from
        // the view model.
        viewModel.companyInfo = companyInfo
        dataBinding.viewModel = viewModel
        STMainApplication.getInstance().addActivity(this@STCompanyInfoDialogActivity)
        loadCompanyLogo()

        viewModel.singleLiveEvent.observe(this@STCompanyInfoDialogActivity, Observer {
            // Events with null data are ignored, and the else branch ignores any other event
            // value.
            if (it.data != null) {
                when(it.data) {
                    ST.CompanyInfoDialogEvent.onCancelButtonClicked -> { onBackPressedDispatcher.onBackPressed() }
                    ST.CompanyInfoDialogEvent.onDoneButtonClicked -> { onCloseButtonClicked() }
                    else -> {}
                }
            }
        })
        // This forces the binding to re-read every getter, such as getCompanyName, now that
        // companyInfo is set.
        dataBinding.invalidateAll()

        STUtils.recordScreenView(this@STCompanyInfoDialogActivity, this::class.java.simpleName)
    }

    private fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Sets the logo by priority: a non-empty logoS3 is loaded as a full URL, else a non-empty logo
     * becomes base + "/LOGOS/" + logo (e.g. "a.png" gives base/LOGOS/a.png), else a static
     * placeholder is shown.
     */
    private fun loadCompanyLogo() {
        if (viewModel.companyInfo?.logoS3 != null) {
            if (viewModel.companyInfo!!.logoS3!!.isNotEmpty()) {
                Picasso.get().load(viewModel.companyInfo!!.logoS3)
                    .placeholder(R.drawable.ic_tender)
                    .into(dataBinding.companyLogoImageView)
                // The early return makes the S3 logo win even when logo is also set.
                return
            }
        }
        // no S3 logo, fall back to the logo under the API base URL
        if (viewModel.companyInfo?.logo != null) {
            if (viewModel.companyInfo!!.logo!!.isNotEmpty()) {
                val fullUrl = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance().applicationContext) + "/LOGOS/" + viewModel.companyInfo!!.logo!!

                Log.d(TAG, "setupStatusImageView: IKT-logo url: $fullUrl")
                Picasso.get().load(fullUrl)
                    .placeholder(R.drawable.ic_tender)
                    .into(dataBinding.companyLogoImageView)
            } else {
                dataBinding.companyLogoImageView.setImageResource(R.drawable.chat_image_placeholder)
            }
        } else {
            // A null company or a null logo gets the same placeholder as an empty logo.
            dataBinding.companyLogoImageView.setImageResource(R.drawable.chat_image_placeholder)
        }
    }
}
