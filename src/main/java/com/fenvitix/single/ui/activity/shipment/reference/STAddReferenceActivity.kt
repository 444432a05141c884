/*
 * Lets the user enter a reference name and value, prefilled from any reference passed in the
 * intent, and returns the new reference to the launching screen. Button clicks arrive as events
 * from the view model. This activity observes those events and either closes the screen or
 * validates the fields and returns them.
 */
package com.fenvitix.single.ui.activity.shipment.reference

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAddReferenceBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STAddReferenceActivity :
    STBaseActivity<STAddReferenceViewModel, ActivityAddReferenceBinding>() {
    override fun getViewModel(): Class<STAddReferenceViewModel> {
        return STAddReferenceViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_reference
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this activity to the application object right after creation.
        STMainApplication.getInstance().addActivity(this)

        // get data from intent
        viewModel!!.reference = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) intent.getParcelableExtra(
            "reference",
            STShipmentReference::class.java
        ) else intent
            .getParcelableExtra<Parcelable>("reference") as? STShipmentReference

        // Binding the view model lets the layout read the title, hints and prefilled reference
        // texts.
        dataBinding!!.viewModel = viewModel

        viewModel!!.singleLiveEvent.observe(this) { resource ->
            Log.d(TAG, "onCreate: IKT-got observe on change of view model event")
            // Events without data are ignored.
            if (resource.data != null) {
                when (resource.data) {
                    ST.AddReference.onCancelButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    ST.AddReference.onReferenceButtonClicked -> onReferenceButtonClicked()
                    else -> {}
                }
            }
        }
    }

    private fun onReferenceButtonClicked() {
        // The name is checked before the value, so each click reports only the first empty field.
        if (TextUtils.isEmpty(dataBinding!!.referenceNameField.text)) {
            Toast.makeText(
                this, viewModel!!.getTranslation("enter_ref_name"),
                Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding!!.referenceNameLayout)
        } else if (TextUtils.isEmpty(dataBinding!!.referenceValueField.text)) {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("enter_ref_value"), Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding!!.referenceValueLayout)
        } else {
            // Both fields are non-empty at this point. Their text goes into a new reference under
            // the same "reference" extra key that is used for input.
            val output = Intent()
            output.putExtra(
                "reference",
                STShipmentReference(
                    dataBinding!!.referenceNameField.text.toString(),
                    dataBinding!!.referenceValueField.text.toString()
                )
            )
            // The launching screen receives 5110 as the result code, together with the reference
            // extra.
            setResult(5110, output)

            // Going back finishes the screen, which delivers the result set above.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        private const val TAG = "STAddReferenceActivity"
    }
}
