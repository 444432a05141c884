/*
 * Hosts the biometric account picker as a Compose screen and turns the view model's one-shot
 * events into navigation. onCreate registers the activity with the application, starts observing
 * events, and then renders STBiometricOptionScreen with the same view model. Cancel and a valid
 * selection both close through the back-press dispatcher, and a selection first sets a result
 * carrying the chosen account. Picking the account that is already logged in only shows a toast
 * and keeps the screen open.
 */
package com.fenvitix.single.ui.activity.login.biometric

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST

class STBiometricOptionActivity :
    STBaseComposeActivity<STBiometricOptionViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        // Observation is attached before setContent, so the observer exists before the screen can
        // emit any event.
        observeViewModelEvent()
        setContent {
            MdcTheme {
                STBiometricOptionScreen(viewModel)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this) {
            // A null resource or a resource with null data is ignored.
            val data = it?.data ?: return@observe
            when (data) {
                ST.BiometricOptionEvent.onCancelButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.BiometricOptionEvent.onUserSelected -> {
                    finishAndSetResult()
                }
                ST.BiometricOptionEvent.onSameAccountSelected -> {
                    Toast.makeText(this, STLabelProvider.label("already_login_account_msg"), Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * The result must be set before the back press so that it is in place when the activity
     * closes.
     */
    private fun finishAndSetResult() {
        Intent().also {
            // This carries whatever biometricUser holds at that moment, which onAccountSelected
            // assigns just before it emits onUserSelected.
            it.putExtra("EXTRA_BIOMETRIC_ACCOUNT_ACCOUNT", viewModel.biometricUser)
            setResult(3118, it)
        }
        onBackPressedDispatcher.onBackPressed()
    }


    companion object {
        private const val TAG = "STBiometricOptionActivity"
    }

    override fun getViewModel(): Class<STBiometricOptionViewModel> {
        return STBiometricOptionViewModel::class.java
    }
}
