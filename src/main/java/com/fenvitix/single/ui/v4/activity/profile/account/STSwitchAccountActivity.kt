/*
 * Hosts the account-switch screen, passing itself to STMainApplication's addActivity, observing
 * the view model's one-shot events and then composing STSwitchAccountScreen. Each event becomes
 * navigation: cancel goes back, add account opens login and closes this screen, choosing another
 * user sets result code 3117 before going back, and reselecting the current user only shows a
 * toast.
 */
package com.fenvitix.single.ui.v4.activity.profile.account

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue

class STSwitchAccountActivity : STBaseComposeActivity<STSwitchAccountViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        // Observation is attached before the UI is composed, so every event the screen raises
        // already has this handler.
        observeViewModelEvent()

        setContent {
            MdcTheme {
                STSwitchAccountScreen(viewModel)
            }
        }
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this) {
            // A null resource or one with null data is dropped, so only a resource carrying a
            // SwitchEvent reaches the when.
            val event = it?.data ?: return@observe

            when (event) {
                ST.SwitchEvent.onCancelButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.SwitchEvent.onAddAccountButtonClicked -> {
                    STSegue.startLoginActivity(this, true)
                    // Finishing here removes the switcher, so leaving the login screen does not
                    // return to it.
                    finish()
                }
                ST.SwitchEvent.onUserSelected -> {
                    finishAndSetResult()
                }
                ST.SwitchEvent.onSameUserSelected -> {
                    Toast.makeText(
                        this,
                        STLabelProvider.label("current_login_account_msg"),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    private fun finishAndSetResult() {
        val resultIntent = Intent()
        // The result is set before the back dispatch so the caller receives code 3117 with an
        // empty Intent when this activity finishes.
        setResult(3117, resultIntent)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getViewModel() = STSwitchAccountViewModel::class.java

    companion object {
        private const val TAG = "STSwitchAccountActivity"
    }
}
