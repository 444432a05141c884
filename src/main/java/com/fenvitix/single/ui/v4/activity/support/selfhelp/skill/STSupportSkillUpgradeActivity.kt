/*
 * Shows a skill-level upgrade screen that takes its title and subtitle texts from its view model
 * through data binding. In onCreate the view model is set on the binding, the close button is
 * tinted, and the view model's one-shot event is observed, in that order. Pressing close sends an
 * event from the view model back to this activity, which then runs back navigation.
 */
package com.fenvitix.single.ui.v4.activity.support.selfhelp.skill

import android.os.Bundle
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySupportSkillLevelBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STSupportSkillUpgradeActivity : STBaseActivity<STSupportSkillUpgradeViewModel, ActivitySupportSkillLevelBinding>() {

    companion object {
        private const val TAG = "STSupportSkillUpActivity"
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_support_skill_level
    }

    override fun getViewModel(): Class<STSupportSkillUpgradeViewModel> {
        return STSupportSkillUpgradeViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        // Both dataBinding and viewModel are dereferenced with !!, so onCreate throws if either is
        // still null after super.onCreate.
        dataBinding!!.viewModel = viewModel

        setupView()
        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * Tints the close button background.
     *
     */
    private fun setupView() {
        dataBinding!!.closeButton.background = STUtils.changeDrawableColor(this, R.drawable.ic_button_close, R.color.colorText)
    }

    /**
     * Observe the events emitted by the view model of [STSupportSkillUpgradeActivity].
     *
     */
    private fun observeViewModelEvent() {
        // The observer is tied to this activity's lifecycle, so events are only delivered while it
        // is active.
        viewModel!!.singleLiveEvent.observe(this) { event ->
            if (event != null) {
                when (event) {
                    // Only the close event is acted on; every other SupportResolutionEvent value
                    // is ignored.
                    ST.SupportResolutionEvent.onCloseButtonClicked -> onCloseButtonClicked()
                    else -> {
                    }
                }
            }
        }
    }

    fun onCloseButtonClicked() {
        // Going through the back dispatcher lets any registered back callbacks run before the
        // default back handling.
        onBackPressedDispatcher.onBackPressed()
    }
}
