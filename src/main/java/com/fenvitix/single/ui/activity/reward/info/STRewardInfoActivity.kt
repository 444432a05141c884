/*
 * Shows a reward breakdown received as a Parcelable under the key "extra_reward_info". onCreate
 * reads it from the intent, lets a saved-state bundle override it, stores it on the view model and
 * fills the labels with translated text. With no reward the activity finishes at once.
 * onSaveInstanceState writes the intent's extra back under the same key so that recreation finds
 * it, and the continue button triggers back navigation.
 */
package com.fenvitix.single.ui.activity.reward.info

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityRewardInfoBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils
import java.util.Locale

/**
 * Activity for displaying reward information
 */
class STRewardInfoActivity : STBaseActivity<STRewardInfoViewModel, ActivityRewardInfoBinding>(), View.OnClickListener {

    /**
     * Get the layout resource for this activity
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_reward_info
    }

    /**
     * Called when the activity is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent) // set status bar color to transparent
        super.onCreate(savedInstanceState)
        // get the reward info from intent
        var rewardInfo: STRewardInfo?
        val intent = this.intent
        // API 34 and later use the typed overload; older releases use the untyped call with a safe
        // cast, so a value of another type becomes null.
        rewardInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("extra_reward_info", STRewardInfo::class.java)
        else intent.getParcelableExtra<Parcelable>("extra_reward_info") as? STRewardInfo

        // check for saved instance
        savedInstanceState?.let {
            // When a saved bundle exists, its value replaces the intent's, and it becomes null if
            // the bundle has no entry under the key.
            rewardInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) it.getParcelable("extra_reward_info", STRewardInfo::class.java)
            else it.getParcelable<Parcelable>("extra_reward_info") as? STRewardInfo
        }

        // set the reward info to viewmodel
        viewModel!!.rewardInfo = rewardInfo
        // All label setup runs only with a non-null reward; otherwise the run branch finishes the
        // activity.
        rewardInfo?.let {
            var pickupOrDeliveryText = viewModel!!.getTranslation("pickup")
            var pickupOrDeliveryOnTimeText = viewModel!!.getTranslation("pickup_on_time")
            var pickupOrDeliveryGeoFenceText = viewModel!!.getTranslation("pickup_geo_fence")
            // Only the exact type "Delivered" switches the three labels to the delivery keys; any
            // other value keeps the pickup texts.
            if (it.type == "Delivered") {
                pickupOrDeliveryText = viewModel!!.getTranslation("delivery")
                pickupOrDeliveryOnTimeText = viewModel!!.getTranslation("delivery_on_time")
                pickupOrDeliveryGeoFenceText = viewModel!!.getTranslation("delivery_geo_fence")
            }
            dataBinding!!.apply {
                titleLabel.text = String.format(viewModel!!.getTranslation("well_done"), STUserPreference.getUserName(applicationContext))
                // The type must be non-null here because of the assertion; the pattern receives
                // the total points and the type in upper case.
                includedLayout.rewardInfoLabel.text = String.format(viewModel!!.getTranslation("earn_total_point"), it.totalPoint.toString(), it.type!!.uppercase(Locale.getDefault()))
                includedLayout.pickupDeliveryLabel.text = pickupOrDeliveryText
                // For example, point 10 shows "10PTS", while the bonus rows below add a plus sign,
                // so onTimePoint 5 shows "+5PTS".
                includedLayout.pickupDeliveryValLabel.text = String.format("%s%s", it.point.toString(), "PTS")
                includedLayout.onTimeLabel.text = pickupOrDeliveryOnTimeText
                includedLayout.onTimeValLabel.text = String.format("+%s%s", it.onTimePoint.toString(), "PTS")
                includedLayout.geoFenceLabel.text = pickupOrDeliveryGeoFenceText
                includedLayout.geoFenceValLabel.text = String.format("+%s%s", it.insideGeofencePoint.toString(), "PTS")
                includedLayout.rewardAdviceLabel.text = viewModel!!.getTranslation("reward_advice_label")
                // The activity itself handles the click, and onClick dispatches on the view id.
                continueButton.setOnClickListener(this@STRewardInfoActivity)
                continueButton.text = viewModel!!.getTranslation("continue_text").uppercase(Locale.getDefault())
            }
        } ?: run {
            finish()
        }
        // The screen view is recorded even when the activity has just called finish.
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * Save the reward info to a Bundle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // get reward info from intent extras and save to a bundle
        val rewardInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("extra_reward_info", Parcelable::class.java)
        else intent.getParcelableExtra<Parcelable>("extra_reward_info")
        // The extra is copied from the intent, not from the view model, under the same key that
        // onCreate reads back.
        outState.putParcelable("extra_reward_info", rewardInfo)
    }

    /**
     * Handle click events
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.continue_button -> {
                // Continue routes through the back dispatcher, so any registered back callbacks
                // run before the default behaviour.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Get the viewmodel class
     */
    override fun getViewModel(): Class<STRewardInfoViewModel> {
        return STRewardInfoViewModel::class.java
    }
}
