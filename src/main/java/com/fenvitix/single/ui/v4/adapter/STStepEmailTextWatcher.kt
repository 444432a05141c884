/*
 * Watches an email field and, after each edit, updates an icon beside it: hidden when the field is
 * empty, a green check when STUtils.isValidEmail accepts the text, otherwise a red warning. The
 * edited text is then forwarded to the adapter's deliveryAlertCallback.
 */
package com.fenvitix.single.ui.v4.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.StepShipmentEmailItemBinding
import com.fenvitix.single.utils.STUtils

/**
 * For email editbox
 * It is used to update the check icon (show validity of email)
 */
class STStepEmailTextWatcher(
    private val binding: StepShipmentEmailItemBinding, private val adapter: STStepListAdapter
) : TextWatcher {
    /**
     * The two earlier hooks stay empty; all work happens once per edit in afterTextChanged, after
     * the text has settled.
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        //Do nothing
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        //Do nothing
    }

    override fun afterTextChanged(editable: Editable) {
        // Empty text hides the icon instead of showing a warning.
        if (TextUtils.isEmpty(editable)) {
            binding.emailValidityImageView.visibility = View.GONE
        } else {
            if (STUtils.isValidEmail(editable.toString())) {
                // The icon and colour resource ids are passed to STUtils.changeDrawableColor along
                // with the application instance, and this runs again on every edit.
                binding.emailValidityImageView.setImageDrawable(
                    STUtils.changeDrawableColor(
                        STMainApplication.getInstance(),
                        R.drawable.ic_sss_checked,
                        R.color.green
                    )
                )
            } else {
                binding.emailValidityImageView.setImageDrawable(
                    STUtils.changeDrawableColor(
                        STMainApplication.getInstance(),
                        R.drawable.ic_warning,
                        R.color.red
                    )
                )
            }

            // The icon is made visible after it has been chosen, for both the valid and the
            // invalid case.
            binding.emailValidityImageView.visibility = View.VISIBLE
        }

        // This runs for every edit, including one that empties the field; ?. skips it when the
        // adapter has no deliveryAlertCallback.
        adapter.deliveryAlertCallback?.onEmailTextChanged(editable)
    }

}
