/*
 * Collects a photo's number as text. It reads the photo type, the company config and any earlier
 * value from the launching intent, hands the first two to the view model and prefills the field
 * with the third. Button taps in the layout go to the view model, which emits an event that is
 * observed here. Cancel simply backs out, while save puts the entered text into the result intent
 * before backing out. Extras are read with the typed API on API 34 and above, and with the
 * deprecated cast form on older versions.
 */
package com.fenvitix.single.ui.v4.activity.step.input

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.config.STAppConfig
import com.fenvitix.single.data.model.v4.step.STPhotoType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPhotosNumberInputBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST

class STPhotoNumberInputActivity : STBaseActivity<STPhotoNumberInputViewModel, ActivityPhotosNumberInputBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_photos_number_input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the application's activity tracking.
        STMainApplication.getInstance().addActivity(this)
        // A missing or wrongly typed extra leaves photoType null, and the view model's title and
        // hint then return null.
        viewModel!!.photoType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getSerializableExtra("extra_photo_type", STPhotoType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("extra_photo_type") as? STPhotoType
            }
        viewModel!!.companyConfig =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_shipment_company_config", STAppConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra_shipment_company_config") as? STAppConfig
            }
        // The view model is bound before invalidateAll so the layout pulls its title, hint and
        // button text from the photoType and config that were just set.
        dataBinding!!.viewModel = viewModel
        viewModel!!.singleLiveEvent.observe(
            this,
            {
                // Events whose data is null are ignored.
                if (it.data != null) {
                    when (it.data) {
                        ST.PhotoNumberInputEvent.onCancelButtonClicked -> onBackPressedDispatcher.onBackPressed()
                        ST.PhotoNumberInputEvent.onSaveButtonClicked -> finishAndSetResult()
                        else -> {
                        }
                    }
                }
            }
        )
        dataBinding!!.invalidateAll()
        // A missing extra leaves the field empty; focus is then moved to the field.
        dataBinding!!.nbrTextField.setText(intent.getStringExtra("extra_photo_number_value"))
        dataBinding!!.nbrTextField.requestFocus()
    }

    /**
     * The result is set before backing out, so the launching screen receives the fixed result code
     * together with the text under the same key used for the input extra.
     */
    private fun finishAndSetResult() {
        val intent = Intent()
        intent.putExtra("extra_photo_number_value", dataBinding!!.nbrTextField.text.toString())
        // Return the entered number to the caller
        setResult(8116, intent)
        // Close the activity
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getViewModel(): Class<STPhotoNumberInputViewModel> {
        return STPhotoNumberInputViewModel::class.java
    }

    companion object {
        private const val TAG = "STPhotoNumberInputActiv"
    }
}
